/*
 * Each test sets the ring timeout, starts the server, and launches the callee as a SecondProcess
 * whose answer mode is passed as a property. The callee's side is followed only through its output
 * lines (CONNECTED, INCOMING, RUNNING, ENDED). The caller's side runs here: a CallManager2 call
 * opens a call page, awaitPage picks it up, and running checks CallManager together with the
 * page's views. The caller logs in only after the callee prints CONNECTED. Teardown must clear
 * CallManager's single call state, the SDK connection, the server and the timeout property, or
 * they carry into the next test.
 */
package com.garmelio.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmelio.call.activityex.CallGroupAudioActivity;
import com.garmelio.call.activityex.CallParentActivity;
import com.garmelio.call.activityex.CallSingleAudioActivity;
import com.garmelio.call.activityex.CallSingleVideoActivity;
import com.garmelio.call.entity.CallMemberExEntity;
import com.garmelio.call.service.CallKeepLiveService;
import com.garmelio.imsdk.netty.model.call.CallMemberDTO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import imserver.ImServer;
import unnamed.CallManager2;
import unnamed.ImSdk;
import unnamed.SecondProcess;

/**
 * Calls as the app makes them: alice and bob log in on two app instances against the IM server
 * stand-in; alice calls through CallManager2 and the call pages, bob's app is told of the call by
 * the server over TCP and shows its incoming call page.
 */
@RunWith(RobolectricTestRunner.class)
public class CallJobTest {
    /**
     * Built anew by startServer in every test; stop expects it to be set.
     */
    private ImServer server;
    /**
     * The server's TCP port, passed to the callee process and to the local login.
     */
    private int port;

    /**
     * Takes the ring timeout in seconds.
     */
    private void startServer(int ringTimeoutSeconds) throws Exception {
        // The timeout travels through this system property, which is set before the server is
        // built; stop clears it.
        System.setProperty("imserver.callTimeout", String.valueOf(ringTimeoutSeconds));
        // Three accounts with fixed tokens; carol only ever acts through direct HTTP calls using
        // token-c.
        server = CallUser.server("alice", "token-a", "bob", "token-b", "carol", "token-c");
        port = server.getTcpPort();
    }

    /**
     * Order matters: the call state is released while the connection and server still exist.
     */
    @After
    public void stop() {
        // the call state is one per app; the next test's app starts without a call
        CallManager.INSTANCE.release();
        ImSdk.getInstance().closeConnection();
        server.stop();
        System.clearProperty("imserver.callTimeout");
    }

    @Test
    public void bAnswersAndBothEndWhenAHangsUp() throws Exception {
        // Sixty seconds is longer than any wait below, so the ring timeout never ends this call.
        startServer(60);
        // Try-with-resources closes bob's process even when an assertion fails midway.
        try (SecondProcess bob = bob("accept")) {
            loginAliceOnceBobIsOn(bob);

            // The last argument false asks for a voice call; the video test passes true and gets
            // CallSingleVideoActivity.
            CallManager2.getInstance().startSingleCall("bob", "bob", "", false);
            // T is inferred from the variable's type; a different page class would fail only when
            // the page is used.
            ActivityController<CallSingleAudioActivity> page = awaitPage();
            // Bob's line names the page class he opened, the caller id and whether his mode
            // answers.
            assertNotNull(bob.awaitLine("INCOMING CallSingleAudioActivity from=alice answer=true", 60));
            assertNotNull(bob.awaitLine("RUNNING", 60));
            // Bob's answer reaches this side asynchronously, so the running state is polled rather
            // than checked once.
            assertTrue(CallUser.await(() -> running(page.get()), 60));

            // Hanging up only asks the page to finish; the test then drives pause, stop and
            // destroy itself.
            page.get().getBtHangUp().performClick();
            assertTrue(CallUser.await(page.get()::isFinishing, 60));
            page.pause().stop().destroy();
            // The call id is cleared once the page is destroyed after the hang-up.
            assertNull(CallManager.INSTANCE.getCallId());
            // callId=null in bob's line shows that his call state was cleared as well.
            assertNotNull(bob.awaitLine("ENDED callId=null", 60));
            // Bob's process exits on its own after the call ends, and it must exit with code 0.
            assertTrue(bob.waitFor(60));
            assertEquals(0, bob.exitValue());
        }
    }

