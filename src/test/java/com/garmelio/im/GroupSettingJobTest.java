/*
 * Drives the group settings screen under Robolectric against an in-process ImServer that each test
 * starts fresh, with Alice logged in as the creator of a three-member group. Each test opens
 * GroupChatSettingActivity for that group, clicks its rows and popups, runs the main looper, and
 * polls with AppScreens.await until the screen or the server shows the change. Where it can, a
 * test checks the result twice: on the screen, and on the server by reading the group back with
 * another member's token. setUp clears process-wide caches before every test, and stop closes the
 * socket connection before it stops the server.
 */
package com.garmelio.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.garmelio.base.oss.UploadManager;
import com.garmelio.base.racing.models.BootInfo;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.garmelio.im.chat.R;
import com.garmelio.im.chat.activity.ChangeAvatarActivity;
import com.garmelio.im.chat.activity.GroupChatSettingActivity;
import com.garmelio.imsdk.contact.GroupSetup;
import com.garmelio.imsdk.contact.activity.ContactRemoveActivity;
import com.garmelio.imsdk.contact.activity.GroupContactActivity;
import com.garmelio.imsdk.netty.model.GroupMember;
import com.garmelio.redpack.AppScreens;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import imserver.ImServer;
import imserver.Store;
import unnamed.AppSettings;
import unnamed.ConversationCache;
import unnamed.ImSdk;
import unnamed.ImSdkUser;
import unnamed.MessageStore;

