/*
 * Tests BootRacer's race between boot-config nodes. Each node is a local HttpServer that answers
 * /boot/config after a set delay, with a chosen status and a fixed config body. IdNodeCache is
 * seeded with the node addresses for a code, and race() starts BootRacer and pumps the main looper
 * until its callback fires. One test expects the faster of two nodes to win; the other expects a
 * node that only returns 500 to yield an HTTP failure code plus one failed entry. Every node is
 * stopped after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.drasano.code.ErrorCodeBuilder;
import com.drasano.code.InitializationErrorTypes;
import com.garmelio.base.racing.models.BootErrorInfo;
import com.garmelio.base.racing.models.BootInfo;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BootRacerTest {

    private final List<HttpServer> servers = new ArrayList<>();

    /** A node answering /boot/config after delayMs with the given status and config URL. */
    private String node(long delayMs, int status, String url) throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/boot/config", exchange -> {
            try {
                // This delay alone decides the race: a node built with 1500 answers well after one
                // built with 0.
                Thread.sleep(delayMs);
            } catch (InterruptedException ignored) {
            }
            // The body lists two TCP addresses and registerMethod 7; the first test expects the
            // first address as getTcpAddress, both addresses as getTcpList, and 7 read back.
            String body = "{\"ossInfo\":{\"isMerge\":true,\"interval\":0,\"endpoints\":{\"tcp\":{\"ipList\":[{\"ip\":\"127.0.0.1:7001\"},{\"ip\":\"127.0.0.1:7002\"}]}}},"
                    + "\"configInfo\":{\"url\":\"" + url + "\",\"registerMethod\":7}}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The status is sent exactly as given, even with a valid body, so a 500 node still
            // returns a config that the racer has to reject.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        servers.add(server);
        // The address is returned as host:port with no scheme, the form IdNodeCache is given.
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopNodes() {
        for (HttpServer server : servers) server.stop(0);
    }

    private Object[] race(String code) throws Exception {
        // Slot 0 holds the BootInfo, 1 the node list, 2 the error info and 3 the done flag. The
        // flag is written last, so polling stops only after the other slots are set; the message
        // argument is not kept.
        Object[] result = new Object[4];
        BootRacer.getInstance().startRacing(RuntimeEnvironment.getApplication(), code, true,
                (info, nodes, message, errorCodeInfo) -> {
                    result[0] = info;
                    result[1] = nodes;
                    result[2] = errorCodeInfo;
                    result[3] = Boolean.TRUE;
                });
        // There is a 20 second deadline. Each round idles the main looper so callbacks posted
        // there run, then sleeps 20 ms.
        long end = System.currentTimeMillis() + 20000;
        while (result[3] == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // On timeout, the test fails with "no race result" rather than with a null cast further
        // on.
        assertNotNull("no race result", result[3]);
        return result;
    }

    @Test
    public void theFasterNodesBootConfigWins() throws Exception {
        String slow = node(1500, 200, "http://slow.example");
        String fast = node(0, 200, "http://fast.example");
        // The slow node is listed first, so a racer that simply took the first listed node would
        // return the wrong URL.
        IdNodeCache.getInstance().startRefresh("acme", Arrays.asList(slow, fast), 0);

        Object[] result = race("acme");

        BootInfo info = (BootInfo) result[0];
        assertNull(result[2]);
        // The fast node's URL proves the earliest answer won even though it was listed second.
        assertEquals("http://fast.example", info.getConfigInfo().getUrl());
        assertEquals(7, info.getConfigInfo().getRegisterMethod());
        assertEquals("127.0.0.1:7001", info.getTcpAddress());
        assertEquals(Arrays.asList("127.0.0.1:7001", "127.0.0.1:7002"), info.getTcpList());
    }

    @Test
    public void nodesThatAllFailGiveAnHttpErrorCode() throws Exception {
        String broken = node(0, 500, "http://broken.example");
        IdNodeCache.getInstance().startRefresh("broken", Arrays.asList(broken), 0);

        Object[] result = race("broken");

        assertNull(result[0]);
        ErrorCodeBuilder.ErrorCodeInfo errorCodeInfo = (ErrorCodeBuilder.ErrorCodeInfo) result[2];
        assertEquals(InitializationErrorTypes.HTTP_FAILURE, errorCodeInfo.getErrorTypeCode());
        @SuppressWarnings("unchecked")
        List<BootErrorInfo> tried = (List<BootErrorInfo>) result[1];
        assertEquals(1, tried.size());
        // The single node tried must be recorded as not successful.
        assertTrue(!tried.get(0).isSuccess());
    }
}
