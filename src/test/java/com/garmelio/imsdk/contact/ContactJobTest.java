package com.garmelio.imsdk.contact;

import com.blankj.utilcode.util.SPUtils;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garmelio.base.http.model.LoginModel;
import com.garmelio.im.PeerClient;
import com.garmelio.im.activity.MainActivity;
import com.garmelio.im.fragment.ConversationFragment;
import com.garmelio.imsdk.contact.activity.ApplyAddActivity;
import com.garmelio.imsdk.contact.activity.ContactInviteNewActivity;
import com.garmelio.imsdk.contact.activity.ContactRemoveActivity;
import com.garmelio.im.chat.activity.GroupChatSettingActivity;
import com.garmelio.imsdk.contact.activity.GroupContactActivity;
import com.garmelio.imsdk.contact.activity.NewFriendActivity;
import com.garmelio.imsdk.contact.activity.SearchActivity;
import com.garmelio.imsdk.contact.activity.SearchFriendActivity;
import com.garmelio.imsdk.contact.activity.SubsetManagerActivity;
import com.garmelio.imsdk.contact.bean.SearchDataBean;
import com.garmelio.imsdk.contact.db.ContactDaoManager;
import com.garmelio.imsdk.contact.fragment.ContactTabFriendFragment;
import com.garmelio.imsdk.contact.fragment.ContactTabGroupFragment;
import com.garmelio.imsdk.contact.fragment.ContactTabSubsetFragment;
import com.garmelio.imsdk.contact.fragment.FriendFragment;
import com.garmelio.imsdk.contact.model.ContactEntity;
import com.garmelio.imsdk.contact.model.SubsetEntity;
import com.garmelio.imsdk.netty.im.callback.ImClientConnectStatusCallback;
import com.garmelio.redpack.AppScreens;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.http.EasyConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import imserver.HttpSide;
import imserver.ImServer;
import imserver.Store;
import unnamed.AppSettings;
import unnamed.CallbackRegistry;
import unnamed.ContactSync;
import unnamed.EventBus;
import unnamed.HttpRequester;
import unnamed.ImSdk;
import unnamed.MessageManager;
import unnamed.MessageStore;
import unnamed.ProgressEvent;