/**
 * A group's settings as its owner uses them against the server stand-in: the name, the notice and
 * the avatar changed through the avatar pop (the other members read them from the server) or saved to the gallery; a member removed, the other
 * made an admin and handed the group, each picker listing only the current members; mute and pin
 * on a group with no messages yet.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupSettingJobTest {
    /**
     * Built anew by setUp for every test, so each test starts with its own accounts and group.
     */
    private ImServer server;
    private String alice;
    private String bob;
    /**
     * Kept because groupAsBob reads the group as Bob and one test logs in as him, while Carol's
     * token is issued afresh on each read.
     */
    private String bobToken;
    private String carol;
    private String groupId;

    @Before
    public void setUp() throws Exception {
        // These caches are process-wide and outlive a test, so without clearing them a login or a
        // conversation flag such as dnd left by an earlier test could satisfy a later assertion.
        SPUtils.getInstance().clear();
        MessageStore.clearCache();
        ConversationCache.getInstance().clear();
        // the picker's last tap is kept for the process: an earlier class's tap came later on its clock
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        Store store = new Store();
        server = new ImServer(store);
        // Port 0 lets the server choose free ports, which are read back through getHttpPort and
        // getTcpPort.
        server.start(0);
        alice = store.createAccount(1, null, "alice01", "secret123", "Alice").userId;
        String aliceToken = store.issueToken(alice);
        bob = store.createAccount(1, null, "bob0001", "secret123", "Bob").userId;
        bobToken = store.issueToken(bob);
        carol = store.createAccount(1, null, "carol01", "secret123", "Carol").userId;
        // The screens' HTTP calls and the SDK's socket login use the same user and token, so the
        // server sees one user on both channels.
        AppScreens.connect(server.getHttpPort());
        AppScreens.loginAs(alice, aliceToken);
        ImSdkUser user = new ImSdkUser().login(alice, aliceToken, server.getTcpPort());
        // Login is asynchronous, so this waits until connected becomes true; otherwise a test
        // would fail later, on a screen that never loads.
        assertTrue(AppScreens.await(() -> user.connected, 60));
        // Bob and Carol join as members, and the returned id goes to the settings screen as its
        // chatId extra.
        groupId = GroupSetup.create(server, aliceToken, bob, carol);
    }

    @After
    public void stop() {
        // ImSdk is a singleton, so its connection is closed before the server goes away rather
        // than being carried into the next test.
        ImSdk.getInstance().closeConnection();
        server.stop();
    }

    /**
     * Opens the settings for the group and waits until groupRole is 2, the value that the
     * hand-over test later sees move from Alice to Carol.
     */
    private GroupChatSettingActivity settings() throws InterruptedException {
        GroupChatSettingActivity settings = AppScreens.open(GroupChatSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupChatSettingActivity.class).putExtra("chatId", groupId));
        assertTrue(AppScreens.await(() -> settings.groupRole == 2, 30));
        return settings;
    }

    /** Types the text into the open input popup and confirms it. */
    private static void enter(GroupChatSettingActivity settings, String text) {
        // The popup's views are looked up through the activity's window, so this only works once
        // the click that opens the popup has run.
        View popup = settings.getWindow().getDecorView();
        ((EditText) popup.findViewById(R.id.et)).setText(text);
        popup.findViewById(R.id.bt_confirm).performClick();
    }

    /**
     * Runs the tasks queued on the main looper, so posted UI work such as showing a popup is done
     * before the next lookup.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a list out at phone size so its rows exist as views. */
    private static void layOut(View view) {
        // A RecyclerView creates no row views until it is measured and laid out, so getChildAt
        // would return null without this step.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        idle();
    }

    /**
     * Reading as Bob, who made none of the changes, shows that a change reached the server and was
     * not only cached by Alice's screen.
     */
    private JsonObject groupAsBob() {
        return GroupSetup.info(server, groupId, bobToken);
    }

    @Test
    public void theOwnerRenamesTheGroupSetsItsNoticeAndChangesItsAvatar() throws Exception {
        GroupChatSettingActivity settings = settings();
        settings.mBinding.tvGroupName.performClick();
        enter(settings, "Lake trip");
        // The server is checked first and then the label, since the screen updates only after the
        // request returns.
        assertTrue(AppScreens.await(() -> groupAsBob().get("groupName").getAsString().equals("Lake trip"), 30));
        assertTrue(AppScreens.await(() -> settings.mBinding.tvGroupName.getText().toString().equals("Lake trip"), 30));

        settings.mBinding.tvNotice.performClick();
        enter(settings, "Meet at nine");
        // Confirming the text opens a second popup, which idle lets appear. This step takes
        // bt_set_top and the later edit takes bt_send_chat, and both store the notice on the
        // server.
        idle();
        settings.getWindow().getDecorView().findViewById(R.id.bt_set_top).performClick();
        assertTrue(AppScreens.await(() -> groupAsBob().has("groupNotice"), 30));
        assertEquals("Meet at nine", groupAsBob().getAsJsonObject("groupNotice").get("content").getAsString());
        assertTrue(AppScreens.await(() -> settings.notice != null, 30));
        // Saved so the later edit can prove it updates this same notice instead of creating a new
        // one.
        String noticeId = settings.notice.getNoticeId();

        // a second change keeps the notice and changes its text
        settings.mBinding.tvNotice.performClick();
        enter(settings, "Meet at ten");
        idle();
        settings.getWindow().getDecorView().findViewById(R.id.bt_send_chat).performClick();
        assertTrue(AppScreens.await(() -> settings.mBinding.tvNotice.getText().toString().equals("Meet at ten"), 30));
        assertEquals(noticeId, groupAsBob().getAsJsonObject("groupNotice").get("noticeId").getAsString());

        // a long press deletes it
        settings.mBinding.tvNotice.performLongClick();
        // The long press opens a confirmation dialog, shown by idle, whose tv_confirm button
        // deletes the notice.
        idle();
        settings.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppScreens.await(() -> settings.notice == null && settings.mBinding.tvNotice.getText().length() == 0, 30));
        assertFalse(groupAsBob().has("groupNotice"));

        // The boot info points uploads at the server's object store, in bucket "im".
        // updateStorageType runs after saveBootInfo so that UploadManager reads the saved config.
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setOss_config_type("0");
        config.setOss_config_end_point(server.getObjectStoreSide().endPoint());
        config.setOss_config_bucket_name("im");
        config.setOss_config_region_id("local");
        BootInfo bootInfo = new BootInfo();
        bootInfo.setConfigInfo(config);
        AppSettings.getInstance().saveBootInfo(bootInfo);
        UploadManager.getInstance().updateStorageType();
        settings.findViewById(R.id.tv_avatar).performClick();
        ChangeAvatarActivity avatar = AppScreens.openNext(settings, ChangeAvatarActivity.class);
        // "Change avatar" offers the avatar pop; "Set as avatar" opens the gallery, whose pick comes back to pickCallback
        // the picker takes a tap only 600 ms after the last (on the clock since boot), as a device that is up a while
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        avatar.mBinding.changeAvatar.performClick();
        idle();
        avatar.getWindow().getDecorView().findViewById(R.id.btn_set).performClick();
        // The gallery activity never runs; the test only checks that it was started, then hands a
        // picked file straight to pickCallback.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), shadowOf(avatar).getNextStartedActivity().getComponent().getClassName());
        // A seven-byte temporary file, whose length is compared with the uploaded object at the
        // end.
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia media = LocalMedia.create();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        media.setMimeType("image/png");
        avatar.pickCallback.onResult(new ArrayList<>(Collections.singletonList(media)));
        // The progress view shows as soon as the callback starts the upload, and the await below
        // waits for it to hide again.
        assertEquals(View.VISIBLE, avatar.mBinding.progress.getVisibility());

        assertTrue(AppScreens.await(() -> avatar.mBinding.progress.getVisibility() == View.GONE, 60));
        assertTrue(groupAsBob().has("groupAvatar"));
        // The avatar URL's path starts with the bucket, so removing "/im/" leaves the object key:
        // a path /im/x gives the key x.
        String key = URI.create(groupAsBob().get("groupAvatar").getAsString()).getPath().substring("/im/".length());
        // Seven bytes, the same as the file written, so the file was uploaded unchanged.
        assertEquals(7, server.getObjectStoreSide().object("im", key).length);
    }

    @Test
    public void theAvatarPopSavesTheGroupsAvatarToTheGallery() throws Exception {
        GroupChatSettingActivity settings = settings();
        settings.findViewById(R.id.tv_avatar).performClick();
        ChangeAvatarActivity avatar = AppScreens.openNext(settings, ChangeAvatarActivity.class);
        // Laying out the window gives groupInfoAvatar a real width, which is compared with the
        // saved bitmap at the end.
        layOut(avatar.getWindow().getDecorView());
        // Resetting the toast count to zero makes the await below wait for the toast from this
        // save only.
        ShadowToast.reset();
        // the gallery's next picture is its first
        ShadowContentResolver gallery = shadowOf(avatar.getContentResolver());
        // The shadow resolver gives inserts ids counting up from this value, so the first insert
        // gets id 1, the uri whose output stream is registered next.
        gallery.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // The bytes the app writes to that gallery uri are collected in picture and decoded below.
        gallery.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), picture);
        avatar.mBinding.changeAvatar.performClick();
        idle();
        avatar.getWindow().getDecorView().findViewById(R.id.btn_download).performClick();
        assertTrue(AppScreens.await(() -> ShadowToast.shownToastCount() > 0, 20));
        assertNotNull(AppScreens.find(ShadowToast.getLatestToast().getView(), avatar.getString(R.string.group_qr_save_success)));
        // The last insert statement is the gallery entry the save created.
        ShadowContentResolver.InsertStatement saved = gallery.getInsertStatements().get(gallery.getInsertStatements().size() - 1);
        assertEquals("image/jpeg", saved.getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        // a JPEG of the avatar's size
        Bitmap written = BitmapFactory.decodeByteArray(picture.toByteArray(), 0, picture.size());
        assertEquals(avatar.mBinding.groupInfoAvatar.getWidth(), written.getWidth());
    }

    /** The members the picker of that mode lists, once it has loaded them. */
    private GroupContactActivity picker(GroupChatSettingActivity settings, View row, int size) throws InterruptedException {
        // The row click starts the picker, which loads its members asynchronously. size is the
        // count that mode should list, and the wait is for exactly that count.
        row.performClick();
        GroupContactActivity members = AppScreens.openNext(settings, GroupContactActivity.class);
        assertTrue(AppScreens.await(() -> members.adapter.getData().size() == size, 30));
        layOut(members.mBinding.recyclerView);
        return members;
    }

    /**
     * The uids are kept in the adapter's order, so a one-element list compares directly with
     * singletonList.
     */
    private static List<String> uids(GroupContactActivity members) {
        List<String> uids = new ArrayList<>();
        for (GroupMember member : members.adapter.getData()) {
            uids.add(member.getUserUid());
        }
        return uids;
    }

    @Test
    public void theOwnerRemovesAMemberMakesTheOtherAnAdminAndHandsHerTheGroup() throws Exception {
        GroupChatSettingActivity settings = settings();
        View removeRow = settings.findViewById(R.id.tv_remove);
        // Shown to Alice; the plain-member test checks that it is GONE for Bob.
        assertEquals(View.VISIBLE, removeRow.getVisibility());
        removeRow.performClick();
        ContactRemoveActivity remove = AppScreens.openNext(settings, ContactRemoveActivity.class);
        assertTrue(AppScreens.await(() -> remove.adapter.getData().size() == 2, 30));
        layOut(remove.mBinding.recyclerView);
        // The server fixes no row order, so Bob's position is found in the data. Child i matches
        // adapter position i because both rows fit in the unscrolled 1920-pixel layout.
        for (int i = 0; i < 2; i++) {
            if (bob.equals(remove.adapter.getData().get(i).getFriendUserUID())) {
                remove.mBinding.recyclerView.getChildAt(i).performClick();
            }
        }
        // completeTv opens a confirmation dialog, shown by idle, whose tv_confirm sends the
        // removal.
        remove.completeTv.performClick();
        idle();
        remove.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppScreens.await(remove::isFinishing, 30));
        // Read as Carol because Bob has left the group, and checking the whole JSON text finds his
        // id in any field.
        assertFalse(groupAsCarol().toString().contains(bob));

        // back in the settings, opened by their route name to load the group again
        Intent back = shadowOf(remove).getNextStartedActivity();
        assertEquals("com.garmelio.im.chat.GroupChatSettingActivity", back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("isNeedRefresh", false));
        settings = AppScreens.open(GroupChatSettingActivity.class, back);
        // settings is reassigned, so the lambda needs this copy that never changes.
        GroupChatSettingActivity refreshed = settings;
        assertTrue(AppScreens.await(() -> refreshed.groupRole == 2, 30));
        // After Bob's removal, Carol is the only member besides Alice, so the admin picker lists
        // just her.
        GroupContactActivity admins = picker(settings, settings.mBinding.tvAdmins, 1);
        assertEquals(Collections.singletonList(carol), uids(admins));
        admins.mBinding.recyclerView.getChildAt(0).performClick();
        admins.mBinding.areaActionBar.headerRightTv.performClick();
        assertTrue(AppScreens.await(admins::isFinishing, 30));

        // the new admin stays in the mute and hand-over pickers
        assertEquals(Collections.singletonList(carol), uids(picker(settings, settings.mBinding.tvForbid, 1)));
        GroupContactActivity transfer = picker(settings, settings.mBinding.tvTransfer, 1);
        assertEquals(Collections.singletonList(carol), uids(transfer));
        transfer.mBinding.recyclerView.getChildAt(0).performClick();
        transfer.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppScreens.await(transfer::isFinishing, 30));
        // After the hand-over, Carol holds role 2 and every other member, Alice included, holds 0.
        for (JsonElement member : groupAsCarol().getAsJsonArray("groupMemberList")) {
            String uid = member.getAsJsonObject().get("userUid").getAsString();
            assertEquals(uid.equals(carol) ? 2 : 0, member.getAsJsonObject().get("role").getAsInt());
        }
    }

    @Test
    public void aPlainMemberIsNotOfferedTheRemoval() throws Exception {
        // ImSdk holds one connection, so Alice's is closed before Bob logs in on the socket.
        ImSdk.getInstance().closeConnection();
        AppScreens.loginAs(bob, bobToken);
        ImSdkUser user = new ImSdkUser().login(bob, bobToken, server.getTcpPort());
        assertTrue(AppScreens.await(() -> user.connected, 60));
        GroupChatSettingActivity settings = AppScreens.open(GroupChatSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupChatSettingActivity.class).putExtra("chatId", groupId));
        // groupRole cannot show the load for Bob, whose role is expected to be 0, so the wait is
        // on the group name label, after which the role and the rows come from the loaded group.
        assertTrue(AppScreens.await(() -> settings.mBinding.tvGroupName.getText().length() > 0, 30));
        assertEquals(0, settings.groupRole);
        assertEquals(View.GONE, settings.findViewById(R.id.tv_remove).getVisibility());
    }

    private JsonObject groupAsCarol() {
        // A new token is issued on every read because Carol never logs in during these tests.
        return GroupSetup.info(server, groupId, server.getStore().issueToken(carol));
    }

    @Test
    public void muteAndPinWorkOnAGroupWithNoMessagesYet() throws Exception {
        GroupChatSettingActivity settings = settings();
        // With no messages, the group may have no conversation yet, so the wait is for the
        // conversation to appear and have dnd set.
        settings.mBinding.swDnd.performClick();
        assertTrue(AppScreens.await(() -> ConversationCache.getInstance().getConversation(groupId) != null
                && ConversationCache.getInstance().getConversation(groupId).getDnd(), 30));
        settings.mBinding.swTop.performClick();
        assertTrue(AppScreens.await(() -> ConversationCache.getInstance().getConversation(groupId).getPinnedTime() > 0, 30));
        // Calls the dialogs endpoint directly with a new token for Alice, checking that the server
        // stored the flag and not only the local cache.
        String page = server.getHttpSide().dispatch("POST", "/biz/dialogs/getDialogsPaged", "{\"pageNumber\":1,\"pageSize\":20}",
                Collections.singletonMap("token", server.getStore().issueToken(alice)), "127.0.0.1").body;
        // The page body is the failure message, so a failed run shows what the server returned.
        assertTrue(page, page.contains(groupId) && page.contains("\"dnd\":true"));
    }
}
