// Stand-in for the app's IM server: the program, listening on 127.0.0.1 (port from the first argument, or any free port).
package imserver;

import java.io.IOException;

public class ImServer {
    private final Store store;
    private final TcpSide tcpSide;

    public ImServer(Store store) {
        this.store = store;
        this.tcpSide = new TcpSide(store);
    }

    public Store getStore() {
        return store;
    }

    /** Starts listening; port 0 takes a free port. Returns the TCP port. */
    public int start(int port) throws IOException {
        return tcpSide.start(port);
    }

    public int getTcpPort() {
        return tcpSide.getPort();
    }

    /** Closes the listening socket and every connection; the store is kept for a later start. */
    public void stop() {
        tcpSide.stop();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ImServer server = new ImServer(new Store());
        System.out.println("IM server TCP on 127.0.0.1:" + server.start(port));
    }
}
