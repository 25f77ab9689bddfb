/*
 * Builds DNS request strings whose payload is AES-encoded with the account's secret key and then
 * wrapped by one of three DnsQueryBuilder formats, and decodes responses with AesCodec. The socket
 * address and the final request string both come from the DefaultDnsEndpoint created in the
 * constructor.
 */
package unnamed;

import java.net.SocketAddress;

public final class AesHttpDnsResolver extends com.tencent.msdk.dns.core.rest.share.a {

    public DnsEndpoint crypto = null;

    @Override
    public String i() {
        return "AesHttpDns(" + this.b + ")";
    }

    public AesHttpDnsResolver(int countLimit) {
        super(countLimit);
        this.crypto = new DefaultDnsEndpoint();
    }

    @Override
    public String g() {
        return "AesHttp";
    }

    @Override
    public SocketAddress j(String identifier, int index) {
        return this.crypto.getSocketAddress(identifier, index);
    }

    @Override
    public String k(String identifier, String header, DnsAccount hosts) {
        // The payload is the header joined by ";" to the result of h(10), encoded with
        // hosts.secretKey before it is wrapped together with the account id.
        String encode = this.wrapKey(header + ";" + com.tencent.msdk.dns.core.rest.share.a.h(10), hosts.secretKey);
        // Only 1, 2 and 3 select a builder; any other value throws IllegalStateException before
        // any request is built.
        switch(this.b) {
            case 1:
                encode = DnsQueryBuilder.buildBasicQuery(encode, hosts.accountId);
                break;
            case 2:
                encode = DnsQueryBuilder.buildStandardQuery(encode, hosts.accountId);
                break;
            case 3:
                encode = DnsQueryBuilder.buildExtendedQuery(encode, hosts.accountId);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + this.b);
        }

        return this.crypto.buildRequest(identifier, encode);
    }

    @Override
    public String f(String test, String header) {
        return AesCodec.decode(test, header);
    }

    public String wrapKey(String test, String header) {
        return AesCodec.encode(test, header);
    }
}
