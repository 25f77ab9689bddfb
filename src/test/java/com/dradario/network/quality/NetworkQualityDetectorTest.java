/*
 * Robolectric tests for NetworkQualityDetectorImpl. One test checks that stopping and starting
 * detection reaches the listed server again. It does this with a loopback ServerSocket whose
 * accepted connections release permits on a semaphore, one per connection. The other test checks
 * that a lasting latency jump on the reported current server makes shouldRefreshIMServerList
 * return true once, not on every poll. The detection service's instance is destroyed after each
 * test.
 */
package com.dradario.network.quality;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;

import com.dradario.network.entity.IMServerListEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NetworkQualityDetectorTest {

    @After
    public void tearDown() {
        // Runs after every test, failed ones included, so the next test does not meet this one's
        // detection service instance.
        NetworkQualityDetectionService.destroyInstance();
    }

    @Test
    public void detectionPingsTheServersAgainAfterStopAndStart() throws Exception {
        // Port 0 lets the system pick a free port, bound to loopback only; the endpoint below is
        // given that port.
        try (ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            Semaphore pings = new Semaphore(0);
            // Each accepted connection is closed at once and adds one permit; when the try block
            // closes the server, accept throws and the thread returns.
            Thread acceptor = new Thread(() -> {
                while (!server.isClosed()) {
                    try (Socket ignored = server.accept()) {
                        pings.release();
                    } catch (Exception e) {
                        return;
                    }
                }
            });
            acceptor.start();

            IMServerListEntity.IMServerEndpoint endpoint = new IMServerListEntity.IMServerEndpoint();
            endpoint.setServerId("local");
            endpoint.setIp("127.0.0.1");
            // The detector's connections go to this test's socket, so each one counts as a ping.
            endpoint.setPort(server.getLocalPort());
            endpoint.setStatus("ACTIVE");
            endpoint.setProtocols(Collections.singletonList("tcp"));
            IMServerListEntity serverList = new IMServerListEntity();
            serverList.setImServers(Collections.singletonList(endpoint));

            NetworkQualityDetectorImpl detector = new NetworkQualityDetectorImpl(RuntimeEnvironment.getApplication());
            detector.startDetection(serverList);
            // Waits up to 10 seconds for the first connection and consumes its permit.
            assertTrue("first start pings the server", pings.tryAcquire(10, TimeUnit.SECONDS));

            detector.stopDetection();
            detector.startDetection(serverList);
            // The first permit was already taken, so this one must come from a connection made
            // after the restart.
            assertTrue("start after stop pings the server again", pings.tryAcquire(10, TimeUnit.SECONDS));
        }
    }

    @Test
    public void theReportedServerOfGoodQualityAsksForARefreshOnlyOnceForALastingLatencySpike() {
        // A single endpoint with weight 100 and latency 100, at which the polls below must not ask
        // for a refresh.
        IMServerListEntity.IMServerEndpoint endpoint = new IMServerListEntity.IMServerEndpoint();
        endpoint.setServerId("current");
        endpoint.setWeight(100);
        endpoint.setLatency(100);
        endpoint.setProtocols(Collections.singletonList("tcp"));
        IMServerListEntity serverList = new IMServerListEntity();
        serverList.setImServers(Collections.singletonList(endpoint));

        // Robolectric's default network has no type name, so the network type is read as "UNKNOWN".
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        NetworkQualityDetectorImpl detector = new NetworkQualityDetectorImpl(RuntimeEnvironment.getApplication());
        detector.startDetection(serverList);
        // The same endpoint object is reported as the current server, so the latency set on it
        // later is what the detector reads.
        detector.updateCurrentServer(endpoint);
        // Five polls at unchanged latency must all return false.
        for (int poll = 1; poll <= 5; poll++) {
            assertFalse("poll " + poll + " with a server scoring 75", detector.shouldRefreshIMServerList());
        }

        // The jump to 1500 must give true on the first poll, and false on the next poll with the
        // latency unchanged.
        endpoint.setLatency(1500);
        assertTrue("the spike asks for a refresh", detector.shouldRefreshIMServerList());
        assertFalse("the same latency on the next poll", detector.shouldRefreshIMServerList());
    }
}
