package unnamed;

import java.net.SocketAddress;

/**
 * Where an HTTPDNS channel's requests go: its servers, and the request URL on one of them.
 */
public interface DnsEndpoint {
    /** The index-th server of those known as identifier; null past the last. */
    SocketAddress getSocketAddress(String identifier, int index);

    /** The request URL on server identifier ("host:port") with query. */
    String buildRequest(String identifier, String query);
}
