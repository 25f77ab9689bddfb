// Stand-in for the app's IM server: the program, listening on 127.0.0.1 (TCP and HTTP ports from the arguments, or any free ports).
package imserver;

import com.dradario.network.entity.RaceHttpResultEntity;

import java.io.IOException;
import java.util.Arrays;

public class ImServer {
    private final Store store;
    private final TcpSide tcpSide;
    private final HttpSide httpSide;
    private final WalletSide walletSide;
    private final ObjectStoreSide objectStoreSide;

    public ImServer(Store store) {
        this.store = store;
        this.httpSide = new HttpSide(store);
        this.tcpSide = new TcpSide(store, httpSide);
        ContactSide contactSide = new ContactSide(store, httpSide, tcpSide);
        this.walletSide = new WalletSide(store, httpSide, tcpSide, contactSide);
        new MineSide(store, httpSide, tcpSide, walletSide);
        new CallSide(store, httpSide, tcpSide);
        new ConversationSide(store, httpSide, tcpSide, contactSide);
        new MessageSide(store, httpSide, tcpSide);
        new ServiceSide(store, httpSide, tcpSide);
        new RecallSide(store, httpSide, tcpSide);
        new GroupApplySide(store, httpSide, tcpSide);
        new GroupSendSide(store, httpSide, tcpSide);
        this.objectStoreSide = new ObjectStoreSide(store, httpSide, tcpSide);
    }

    public Store getStore() {
        return store;
    }

    /** Starts listening, the HTTP side on a free port; port 0 takes a free port. Returns the TCP port. */
    public int start(int port) throws IOException {
        return start(port, 0);
    }

    /** Starts both sides; port 0 takes a free port. Returns the TCP port. */
    public int start(int tcpPort, int httpPort) throws IOException {
        int port = tcpSide.start(tcpPort);
        httpSide.start(httpPort, port);
        objectStoreSide.start(0);
        return port;
    }

    public int getTcpPort() {
        return tcpSide.getPort();
    }

    public int getHttpPort() {
        return httpSide.getPort();
    }

    public HttpSide getHttpSide() {
        return httpSide;
    }

    /** Credits a user's wallet (an opening balance). */
    public void credit(String userId, String amount) {
        walletSide.credit(userId, amount);
    }

    public TcpSide getTcpSide() {
        return tcpSide;
    }

    /** Closes the listening sockets and every connection; the store is kept for a later start. */
    public void stop() {
        tcpSide.stop();
        httpSide.stop();
        objectStoreSide.stop();
    }

    public ObjectStoreSide getObjectStoreSide() {
        return objectStoreSide;
    }

    /** Arguments: [TCP port] [HTTP port] [enterprise codes...]; the boot config also answers for 127.0.0.1 and localhost. */
    public static void main(String[] args) throws IOException {
        ImServer server = startLocal(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Integer.parseInt(args[1]) : 0,
                Arrays.copyOfRange(args, Math.min(2, args.length), args.length));
        System.out.println("IM server TCP on 127.0.0.1:" + server.getTcpPort() + ", HTTP on 127.0.0.1:" + server.getHttpPort());
    }

    /** The server main starts (and the app's start): its boot config for 127.0.0.1, localhost and the codes; port 0 takes a free port. */
    public static ImServer startLocal(int tcpPort, int httpPort, String... codes) throws IOException {
        Store store = new Store();
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setProjectName("IM");
        config.setLoginMethod(3);
        config.setRegisterMethod(7);
        store.putConfig("127.0.0.1", config);
        store.putConfig("localhost", config);
        for (String code : codes) {
            store.putConfig(code, config);
        }
        ImServer server = new ImServer(store);
        server.start(tcpPort, httpPort);
        // uploads go to this server's object store through the app's MinIO upload service (storage type "0")
        config.setOss_config_type("0");
        config.setOss_config_end_point(server.getObjectStoreSide().endPoint());
        config.setOss_config_bucket_name("im");
        return server;
    }
}
