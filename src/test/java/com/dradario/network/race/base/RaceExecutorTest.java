/*
 * Races TCP ping tasks through RaceExecutor on loopback. With one node listening and one with
 * nothing bound, the listening node must be the fastest result. An empty task list must finish
 * with no result and with no failures, neither in the result nor in the list handed to the
 * executor.
 */
package com.dradario.network.race.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dradario.network.entity.ConnectErrorEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.TcpPingTask;

@RunWith(RobolectricTestRunner.class)
public class RaceExecutorTest {

    @Test
    public void raceOfTwoNodesIsWonByTheOneThatIsUp() throws Exception {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        int downPort;
        // Binding and then closing a socket yields a port that nothing in this test listens on, so
        // connections to it are refused.
        try (ServerSocket closed = new ServerSocket(0, 1, loopback)) {
            downPort = closed.getLocalPort();
        }
        // The listener never calls accept, but its backlog of 50 lets connections complete anyway.
        try (ServerSocket up = new ServerSocket(0, 50, loopback)) {
            String upNode = "127.0.0.1:" + up.getLocalPort();
            String downNode = "127.0.0.1:" + downPort;
            ConnectErrorEntity connectError = new ConnectErrorEntity();
            // The node that is down has the higher priority, so it is tried first.
            List<RaceTask<String>> tasks = Arrays.asList(
                    new TcpPingTask("appId", upNode, 1, connectError),
                    new TcpPingTask("appId", downNode, 2, connectError));

            // The final list is where the executor collects failures, as the empty-list test
            // checks.
            EnhancedRaceResult<String> result =
                    new RaceExecutor<>("tcp", tasks, 5, TimeUnit.SECONDS, new ArrayList<>()).executeRace();

            assertEquals(upNode, result.getFastestResult());
        }
    }

    @Test
    public void emptyTaskListRunsWithoutResult() {
        List<RaceFailure> raceFailures = new ArrayList<>();
        RaceExecutor<String> executor =
                new RaceExecutor<>("empty", new ArrayList<>(), 1, TimeUnit.SECONDS, raceFailures);

        // executeAll rather than executeRace; with no tasks it still returns a result object
        // instead of null.
        EnhancedRaceResult<String> result = executor.executeAll();

        assertNull(result.getFastestResult());
        assertTrue(result.getFailures().isEmpty());
        assertTrue(raceFailures.isEmpty());
    }
}
