/*
 * Robolectric end-to-end tests that drive the app's screens against an in-process ImServer built
 * on a Store. Each test logs in as alice through LoginActivity and reaches later screens by
 * building whichever activity the last one started. It acts through views, while a PeerClient on
 * bob's or carol's account checks what reaches the other side. Setup builds the accounts and
 * starts the server. It serves a boot config that points uploads at the server's own object store,
 * and fetches that config through the app. Teardown closes the app's connection and stops the
 * server. The helpers lay views out at 1080×1920 before looking up rows. They poll with
 * AppScreens.await, and run a peer's blocking waits on another thread so the main looper keeps
 * running.
 */
package com.garmelio.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.garmelio.base.oss.UploadManager;
import com.garmelio.base.racing.models.BootInfo;
import com.garmelio.base.translate.TranslateEntity;
import com.garmelio.base.translate.TranslateManager;
import com.garmelio.im.activity.MainActivity;
import com.garmelio.im.chat.R;
import com.garmelio.im.chat.activity.GroupChatActivity;
import com.garmelio.im.chat.activity.SingleChatActivity;
import com.garmelio.im.chat.pop.MessageStickersSearchPopup;
import com.garmelio.im.fragment.ConversationFragment;
import com.garmelio.imsdk.contact.db.ContactDaoManager;
import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.netty.model.TextMsgContent;
import com.garmelio.imsdk.proto.message.IMChatMessage;
import com.garmelio.login.activity.LoginActivity;
import com.garmelio.redpack.AppScreens;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Callable;

import imserver.ImServer;
import imserver.ServiceSide;
import imserver.Store;
import unnamed.ActivityRouter;
import unnamed.AppSettings;
import unnamed.ConfigFetcher;
import unnamed.ConversationCache;
import unnamed.HttpRequester;
import unnamed.ImSdk;
import unnamed.MessageStore;

