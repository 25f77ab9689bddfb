/*
 * Every test builds a fresh Store with login configuration and three accounts, starts the server
 * on a free port, marks the network validated, fetches boot configuration over HTTP and points
 * HttpRequester at it. This setup lets the real login screen run. The tests then move through
 * screens with startNext, which takes the intent the previous activity recorded and builds its
 * target as Android would. They tap controls through clickText, which lays out the window and
 * finds views by their visible text. Callees run as SecondProcess instances and report through
 * output lines. In some tests carol acts only through HTTP requests dispatched to the server, with
 * a token issued by the store.
 */
package com.garmelio.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.garmelio.base.racing.models.BootInfo;
import com.garmelio.call.activityex.CallParentActivity;
import com.garmelio.call.entity.CallMemberExEntity;
import com.garmelio.im.activity.MainActivity;
import com.garmelio.im.chat.activity.GroupChatActivity;
import com.garmelio.im.chat.activity.SingleChatActivity;
import com.garmelio.imsdk.contact.activity.ContactRemoveActivity;
import com.garmelio.login.activity.LoginActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import imserver.ImServer;
import imserver.Store;
import unnamed.ActivityRouter;
import unnamed.AppSettings;
import unnamed.ConfigFetcher;
import unnamed.ConversationCache;
import unnamed.HttpRequester;
import unnamed.ImSdk;
import unnamed.MessageStore;
import unnamed.SecondProcess;

/**
 * Calls started as a user starts them, from LoginActivity against the IM server stand-in: alice
 * calls bob from their chat's call icon (a voice call, then a video call) and bob's app (a second
 * process) rings with her name and answers; in a group chat of three she picks bob and carol for a
 * group voice call and both their apps ring with her name.
 */
@RunWith(RobolectricTestRunner.class)
public class CallStartJobTest {
    /**
     * Static, so it persists across tests in one JVM: 0 before the first test, then 3, 6 and so
     * on. In the third test, earlier0 through earlier5 are created before the real accounts.
     */
    private static int runs;
    private ImServer server;
    private Store store;
    private Store.Account alice;
    private Store.Account bob;
    private Store.Account carol;
    private Application app;