    @Test
    public void bDeclinesAndTheCallEnds() throws Exception {
        startServer(60);
        // In reject mode, bob declines as soon as the call rings.
        assertACallToBobEndsUnanswered("reject");
    }

    @Test
    public void anUnansweredCallEndsAtTheRingTimeout() throws Exception {
        // With 2, the unanswered call ends after two seconds, well inside the sixty-second waits
        // that follow.
        startServer(2);
        // no one answers: the ring timeout ends the call on both sides
        assertACallToBobEndsUnanswered("ignore");
    }

    /** Alice calls Bob, who answers as bobMode says and never takes the call: it ends on both sides. */
    private void assertACallToBobEndsUnanswered(String bobMode) throws Exception {
        // bobMode is passed on as call.answer; here it is "reject" or "ignore".
        try (SecondProcess bob = bob(bobMode)) {
            loginAliceOnceBobIsOn(bob);

            CallManager2.getInstance().startSingleCall("bob", "bob", "", false);
            ActivityController<CallSingleAudioActivity> page = awaitPage();
            // Only the prefix is matched, because the answer flag in bob's line depends on his
            // mode.
            assertNotNull(bob.awaitLine("INCOMING CallSingleAudioActivity", 60));
            // There is no hang-up click: the page must finish on its own when the server ends the
            // call.
            assertTrue(CallUser.await(page.get()::isFinishing, 60));
            assertFalse(CallManager.INSTANCE.isOnCall());
            assertNotNull(bob.awaitLine("ENDED callId=null", 60));
            assertTrue(bob.waitFor(60));
            assertEquals(0, bob.exitValue());
        }
    }

    @Test
    public void aVideoCallOpensItsScreenWithCameraToggles() throws Exception {
        startServer(60);
        try (SecondProcess bob = bob("accept")) {
            loginAliceOnceBobIsOn(bob);

            CallManager2.getInstance().startSingleCall("bob", "bob", "", true);
            ActivityController<CallSingleVideoActivity> page = awaitPage();
            // Both camera controls must be visible from the start, before bob has answered.
            TextView camera = page.get().findViewById(R.id.bt_camera);
            assertEquals(View.VISIBLE, camera.getVisibility());
            assertEquals(View.VISIBLE, page.get().findViewById(R.id.bt_switch).getVisibility());
            assertNotNull(bob.awaitLine("INCOMING CallSingleVideoActivity from=alice answer=true", 60));
            assertNotNull(bob.awaitLine("RUNNING", 60));
            assertTrue(CallUser.await(() -> running(page.get()), 60));

            // The label shows call_camera_on while the camera is on. After one click, the engine
            // reports the camera closed and the label swaps to call_camera_off.
            assertEquals(page.get().getString(R.string.call_camera_on), camera.getText().toString());
            camera.performClick();
            assertFalse(CallManager.INSTANCE.getMCallEngine().isCameraOpen());
            assertEquals(page.get().getString(R.string.call_camera_off), camera.getText().toString());

            page.get().getBtHangUp().performClick();
            assertTrue(CallUser.await(page.get()::isFinishing, 60));
            page.pause().stop().destroy();
            assertNotNull(bob.awaitLine("ENDED callId=null", 60));
            assertTrue(bob.waitFor(60));
        }
    }

