/*
 * Drives TestUpload, reached by clicking a row of MineFragment, against a local ImServer. The
 * upload test saves boot info pointing UploadManager at the server's object store, hands a picked
 * video to UploadPickCallback and compares the bytes the store then holds with the file's. The
 * bulk-send test types a target and a count into the screen and checks the result text and the
 * texts the server keeps. The listener collects upload outcomes by tag in results and is
 * registered only by the upload test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.garmelio.base.oss.SimpleUploadListener;
import com.garmelio.base.oss.UploadListener;
import com.garmelio.base.oss.UploadManager;
import com.garmelio.base.oss.core.UploadResult;
import com.garmelio.base.racing.models.BootInfo;
import com.garmelio.im.mine.MineFragment;
import com.garmelio.imsdk.proto.message.IMChatMessage;
import com.garmelio.im.mine.R;
import com.garmelio.im.mine.activity.TestUpload;
import com.garmelio.im.mine.activity.UploadPickCallback;
import com.garmelio.redpack.AppScreens;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.URI;
import java.time.Duration;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import imserver.ImServer;
import imserver.Store;

/**
 * The test screen from the mine tab: a video picked on its upload panel is uploaded through
 * UploadManager into the server's object store; its bulk-send panel sends the texts one by one.
 */
@RunWith(RobolectricTestRunner.class)
public class TestUploadJobTest {
    private ImServer server;
    /**
     * Keyed by upload tag; holds the UploadResult on success or the exception on failure.
     */
    private final Map<String, Object> results = new ConcurrentHashMap<>();
    private final UploadListener listener = new SimpleUploadListener() {
        @Override
        public void onSuccess(String tag, UploadResult result) {
            // putIfAbsent keeps the first outcome reported for a tag, so a later callback for the
            // same tag cannot replace it.
            results.putIfAbsent(tag, result);
        }

        @Override
        public void onFail(String tag, Exception exception) {
            results.putIfAbsent(tag, exception);
        }
    };

    @Before
    public void startServer() throws Exception {
        Store store = new Store();
        store.addAccount("alice", "token-a");
        store.addAccount("bob", "token-b");
        server = new ImServer(store);
        server.start(0);
        AppScreens.connect(server.getHttpPort());
        AppScreens.loginAs("alice", "token-a");
    }

    @After
    public void stop() {
        // Unregisters only when boot info has been saved, as only the upload test does.
        if (AppSettings.getInstance().getBootInfo() != null) {
            UploadManager.getInstance().unregisterListener(listener);
        }
        ImSdk.getInstance().closeConnection();
        server.stop();
    }

    /** The mine tab in a screen of its own; clicking its row opens the test screen. */
    private static TestUpload openFromMineTab(int row) {
        // A bare FragmentActivity hosts the fragment in a FrameLayout with the id
        // android.R.id.custom; commitNow adds it at once, so the row can be found and clicked on
        // the next lines.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout content = new FrameLayout(host);
        content.setId(android.R.id.custom);
        host.setContentView(content);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, new MineFragment()).commitNow();
        host.findViewById(row).performClick();
        return AppScreens.openNext(host, TestUpload.class);
    }

    @Test
    public void aVideoPickedOnTheUploadPanelIsUploaded() throws Exception {
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        // The config names type 0, the server's object store end point, bucket im and a region;
        // updateStorageType is called after the boot info is saved, so UploadManager reads this
        // config.
        config.setOss_config_type("0");
        config.setOss_config_end_point(server.getObjectStoreSide().endPoint());
        config.setOss_config_bucket_name("im");
        config.setOss_config_region_id("local");
        BootInfo bootInfo = new BootInfo();
        bootInfo.setConfigInfo(config);
        AppSettings.getInstance().saveBootInfo(bootInfo);
        UploadManager.getInstance().updateStorageType();
        UploadManager.getInstance().registerListener(listener);

        TestUpload screen = openFromMineTab(R.id.mine_test_upload_tv);
        // 4000 random bytes give contents the store must hand back exactly for assertArrayEquals
        // to pass.
        byte[] video = new byte[4000];
        new Random().nextBytes(video);
        File file = File.createTempFile("clip", ".mp4");
        Files.write(file.toPath(), video);
        LocalMedia media = LocalMedia.create();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("video/mp4");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        new UploadPickCallback(screen).onResult(picked);

        // Outcomes are looked up by the file's name, the tag the upload reports under.
        assertTrue(AppScreens.await(() -> results.containsKey(file.getName()), 60));
        Object result = results.get(file.getName());
        assertTrue(String.valueOf(result), result instanceof UploadResult);
        // The object's key is the URL path less the bucket prefix: a path of /im/clip1.mp4 gives
        // the key clip1.mp4, which is then read back from bucket im.
        String key = URI.create(((UploadResult) result).getUrl()).getPath().substring("/im/".length());
        assertArrayEquals(video, server.getObjectStoreSide().object("im", key));
    }

    @Test
    public void theBulkSendPanelSendsEachText() throws Exception {
        // The panel's texts go out through alice's SDK connection, opened before the screen.
        ImSdkUser alice = new ImSdkUser().login("alice", "token-a", server.getTcpPort());
        assertTrue(ImSdkUser.await(() -> alice.connected, 60));

        TestUpload screen = openFromMineTab(R.id.mine_test_send_tv);
        screen.mBinding.idEdt.setText("bob");
        screen.mBinding.sendBtn.performClick(); // no count typed: nothing is sent
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the button's tap debounce
        // With a count of 3 the panel sends three texts to the id typed above.
        screen.mBinding.numEdt.setText("3");
        screen.mBinding.sendBtn.performClick();

        // The result text must end with the counts of three sent and none failed; it is also the
        // assertion's message if the wait fails.
        assertTrue(screen.mBinding.resultTv.getText().toString(), AppScreens.await(() ->
                screen.mBinding.resultTv.getText().toString().endsWith("发送成功消息数量：3；\n发送失败消息数量：0"), 60));
        // bob never connects, so the three texts are kept for him on the server; they come back in
        // the order sent, numbered 1 to 3.
        List<IMChatMessage> kept = server.getStore().takeOffline("bob", "");
        assertEquals(3, kept.size());
        for (int i = 0; i < 3; i++) {
            assertTrue(kept.get(i).getTextMessage().getContent().startsWith((i + 1) + ". "));
        }
    }
}
