/*
 * An immutable account id and secret key pair. The constructor does no checks, so either field may
 * be null.
 */
package unnamed;

/**
 * An HTTPDNS account: its id goes with each request, its secret key encrypts the request and the
 * answer.
 */
public class DnsAccount {
    public final String accountId;
    public final String secretKey;

    public DnsAccount(String accountId, String secretKey) {
        this.accountId = accountId;
        this.secretKey = secretKey;
    }
}
