/*
 * Turns a Unicode domain name into its ASCII form with java.net.IDN.
 */
package unnamed;

import java.net.IDN;

/**
 * Converts domain names between their Unicode and ASCII (Punycode) forms.
 */
public final class DomainConverter {

    private DomainConverter() {
    }

    /**
     * The ASCII form of a name, e.g. "bücher.de" gives "xn--bcher-kva.de"; an ASCII name comes
     * back unchanged.
     */
    public static String toAscii(final String dom) {
        // IDN.toASCII throws IllegalArgumentException when the name is not a valid IDN.
        return IDN.toASCII(dom);
    }
}
