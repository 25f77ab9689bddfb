/*
 * Race task that probes one "host:port" address over TCP. execute splits the address at its last
 * colon and connects with a 3 s timeout. On success it returns the address; otherwise it throws
 * the error built by updateConnectError. The socket sits in a volatile field only while
 * connecting, so cancel on another thread can close it and end a blocked connect at once. The
 * cancelled flag then marks that failure as not counting against the node.
 */
package unnamed;

import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.race.base.BaseRaceTask;
import com.dradario.network.race.base.RaceFailure;
import com.drasano.code.InitializationErrorTypes;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;

/**
 * TCP 探测任务：与 "ip:port" 建立一次 TCP 连接后立即关闭，连接成功返回该地址
 */
public class TcpPingTask extends BaseRaceTask<String> {

    private static final int CONNECT_TIMEOUT_MS = 3000;

    private final String appId;
    private final String address;
    private volatile Socket socket;
    private volatile boolean cancelled;

    public TcpPingTask(String appId, String address, int priority, ConnectErrorEntity connectError) {
        super(priority, connectError);
        this.appId = appId;
        this.address = address;
    }

    @Override
    public String execute() throws Exception {
        int index = address == null ? -1 : address.lastIndexOf(':');
        if (index <= 0) {
            throw updateConnectError(InitializationErrorTypes.TCP_FAILURE, "tcp address invalid: " + address);
        }
        String host = address.substring(0, index);
        int port;
        try {
            // A port outside 0..65535 still parses here, but it makes InetSocketAddress throw
            // inside the try below, so it ends as a ping failure.
            port = Integer.parseInt(address.substring(index + 1));
        } catch (NumberFormatException e) {
            throw updateConnectError(InitializationErrorTypes.TCP_FAILURE, "tcp port invalid: " + address);
        }
        // Checked before any socket exists, so a task cancelled early never connects; its error is
        // passed false, like a cancelled loser.
        if (cancelled) {
            throw updateConnectError(InitializationErrorTypes.TCP_FAILURE, "tcp ping cancelled: " + address, false);
        }
        Socket s = new Socket();
        // Published before connect so that cancel can close this socket while connect is blocked.
        socket = s;
        try {
            s.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
            return address;
        } catch (Exception e) {
            // A cancelled loser is not a failure of its node.
            throw updateConnectError(InitializationErrorTypes.TCP_FAILURE,
                    "tcp ping failed, appId=" + appId + ", address=" + address + ", e=" + e, !cancelled);
        } finally {
            // Cleared before closing so that a later cancel does not touch a socket that is
            // already finished.
            socket = null;
            try {
                s.close();
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public List<RaceFailure> getFailureList() {
        return connectError.getTcpFailure();
    }

    @Override
    public String getTag() {
        return address;
    }

    @Override
    public void cancel() {
        // Set before closing so the connect that fails from the close sees the flag and reports no
        // node failure.
        cancelled = true;
        Socket s = socket;
        if (s != null) {
            try {
                s.close();
            } catch (Exception ignore) {
            }
        }
    }
}
