/*
 * Static only; url must be non-null, since trim is called on it.
 */
package unnamed;

/**
 * A web address as it is kept: without surrounding spaces, and with "http://" in front when it
 * names no scheme ("example.com/a" becomes "http://example.com/a").
 */
public final class UrlNormalizer {

    private UrlNormalizer() {
    }

    public static String normalize(String url) {
        String trimmed = url.trim();
        return trimmed.matches("(?i)^[a-z][a-z0-9+.-]*://.*") ? trimmed : "http://" + trimmed;
    }
}
