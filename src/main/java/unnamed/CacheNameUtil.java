/*
 * Makes a string usable as a file name; null gives an empty string.
 */
package unnamed;

/**
 * 缓存文件名：去掉路径分隔符等不能做文件名的字符
 */
public class CacheNameUtil {

    public static String toCacheName(String name) {
        if (name == null) {
            return "";
        }
        // Each of \ / : * ? " < > | becomes _, so "a/b:c" gives "a_b_c".
        return name.replaceAll("[\\\\/:*?\"<>|]", "_");
    }
}
