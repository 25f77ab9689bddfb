/*
 * Checks that network quality detection can be restarted. A loopback listener counts each incoming
 * connection as a ping. The detector gets a list with that one server, and after a stop and a
 * second start it must connect to the server again within 10 seconds.
 */
package com.dradario.network.quality;

import static org.junit.Assert.assertTrue;

import com.dradario.network.entity.IMServerListEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        // The detection service is a singleton, so it is destroyed after each test to keep its
        // state from reaching the next one.
        NetworkQualityDetectionService.destroyInstance();
    }

    @Test
    public void detectionPingsTheServersAgainAfterStopAndStart() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            Semaphore pings = new Semaphore(0);
            // Each accepted connection is closed at once and releases one permit; the thread ends
            // when closing the server makes accept throw.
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
            endpoint.setPort(server.getLocalPort());
            endpoint.setStatus("ACTIVE");
            endpoint.setProtocols(Collections.singletonList("tcp"));
            IMServerListEntity serverList = new IMServerListEntity();
            serverList.setImServers(Collections.singletonList(endpoint));

            NetworkQualityDetectorImpl detector = new NetworkQualityDetectorImpl(RuntimeEnvironment.getApplication());
            detector.startDetection(serverList);
            // tryAcquire takes one permit, so the second wait needs one more permit than this
            // check consumed.
            assertTrue("first start pings the server", pings.tryAcquire(10, TimeUnit.SECONDS));

            detector.stopDetection();
            detector.startDetection(serverList);
            assertTrue("start after stop pings the server again", pings.tryAcquire(10, TimeUnit.SECONDS));
        }
    }
}
