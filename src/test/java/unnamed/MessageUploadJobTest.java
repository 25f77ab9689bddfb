/*
 * Two upload tests against an ImServer's object store. @Before starts the server with two
 * accounts, points HttpRequester at its HTTP port and adds a token header. useStorage saves a boot
 * config naming the storage type, endpoint and bucket, then makes UploadManager read it again. The
 * first test sends an image to a user running in a SecondProcess, then checks that the URL this
 * user receives serves the same bytes and is stored on the sent message. The second sets a tiny
 * bucket quota so the upload fails, then checks the upload status and the logged error.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.garmelio.base.oss.UploadManager;
import com.garmelio.base.racing.models.BootInfo;
import com.garmelio.imsdk.netty.model.ImageMsgContent;
import com.garmelio.imsdk.netty.model.MsgBean;
import com.hjq.http.EasyConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Random;

import imserver.ImServer;
import imserver.ObjectStoreSide;

/**
 * A message with an image, sent through ImSdk as the chat screen sends it (sendFileMessage): the
 * image goes through MessageUploader and UploadManager to the server stand-in's object store, and
 * its URL is what the message carries.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageUploadJobTest {
    private ImServer server;
    /**
     * This is the same server's object store; its endpoint goes into the boot config and is the
     * prefix the received URL is checked against.
     */
    private ObjectStoreSide objects;
    private int port;

    @Before
    public void startServer() throws Exception {
        server = ImSdkUser.server("erin", "token-e", "frank", "token-f");
        port = server.getTcpPort();
        objects = server.getObjectStoreSide();
        HttpRequester.init(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + server.getHttpPort());
        // The header carries token-e, the same token erin logs in with below.
        EasyConfig.getInstance().addHeader("token", "token-e");
    }

    @After
    public void stop() {
        ImSdk.getInstance().closeConnection();
        server.stop();
    }

    @Test
    public void anImageMessageCarriesItsUrlToTheOtherUser() throws Exception {
        // With bucket "im", the received URL is expected under the endpoint's /im/chat/ path.
        useStorage("0", "im");
        try (SecondProcess frank = new SecondProcess(SecondImSdkUser.class, "im.user=frank", "im.token=token-f", "im.from=erin", "im.port=" + port)) {
            assertNotNull(frank.awaitLine("CONNECTED", 120));
            ImSdkUser erin = new ImSdkUser().login("erin", "token-e", port);
            assertTrue(ImSdkUser.await(() -> erin.connected, 60));

            byte[] image = image();
            MsgBean message = MsgBean.obtainImageMsg("frank", 0, ImageMsgContent.obtain(file(image).getPath(), null));
            ImSdk.getInstance().sendFileMessage(message, "token-e", null, false, null);

            // the upload's result reaches MessageUploader on the main thread, so the main looper runs meanwhile
            String[] line = new String[1];
            // If the wait times out, the failure message shows the stored message.
            assertTrue("sent " + ImSdk.getInstance().findMessage("frank", message.getFp()),
                    ImSdkUser.await(() -> (line[0] = frank.polledLine("IMAGE erin type=1 ")) != null, 150));
            String url = line[0].substring(line[0].indexOf("IMAGE erin type=1 ") + "IMAGE erin type=1 ".length()).trim();
            assertTrue(url, url.startsWith(objects.endPoint() + "/im/chat/"));
            // Downloading the URL and comparing the bytes proves the store serves exactly what was
            // uploaded.
            try (InputStream in = new URL(url).openStream()) {
                assertArrayEquals(image, in.readAllBytes());
            }
            MsgBean stored = ImSdk.getInstance().findMessage("frank", message.getFp());
            // The sender's stored copy must carry the same URL the receiver got.
            assertEquals(url, ImageMsgContent.from(stored.getContentByte()).getNetPath());
            assertTrue(frank.waitFor(60));
            assertEquals(0, frank.exitValue());
        }
    }

    /** The store refuses the image (bucket full): the message fails and the media error code is logged. */
    @Test
    public void aFailedUploadLogsItsErrorCode() throws Exception {
        ImSdk.initConfig(RuntimeEnvironment.getApplication());
        ImSdk.getSdkConfig().setLoginId("carol");
        useStorage("1", "im-full");
        // A 10 limit on the bucket is far below the 3000-byte image, so the store refuses it.
        objects.setQuota("im-full", 10);

        MsgBean message = MsgBean.obtainImageMsg("dave", 0, ImageMsgContent.obtain(file(image()).getPath(), null));
        ImSdk.getInstance().sendFileMessage(message, "", null, false, null);

        assertTrue(ImSdkUser.await(() -> {
            MsgBean stored = ImSdk.getInstance().findMessage("dave", message.getFp());
            // The test treats an upload status of -1 as the failed state.
            return stored != null && stored.getUploadFileStatus() == -1;
        }, 60));
        // module 08 (media), sub-module 11 (image), type 31 (Ali OSS upload failed)
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ErrorReporter")) {
            // |= lets any one log item satisfy the check; the item needs error level, the code and
            // this message's fp.
            logged |= item.type == Log.ERROR && item.msg.contains("errorCode=081131") && item.msg.contains("fp=" + message.getFp());
        }
        assertTrue(logged);
    }

    private void useStorage(String type, String bucket) {
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setOss_config_type(type);
        config.setOss_config_end_point(objects.endPoint());
        config.setOss_config_bucket_name(bucket);
        config.setOss_config_region_id("local");
        BootInfo bootInfo = new BootInfo();
        bootInfo.setConfigInfo(config);
        AppSettings.getInstance().saveBootInfo(bootInfo);
        UploadManager.getInstance().updateStorageType();
    }

    private static byte[] image() {
        // Random content, so a byte-for-byte match can only come from the uploaded data itself.
        byte[] bytes = new byte[3000];
        new Random().nextBytes(bytes);
        return bytes;
    }

    private static File file(byte[] bytes) throws Exception {
        File file = File.createTempFile("photo", ".png");
        Files.write(file.toPath(), bytes);
        return file;
    }
}
