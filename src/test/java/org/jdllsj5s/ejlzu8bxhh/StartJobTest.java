package org.jdllsj5s.ejlzu8bxhh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.garmelio.base.oss.SimpleUploadListener;
import com.garmelio.base.oss.UploadListener;
import com.garmelio.base.oss.UploadManager;
import com.garmelio.base.oss.core.UploadResult;
import com.garmelio.base.racing.models.BootInfo;
import com.garmelio.im.mine.activity.AboutUsActivity;
import com.garmelio.im.mine.activity.TestUpload;
import com.garmelio.im.mine.activity.UploadPickCallback;
import com.garmelio.redpack.AppScreens;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import imserver.ImServer;
import imserver.Store;
import unnamed.AppSettings;
import unnamed.ConfigFetcher;
import unnamed.HttpRequester;

/**
 * The app as the start runs it: About shows the manifest's version; the server the start runs (ImServer.startLocal, as ImServer.main and AppStart start it), set up by
 * 127.0.0.1 as the server setup screen does: its boot config names a storage type its object store
 * serves, so a video picked on the upload test screen lands there.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    private ImServer server;
    /**
     * The listener writes this map while the await loop reads it, hence the concurrent map;
     * putIfAbsent keeps the first outcome per tag, so a later callback cannot overwrite it.
     */
    private final Map<String, Object> results = new ConcurrentHashMap<>();
    private final UploadListener listener = new SimpleUploadListener() {
        @Override
        public void onSuccess(String tag, UploadResult result) {
            results.putIfAbsent(tag, result);
        }

        @Override
        public void onFail(String tag, Exception exception) {
            results.putIfAbsent(tag, exception);
        }
    };

    @After
    public void stop() {
        // aboutShowsTheAppsVersion never starts a server, so this guard leaves everything as that
        // test found it.
        if (server != null) {
            UploadManager.getInstance().unregisterListener(listener);
            // the next test's app starts as installed: no server set up, no login
            SPUtils.getInstance().clear(true);
            server.stop();
        }
    }

    @Test
    public void aboutShowsTheAppsVersion() {
        AboutUsActivity about = AppScreens.open(AboutUsActivity.class, new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class));
        assertEquals("Version 1.0", about.mBinding.aboutVersionTv.getText().toString());
    }

    @Test
    public void anUploadFromTheUploadTestLandsInTheObjectStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Zero is passed for both ports; the HTTP port actually in use is read back from
        // getHttpPort below rather than assumed.
        server = ImServer.startLocal(0, 0);
        // A one-slot array lets the callback lambda hand the fetched config back; await polls that
        // slot for up to 20 seconds.
        BootInfo[] got = new BootInfo[1];
        ConfigFetcher.getInstance().getConfig(app, "127.0.0.1", String.valueOf(server.getHttpPort()), info -> got[0] = info);
        assertTrue(AppScreens.await(() -> got[0] != null, 20));
        // The saved boot info is what updateStorageType reads further down, so it has to be saved
        // first.
        AppSettings.getInstance().saveBootInfo(got[0]);
        HttpRequester.init(app, got[0].getConfigInfo().getUrl());
        Store.Account alice = server.getStore().createAccount(1, "", "alice01", "secret123", "Alice");
        // The token is issued by the server's own store, so it is one the server accepts for this
        // account.
        AppScreens.loginAs(alice.userId, server.getStore().issueToken(alice.userId));
        // the upload settings are read once a process: this one has run other servers' tests
        UploadManager.getInstance().updateStorageType();
        UploadManager.getInstance().registerListener(listener);

        TestUpload screen = AppScreens.open(TestUpload.class, new Intent(app, TestUpload.class).putExtra("type", 1));
        // The 4000 random bytes can only match the stored object if the upload carried them
        // unchanged.
        byte[] bytes = new byte[4000];
        new Random().nextBytes(bytes);
        File file = File.createTempFile("clip", ".mp4");
        Files.write(file.toPath(), bytes);
        LocalMedia media = LocalMedia.create();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("video/mp4");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Calling the picker's result callback directly hands the screen this one-item list as if
        // the user had just chosen it.
        new UploadPickCallback(screen).onResult(picked);

        // The test expects uploads to be tagged with the file name; a 60 second limit allows for
        // the full upload round trip.
        assertTrue(AppScreens.await(() -> results.containsKey(file.getName()), 60));
        Object result = results.get(file.getName());
        // If the upload failed, the assertion message shows the stored exception.
        assertTrue(String.valueOf(result), result instanceof UploadResult);
        // The URL path starts with the bucket name; for a path of /im/a/clip.mp4 the key becomes
        // a/clip.mp4, which is then read from bucket "im".
        String key = URI.create(((UploadResult) result).getUrl()).getPath().substring("/im/".length());
        assertArrayEquals(bytes, server.getObjectStoreSide().object("im", key));
    }
}
