/*
 * Puts two engine instances, sharing one Robolectric application, into the same room and records
 * each side's callbacks as short strings in a Recorder. After each step,
 * ShadowLooper.idleMainLooper runs what was posted to the main looper, so the callbacks have
 * arrived before the assertions read the lists. The caller's stream, identified by its user id,
 * reaches the callee as join, video mute and leave events in turn.
 */
package com.garmelio.live.engine.zego;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garmelio.call.engine.CallEngineEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Two call engines (two devices) in one room: the engine's room login, publishing and the remote
 * stream's arrival, camera change and departure reach each side's CallEngineEvent through
 * ZegoEventHandlerImpl.
 */
@RunWith(RobolectricTestRunner.class)
public class ZegoEngineImplTest {

    @Test
    public void streamOfOneEngineReachesTheOtherInTheSameRoom() {
        Application app = RuntimeEnvironment.getApplication();
        ZegoEngineImpl caller = new ZegoEngineImpl();
        ZegoEngineImpl callee = new ZegoEngineImpl();
        Recorder callerEvents = new Recorder();
        Recorder calleeEvents = new Recorder();
        caller.init(app);
        callee.init(app);
        caller.bindEvent(callerEvents);
        callee.bindEvent(calleeEvents);

        // Both log into room-7 with their own token and user id; each list must then hold exactly
        // the login event, with no join or failure yet.
        caller.loginRoom("room-7", "token-a", "user-a", "A");
        callee.loginRoom("room-7", "token-b", "user-b", "B");
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("login room-7"), callerEvents.events);
        assertEquals(List.of("login room-7"), calleeEvents.events);

        caller.startPublish("user-a", true, true, null);
        ShadowLooper.idleMainLooper();
        assertTrue(callerEvents.events.contains("published user-a"));
        // Only the callee's last event is checked, since its list already holds the login; last()
        // throws if the list is empty.
        assertEquals("join user-a", calleeEvents.last());

        // The callee previews the caller's stream, named by the user id given to startPublish,
        // before the caller calls closeCamara. The callee must then still be previewing and report
        // that stream's video as muted.
        callee.startPreview("user-a", null);
        caller.closeCamara();
        ShadowLooper.idleMainLooper();
        assertTrue(callee.isPreview());
        assertEquals("video user-a muted=true", calleeEvents.last());

        // Logging the caller out of the room must reach the callee as the stream leaving.
        caller.logoutRoom();
        ShadowLooper.idleMainLooper();
        assertEquals("leave user-a", calleeEvents.last());

        callee.release();
        caller.release();
    }

    /**
     * Turns every CallEngineEvent callback into a string the assertions compare. For example,
     * onStreamVideoMuteChange("user-a", true) becomes "video user-a muted=true". Failure callbacks
     * drop their message text.
     */
    private static class Recorder implements CallEngineEvent {
        final List<String> events = new ArrayList<>();

        String last() {
            return events.get(events.size() - 1);
        }

        @Override
        public void onLoginRoomSuccess(String roomId) {
            events.add("login " + roomId);
        }

        @Override
        public void onLoginRoomFailed(String roomId, String msg) {
            events.add("login failed " + roomId);
        }

        @Override
        public void onPublishSuccess(String streamId) {
            events.add("published " + streamId);
        }

        @Override
        public void onPublishFailed(String streamId, String msg) {
            events.add("publish failed " + streamId);
        }

        @Override
        public void onStreamJoin(String streamId) {
            events.add("join " + streamId);
        }

        @Override
        public void onStreamVideoMuteChange(String streamId, boolean isMute) {
            events.add("video " + streamId + " muted=" + isMute);
        }

        @Override
        public void onStreamAudioMuteChange(String streamId, boolean isMute) {
            events.add("audio " + streamId + " muted=" + isMute);
        }

        @Override
        public void onStreamLeave(String streamId) {
            events.add("leave " + streamId);
        }

        @Override
        public void onNetworkQualityLow(String userId) {
            events.add("quality low " + userId);
        }
    }
}
