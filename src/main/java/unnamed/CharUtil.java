/*
 * Small char helpers: a linear membership test, a narrowing from long that rejects values outside
 * 0 to 65535, and packing of two bytes into one char.
 */
package unnamed;

public final class CharUtil
{
    public static boolean containsChar(char[] array, char obj)
    {
        for (char elem : array)
        {
            if (elem == obj)
            {
                return true;
            }
        }
        return false;
    }

    public static char checkedChar(long value)
    {
        char result = (char) value;
        Checks.checkArgument(result == value, "Out of range: %s", value);
        return result;
    }
    
    public static char bytesToChar(byte a, byte b) {
        // Masking b stops sign extension; bytes 0x12 and 0x34 give 0x1234, with a as the high
        // byte.
        return (char)((a << 8) | (b & 0xff));
    }
}