/**
 * The chat screen's actions from login against the server stand-in: pictures, videos and files
 * sent through the input bar and a file's actions; the chat's translation language set from a
 * text's long-press menu; chat links; the tip for a message that can't be forwarded; a
 * member removed from a group while its chat is open is told so; a sticker found by name saved and sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActionsJobTest {
    /**
     * Static, so it keeps growing across the class's tests in one process: setup creates 700 plus
     * this many filler accounts before the named ones, then adds 3, so each test's named accounts
     * come after 700, then 703, then 706 fillers.
     */
    private static int runs;
    /**
     * Rebuilt for every test in startServer and stopped in stop.
     */
    private ImServer server;
    private Store store;
    private Store.Account alice;
    private Store.Account bob;
    /**
     * Issued by the store for bob's peer connection; carolToken below is the same for carol.
     */
    private String bobToken;
    private Store.Account carol;
    private String carolToken;
    private Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MessageStore.clearCache();
        // the picker's last tap is kept for the process: an earlier class's tap came later on its clock
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        store = new Store();
        // user ids of this class's own: the SDK's caches last as long as the process
        for (int i = 0; i < 700 + runs; i++) {
            store.createAccount(1, null, "other" + i, "secret123", "Other");
        }
        // Three, one for each named account made below.
        runs += 3;
        alice = store.createAccount(1, null, "alice01", "secret123", "Alice");
        bob = store.createAccount(1, null, "bob0001", "secret123", "Bob");
        bobToken = store.issueToken(bob.userId);
        carol = store.createAccount(1, null, "carol01", "secret123", "Carol");
        carolToken = store.issueToken(carol.userId);
        server = new ImServer(store);
        // The server's ports are read back later through getHttpPort, getTcpPort and the object
        // store's endpoint, not fixed here.
        server.start(0);
        // The boot config served for host "localhost"; its object store settings point at the
        // server's own store and bucket "im", which assertStored reads back.
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setLoginMethod(3);
        config.setRegisterMethod(7);
        config.setOss_config_type("0");
        config.setOss_config_end_point(server.getObjectStoreSide().endPoint());
        config.setOss_config_bucket_name("im");
        config.setOss_config_region_id("local");
        store.putConfig("localhost", config);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // The active network is given the VALIDATED capability before ImSdk is set up.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        ImSdk.initConfig(app);
        // The cache is a process-wide instance, so earlier tests' conversations are dropped before
        // this test's login.
        ConversationCache.getInstance().clear();
        // The callback fills this one-element array, and the await below polls until it is set.
        BootInfo[] got = new BootInfo[1];
        ConfigFetcher.getInstance().getConfig(app, "localhost", String.valueOf(server.getHttpPort()), info -> got[0] = info);
        assertTrue(AppScreens.await(() -> got[0] != null, 20));
        AppSettings.getInstance().saveBootInfo(got[0]);
        // a new server's setup drops a saved login (UrlSettingActivity.restartToLogin)
        AppSettings.getInstance().clearLoginInfo();
        // Requests go to the URL that the fetched boot info names, which is this test's server.
        HttpRequester.init(app, got[0].getConfigInfo().getUrl());
        // the upload manager read the storage of an earlier test's boot config
        UploadManager.getInstance().updateStorageType();
    }

    @After
    public void stop() {
        // The app's connection is closed before the server it points at is stopped.
        ImSdk.getInstance().closeConnection();
        server.stop();
    }

    @Test
    public void aPictureAndAVideoPickedInTheChatAndAFileReachTheOtherUserAndShowInChat() throws Exception {
        // Each test logs in first and waits for the IM connection before the peer connects.
        MainActivity main = login();
        assertTrue(AppScreens.await(() -> ImSdk.getInstance().isConnected(), 60));
        try (PeerClient peer = new PeerClient(server.getTcpPort(), bob.userId, bobToken)) {
            SingleChatActivity chat = openChat(main, bob.userId);
            byte[] picture = bytes();
            byte[] video = bytes();
            File clipFile = file("clip", ".mp4", video);
            // Gives the video file a 4×4 frame for Robolectric's metadata retriever, so reading a
            // frame from the clip works.
            ShadowMediaMetadataRetriever.addFrame(clipFile.getPath(), 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
            ArrayList<LocalMedia> picked = new ArrayList<>();
            picked.add(media(file("photo", ".png", picture), "image/png"));
            picked.add(media(clipFile, "video/mp4"));
            // PictureSelector ignores a click within 600 ms of its last (at 0: the device's start), as a double click
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Runs only after the one-second idle above, so the click is not taken as a double
            // click.
            chat.findViewById(R.id.bt_media).performClick();
            // the album opens PictureSelector's screen, which the manifest declares
            assertTrue(chat.getPackageManager().resolveActivity(shadowOf(chat).peekNextStartedActivity(), 0) != null);
            // Hands the two picks straight to the selector's result listener, as its screen would
            // on confirm.
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);

            // awaitOn lets the peer block for up to 60 while the main looper keeps running the
            // app's upload and send work.
            IMChatMessage image = awaitOn(() -> peer.awaitChat(alice.userId, IMChatMessage.MessageType.ImageMessage, 60));
            // The image's name is a URL into the object store, and its stored bytes must equal
            // what was picked.
            assertStored(picture, image.getImageMessage().getName());
            IMChatMessage clip = awaitOn(() -> peer.awaitChat(alice.userId, IMChatMessage.MessageType.VideoMessage, 60));
            assertStored(video, clip.getVideoMessage().getName());

            byte[] document = bytes();
            // a device's file picker hands over a document's URI, its last segment an id
            Uri picked2 = Uri.parse("content://docs/document/msf%3A24");
            // Registers the Document provider under the authority "docs" that the URI uses, so the
            // app's name lookup gets "report.pdf".
            Robolectric.setupContentProvider(Document.class, "docs");
            shadowOf(app.getContentResolver()).registerInputStream(picked2, new java.io.ByteArrayInputStream(document));
            chat.findViewById(R.id.bt_file).performClick();
            // The file button must start a GET_CONTENT request for a result; the result then hands
            // back the URI above.
            Intent request = shadowOf(chat).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
            shadowOf(chat).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picked2));
            IMChatMessage file = awaitOn(() -> peer.awaitChat(alice.userId, IMChatMessage.MessageType.FileMessage, 60));
            assertStored(document, file.getFileMessage().getPath());
            assertEquals("report.pdf", file.getFileMessage().getName());

            // All three sent messages must appear as rows in alice's chat.
            assertTrue(AppScreens.await(() -> chat.messages.size() == 3, 20));

            // bob sends the three back: alice's chat shows them, and the file's row offers its actions
            for (IMChatMessage sent : new IMChatMessage[]{image, clip, file}) {
                // Each received message is copied with a new id and with sender and receiver
                // swapped, so it arrives as bob's.
                peer.sendChat(IMChatMessage.newBuilder(sent).setMsgId(UUID.randomUUID().toString())
                        .setFrom(bob.userId).setTo(alice.userId).build());
            }
            // Rows 3 to 5 must be bob's copies in the order sent.
            assertTrue(String.valueOf(chat.messages), AppScreens.await(() -> chat.messages.size() == 6, 30));
            for (int i = 3; i < 6; i++) {
                assertTrue(!chat.messages.get(i).isMeSend());
                // Types 1, 2 and 5 are expected for the image, the video and the file, in that
                // order: row 3 expects 1, row 5 expects 5.
                assertEquals(new int[]{1, 2, 5}[i - 3], chat.messages.get(i).getMessageType());
            }
            // The list has no real window, so it is laid out by hand before rows are looked up by
            // position.
            layout(chat.mBinding.rv);
            // each row shows its kind's label, the file's with its name, as does bob's row in the chats tab
            String[] labels = {chat.getString(R.string.chat_quote_content_image), chat.getString(R.string.chat_quote_content_video),
                    chat.getString(R.string.chat_quote_content_file) + "report.pdf"};
            for (int i = 0; i < 6; i++) {
                // The same three labels repeat for both senders: row 4 expects labels[1], the
                // video's, and row 5 expects labels[2], the file label followed by "report.pdf".
                assertEquals(labels[i % 3], ((TextView) chat.mBinding.rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_content)).getText().toString());
            }
            // The chats tab's first page must show the last message's label, which is the file's.
            assertShows(((ConversationFragment) main.pages[0]).binding.getRoot(), labels[2]);
            // Clicking bob's file row opens its actions; opening it must start ACTION_VIEW on the
            // file's object store URL.
            chat.mBinding.rv.findViewHolderForAdapterPosition(5).itemView.performClick();
            clickText(chat, chat.getString(R.string.chat_file_open));
            Intent view = shadowOf(chat).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(file.getFileMessage().getPath(), view.getDataString());
        }
    }

    @Test
    public void aFileWhoseUploadFailedIsUploadedAgainFromItsRow() throws Exception {
        MainActivity main = login();
        assertTrue(AppScreens.await(() -> ImSdk.getInstance().isConnected(), 60));
        try (PeerClient peer = new PeerClient(server.getTcpPort(), bob.userId, bobToken)) {
            SingleChatActivity chat = openChat(main, bob.userId);
            // A quota of 10 on bucket "im" is too small for the 3000-byte file, and the wait below
            // expects the row's status to become -1.
            server.getObjectStoreSide().setQuota("im", 10);
            byte[] document = bytes();
            chat.sendFile(file("notes", ".txt", document), "");
            assertTrue(AppScreens.await(() -> chat.messages.size() == 1 && chat.messages.get(0).getUploadFileStatus() == -1, 60));

            // 1 << 20 is 1048576, room enough for the retried upload.
            server.getObjectStoreSide().setQuota("im", 1 << 20);
            layout(chat.mBinding.rv);
            // Clicking the failed row offers the re-upload action.
            chat.mBinding.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
            assertTrue(AppScreens.await(() -> AppScreens.find(chat.getWindow().getDecorView(), chat.getString(R.string.chat_file_re_upload)) != null, 10));
            AppScreens.clickText(chat.getWindow().getDecorView(), chat.getString(R.string.chat_file_re_upload));
            IMChatMessage file = awaitOn(() -> peer.awaitChat(alice.userId, IMChatMessage.MessageType.FileMessage, 60));
            assertStored(document, file.getFileMessage().getPath());

            // a picture's too, from its row in the chat closed and opened again (the row read back from the store)
            server.getObjectStoreSide().setQuota("im", 10);
            byte[] picture = bytes();
            chat.sendFile(file("photo", ".png", picture), "image/png");
            assertTrue(AppScreens.await(() -> chat.messages.size() == 2 && chat.messages.get(1).getUploadFileStatus() == -1, 60));
            // The chat is closed before the quota is raised, so the reopened screen must read both
            // rows back from the store.
            chat.finish();
            server.getObjectStoreSide().setQuota("im", 1 << 20);
            SingleChatActivity again = openChat(main, bob.userId);
            assertTrue(AppScreens.await(() -> again.messages.size() == 2, 20));
            layout(again.mBinding.rv);
            // Takes the row whose type is 1, the image's type, whichever position it was read back
            // at.
            int row = again.messages.get(0).getMessageType() == 1 ? 0 : 1;
            again.mBinding.rv.findViewHolderForAdapterPosition(row).itemView.performClick();
            clickText(again, again.getString(R.string.chat_file_re_upload));
            IMChatMessage image = awaitOn(() -> peer.awaitChat(alice.userId, IMChatMessage.MessageType.ImageMessage, 60));
            assertStored(picture, image.getImageMessage().getName());
        }
    }

    @Test
    public void theChatsTranslationLanguageIsSetAndTranslatesTheNextText() throws Exception {
        // the server's services with a translation channel of their own, in place of the server's
        new ServiceSide(store, server.getHttpSide(), server.getTcpSide())
                .putTranslateChannel("c7", "Standard", Map.of("en", "English", "fr", "French"));
        MainActivity main = login();
        assertTrue(AppScreens.await(() -> ImSdk.getInstance().isConnected(), 60));
        try (PeerClient peer = new PeerClient(server.getTcpPort(), bob.userId, bobToken)) {
            // Bob's text arrives before the chat opens, so row 0 exists to long-press.
            peer.sendText(alice.userId, "hello alice");
            SingleChatActivity chat = openChat(main, bob.userId);
            assertTrue(AppScreens.await(() -> chat.messages.size() == 1, 30));

            longPress(chat, 0);
            clickText(chat, chat.getString(R.string.chat_message_action_translate_setting));
            clickText(chat, "Standard");
            // the language list reports English at once, as its default
            assertTrue(AppScreens.await(() -> {
                TranslateEntity setting = TranslateManager.getInstance().getAutoTranslateSetting(alice.userId, bob.userId);
                return setting != null && "en".equals(setting.getTranslateLanguageCode());
            }, 30));
            clickText(chat, "French");
            // Backing out of the language screen is followed by a wait for French on channel c7 to
            // be saved for this chat.
            chat.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(AppScreens.await(() -> {
                TranslateEntity setting = TranslateManager.getInstance().getAutoTranslateSetting(alice.userId, bob.userId);
                return setting != null && "fr".equals(setting.getTranslateLanguageCode()) && "c7".equals(setting.getTranslateChannelCode());
            }, 30));

            peer.sendText(alice.userId, "how are you");
            assertTrue(AppScreens.await(() -> chat.messages.size() == 2, 30));
            longPress(chat, 1);
            clickText(chat, chat.getString(R.string.chat_message_action_translate));
            // The expected text is what the translation service returns for "fr".
            assertTrue(AppScreens.await(() -> "[fr] how are you".equals(
                    TextMsgContent.from(chat.messages.get(1).getContent()).getTranslateLocal()), 30));
        }
    }

    @Test
    public void twoChatLinksAreAddedOneChangedOpenedAndDeleted() throws Exception {
        MainActivity main = login();
        assertTrue(AppScreens.await(() -> ImSdk.getInstance().isConnected(), 60));
        SingleChatActivity chat = openChat(main, bob.userId);
        // The links point at the test's own HTTP port.
        String site = "http://127.0.0.1:" + server.getHttpPort();
        saveLink(chat, R.id.bt_link_add, "Docs", site + "/docs");
        assertTrue(AppScreens.await(() -> chat.links.size() == 1, 30));
        saveLink(chat, R.id.bt_link_add, "Wiki", site + "/wiki");
        assertTrue(AppScreens.await(() -> chat.links.size() == 2, 30));

        // the links' settings: the first one edited
        chat.findViewById(R.id.bt_link_setting).performClick();
        View decor = chat.getWindow().getDecorView();
        assertTrue(AppScreens.await(() -> {
            // The settings popup is laid out on every poll, so its buttons can be found once it is
            // attached.
            layout(decor);
            return decor.findViewById(R.id.bt_edit) != null;
        }, 20));
        decor.findViewById(R.id.bt_edit).performClick();
        // Button 0 because the edit button already opened the link popup.
        saveLink(chat, 0, "Manual", site + "/manual");
        assertTrue(AppScreens.await(() -> chat.links.size() == 2 && "Manual".equals(chat.links.get(0).getLink().getTagName()), 30));
        assertEquals("Wiki", chat.links.get(1).getLink().getTagName());

        clickText(chat, "Manual");
        // Opening a link starts another screen, which gets the link's address in its "content"
        // extra.
        Activity page = startNext(chat);
        assertEquals(site + "/manual", page.getIntent().getStringExtra("content"));

        // the first one deleted from the links' settings
        chat.findViewById(R.id.bt_link_setting).performClick();
        assertTrue(AppScreens.await(() -> {
            layout(decor);
            return decor.findViewById(R.id.bt_delete) != null;
        }, 20));
        decor.findViewById(R.id.bt_delete).performClick();
        assertTrue(AppScreens.await(() -> chat.links.size() == 1 && "Wiki".equals(chat.links.get(0).getLink().getTagName()), 30));
    }

    /** Fills the link popup (opened by the button, or already open for 0) with the name and address and saves. */
    private static void saveLink(SingleChatActivity chat, int button, String name, String url) throws InterruptedException {
        // Zero means the popup is already open, so no button is clicked.
        if (button != 0) {
            chat.findViewById(button).performClick();
        }
        View decor = chat.getWindow().getDecorView();
        assertTrue(AppScreens.await(() -> decor.findViewById(R.id.et_name) != null, 20));
        ((android.widget.EditText) decor.findViewById(R.id.et_name)).setText(name);
        ((android.widget.EditText) decor.findViewById(R.id.et_url)).setText(url);
        decor.findViewById(R.id.bt_save).performClick();
        // The popup closing, which removes et_name, is taken as the save having been handled.
        assertTrue(AppScreens.await(() -> decor.findViewById(R.id.et_name) == null, 30));
    }

    @Test
    public void forwardingAPictureWhoseUploadFailedShowsTheTip() throws Exception {
        MainActivity main = login();
        assertTrue(AppScreens.await(() -> ImSdk.getInstance().isConnected(), 60));
        try (PeerClient carolPeer = new PeerClient(server.getTcpPort(), carol.userId, carolToken)) {
            carolPeer.sendText(alice.userId, "hi from carol");
            // Waits for carol's conversation so the forward list has her to pick.
            assertTrue(AppScreens.await(() -> ConversationCache.getInstance().getConversation(carol.userId) != null, 30));
            SingleChatActivity chat = openChat(main, bob.userId);
            // As in the re-upload test, the quota makes the picture's upload fail and leaves the
            // row at status -1.
            server.getObjectStoreSide().setQuota("im", 10);
            chat.sendFile(file("photo", ".png", bytes()), "image/png");
            assertTrue(AppScreens.await(() -> chat.messages.size() == 1 && chat.messages.get(0).getUploadFileStatus() == -1, 60));

            longPress(chat, 0);
            clickText(chat, chat.getString(R.string.chat_file_forward));
            ConversationEntity carolChat = ConversationCache.getInstance().getConversation(carol.userId);
            // The forward list shows carol's name, or her user id when the cached name is empty.
            clickText(chat, TextUtils.isEmpty(carolChat.getUserName()) ? carol.userId : carolChat.getUserName());
            View decor = chat.getWindow().getDecorView();
            assertTrue(AppScreens.await(() -> AppScreens.find(decor,
                    chat.getString(R.string.chat_message_tips_forward_has_not_support_msg)) != null, 30));
        }
    }

    @Test
    public void aMemberRemovedFromAGroupWhileItsChatIsOpenIsToldSo() throws Exception {
        MainActivity main = login();
        assertTrue(AppScreens.await(() -> ImSdk.getInstance().isConnected(), 60));
        // Bob creates the group over HTTP with alice and carol as members; its id is read from the
        // response's data object.
        String groupId = JsonParser.parseString(server.getHttpSide().dispatch("POST", "/biz/group/createGroup",
                        "{\"groupMemberParams\":[{\"userUid\":\"" + alice.userId + "\"},{\"userUid\":\"" + carol.userId + "\"}]}",
                        Collections.singletonMap("token", bobToken), "127.0.0.1").body)
                .getAsJsonObject().getAsJsonObject("data").get("groupId").getAsString();
        // the group reaches alice's group list (the server told her of it)
        assertTrue(AppScreens.await(() -> ContactDaoManager.getInstance().getGroup(alice.userId, groupId) != null, 30));
        // Opens the group chat directly by id, then builds the screen that start launched.
        GroupChatActivity.start(main, groupId, "", "");
        GroupChatActivity chat = (GroupChatActivity) startNext(main);

        // Bob removes alice while her group chat is open; the response body must contain "10000".
        assertTrue(server.getHttpSide().dispatch("POST", "/biz/group/kickGroupMember",
                "{\"groupId\":\"" + groupId + "\",\"groupMemberUidList\":[\"" + alice.userId + "\"]}",
                Collections.singletonMap("token", bobToken), "127.0.0.1").body.contains("10000"));
        assertTrue(AppScreens.await(() -> AppScreens.find(chat.getWindow().getDecorView(), chat.getString(R.string.chat_group_quit_tips)) != null, 30));
        // Confirming the removal notice must finish the chat screen.
        clickText(chat, chat.getString(R.string.chat_pop_ok));
        assertTrue(chat.isFinishing());
    }

    @Test
    public void aStickerFoundByNameIsSavedAndSent() throws Exception {
        ServiceSide services = new ServiceSide(store, server.getHttpSide(), server.getTcpSide());
        String objects = server.getObjectStoreSide().endPoint();
        // Both stickers' images point into bucket "im" of the server's object store.
        services.putSticker("s1", "happy cat", objects + "/im/s1-thumb.png", objects + "/im/s1.png");
        services.putSticker("s2", "sad dog", objects + "/im/s2-thumb.png", objects + "/im/s2.png");
        MainActivity main = login();
        assertTrue(AppScreens.await(() -> ImSdk.getInstance().isConnected(), 60));
        try (PeerClient peer = new PeerClient(server.getTcpPort(), bob.userId, bobToken)) {
            SingleChatActivity chat = openChat(main, bob.userId);
            chat.findViewById(R.id.bt_stickers).performClick();
            ViewGroup decor = (ViewGroup) chat.getWindow().getDecorView();
            // The search popup is the decor view's last child, since it was added last.
            MessageStickersSearchPopup search = (MessageStickersSearchPopup) decor.getChildAt(decor.getChildCount() - 1);
            search.searchEdit.setText("cat");
            search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // Only "happy cat" matches "cat", so exactly one result is expected.
            assertTrue(AppScreens.await(() -> search.adapter.getData().size() == 1, 30));

            layout(search.recyclerView);
            // A long press offers saving; the saved list must then hold only "s1".
            search.recyclerView.findViewHolderForAdapterPosition(0).itemView.performLongClick();
            clickText(chat, chat.getString(R.string.chat_stickers_save));
            assertTrue(AppScreens.await(() -> services.savedStickers(alice.userId).size() == 1, 30));
            assertEquals("s1", services.savedStickers(alice.userId).get(0).get("stickersKey").getAsString());

            // A plain click sends the sticker, whose id and image URL the peer must receive
            // unchanged.
            search.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
            IMChatMessage sticker = awaitOn(() -> peer.awaitChat(alice.userId, IMChatMessage.MessageType.StickersMessage, 30));
            assertEquals("s1", sticker.getStickersMessage().getId());
            assertEquals(objects + "/im/s1.png", sticker.getStickersMessage().getImg());
            String label = chat.getString(R.string.chat_quote_content_sticker);
            assertShows(chat.mBinding.rv, label);
            assertShows(((ConversationFragment) main.pages[0]).binding.getRoot(), label);
        }
    }

    @Test
    public void aStickerSearchAfterOneThatReachedItsEndStillLoadsItsSecondPage() throws Exception {
        ServiceSide services = new ServiceSide(store, server.getHttpSide(), server.getTcpSide());
        String objects = server.getObjectStoreSide().endPoint();
        // one more of each than a page of 30 holds
        for (int i = 0; i <= 30; i++) {
            services.putSticker("c" + i, "cat " + i, objects + "/im/c.png", objects + "/im/c.png");
            services.putSticker("d" + i, "dog " + i, objects + "/im/d.png", objects + "/im/d.png");
        }
        SingleChatActivity chat = openChat(login(), bob.userId);
        chat.findViewById(R.id.bt_stickers).performClick();
        ViewGroup decor = (ViewGroup) chat.getWindow().getDecorView();
        MessageStickersSearchPopup search = (MessageStickersSearchPopup) decor.getChildAt(decor.getChildCount() - 1);
        // The dog search runs after the cat search reached its end, and must still load its own
        // second page.
        for (String animal : new String[]{"cat", "dog"}) {
            search.searchEdit.setText(animal);
            search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // Waits until the first page holds 30 results and its first result starts with this
            // search's word.
            assertTrue(animal, AppScreens.await(() -> search.adapter.getData().size() == 30
                    && search.adapter.getData().get(0).getName().startsWith(animal), 30));
            // a drag up on the list's end loads the next page
            long now = SystemClock.uptimeMillis();
            // A drag at x 500 from y 1500 up to 500 (down, move, up), all with the same
            // timestamps.
            for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 1500}, {MotionEvent.ACTION_MOVE, 500}, {MotionEvent.ACTION_UP, 500}}) {
                search.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, step[0], 500, step[1], 0));
            }
            // 31 means the second page added the one remaining result.
            assertTrue(animal, AppScreens.await(() -> search.adapter.getData().size() == 31, 30));
        }
    }

    @Test
    public void aTranslationSettingTheServerKeepsIsTheAppsAfterLogin() throws Exception {
        // The setting for bob's chat is uploaded under alice's token before any login, so the app
        // can only get it from the server.
        String setting = "{\"dialogId\":\"" + bob.userId + "\",\"receiveChannel\":\"c7\",\"receiveTargetLang\":\"de\"}";
        assertTrue(server.getHttpSide().dispatch("POST", "/biz/userTranslate/uploadConfig", setting,
                Collections.singletonMap("token", store.issueToken(alice.userId)), "127.0.0.1").body.contains("10000"));
        login();
        assertTrue(AppScreens.await(() -> {
            TranslateEntity kept = TranslateManager.getInstance().getAutoTranslateSetting(alice.userId, bob.userId);
            return kept != null && "de".equals(kept.getTranslateLanguageCode()) && "c7".equals(kept.getTranslateChannelCode());
        }, 30));
    }

    private static void longPress(SingleChatActivity chat, int position) {
        // Lays the list out first, or the row at the position may not have a holder yet.
        layout(chat.mBinding.rv);
        chat.mBinding.rv.findViewHolderForAdapterPosition(position).itemView.performLongClick();
    }

    /** Waits for a view of the screen (its pops included) to show the text, then clicks it or its nearest clickable parent. */
    private static void clickText(Activity screen, String text) throws InterruptedException {
        View root = screen.getWindow().getDecorView();
        View[] found = new View[1];
        assertTrue(text, AppScreens.await(() -> {
            layout(root);
            return (found[0] = AppScreens.find(root, text)) != null;
        }, 20));
        View view = found[0];
        // Climbs from the found view to its first clickable ancestor; if none is clickable, the
        // click goes to the root.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Waits for a view under root to show the text. */
    private static void assertShows(View root, String text) throws InterruptedException {
        assertTrue(text, AppScreens.await(() -> {
            layout(root);
            return AppScreens.find(root, text) != null;
        }, 20));
    }

    private void assertStored(byte[] expected, String url) {
        // Takes the URL's path after "/im/" as the object key; for example ".../im/abc.png" gives
        // the key "abc.png".
        String key = URI.create(url).getPath().substring("/im/".length());
        assertTrue(url, java.util.Arrays.equals(expected, server.getObjectStoreSide().object("im", key)));
    }

    /** A documents provider naming its one document "report.pdf", as a device's file picker's does. */
    public static class Document extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query, whatever its URI, returns one row whose only column is DISPLAY_NAME.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"report.pdf"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static LocalMedia media(File file, String mimeType) {
        LocalMedia media = LocalMedia.create();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType(mimeType);
        return media;
    }

    private static byte[] bytes() {
        // 3000 random bytes per call, so each sent item's stored bytes can be told apart.
        byte[] bytes = new byte[3000];
        new Random().nextBytes(bytes);
        return bytes;
    }

    /** A file of the name in a folder of its own. */
    private static File file(String name, String suffix, byte[] bytes) throws Exception {
        // A new temp folder per call, so files with the same name from different calls never
        // collide.
        File file = new File(Files.createTempDirectory("chat").toFile(), name + suffix);
        Files.write(file.toPath(), bytes);
        return file;
    }

    private SingleChatActivity openChat(MainActivity main, String userId) throws Exception {
        // The chat screen is reached by its class name through the app's router, with the peer's
        // id and an empty name and avatar.
        main.startActivity(ActivityRouter.createIntent("com.garmelio.im.chat.SingleChatActivity")
                .putExtra("chatId", userId).putExtra("chatName", "").putExtra("chatAvatar", ""));
        return (SingleChatActivity) startNext(main);
    }

    private static void layout(View view) {
        // A fixed 1080×1920 exact size gives views a size to lay out rows in.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private MainActivity login() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The credentials of the alice account made in startServer.
        login.mBinding.etAccount.setText("alice01");
        login.mBinding.inputPass.getEditText().setText("secret123");
        login.mBinding.btLogin.performClick();
        return (MainActivity) startNext(login);
    }

    /** Starts the activity the given one started, as Android would (names resolved through the manifest). */
    private Activity startNext(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        assertTrue(AppScreens.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, 30));
        ActivityInfo info = app.getPackageManager().getActivityInfo(next[0].getComponent(), 0);
        // For an activity-alias the manifest's target class is built, not the alias name.
        String screen = info.targetActivity != null ? info.targetActivity : info.name;
        return Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), next[0]).setup().get();
    }

    /** Waits on another thread while the main looper runs. */
    private static <T> T awaitOn(Callable<T> wait) throws InterruptedException {
        Object[] got = new Object[1];
        // An exception in the wait is swallowed, so the result is then null.
        Thread waiter = new Thread(() -> {
            try {
                got[0] = wait.call();
            } catch (Exception ignored) {
            }
        });
        waiter.start();
        // Polls up to 90 while the main looper runs; if the waiter is still alive at the end,
        // got[0] is still null and null is returned.
        AppScreens.await(() -> !waiter.isAlive(), 90);
        @SuppressWarnings("unchecked") T result = (T) got[0];
        return result;
    }
}
