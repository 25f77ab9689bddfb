/*
 * Parses an unsigned hex integer, or an optionally signed decimal one, from input between start
 * and end. It returns the value with the index just past the last digit consumed. Parsing stops at
 * the first non-digit without error; null means an empty range, no digits, or overflow.
 */
package unnamed;

public class ParsedNumber
{
	public long value;
	
	public int endIndex;
	
	public int getEndIndex() {
		return endIndex;
	}

    public static ParsedNumber parseHex(final String input, int start, final int end)
    {
        if (start >= end) {
            return null;
        }
        
        int i = start;
        
        long value = 0;
        
        while (i < end)
        {
            final char ch = input.charAt(i);
            
            if (ch >= '0' && ch <= '9') {
                value = (value * 16) + (ch - '0');
            } else if (ch >= 'A' && ch <= 'F') {
                value = (value * 16) + (10 + (ch - 'A'));
            } else if (ch >= 'a' && ch <= 'f') {
                value = (value * 16) + (10 + (ch - 'a'));
            } else {
               break;
            }
            
            // Reject values that do not fit in 32 unsigned bits
            if (value > 4294967295L) 
            {
                return null;
            }
            ++i;
        }
        
        // Null when the first character is not a hex digit; e.g. "1Fz" from 0 gives 31 with
        // endIndex 2.
        if (i == start) {
            return null;
        }
        
        return new ParsedNumber(value, i);
    }

    public static ParsedNumber parseDecimal(final String input, int start, final int end, final boolean allowLeadingSign)
    {
        if (start >= end) {
            return null;
        }
        
        boolean negative = false;
        
        // A lone sign with no digits after it reaches the i == start check below and yields null.
        if (allowLeadingSign) 
        {
            final char sign = input.charAt(start);
            
            if (sign == '+') 
            {
                ++start;
            }
            else if (sign == '-') 
            {
                negative = true;
                ++start;
            }
        }
        
        int i = start;
        
        long value = 0;
        
        while (i < end)
        {
            final char ch = input.charAt(i);
            
            if (ch < '0' || ch > '9') {
                break;
            }

            // Negative values accumulate downward so that -2147483648, whose magnitude exceeds
            // Integer.MAX_VALUE, still fits; e.g. "-12" goes 0, -1, -12.
            if (negative) 
            {
                value = value * 10L - (ch - '0');
                
                if (value < -2147483648L) 
                {
                    return null;
                }
            }
            else 
            {
                value = value * 10L + (ch - '0');
                if (value > 2147483647L) 
                {
                    return null;
                }
            }
            ++i;
        }
        
        if (i == start) 
        {
            return null;
        }
        
        return new ParsedNumber(value, i);
    }

	/**
	 * A narrowing cast: hex results above 2147483647 come out negative, e.g. FFFFFFFF gives -1.
	 */
	public int getIntValue() {
		return (int)value;
	}
	
	public ParsedNumber(long value, int endIndex)
	{
		this.value = value;
		this.endIndex = endIndex;
	}
}