    @Test
    public void aGroupCallWithBAndCRunsWhenBJoins() throws Exception {
        startServer(60);
        try (SecondProcess bob = bob("accept")) {
            loginAliceOnceBobIsOn(bob);

            // The list holds the caller too; the page's tiles are checked later against this
            // membership.
            ArrayList<CallMemberDTO> members = new ArrayList<>();
            members.add(member("bob"));
            members.add(member("carol"));
            members.add(member("alice"));
            // The group page runs as soon as it opens, before anyone joins. That is why running is
            // asserted before bob's INCOMING line.
            CallManager2.getInstance().startGroupCall("group-1", members, false);
            ActivityController<CallGroupAudioActivity> page = awaitPage();
            assertTrue(CallUser.await(() -> running(page.get()), 60));
            assertNotNull(bob.awaitLine("INCOMING CallGroupAudioActivity", 60));
            assertNotNull(bob.awaitLine("RUNNING", 60));
            // bob is in the call once his join reaches alice; carol is still being called
            assertTrue(CallUser.await(() -> status("bob") == CallMemberExEntity.STATUS_NORMAL, 60));
            assertEquals(CallMemberExEntity.STATUS_WAITING, status("carol"));

            // carol declines: alice's page drops her at once; the call goes on for alice and bob
            String callId = CallManager.INSTANCE.getCallId();
            // Carol's decline is sent straight to the server's HTTP side with her token; no third
            // process runs.
            server.getHttpSide().dispatch("POST", "/biz/call/reject", "{\"callId\":\"" + callId + "\"}",
                    Collections.singletonMap("token", "token-c"), "127.0.0.1");
            // Status -1 means carol has been removed from the member list altogether, not just
            // marked.
            assertTrue(CallUser.await(() -> status("carol") == -1, 60));
            // The tiles list alice first, although she was added last to the list given to
            // startGroupCall.
            assertEquals("[alice, bob]", shownMembers(page.get()).toString());

            page.get().getBtHangUp().performClick();
            assertTrue(CallUser.await(page.get()::isFinishing, 60));
            page.pause().stop().destroy();
            // bob is left alone, so his call ends
            assertNotNull(bob.awaitLine("ENDED callId=null", 60));
            assertTrue(bob.waitFor(60));
        }
    }