    @Before
    public void startServerAndSetUpTheServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MessageStore.clearCache();
        store = new Store();
        // Stored under "localhost", the host name the getConfig call below asks for.
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setLoginMethod(3);
        config.setRegisterMethod(7);
        store.putConfig("localhost", config);
        // each test logs in with user ids of its own: the SDK's caches last as long as the process
        for (int i = 0; i < runs; i++) {
            store.createAccount(1, null, "earlier" + i, "secret123", "Earlier");
        }
        runs += 3;
        alice = store.createAccount(1, null, "alice01", "secret123", "Alice");
        bob = store.createAccount(1, null, "bob0001", "secret123", "Bob");
        carol = store.createAccount(1, null, "carol01", "secret123", "Carol");
        server = new ImServer(store);
        // Port 0 leaves the choice of port to the server; the tests read it back through
        // getTcpPort and getHttpPort.
        server.start(0);
        // The active network is given the validated capability, so code that checks it sees a
        // usable connection.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        ImSdk.initConfig(app);
        ConversationCache.getInstance().clear();
        // A one-element array lets the callback hand back its result; the test waits up to 20
        // seconds for it.
        BootInfo[] got = new BootInfo[1];
        ConfigFetcher.getInstance().getConfig(app, "localhost", String.valueOf(server.getHttpPort()), info -> got[0] = info);
        assertTrue(CallUser.await(() -> got[0] != null, 20));
        AppSettings.getInstance().saveBootInfo(got[0]);
        // a new server's setup drops a saved login (UrlSettingActivity.restartToLogin)
        AppSettings.getInstance().clearLoginInfo();
        // HttpRequester uses the URL from the fetched configuration, so the app's HTTP calls reach
        // this server's HTTP port.
        HttpRequester.init(app, got[0].getConfigInfo().getUrl());
    }

    @After
    public void stop() {
        // Same teardown order as in the other call tests: call state, then connection, then
        // server.
        CallManager.INSTANCE.release();
        ImSdk.getInstance().closeConnection();
        server.stop();
    }

    @Test
    public void aCallsBFromTheirChatByVoiceThenByVideo() throws Exception {
        // Both calls run from the same chat screen, one after the other, each with a new bob
        // process.
        MainActivity main = login();
        SingleChatActivity chat = (SingleChatActivity) open(main, "SingleChatActivity", bob.userId);
        callBob(chat, R.string.call_audio, "CallSingleAudioActivity");
        callBob(chat, R.string.call_video, "CallSingleVideoActivity");
    }

    /** Alice picks the call type at the chat's call icon; bob's app rings with her name and answers; she hangs up. */
    private void callBob(SingleChatActivity chat, int type, String page) throws Exception {
        // Each call needs a fresh process, because bob's process exits once his call has ended.
        try (SecondProcess bobApp = second(bob, "accept")) {
            assertNotNull(bobApp.awaitLine("CONNECTED", 120));
            chooseCall(chat, type);
            ActivityController<CallParentActivity<?>> call = awaitPage();
            // The page class is checked by its simple name against what the chosen call type
            // should open.
            assertEquals(page, call.get().getClass().getSimpleName());
            // Bob's app shows the caller's display name, Alice, rather than her login or user id.
            assertNotNull(bobApp.awaitLine("INCOMING " + page + " from=Alice answer=true", 60));
            assertNotNull(bobApp.awaitLine("RUNNING", 60));
            assertTrue(CallUser.await(() -> CallManager.INSTANCE.isOnCall()
                    && call.get().getBtAnswerArea().getVisibility() == View.GONE, 60));

            call.get().getBtHangUp().performClick();
            assertTrue(CallUser.await(call.get()::isFinishing, 60));
            call.pause().stop().destroy();
            assertNotNull(bobApp.awaitLine("ENDED callId=null", 60));
            assertTrue(bobApp.waitFor(60));
        }
    }

    @Test
    public void aGroupVoiceCallRingsThePickedMembersWithTheCallersName() throws Exception {
        String groupId = group();
        // Both callees ignore the call, so the only way it ends is alice hanging up.
        try (SecondProcess bobApp = second(bob, "ignore"); SecondProcess carolApp = second(carol, "ignore")) {
            MainActivity main = login();
            GroupChatActivity chat = (GroupChatActivity) open(main, "GroupChatActivity", groupId);
            assertNotNull(bobApp.awaitLine("CONNECTED", 120));
            assertNotNull(carolApp.awaitLine("CONNECTED", 120));

            // chooseCall accepts a SingleChatActivity, so GroupChatActivity is one as well. In a
            // group chat, the type choice leads to the member picker.
            chooseCall(chat, R.string.call_audio);
            pick(startNext(chat), "Bob", "Carol");

            ActivityController<CallParentActivity<?>> call = awaitPage();
            assertEquals("CallGroupAudioActivity", call.get().getClass().getSimpleName());
            assertNotNull(bobApp.awaitLine("INCOMING CallGroupAudioActivity from=Alice answer=true", 60));
            assertNotNull(carolApp.awaitLine("INCOMING CallGroupAudioActivity from=Alice answer=true", 60));
            // the server pushes the invitations before it answers alice's create: hang up once her page has the call's id
            assertTrue(CallUser.await(() -> CallManager.INSTANCE.getCallId() != null, 60));
            call.get().getBtHangUp().performClick();
            assertTrue(CallUser.await(call.get()::isFinishing, 60));
            call.pause().stop().destroy();
            // no one answered: both stop ringing well before their ring timeout
            assertNotNull(bobApp.awaitLine("ENDED callId=null", 30));
            assertNotNull(carolApp.awaitLine("ENDED callId=null", 30));
        }
    }

    /** During a group call alice taps the call page's add button, checks Carol and taps Done: carol's app rings. */
    @Test
    public void aMemberAddedDuringAGroupCallIsInvited() throws Exception {
        String groupId = group();
        // Only carol runs as a process; bob is picked but never connects, and the call must still
        // be on.
        try (SecondProcess carolApp = second(carol, "ignore")) {
            MainActivity main = login();
            GroupChatActivity chat = (GroupChatActivity) open(main, "GroupChatActivity", groupId);
            assertNotNull(carolApp.awaitLine("CONNECTED", 120));
            chooseCall(chat, R.string.call_audio);
            pick(startNext(chat), "Bob");
            ActivityController<CallParentActivity<?>> call = awaitPage();
            assertTrue(CallUser.await(CallManager.INSTANCE::isOnCall, 60));

            // The add button starts the same member picker as a new activity, which startNext then
            // builds.
            call.get().mBinding.btAdd.performClick();
            pick(startNext(call.get()), "Carol");
            assertNotNull(carolApp.awaitLine("INCOMING CallGroupAudioActivity", 60));
            call.get().getBtHangUp().performClick();
            assertTrue(CallUser.await(call.get()::isFinishing, 60));
            call.pause().stop().destroy();
        }
    }

    /** Alice calls Bob and Carol; Bob declines while Carol still rings: alice's call goes on and Carol can still answer. */
    @Test
    public void aGroupCallGoesOnWhenOneOfTwoRingingMembersDeclines() throws Exception {
        String groupId = group();
        // Only bob runs as a process, and he declines at once; carol is never started.
        try (SecondProcess bobApp = second(bob, "reject")) {
            MainActivity main = login();
            GroupChatActivity chat = (GroupChatActivity) open(main, "GroupChatActivity", groupId);
            assertNotNull(bobApp.awaitLine("CONNECTED", 120));
            chooseCall(chat, R.string.call_audio);
            pick(startNext(chat), "Bob", "Carol");
            ActivityController<CallParentActivity<?>> call = awaitPage();
            // Bob's ENDED line means his side is over, while alice's page must stay open.
            assertNotNull(bobApp.awaitLine("ENDED callId=null", 60));

            // carol answers as her app does
            assertTrue(CallUser.await(() -> CallManager.INSTANCE.getCallId() != null, 60));
            // Carol's accept goes straight to the server with a freshly issued token, just as her
            // app's request would.
            server.getHttpSide().dispatch("POST", "/biz/call/accept", "{\"callId\":\"" + CallManager.INSTANCE.getCallId() + "\"}",
                    Collections.singletonMap("token", store.issueToken(carol.userId)), "127.0.0.1");
            assertTrue(CallUser.await(() -> CallManager.INSTANCE.getCallMembers().stream().anyMatch(member ->
                    member.getId().equals(carol.userId) && member.getStatus() == CallMemberExEntity.STATUS_NORMAL), 60));
            // The page must still be open after one decline and one accept.
            assertFalse(call.get().isFinishing());
            call.get().getBtHangUp().performClick();
            assertTrue(CallUser.await(call.get()::isFinishing, 60));
            call.pause().stop().destroy();
        }
    }

    /** A group of alice, bob and carol, made at the server as the app's group creation makes it. */
    private String group() {
        // Alice's token makes her the creator; bob and carol are sent as members. The new group's
        // id is read from data.groupId in the JSON reply.
        return JsonParser.parseString(server.getHttpSide().dispatch("POST", "/biz/group/createGroup",
                        "{\"groupMemberParams\":[{\"userUid\":\"" + bob.userId + "\"},{\"userUid\":\"" + carol.userId + "\"}]}",
                        Collections.singletonMap("token", store.issueToken(alice.userId)), "127.0.0.1").body)
                .getAsJsonObject().getAsJsonObject("data").get("groupId").getAsString();
    }

    /**
     * Checks the named members on the group call's member picker once its list is in, the first in
     * the full list, each next one found by a search for its first letters, and taps Done.
     */
    private static void pick(Activity screen, String... names) throws InterruptedException {
        // The list is expected to hold three entries before anything is checked. Each later name
        // is narrowed by its first three letters; for example, "Carol" is searched as "Car" and
        // must leave exactly one row.
        ContactRemoveActivity picker = (ContactRemoveActivity) screen;
        assertTrue(CallUser.await(() -> picker.adapter.getData().size() == 3, 30));
        for (String name : names) {
            // The first name is clicked from the full list; every later one needs the search to
            // bring it into view.
            if (!name.equals(names[0])) {
                picker.mBinding.contactSearchEdt.setText(name.substring(0, 3));
                assertTrue(CallUser.await(() -> picker.adapter.getData().size() == 1, 30));
            }
            clickText(picker.mBinding.recyclerView, name);
        }
        // Tapping Done returns the picked members to whichever screen opened the picker.
        picker.completeTv.performClick();
    }

    /** Taps the chat's call icon and picks the call type in the list it shows. */
    private static void chooseCall(SingleChatActivity chat, int type) {
        // The icon shows a list of call types, and clickText searches the whole window for the
        // chosen type's string.
        chat.findViewById(R.id.iv_call).performClick();
        clickText(chat.getWindow().getDecorView(), chat.getString(type));
    }

    private SecondProcess second(Store.Account user, String answer) throws Exception {
        // Each process gets a token freshly issued for its own user, plus both server ports.
        return new SecondProcess(SecondCallUser.class, "im.user=" + user.userId, "im.token=" + store.issueToken(user.userId),
                "im.port=" + server.getTcpPort(), "im.httpPort=" + server.getHttpPort(), "call.answer=" + answer);
    }

    /**
     * The assertTrue guarantees a non-null controller; T is an unchecked cast, as in the other
     * call test.
     */
    private static <T extends CallParentActivity<?>> ActivityController<T> awaitPage() throws InterruptedException {
        AtomicReference<ActivityController<T>> page = new AtomicReference<>();
        assertTrue(CallUser.await(() -> {
            page.set(CallUser.nextCallPage());
            return page.get() != null;
        }, 30));
        return page.get();
    }

    /** Opens the chat by its route name, as the app's other screens do. */
    private Activity open(Activity from, String chat, String chatId) throws Exception {
        // The route is the chat package prefix plus the screen's simple name; name and avatar are
        // left empty.
        from.startActivity(ActivityRouter.createIntent("com.garmelio.im.chat." + chat)
                .putExtra("chatId", chatId).putExtra("chatName", "").putExtra("chatAvatar", ""));
        return startNext(from);
    }

    /** Logs in as alice on the login screen and opens the screen it starts, once connected. */
    private MainActivity login() throws Exception {
        // setup runs the screen through create, start and resume before the fields are typed into.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.mBinding.etAccount.setText("alice01");
        login.mBinding.inputPass.getEditText().setText("secret123");
        login.mBinding.btLogin.performClick();
        MainActivity main = (MainActivity) startNext(login);
        // The screen after login opens before the IM connection is up, so the connection is
        // awaited separately.
        assertTrue(CallUser.await(() -> ImSdk.getInstance().isConnected(), 60));
        return main;
    }

    /** Waits for the activity to start another and starts it as Android would (names resolved through the manifest). */
    private Activity startNext(Activity from) throws Exception {
        // Polls for the recorded intent for up to 30 seconds. The component is resolved through
        // the package manager, and targetActivity is set for an alias entry, so the real class is
        // built with the same intent and its extras.
        Intent[] next = new Intent[1];
        assertTrue(CallUser.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, 30));
        ActivityInfo info = app.getPackageManager().getActivityInfo(next[0].getComponent(), 0);
        String screen = info.targetActivity != null ? info.targetActivity : info.name;
        return Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), next[0]).setup().get();
    }

    /** Clicks the view showing the text, or the nearest clickable view holding it. */
    private static void clickText(View root, String text) {
        // A RecyclerView adds its rows only during a layout pass. The whole window is therefore
        // measured and laid out at a fixed 1080 by 1920 before the search; without this, list rows
        // could be missing.
        View top = root.getRootView();
        top.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        top.layout(0, 0, 1080, 1920);
        View found = findText(root, text);
        // The failure message is the text that was not found.
        assertNotNull(text, found);
        // Climbs until a clickable ancestor is found. If none exists, the topmost view reached is
        // clicked.
        while (!found.isClickable() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    /**
     * Matches the whole text exactly. Children are searched last to first, so when several views
     * show the same text, the one drawn on top is found first.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