/**
 * The contact jobs as the app runs them against the IM server stand-in: a friend request found,
 * sent and agreed to, both users then seeing each other in the contacts tab, with the online flag
 * of a friend who comes online (after a sync, and as pushed to the subset tab); subsets created, renamed and deleted; the global search finding a
 * friend, a group and a message; a group created from the main screen with two friends, its owner
 * making a member an admin, muting one, handing the group over and removing one; a renamed group
 * in the group tab and a removed member's group tab; and the friend sync after more than one page.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactJobTest {
    ImServer server;
    Store store;
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /** The friend syncs ended in this test, each told by its last step (its online flags stored). */
    private final List<ProgressEvent> friendSyncEnds = new ArrayList<>();
    private final Observer<ProgressEvent> friendSyncEnd = told -> {
        if (told != null && told.getType() == 30002) {
            friendSyncEnds.add(told);
        }
    };

    @Before
    public void startServer() throws Exception {
        // SPUtils keeps the preferences of an earlier test's app, with its users' last sync times
        SPUtils.getInstance().clear();
        // and the message store its tables of an earlier test's database
        MessageStore.clearCache();
        // and the connection listeners of earlier test classes' screens, which would start more syncs
        CallbackRegistry.getInstance().getConnectStatusCallbacks().clear();
        EventBus.get().with("dataloadingProgress", ProgressEvent.class).observeForever(friendSyncEnd);
        // less the last one an earlier test's sync told, which the bus hands a new observer
        friendSyncEnds.clear();
        store = new Store();
        server = new ImServer(store);
        server.start(0);
        HttpRequester.init(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + server.getHttpPort());
        ImSdk.initConfig(RuntimeEnvironment.getApplication());
        ContactDaoManager.getInstance().init(RuntimeEnvironment.getApplication());
        // the store numbers users from 100001; 100002 is the file helper, which friend lists leave out
        store.createAccount(1, null, "system100001", "secret123", "System");
        store.createAccount(1, null, "filehelper", "secret123", "File helper");
    }

    @After
    public void stop() throws InterruptedException {
        EventBus.get().with("dataloadingProgress", ProgressEvent.class).removeObserver(friendSyncEnd);
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        settle();
        ContactDaoManager.getInstance().release();
        ImSdk.getInstance().closeConnection();
        server.stop();
    }

    /** An account with a token, as registering and logging in leave it. */
    User account(String name, String nickname) {
        Store.Account account = store.createAccount(1, null, name, "secret123", nickname);
        return new User(account.userId, store.issueToken(account.userId), nickname);
    }

    static final class User {
        final String uid;
        final String token;
        final String nickname;

        User(String uid, String token, String nickname) {
            this.uid = uid;
            this.token = token;
            this.nickname = nickname;
        }
    }

    /** The app as that user after login: login info, the HTTP token and the SDK's user id. */
    private void loginAs(User user) throws InterruptedException {
        settle();
        ContactDaoManager.getInstance().release();
        LoginModel login = new LoginModel();
        login.setUserUID(user.uid);
        login.setToken(user.token);
        login.setNickname(user.nickname);
        AppSettings.getInstance().saveLoginInfo(login);
        EasyConfig.getInstance().addHeader("token", user.token);
        ImSdk.getSdkConfig().setLoginId(user.uid);
    }

    /** Lets the lists' background reads of the contact store finish, as a logout waits for them. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Waits for the end of the friend syncs the friend tab started on opening: one for the
     * connection, and one more for a friend request event an earlier test told, which the bus
     * hands a new observer too.
     */
    private void awaitFriendSyncsEnd() throws InterruptedException {
        int syncs = EventBus.get().with("updateFriendApplyNum", Boolean.class).getValue() == null ? 1 : 2;
        assertTrue(await(() -> friendSyncEnds.size() >= syncs));
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Lays a list out at phone size so its rows exist as views. */
    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The contacts tab hosted as MainActivity hosts it, with its friend tab up. */
    private FriendFragment hostContactsTab() throws InterruptedException {
        FragmentActivity host = start(FragmentActivity.class, null);
        FriendFragment fragment = FriendFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(await(() -> {
            layOut(host.getWindow().getDecorView());
            return friendTab(host) != null && friendTab(host).isResumed();
        }));
        return fragment;
    }

    static ContactTabFriendFragment friendTab(FragmentActivity host) {
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ContactTabFriendFragment) {
                return (ContactTabFriendFragment) fragment;
            }
        }
        return null;
    }

    static boolean lists(FriendFragment tab, String friendUid) {
        ContactTabFriendFragment friends = friendTab(tab.requireActivity());
        if (friends == null) {
            return false;
        }
        for (ContactEntity contact : friends.adapter.getData()) {
            if (friendUid.equals(contact.getFriendUserUID())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aFriendRequestAgreedToPutsBothUsersInEachOthersFriendList() throws Exception {
        User alice = account("alice01", "Alice");
        User bob = account("bob01", "Bob");

        // alice finds bob by his account and sends him a request
        loginAs(alice);
        SearchFriendActivity search = start(SearchFriendActivity.class, null);
        search.mBinding.etAccount.setText("bob01");
        search.mBinding.btSearch.performClick();
        assertTrue(await(() -> search.adapter.getData().size() == 1));
        layOut(search.mBinding.rv);
        search.mBinding.rv.getChildAt(0).performClick();
        Intent applyIntent = shadowOf(search).getNextStartedActivity();
        assertEquals(ApplyAddActivity.class.getName(), applyIntent.getComponent().getClassName());
        ApplyAddActivity apply = start(ApplyAddActivity.class, applyIntent);
        apply.mBinding.contactApplyAddSendTv.performClick();
        assertTrue(await(apply::isFinishing));
        // an account nobody has finds no one: bob is no longer listed (a tap past the button's debounce)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        search.mBinding.etAccount.setText("nobody01");
        search.mBinding.btSearch.performClick();
        assertTrue(await(() -> search.adapter.getData().isEmpty()));

        // bob opens "new friends" from his contacts tab and agrees; back on the tab his friend
        // list syncs and shows alice
        loginAs(bob);
        FriendFragment bobsTab = hostContactsTab();
        ((View) bobsTab.newFriendNumView.getParent()).performClick();
        FragmentActivity bobsHost = bobsTab.requireActivity();
        Intent newFriendIntent = shadowOf(bobsHost).getNextStartedActivity();
        NewFriendActivity requests = start(NewFriendActivity.class, newFriendIntent);
        assertTrue(await(() -> requests.adapter.getData().size() == 1));
        layOut(requests.mBinding.rv);
        requests.mBinding.rv.getChildAt(0).findViewById(R.id.bt_agree).performClick();
        requests.getWindow().getDecorView().findViewById(com.garmelio.im.chat.R.id.pop_sure_tv).performClick();
        assertTrue(await(() -> shadowOf(requests).getResultCode() == Activity.RESULT_OK));
        requests.finish();
        shadowOf(bobsHost).receiveResult(newFriendIntent, Activity.RESULT_OK, null);
        assertTrue(await(() -> lists(bobsTab, alice.uid)));

        // alice's contacts tab shows bob once it syncs
        loginAs(alice);
        FriendFragment alicesTab = hostContactsTab();
        EventBus.get().with("updateConnectStatus", Boolean.class).setValue(true);
        assertTrue(await(() -> lists(alicesTab, bob.uid)));
    }

    @Test
    public void subsetsAreCreatedRenamedAndDeleted() throws Exception {
        User alice = account("alice01", "Alice");
        loginAs(alice);
        ContactSync.syncSubsets(alice.uid);
        assertTrue(await(() -> ContactDaoManager.getInstance().getSubsets(alice.uid).size() == 1));

        SubsetManagerActivity manager = start(SubsetManagerActivity.class, null);
        manager.addSubset("Work");
        assertTrue(await(() -> subset(alice.uid, "Work") != null && row(manager, "Work") >= 0));

        int row = row(manager, "Work");
        manager.onEditCommitted(row, manager.adapter.getItem(row), null, "Office");
        assertTrue(await(() -> subset(alice.uid, "Office") != null && subset(alice.uid, "Work") == null));

        row = row(manager, "Office");
        manager.onDeleteClicked(row, manager.adapter.getItem(row));
        assertTrue(await(() -> ContactDaoManager.getInstance().getSubsets(alice.uid).size() == 1));

        // a full sync from the server agrees with the store
        ContactDaoManager.getInstance().clearSubsets(alice.uid);
        SPUtils.getInstance().put("SubsetList_lastSyncTime_" + alice.uid, "0");
        ContactSync.syncSubsets(alice.uid);
        assertTrue(await(() -> ContactDaoManager.getInstance().getSubsets(alice.uid).size() == 1));
        assertEquals(null, subset(alice.uid, "Office"));
    }

    /**
     * A rename typed into a row, then "Finish": the server holds it, though the screen is gone
     * when the answer comes. The default subset's row, focused and left, keeps its empty name.
     */
    @Test
    public void aRenameTypedBeforeFinishIsKept() throws Exception {
        User alice = account("alice01", "Alice");
        assertTrue(server.getHttpSide().dispatch("POST", "/biz/userGroup/createUserGroup", "{\"ugName\":\"Work\"}",
                Collections.singletonMap("token", alice.token), "127.0.0.1").body.contains("10000"));
        loginAs(alice);
        ContactSync.syncSubsets(alice.uid);
        assertTrue(await(() -> subsetNames(alice.uid).equals(Arrays.asList("", "Work"))));

        ActivityController<SubsetManagerActivity> controller = Robolectric.buildActivity(SubsetManagerActivity.class).setup();
        SubsetManagerActivity manager = controller.get();
        layOut(manager.mBinding.rv);
        assertTrue(manager.mBinding.rv.getChildAt(0).findViewById(R.id.et).requestFocus());
        EditText work = manager.mBinding.rv.getChildAt(1).findViewById(R.id.et);
        assertTrue(work.requestFocus());
        work.setText("Office");
        manager.mBinding.areaActionBar.headerRightTv.performClick();
        assertTrue(manager.isFinishing());
        controller.pause().stop().destroy();
        assertTrue(await(() -> subsetNames(alice.uid).equals(Arrays.asList("", "Office"))));

        ContactDaoManager.getInstance().clearSubsets(alice.uid);
        SPUtils.getInstance().put("SubsetList_lastSyncTime_" + alice.uid, "0");
        ContactSync.syncSubsets(alice.uid);
        assertTrue(await(() -> subsetNames(alice.uid).equals(Arrays.asList("", "Office"))));
    }

    /** A subset dragged by its handle above another: both take their new places, here and on the server. */
    @Test
    public void aSubsetDraggedAboveAnotherTakesItsPlace() throws Exception {
        User alice = account("alice01", "Alice");
        for (String name : new String[]{"Work", "Home"}) {
            assertTrue(server.getHttpSide().dispatch("POST", "/biz/userGroup/createUserGroup", "{\"ugName\":\"" + name + "\"}",
                    Collections.singletonMap("token", alice.token), "127.0.0.1").body.contains("10000"));
        }
        loginAs(alice);
        ContactSync.syncSubsets(alice.uid);
        assertTrue(await(() -> subsetNames(alice.uid).equals(Arrays.asList("", "Work", "Home"))));

        SubsetManagerActivity manager = start(SubsetManagerActivity.class, null);
        dragByHandle(manager.mBinding.rv, 2, 1);
        assertTrue(await(() -> subsetNames(alice.uid).equals(Arrays.asList("", "Home", "Work"))));

        ContactDaoManager.getInstance().clearSubsets(alice.uid);
        SPUtils.getInstance().put("SubsetList_lastSyncTime_" + alice.uid, "0");
        ContactSync.syncSubsets(alice.uid);
        assertTrue(await(() -> subsetNames(alice.uid).equals(Arrays.asList("", "Home", "Work"))));
    }

    private static List<String> subsetNames(String uid) {
        List<String> names = new ArrayList<>();
        for (SubsetEntity subset : ContactDaoManager.getInstance().getSubsets(uid)) {
            names.add(subset.getUgName());
        }
        return names;
    }

    /** A finger on a row's drag handle, moved up over the row above and lifted. */
    private static void dragByHandle(RecyclerView rv, int from, int to) {
        layOut(rv);
        View row = rv.getChildAt(from);
        View handle = row.findViewById(R.id.bt_move);
        float x = handle.getWidth() / 2f;
        float y = handle.getHeight() / 2f;
        for (View v = handle; v != rv; v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        float endY = y - (row.getTop() - rv.getChildAt(to).getTop()) - row.getHeight() / 4f;
        long down = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, x, y + (endY - y) * step / 10, 0));
            layOut(rv);
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x, endY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The manager's row showing that subset name, or -1. */
    private static int row(SubsetManagerActivity manager, String name) {
        for (int i = 0; i < manager.adapter.getData().size(); i++) {
            if (name.equals(manager.adapter.getData().get(i).getUgName())) {
                return i;
            }
        }
        return -1;
    }

    private static SubsetEntity subset(String uid, String name) {
        for (SubsetEntity subset : ContactDaoManager.getInstance().getSubsets(uid)) {
            if (name.equals(subset.getUgName())) {
                return subset;
            }
        }
        return null;
    }

    @Test
    public void searchFindsAFriend() throws Exception {
        User alice = account("alice01", "Alice");
        User bob = account("bob01", "Bob");
        befriend(alice, bob);
        loginAs(alice);
        FriendFragment tab = hostContactsTab();
        EventBus.get().with("updateConnectStatus", Boolean.class).setValue(true);
        assertTrue(await(() -> lists(tab, bob.uid)));

        SearchActivity search = start(SearchActivity.class, null);
        search.mBinding.search.setText("Bo");
        search.mBinding.searchIv.performClick();
        assertTrue(await(() -> {
            for (SearchDataBean bean : search.adapter.getData()) {
                if (bean.getItemType() == 3 && bob.uid.equals(bean.getContactEntity().getFriendUserUID())) {
                    return true;
                }
            }
            return false;
        }));
    }

    /**
     * A friend who comes online after the first sync: the next sync (as a reconnect starts it)
     * asks for the online ids, and his row shows the online flag.
     */
    @Test
    public void aFriendWhoComesOnlineShowsTheOnlineFlag() throws Exception {
        User alice = account("alice01", "Alice");
        User bob = account("bob01", "Bob");
        befriend(bob, alice);
        loginAs(alice);
        EventBus.get().with("updateConnectStatus", Boolean.class).setValue(true); // up before the tab opens: each of its lists syncs once
        FriendFragment tab = hostContactsTab();
        assertTrue(await(() -> lists(tab, bob.uid)));
        awaitFriendSyncsEnd();
        assertFalse(onlineFlagShown(tab, bob));

        try (PeerClient peer = new PeerClient(server.getTcpPort(), bob.uid, bob.token)) {
            assertTrue(await(() -> server.getTcpSide().isOnline(bob.uid)));
            EventBus.get().with("updateConnectStatus", Boolean.class).setValue(true);
            assertTrue(await(() -> onlineFlagShown(tab, bob)));
        }
    }

    /**
     * A friend made while alice's subset tab shows lands in her default subset there, and his
     * coming online is pushed to her: his row shows the online flag and the subset counts him.
     */
    @Test
    public void aNewFriendComingOnlineIsFlaggedInTheSubsetTab() throws Exception {
        User alice = account("alice01", "Alice");
        User bob = account("bob01", "Bob");
        loginAs(alice);
        connect(alice);
        EventBus.get().with("updateConnectStatus", Boolean.class).setValue(true); // up before the tab opens: each of its lists syncs once
        ContactTabSubsetFragment subsets = tabPage(hostContactsTab(), 2, ContactTabSubsetFragment.class);
        assertTrue(await(() -> "0/0".equals(subsetRowText(subsets, R.id.tv_subset_count))));
        awaitFriendSyncsEnd();
        int syncs = friendSyncEnds.size();

        befriend(bob, alice); // pushed to alice, whose friend tab syncs
        assertTrue(await(() -> "0/1".equals(subsetRowText(subsets, R.id.tv_subset_count))));
        assertTrue(await(() -> friendSyncEnds.size() > syncs));

        try (PeerClient peer = new PeerClient(server.getTcpPort(), bob.uid, bob.token)) {
            assertTrue(await(() -> "1/1".equals(subsetRowText(subsets, R.id.tv_subset_count))));
            layOut(subsets.binding.rvGroup);
            assertEquals(View.VISIBLE, subsets.binding.rvGroup.getChildAt(1).findViewById(R.id.iv_online).getVisibility());
        }
    }

    /** The text of the first row of the subset tab that has the view. */
    private static String subsetRowText(ContactTabSubsetFragment subsets, int id) {
        layOut(subsets.binding.rvGroup);
        for (int i = 0; i < subsets.binding.rvGroup.getChildCount(); i++) {
            TextView text = subsets.binding.rvGroup.getChildAt(i).findViewById(id);
            if (text != null) {
                return text.getText().toString();
            }
        }
        return null;
    }

    private static boolean onlineFlagShown(FriendFragment tab, User friend) {
        ContactTabFriendFragment friends = friendTab(tab.requireActivity());
        layOut(friends.binding.rvFriend);
        for (int i = 0; i < friends.binding.rvFriend.getChildCount(); i++) {
            View row = friends.binding.rvFriend.getChildAt(i);
            if (friend.nickname.contentEquals(((TextView) row.findViewById(R.id.tv_name)).getText())) {
                return row.findViewById(R.id.iv_online).getVisibility() == View.VISIBLE;
            }
        }
        return false;
    }

    /**
     * The global search finds a group by a member's name and a message by a word of it; the group
     * row opens the group chat, the message row opens the chat at that message.
     */
    @Test
    public void searchFindsAGroupAndAMessage() throws Exception {
        User alice = account("alice01", "Alice");
        User bob = account("bob01", "Bob");
        User carol = account("carol01", "Carol");
        befriend(bob, alice);
        String groupId = createGroup(alice, bob, carol);
        loginAs(alice);
        connect(alice);
        try (PeerClient peer = new PeerClient(server.getTcpPort(), bob.uid, bob.token)) {
            peer.sendText(alice.uid, "ask Carol about the lake");
            assertTrue(await(() -> MessageManager.getInstance().getLatestMessage(bob.uid) != null));
        }
        ContactTabGroupFragment groups = tabPage(hostContactsTab(), 1, ContactTabGroupFragment.class);
        EventBus.get().with("updateConnectStatus", Boolean.class).setValue(true);
        assertTrue(await(() -> groupRows(groups).size() == 1));

        SearchActivity search = start(SearchActivity.class, null);
        search.mBinding.search.setText("Carol");
        search.mBinding.searchIv.performClick();
        assertTrue(await(() -> searchRow(search, 4) >= 0 && searchRow(search, 5) >= 0));
        layOut(search.mBinding.rvData);
        search.mBinding.rvData.getChildAt(searchRow(search, 4)).performClick();
        Intent group = shadowOf(search).getNextStartedActivity();
        assertEquals("com.garmelio.im.chat.activity.GroupChatActivity", group.getComponent().getClassName());
        assertEquals(groupId, group.getStringExtra("chatId"));

        search.mBinding.rvData.getChildAt(searchRow(search, 5)).performClick();
        Intent chat = shadowOf(search).getNextStartedActivity();
        assertEquals("com.garmelio.im.chat.activity.SingleChatActivity", chat.getComponent().getClassName());
        assertEquals(bob.uid, chat.getStringExtra("chatId"));
        assertTrue(chat.getBooleanExtra("isComeInWithPosition", false));
        assertEquals(MessageManager.getInstance().getLatestMessage(bob.uid).getFp(), chat.getStringExtra("positionMsgFp"));
    }

    static int searchRow(SearchActivity search, int type) {
        for (int i = 0; i < search.adapter.getData().size(); i++) {
            if (search.adapter.getData().get(i).getItemType() == type) {
                return i;
            }
        }
        return -1;
    }

    /** The owner renames the group: its members are told, and bob's group tab shows the new name. */
    @Test
    public void aRenamedGroupShowsItsNewNameInTheGroupTab() throws Exception {
        User alice = account("alice01", "Alice");
        User bob = account("bob01", "Bob");
        User carol = account("carol01", "Carol");
        String groupId = createGroup(alice, bob, carol);
        loginAs(bob);
        connect(bob);
        EventBus.get().with("updateConnectStatus", Boolean.class).setValue(true); // up before the tab opens: each of its lists syncs once
        ContactTabGroupFragment groups = tabPage(hostContactsTab(), 1, ContactTabGroupFragment.class);
        assertTrue(await(() -> groupRows(groups).contains("Alice, Bob, Carol")));

        renameGroup(alice, groupId, "Lake trip");
        assertTrue(await(() -> groupRows(groups).equals(Collections.singletonList("Lake trip"))));
    }

    /**
     * The owner renames her group: her own group tab shows the new name too, also when the contact
     * store has been read afresh since the tab loaded (her friend list, here).
     */
    @Test
    public void aGroupRenamedByItsOwnerShowsItsNewNameInHerGroupTab() throws Exception {
        User alice = account("alice01", "Alice");
        User bob = account("bob01", "Bob");
        User carol = account("carol01", "Carol");
        befriend(bob, alice);
        befriend(carol, alice);
        String groupId = createGroup(alice, bob, carol);
        loginAs(alice);
        connect(alice);
        EventBus.get().with("updateConnectStatus", Boolean.class).setValue(true); // up before the tab opens: each of its lists syncs once
        ContactTabGroupFragment groups = tabPage(hostContactsTab(), 1, ContactTabGroupFragment.class);
        assertTrue(await(() -> groupRows(groups).contains("Alice, Bob, Carol")
                && ContactDaoManager.getInstance().getFriendPages(alice.uid, true).size() == 2));

        renameGroup(alice, groupId, "Lake trip");
        assertTrue(await(() -> groupRows(groups).equals(Collections.singletonList("Lake trip"))));
    }

    /** A member removed from a group by its owner: the group leaves his group tab. */
    @Test
    public void aRemovedMemberLosesTheGroupFromHisGroupTab() throws Exception {
        User alice = account("alice01", "Alice");
        User bob = account("bob01", "Bob");
        User carol = account("carol01", "Carol");
        String groupId = createGroup(alice, bob, carol);
        loginAs(bob);
        connect(bob);
        EventBus.get().with("updateConnectStatus", Boolean.class).setValue(true); // up before the tab opens: each of its lists syncs once
        ContactTabGroupFragment groups = tabPage(hostContactsTab(), 1, ContactTabGroupFragment.class);
        assertTrue(await(() -> groupRows(groups).size() == 1));

        removeFromGroup(alice, groupId, bob);
        // the tab can show no rows for a moment while it reloads, so the store must agree
        assertTrue(await(() -> groupRows(groups).isEmpty() && ContactDaoManager.getInstance().getGroup(bob.uid, groupId) == null));
    }

    /** A group bob joined and was removed from while away: the next sync renames his other group and leaves that one out. */
    @Test
    public void aGroupJoinedAndLeftBetweenTwoSyncsIsNotListed() throws Exception {
        User alice = account("alice01", "Alice");
        User bob = account("bob01", "Bob");
        User carol = account("carol01", "Carol");
        String kept = createGroup(alice, bob, carol);
        loginAs(bob);
        EventBus.get().with("updateConnectStatus", Boolean.class).setValue(true); // up before the tab opens: each of its lists syncs once
        ContactTabGroupFragment groups = tabPage(hostContactsTab(), 1, ContactTabGroupFragment.class);
        assertTrue(await(() -> groupRows(groups).size() == 1));

        String left = createGroup(alice, bob, carol);
        removeFromGroup(alice, left, bob);
        renameGroup(alice, kept, "Lake trip");
        EventBus.get().with("updateConnectStatus", Boolean.class).setValue(true);
        assertTrue(await(() -> groupRows(groups).equals(Collections.singletonList("Lake trip"))));
        assertNull(ContactDaoManager.getInstance().getGroup(bob.uid, left));
    }

    /** A user in more than one page of groups: the full sync keeps every page, and the group tab lists all of them. */
    @Test
    public void aGroupListLongerThanOnePageKeepsEveryGroup() throws Exception {
        User alice = account("alice01", "Alice");
        for (int i = 0; i < 101; i++) {
            GroupSetup.create(server, alice.token);
        }
        loginAs(alice);
        EventBus.get().with("updateConnectStatus", Boolean.class).setValue(true); // up before the tab opens: each of its lists syncs once
        ContactTabGroupFragment groups = tabPage(hostContactsTab(), 1, ContactTabGroupFragment.class);
        assertTrue(await(() -> groups.binding.rvGroup.getAdapter().getItemCount() == 101));
    }

    /** The contacts tab turned to one of its pages (1 groups, 2 subsets). */
    static <T extends Fragment> T tabPage(FriendFragment tab, int index, Class<T> type) throws InterruptedException {
        FragmentActivity host = tab.requireActivity();
        find(host.getWindow().getDecorView(), ViewPager2.class).setCurrentItem(index, false);
        List<T> pages = new ArrayList<>();
        assertTrue(await(() -> {
            layOut(host.getWindow().getDecorView());
            for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.isResumed()) {
                    pages.add(type.cast(fragment));
                }
            }
            return !pages.isEmpty();
        }));
        return pages.get(0);
    }

    /** The names the group tab shows, row by row. */
    static List<String> groupRows(ContactTabGroupFragment groups) {
        layOut(groups.binding.rvGroup);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < groups.binding.rvGroup.getChildCount(); i++) {
            TextView name = groups.binding.rvGroup.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /** The owner renames her group, straight at the server. */
    private void renameGroup(User owner, String groupId, String name) {
        assertTrue(server.getHttpSide().dispatch("POST", "/biz/group/groupName",
                "{\"groupId\":\"" + groupId + "\",\"groupName\":\"" + name + "\"}",
                Collections.singletonMap("token", owner.token), "127.0.0.1").body.contains("10000"));
    }

    /** The owner removes a member from her group, straight at the server. */
    private void removeFromGroup(User owner, String groupId, User member) {
        assertTrue(server.getHttpSide().dispatch("POST", "/biz/group/kickGroupMember",
                "{\"groupId\":\"" + groupId + "\",\"groupMemberUidList\":[\"" + member.uid + "\"]}",
                Collections.singletonMap("token", owner.token), "127.0.0.1").body.contains("10000"));
    }

    /** A request and its acceptance, straight at the server, for tests about what follows. */
    void befriend(User from, User to) {
        HttpSide http = server.getHttpSide();
        assertTrue(http.dispatch("POST", "/biz/friend/addFriend", "{\"friendUserUid\":\"" + to.uid + "\"}",
                Collections.singletonMap("token", from.token), "127.0.0.1").body.contains("10000"));
        assertTrue(http.dispatch("POST", "/biz/friend/friendReqVerify", "{\"friendUserUid\":\"" + from.uid + "\"}",
                Collections.singletonMap("token", to.token), "127.0.0.1").body.contains("10000"));
    }

    /**
     * The friend sync pages 100 at a time. A later sync starts again at page 1, so a friend added
     * after a two-page first sync is picked up.
     */
    @Test
    public void aSyncAfterASecondPageStartsAtThePageOne() throws Exception {
        User alice = account("alice01", "Alice");
        for (int i = 0; i < 101; i++) {
            befriend(account("user" + i, "User " + i), alice);
        }
        loginAs(alice);
        EventBus.get().with("updateConnectStatus", Boolean.class).setValue(true); // up before the tab opens: each of its lists syncs once
        FriendFragment tab = hostContactsTab();
        assertTrue(await(() -> ContactDaoManager.getInstance().getFriendPages(alice.uid, false).size() == 101));

        awaitFriendSyncsEnd();
        User zoe = account("zoe01", "Zoe");
        befriend(zoe, alice);
        EventBus.get().with("updateFriendApplyNum", Boolean.class).setValue(true);
        assertTrue(await(() -> lists(tab, zoe.uid)));
        assertNotNull(ContactDaoManager.getInstance().getFriend(alice.uid, zoe.uid));
    }

    /** The owner's member list in mute mode: one member picked and muted for the first duration. */
    @Test
    public void theOwnerMutesAMemberFromTheMemberList() throws Exception {
        User alice = account("alice01", "Alice");
        User bob = account("bob01", "Bob");
        User carol = account("carol01", "Carol");
        loginAs(alice);
        connect(alice);
        String groupId = createGroup(alice, bob, carol);

        GroupContactActivity members = memberList(groupId, 3);
        tapMember(members, carol);
        members.mBinding.areaActionBar.headerRightTv.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView durations = sheet.findViewById(R.id.forbid_rv);
        layOut(durations);
        durations.getChildAt(0).performClick();
        assertTrue(await(members::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(members).getResultCode());

        long mutedUntil = groupInfo(groupId, carol).get("canMsgTime").getAsLong();
        assertTrue(mutedUntil > System.currentTimeMillis());
    }

    /**
     * From the main screen: the conversations tab's "+" menu creates a group with two friends
     * picked from the contact list; the server holds it with alice as its owner, and her group tab
     * lists it.
     */
    @Test
    public void aGroupIsCreatedWithTwoFriends() throws Exception {
        User alice = account("alice01", "Alice");
        User bob = account("bob01", "Bob");
        User carol = account("carol01", "Carol");
        befriend(bob, alice);
        befriend(carol, alice);
        loginAs(alice);
        connect(alice);
        MainActivity main = start(MainActivity.class, null);
        main.tabs[1].performClick();
        EventBus.get().with("updateConnectStatus", Boolean.class).setValue(true);
        assertTrue(await(() -> ContactDaoManager.getInstance().getFriendPages(alice.uid, true).size() == 2));
        ContactTabGroupFragment groups = tabPage((FriendFragment) main.pages[1], 1, ContactTabGroupFragment.class);

        main.tabs[0].performClick();
        ((ConversationFragment) main.pages[0]).binding.fragmentConversationAddIv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View item = AppScreens.find(main.getWindow().getDecorView(), main.getString(R.string.contact_search_add_group));
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(ContactInviteNewActivity.class.getName(), pick.getComponent().getClassName());
        ContactInviteNewActivity picker = start(ContactInviteNewActivity.class, pick);
        for (int i = 0; i < 2; i++) {
            layOut(picker.mBinding.recyclerView);
            picker.mBinding.recyclerView.getChildAt(i).performClick();
        }
        picker.mBinding.areaActionBar.headerRightTv.performClick();
        assertTrue(await(picker::isFinishing));

        JsonObject list = JsonParser.parseString(server.getHttpSide().dispatch("POST", "/biz/group/list", "{}",
                Collections.singletonMap("token", alice.token), "127.0.0.1").body).getAsJsonObject().getAsJsonObject("data");
        assertEquals(1, list.get("total").getAsInt());
        String groupId = list.getAsJsonArray("rows").get(0).getAsJsonObject().get("groupId").getAsString();
        assertEquals(2, roleIn(groupId, alice, alice));
        assertEquals(0, roleIn(groupId, alice, bob));
        assertEquals(0, roleIn(groupId, alice, carol));
        main.tabs[1].performClick();
        assertTrue(await(() -> groupRows(groups).equals(Collections.singletonList("Alice, Bob, Carol"))));
    }

    /** The owner's member list in admin mode: a member picked and made an admin. */
    @Test
    public void theOwnerMakesAMemberAnAdmin() throws Exception {
        User alice = account("alice01", "Alice");
        User bob = account("bob01", "Bob");
        User carol = account("carol01", "Carol");
        loginAs(alice);
        connect(alice);
        String groupId = createGroup(alice, bob, carol);

        GroupContactActivity members = memberList(groupId, 2);
        tapMember(members, bob);
        members.mBinding.areaActionBar.headerRightTv.performClick();
        assertTrue(await(members::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(members).getResultCode());
        assertEquals(1, roleIn(groupId, alice, bob));
        assertEquals(0, roleIn(groupId, alice, carol));
    }

    /** The owner's member list in transfer mode: a member tapped and confirmed becomes the owner. */
    @Test
    public void theOwnerHandsTheGroupToAMember() throws Exception {
        User alice = account("alice01", "Alice");
        User bob = account("bob01", "Bob");
        User carol = account("carol01", "Carol");
        loginAs(alice);
        connect(alice);
        String groupId = createGroup(alice, bob, carol);

        GroupContactActivity members = memberList(groupId, 1);
        tapMember(members, carol);
        members.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        assertTrue(await(members::isFinishing));
        Intent settings = shadowOf(members).getNextStartedActivity();
        assertEquals("com.garmelio.im.chat.GroupChatSettingActivity", settings.getComponent().getClassName());
        assertEquals(groupId, settings.getStringExtra("chatId"));
        assertEquals(2, roleIn(groupId, alice, carol));
        assertEquals(0, roleIn(groupId, alice, alice));
    }

    /** The group member list as the group's settings open it for the owner, in one of its modes. */
    private GroupContactActivity memberList(String groupId, int operateType) throws InterruptedException {
        GroupChatSettingActivity settings = start(GroupChatSettingActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), GroupChatSettingActivity.class).putExtra("chatId", groupId));
        assertTrue(await(() -> settings.groupRole == 2));
        TextView[] rows = {settings.mBinding.tvTransfer, settings.mBinding.tvAdmins, settings.mBinding.tvForbid};
        rows[operateType - 1].performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        GroupContactActivity members = start(GroupContactActivity.class, intent);
        assertTrue(await(() -> members.adapter.getData().size() == 2));
        layOut(members.mBinding.recyclerView);
        return members;
    }

    private static void tapMember(GroupContactActivity members, User member) {
        for (int i = 0; i < members.adapter.getData().size(); i++) {
            if (member.uid.equals(members.adapter.getData().get(i).getUserUid())) {
                members.mBinding.recyclerView.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError(member.nickname + " is not listed");
    }

    /** The group as the server tells it to a member. */
    private JsonObject groupInfo(String groupId, User asker) {
        return GroupSetup.info(server, groupId, asker.token);
    }

    private int roleIn(String groupId, User asker, User member) {
        for (JsonElement row : groupInfo(groupId, asker).getAsJsonArray("groupMemberList")) {
            if (member.uid.equals(row.getAsJsonObject().get("userUid").getAsString())) {
                return row.getAsJsonObject().get("role").getAsInt();
            }
        }
        return -1;
    }

    /** The owner removes a member from the group through the remove-members screen. */
    @Test
    public void theOwnerRemovesAMember() throws Exception {
        User alice = account("alice01", "Alice");
        User bob = account("bob01", "Bob");
        User carol = account("carol01", "Carol");
        loginAs(alice);
        connect(alice);
        String groupId = createGroup(alice, bob, carol);

        ContactRemoveActivity remove = openRemoveMembers(groupId);
        layOut(remove.mBinding.recyclerView);
        for (int i = 0; i < remove.adapter.getData().size(); i++) {
            if (carol.uid.equals(remove.adapter.getData().get(i).getFriendUserUID())) {
                remove.mBinding.recyclerView.getChildAt(i).performClick();
            }
        }
        remove.completeTv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        remove.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        assertTrue(await(remove::isFinishing));

        String members = server.getHttpSide().dispatch("POST", "/biz/group/getGroupInfo",
                "{\"groupId\":\"" + groupId + "\"}", Collections.singletonMap("token", alice.token), "127.0.0.1").body;
        assertTrue(members.contains(bob.uid));
        assertFalse(members.contains(carol.uid));
    }

    /** Typed key by key, each key starting a search: the remove-members list shows bob once. */
    @Test
    public void theRemoveMembersSearchTypedKeyByKeyListsAMemberOnce() throws Exception {
        User alice = account("alice01", "Alice");
        User bob = account("bob01", "Bob");
        User carol = account("carol01", "Carol");
        loginAs(alice);
        connect(alice);
        String groupId = createGroup(alice, bob, carol);

        ContactRemoveActivity remove = openRemoveMembers(groupId);
        remove.mBinding.contactSearchEdt.append("b");
        remove.mBinding.contactSearchEdt.append("o");
        // the search's answer replaces the member list (carol leaves it); then both searches have answered
        assertTrue(await(() -> !remove.adapter.getData().isEmpty() && remove.adapter.getData().stream()
                .noneMatch(c -> carol.uid.equals(c.getFriendUserUID()))));
        settle();
        assertEquals(1, remove.adapter.getData().stream().filter(c -> bob.uid.equals(c.getFriendUserUID())).count());
    }

    /** The owner's remove-members screen of the group, once it lists the two other members. */
    private ContactRemoveActivity openRemoveMembers(String groupId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactRemoveActivity.class)
                .putExtra("mChatId", groupId).putExtra("mGroupRole", 2);
        ContactRemoveActivity remove = start(ContactRemoveActivity.class, intent);
        assertTrue(await(() -> remove.adapter.getData().size() == 2));
        return remove;
    }

    /** A group of the owner and two members, made straight at the server for the member screens. */
    String createGroup(User owner, User member1, User member2) {
        return GroupSetup.create(server, owner.token, member1.uid, member2.uid);
    }

    /** The user's TCP connection, authenticated, as the app opens it after login. */
    private void connect(User user) throws InterruptedException {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        ImSdk.getSdkConfig().setToken(user.token);
        // an earlier test's connection is closed first, so only this one counts as up
        ImSdk.getInstance().closeConnection();
        boolean[] connected = new boolean[1];
        CallbackRegistry.getInstance().addConnectStatusCallback(new ImClientConnectStatusCallback() {
            @Override
            public void onConnected(boolean success) {
                connected[0] = success;
            }

            @Override
            public void onConnectFailed() {
            }

            @Override
            public void onTokenExpired() {
            }

            @Override
            public void onConnecting() {
            }
        });
        ImSdk.getInstance().authenticate(user.uid, user.token);
        String address = "127.0.0.1:" + server.getTcpPort();
        ImSdk.getInstance().connectServers(address, Collections.singletonList(address));
        assertTrue(await(() -> connected[0]));
    }
}
