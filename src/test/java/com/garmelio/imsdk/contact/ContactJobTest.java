package com.garmelio.imsdk.contact;

import com.blankj.utilcode.util.SPUtils;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garmelio.base.http.model.LoginModel;
import com.garmelio.imsdk.contact.activity.ApplyAddActivity;
import com.garmelio.imsdk.contact.activity.ContactRemoveActivity;
import com.garmelio.imsdk.contact.activity.GroupContactActivity;
import com.garmelio.imsdk.contact.activity.NewFriendActivity;
import com.garmelio.imsdk.contact.activity.SearchActivity;
import com.garmelio.imsdk.contact.activity.SearchFriendActivity;
import com.garmelio.imsdk.contact.activity.SubsetManagerActivity;
import com.garmelio.imsdk.contact.bean.SearchDataBean;
import com.garmelio.imsdk.contact.db.ContactDaoManager;
import com.garmelio.imsdk.contact.fragment.ContactTabFriendFragment;
import com.garmelio.imsdk.contact.fragment.FriendFragment;
import com.garmelio.imsdk.contact.model.ContactEntity;
import com.garmelio.imsdk.contact.model.SubsetEntity;
import com.garmelio.imsdk.netty.im.callback.ImClientConnectStatusCallback;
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

import java.util.ArrayList;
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

/**
 * The contact jobs as the app runs them against the IM server stand-in: a friend request found,
 * sent and agreed to, both users then seeing each other in the contacts tab; subsets created,
 * renamed and deleted; the global search finding a friend; the owner muting a group member from
 * the member list and removing one; and the friend sync after more than one page.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactJobTest {
    private ImServer server;
    private Store store;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // SPUtils keeps the preferences of an earlier test's app, with its users' last sync times
        SPUtils.getInstance().clear();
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
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        settle();
        ContactDaoManager.getInstance().release();
        ImSdk.getInstance().closeConnection();
        server.stop();
    }

    /** An account with a token, as registering and logging in leave it. */
    private User account(String name, String nickname) {
        Store.Account account = store.createAccount(1, null, name, "secret123", nickname);
        return new User(account.userId, store.issueToken(account.userId), nickname);
    }

    private static final class User {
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

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    private static boolean await(BooleanSupplier condition) throws InterruptedException {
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
    private static void layOut(View view) {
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

    private static ContactTabFriendFragment friendTab(FragmentActivity host) {
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ContactTabFriendFragment) {
                return (ContactTabFriendFragment) fragment;
            }
        }
        return null;
    }

    private static boolean lists(FriendFragment tab, String friendUid) {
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
        assertTrue(await(() -> subset(alice.uid, "Work") != null));

        manager.reload();
        SubsetEntity work = subset(alice.uid, "Work");
        int row = manager.adapter.getItemPosition(work);
        manager.onEditCommitted(row, manager.adapter.getItem(row), null, "Office");
        assertTrue(await(() -> subset(alice.uid, "Office") != null && subset(alice.uid, "Work") == null));

        manager.reload();
        SubsetEntity office = subset(alice.uid, "Office");
        row = manager.adapter.getItemPosition(office);
        manager.onDeleteClicked(row, manager.adapter.getItem(row));
        assertTrue(await(() -> ContactDaoManager.getInstance().getSubsets(alice.uid).size() == 1));

        // a full sync from the server agrees with the store
        ContactDaoManager.getInstance().clearSubsets(alice.uid);
        com.blankj.utilcode.util.SPUtils.getInstance().put("SubsetList_lastSyncTime_" + alice.uid, "0");
        ContactSync.syncSubsets(alice.uid);
        assertTrue(await(() -> ContactDaoManager.getInstance().getSubsets(alice.uid).size() == 1));
        assertEquals(null, subset(alice.uid, "Office"));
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

    /** A request and its acceptance, straight at the server, for tests about what follows. */
    private void befriend(User from, User to) {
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
        FriendFragment tab = hostContactsTab();
        EventBus.get().with("updateConnectStatus", Boolean.class).setValue(true);
        assertTrue(await(() -> ContactDaoManager.getInstance().getFriendPages(alice.uid, false).size() == 101));

        settle(); // the first sync's last step (its sync time, the online pages) done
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

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupContactActivity.class)
                .putExtra("mChatId", groupId).putExtra("operateType", 3).putExtra("groupRole", 2);
        GroupContactActivity members = start(GroupContactActivity.class, intent);
        assertTrue(await(() -> members.adapter.getData().size() == 2));
        layOut(members.mBinding.recyclerView);
        int carolsRow = -1;
        for (int i = 0; i < members.adapter.getData().size(); i++) {
            if (carol.uid.equals(members.adapter.getData().get(i).getUserUid())) {
                carolsRow = i;
            }
        }
        members.mBinding.recyclerView.getChildAt(carolsRow).performClick();
        members.mBinding.areaActionBar.headerRightTv.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView durations = sheet.findViewById(R.id.forbid_rv);
        layOut(durations);
        durations.getChildAt(0).performClick();
        assertTrue(await(members::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(members).getResultCode());

        long mutedUntil = JsonParser.parseString(server.getHttpSide().dispatch("POST", "/biz/group/getGroupInfo",
                        "{\"groupId\":\"" + groupId + "\"}", Collections.singletonMap("token", carol.token), "127.0.0.1").body)
                .getAsJsonObject().getAsJsonObject("data").get("canMsgTime").getAsLong();
        assertTrue(mutedUntil > System.currentTimeMillis());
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

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactRemoveActivity.class)
                .putExtra("mChatId", groupId).putExtra("mGroupRole", 2);
        ContactRemoveActivity remove = start(ContactRemoveActivity.class, intent);
        assertTrue(await(() -> remove.adapter.getData().size() == 2));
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

    /** A group of the owner and two members, made straight at the server for the member screens. */
    private String createGroup(User owner, User member1, User member2) {
        return JsonParser.parseString(server.getHttpSide().dispatch("POST", "/biz/group/createGroup",
                        "{\"groupMemberParams\":[{\"userUid\":\"" + member1.uid + "\"},{\"userUid\":\"" + member2.uid + "\"}]}",
                        Collections.singletonMap("token", owner.token), "127.0.0.1").body)
                .getAsJsonObject().getAsJsonObject("data").get("groupId").getAsString();
    }

    /** The user's TCP connection, authenticated, as the app opens it after login. */
    private void connect(User user) throws InterruptedException {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        ImSdk.getSdkConfig().setToken(user.token);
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
