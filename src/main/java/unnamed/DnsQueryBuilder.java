/*
 * Builds HTTPDNS query strings, where each level adds to the one before. For example,
 * buildExtendedQuery("E", "42") gives "dn=E&id=42&alg=aes&ttl=1&clientip=1". Nothing is
 * URL-encoded here, so the arguments must already be safe for a query.
 */
package unnamed;

/**
 * The query of an HTTPDNS request at its three levels: the encrypted name and the account (basic),
 * also asking for the TTL (standard), also for the client's address (extended).
 */
public final class DnsQueryBuilder {

    private DnsQueryBuilder() {
    }

    public static String buildBasicQuery(String encryptedName, String accountId) {
        return "dn=" + encryptedName + "&id=" + accountId + "&alg=aes";
    }

    public static String buildStandardQuery(String encryptedName, String accountId) {
        return buildBasicQuery(encryptedName, accountId) + "&ttl=1";
    }

    public static String buildExtendedQuery(String encryptedName, String accountId) {
        return buildStandardQuery(encryptedName, accountId) + "&clientip=1";
    }
}