    /**
     * Reads every child of areaGroup as a TextView, in layout order; any other kind of child would
     * throw ClassCastException.
     */
    private static ArrayList<String> shownMembers(CallGroupAudioActivity page) {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < page.mBinding.areaGroup.getChildCount(); i++) {
            names.add(((TextView) page.mBinding.areaGroup.getChildAt(i)).getText().toString());
        }
        return names;
    }

    /**
     * Returns -1 when no member with that id is in the call's member list. Callers use this to see
     * that a member was dropped.
     */
    private static int status(String memberId) {
        for (CallMemberExEntity member : CallManager.INSTANCE.getCallMembers()) {
            if (member.getId().equals(memberId)) {
                return member.getStatus();
            }
        }
        return -1;
    }

    /**
     * A group call starts at once; while it runs the keep-alive service shows its foreground
     * notification, and the page and the floating window show the duration counting up.
     */
    @Test
    public void aGroupCallRunsWithItsDurationAndNotification() throws Exception {
        startServer(60);
        // No callee process runs here: the group call must be running with nobody else joined.
        CallUser alice = new CallUser().login("alice", "token-a", port, server.getHttpPort());
        assertTrue(CallUser.await(() -> alice.connected, 60));

        ArrayList<CallMemberDTO> members = new ArrayList<>();
        members.add(member("bob"));
        members.add(member("alice"));
        // Here the start goes through prepareCall, whose callback starts the group call and
        // returns null.
        CallManager2.getInstance().prepareCall(() -> {
            CallManager2.getInstance().startGroupCall("group-1", members, false);
            return null;
        });
        ActivityController<CallGroupAudioActivity> page = awaitPage();
        assertTrue(CallUser.await(() -> running(page.get()), 60));

        // Robolectric only records the started service's intent. The test builds the service from
        // it and runs create, so the foreground notification can be read.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(CallKeepLiveService.class.getName(), service.getComponent().getClassName());
        CallKeepLiveService keepAlive = Robolectric.buildService(CallKeepLiveService.class, service).create().get();
        Notification notification = shadowOf(keepAlive).getLastForegroundNotification();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.call_tips_on_calling),
                shadowOf(notification).getContentTitle().toString());

        // Waiting until the duration reaches 2 ensures the label has moved past its initial value
        // before the text is compared.
        assertTrue(CallUser.await(() -> CallManager.INSTANCE.getCallDuring() >= 2, 30));
        assertEquals(during(), page.get().mBinding.tvDuring.getText().toString());

        // The floating window is added through WindowManager, so the shadow's most recent view is
        // taken. Its last child holds the duration.
        CallManager.INSTANCE.showFloatDialog(page.get(), null);
        ShadowWindowManagerImpl windows = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        ViewGroup floatView = (ViewGroup) windows.getViews().get(windows.getViews().size() - 1);
        TextView floatDuring = (TextView) floatView.getChildAt(floatView.getChildCount() - 1);
        // Capturing the duration and waiting two more seconds shows that the floating label keeps
        // updating and does not just copy the first value.
        long shown = CallManager.INSTANCE.getCallDuring();
        assertTrue(CallUser.await(() -> CallManager.INSTANCE.getCallDuring() >= shown + 2, 30));
        assertEquals(during(), floatDuring.getText().toString());
        page.pause().stop().destroy();
    }

    /**
     * Formats only durations under a minute; for example, 7 gives "00:07". The thirty-second waits
     * keep every compared duration below 60.
     */
    private static String during() {
        return String.format(Locale.US, "00:%02d", CallManager.INSTANCE.getCallDuring());
    }

    /**
     * Uses the id as the display name, with an empty avatar.
     */
    private static CallMemberDTO member(String id) {
        CallMemberDTO member = new CallMemberDTO();
        member.setId(id);
        member.setName(id);
        member.setAvatar("");
        return member;
    }

    /** The call is on: the room is joined, the ringing and the answer button are gone. */
    private static boolean running(CallParentActivity<?> page) {
        // Both the ringing animation and the answer area must be GONE; isOnCall alone could be
        // true while the page still shows ringing.
        return CallManager.INSTANCE.isOnCall()
                && page.mBinding.animationView.getVisibility() == View.GONE
                && page.getBtAnswerArea().getVisibility() == View.GONE;
    }

    /**
     * Polls CallUser.nextCallPage for up to 30 seconds. The AtomicReference carries the found
     * controller out of the lambda, and the cast to T is unchecked.
     */
    private static <T extends CallParentActivity<?>> ActivityController<T> awaitPage() throws InterruptedException {
        AtomicReference<ActivityController<T>> page = new AtomicReference<>();
        assertTrue(CallUser.await(() -> {
            page.set(CallUser.nextCallPage());
            return page.get() != null;
        }, 30));
        assertNotNull(page.get());
        return page.get();
    }

    /** Waits for Bob's process to be connected, then logs Alice in here and waits for her connection. */
    private void loginAliceOnceBobIsOn(SecondProcess bob) throws Exception {
        // The longer 120-second wait covers starting a whole second process.
        assertNotNull(bob.awaitLine("CONNECTED", 120));
        CallUser alice = new CallUser().login("alice", "token-a", port, server.getHttpPort());
        assertTrue(CallUser.await(() -> alice.connected, 60));
    }

    /**
     * Properties are passed as key=value strings; answer is one of "accept", "reject" or "ignore".
     */
    private SecondProcess bob(String answer) throws Exception {
        return new SecondProcess(SecondCallUser.class, "im.user=bob", "im.token=token-b", "im.port=" + port,
                "im.httpPort=" + server.getHttpPort(), "call.answer=" + answer);
    }
}
