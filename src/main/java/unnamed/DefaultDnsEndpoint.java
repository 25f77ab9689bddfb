/*
 * Resolves a single HTTPDNS server from an identifier in "host:port" form. Only index 0 exists,
 * and the port defaults to 80.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

/**
 * One HTTPDNS server, identifier itself ("host:port", as the boot config's HTTPDNS domain gives
 * it); requests are GETs of /d on it.
 */
public class DefaultDnsEndpoint implements DnsEndpoint {

    @Override
    public SocketAddress getSocketAddress(String identifier, int index) {
        // Returning null for any index after 0 ends the iteration over servers.
        if (index > 0 || identifier == null || identifier.isEmpty()) {
            return null;
        }
        int colon = identifier.lastIndexOf(':');
        if (colon < 0) {
            return InetSocketAddress.createUnresolved(identifier, 80);
        }
        return InetSocketAddress.createUnresolved(identifier.substring(0, colon), Integer.parseInt(identifier.substring(colon + 1)));
    }

    @Override
    public String buildRequest(String identifier, String query) {
        return "http://" + identifier + "/d?" + query;
    }
}
