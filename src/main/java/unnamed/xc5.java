/*
 * Built once at class load from the first 8 hex digits of a random UUID plus "-", e.g.
 * "3f9a0c1b-"; c returns that same value every time.
 */
package unnamed;

import java.util.UUID;

/**
 * Trace-id prefix of this process: trace ids are this prefix followed by a time in milliseconds.
 */
public final class xc5 {

    private static final String PREFIX = UUID.randomUUID().toString().replace("-", "").substring(0, 8) + "-";

    private xc5() {
    }

    public static String c() {
        return PREFIX;
    }
}
