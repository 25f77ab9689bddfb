/*
 * Drives uploads against a local ImServer holding account alice, whose object store side serves
 * every storage type. Each test saves a boot config through useStorage naming a storage type and
 * bucket, starts an upload through UploadManager or an UploadClient, waits until the shared
 * listener records a result for the tag, then compares the stored bytes with what was sent. The
 * listener keeps the first result per tag and every result, which lets the refused-merge test
 * check that no second callback follows the failure. UploadManager is a shared singleton, so the
 * listener is unregistered after each test.
 */
package com.garmelio.base.oss;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.garmelio.base.oss.core.UploadClient;
import com.garmelio.base.oss.core.UploadModel;
import com.garmelio.base.oss.core.UploadResult;
import com.garmelio.base.racing.models.BootInfo;
import com.hjq.http.EasyConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import imserver.ImServer;
import imserver.ObjectStoreSide;
import imserver.Store;
import unnamed.AppSettings;
import unnamed.HttpRequester;

/**
 * Uploads as the app makes them: the boot config names the storage kind, UploadManager asks the
 * server stand-in for STS credentials and the provider's client puts the image into the
 * stand-in's object store; the listener gets the URL on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadJobTest {
    private ImServer server;
    private ObjectStoreSide objects;
    /** each tag's first result, and every result */
    private final Map<String, Object> results = new ConcurrentHashMap<>();
    /**
     * Concurrent collections let callbacks write from any thread while the test thread polls them.
     */
    private final List<Object> all = new CopyOnWriteArrayList<>();
    private final UploadListener listener = new SimpleUploadListener() {
        @Override
        public void onSuccess(String tag, UploadResult result) {
            // putIfAbsent keeps the first result for a tag, so a later callback cannot overwrite
            // what the test reads.
            results.putIfAbsent(tag, result);
            all.add(result);
        }

        @Override
        public void onFail(String tag, Exception exception) {
            results.putIfAbsent(tag, exception);
            all.add(exception);
        }
    };

    @Before
    public void startServer() throws Exception {
        Store store = new Store();
        store.addAccount("alice", "token-a");
        server = new ImServer(store);
        server.start(0);
        objects = server.getObjectStoreSide();
        // Requests go to the ImServer's HTTP port with the token the store registered for alice.
        HttpRequester.init(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + server.getHttpPort());
        EasyConfig.getInstance().addHeader("token", "token-a");
    }

    @After
    public void stop() {
        // Unregistering keeps this listener from collecting the next test's results, and clearing
        // cos.endpoint leaves that property set for the COS test only.
        UploadManager.getInstance().unregisterListener(listener);
        System.clearProperty("cos.endpoint");
        server.stop();
    }

    @Test
    public void anImageUploadedToAliOssLandsInTheStore() throws Exception {
        useStorage("1", "im-ali");
        byte[] image = image();
        UploadResult result = succeeded(upload(image, "ali"));
        // The object key is the URL path without its leading slash, and the bytes stored under it
        // must equal the image.
        assertArrayEquals(image, objects.object("im-ali", keyOf(result.getUrl())));
    }

    @Test
    public void anImageUploadedToHuaweiObsLandsInTheStore() throws Exception {
        useStorage("4", "im-obs");
        byte[] image = image();
        UploadResult result = succeeded(upload(image, "obs"));
        assertArrayEquals(image, objects.object("im-obs", keyOf(result.getUrl())));
    }

    @Test
    public void anImageUploadedToMinioS3LandsInTheStore() throws Exception {
        useStorage("2", "im-s3");
        byte[] image = image();
        UploadResult result = succeeded(upload(image, "s3"));
        assertArrayEquals(image, objects.object("im-s3", keyOf(result.getUrl())));
    }

    /** COS: the stand-in SDK is pointed at this store by cos.endpoint (README), path-style. */
    @Test
    public void anImageUploadedToTencentCosLandsInTheStore() throws Exception {
        // The property is set before useStorage and the upload so the COS client is built with it.
        System.setProperty("cos.endpoint", objects.endPoint());
        useStorage("3", "im-cos");
        byte[] image = image();
        UploadResult result = succeeded(upload(image, "cos"));
        // Here the URL path starts with the bucket, so "im-cos/" is cut off to leave the key; for
        // example "im-cos/a.png" becomes "a.png".
        assertArrayEquals(image, objects.object("im-cos", keyOf(result.getUrl()).substring("im-cos/".length())));
    }

    @Test
    public void anImageUploadedToTheMinioServiceCanBeReadAtItsUrl() throws Exception {
        useStorage("0", "im");
        byte[] image = image();
        UploadResult result = succeeded(upload(image, "minio"));
        // The bytes are read back over HTTP from the returned URL rather than from the store.
        try (InputStream in = new URL(result.getUrl()).openStream()) {
            assertArrayEquals(image, in.readAllBytes());
        }
    }

    /** Huawei OBS: the upload succeeds only once its parts are merged; a refused merge is a failure only. */
    @Test
    public void aHuaweiUploadWhoseMergeIsRefusedOnlyFails() throws Exception {
        useStorage("4", "im-full");
        // A quota of 10 on the bucket makes the store refuse the upload.
        objects.setQuota("im-full", 10);
        Object result = upload(image(), "obs-full");
        assertTrue(String.valueOf(result), result instanceof UploadException);
        // Waiting half a second and idling again gives any late second callback time to land; all
        // must still hold just the failure.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, all.size());
    }

    /** The model the last interceptor before the upload hands on is the one uploaded. */
    @Test
    public void theModelAnInterceptorHandsOnIsUploaded() throws Exception {
        useStorage("0", "im");
        File file = file(image());
        // The interceptor builds a fresh model with the same file and tag but a new OSS path, and
        // the test expects the upload to use that path.
        UploadClient client = new UploadClient.Builder()
                .addInterceptor(chain -> chain.proceed(new UploadModel.Builder().filePath(file.getPath())
                        .tag(chain.model().tag()).ossPath("swapped/photo.png").build()))
                .build();
        Object result = enqueue(client, new UploadModel.Builder().filePath(file.getPath()).tag("swap").ossPath("first/photo.png").build());
        assertEquals(objects.endPoint() + "/im/swapped/photo.png", succeeded(result).getUrl());
        assertArrayEquals(Files.readAllBytes(file.toPath()), objects.object("im", "swapped/photo.png"));
    }

    /** A model rebuilt from another (UploadModel.Builder(model)) keeps what it was built from. */
    @Test
    public void aModelRebuiltByAnInterceptorKeepsItsSettings() throws Exception {
        useStorage("0", "im");
        // The model's own file is a different random image; the interceptor copies the model and
        // adds a "path" param naming the file below, and the test expects that file's bytes under
        // the unchanged key, so the copy must keep ossPath and tag.
        byte[] encrypted = image();
        File other = file(encrypted);
        UploadClient client = new UploadClient.Builder()
                .addInterceptor(chain -> chain.proceed(new UploadModel.Builder(chain.model())
                        .addPenetrateParams("path", other.getPath()).build()))
                .build();
        Object result = enqueue(client, new UploadModel.Builder().filePath(file(image()).getPath()).tag("copy")
                .ossPath("kept/photo.png").addPenetrateParams("type", 4).build());
        assertEquals(objects.endPoint() + "/im/kept/photo.png", succeeded(result).getUrl());
        assertArrayEquals(encrypted, objects.object("im", "kept/photo.png"));
    }

    /** A file of more than one slice goes up in parts under a key with a space, and the parts make the file. */
    @Test
    public void aSlicedMinioUploadUnderAKeyWithASpaceKeepsTheFile() throws Exception {
        useStorage("0", "im");
        // 5 * 1024 * 1024 + 3000 = 5245880 bytes, more than one slice.
        byte[] bytes = new byte[5 * 1024 * 1024 + 3000];
        new Random().nextBytes(bytes);
        File file = file(bytes);
        Object result = enqueue(new UploadClient.Builder().build(),
                new UploadModel.Builder().filePath(file.getPath()).tag("sliced").ossPath("my files/big file.bin").build());
        succeeded(result);
        assertArrayEquals(bytes, objects.object("im", "my files/big file.bin"));
    }

    /** The boot config as the boot race stores it, its storage this server's object store. */
    private void useStorage(String type, String bucket) {
        // The OSS and OBS fields get the same endpoint and bucket, so whichever the chosen type
        // reads points at this store.
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setOss_config_type(type);
        config.setOss_config_end_point(objects.endPoint());
        config.setOss_config_bucket_name(bucket);
        config.setOss_config_region_id("local");
        config.setOss_obs_end_point(objects.endPoint());
        config.setOss_obs_bucket_name(bucket);
        BootInfo bootInfo = new BootInfo();
        bootInfo.setConfigInfo(config);
        AppSettings.getInstance().saveBootInfo(bootInfo);
        // updateStorageType runs after the config is saved so UploadManager picks up the new type
        // before the listener is registered and the upload starts.
        UploadManager.getInstance().updateStorageType();
        UploadManager.getInstance().registerListener(listener);
    }

    private Object upload(byte[] image, String tag) throws Exception {
        // Uploads a temp file of the bytes under the tag, then waits with a limit of 60 for the
        // first result for that tag.
        UploadManager.getInstance().upload(file(image).getPath(), 4, tag);
        assertTrue(await(() -> results.containsKey(tag), 60));
        return results.get(tag);
    }

    private Object enqueue(UploadClient client, UploadModel model) throws Exception {
        client.newUploader(model).enqueue(listener);
        assertTrue(await(() -> results.containsKey(model.tag()), 60));
        return results.get(model.tag());
    }

    private static UploadResult succeeded(Object result) {
        // On failure the assertion message shows the exception's message instead of the object.
        assertTrue(String.valueOf(result instanceof Exception ? ((Exception) result).getMessage() : result), result instanceof UploadResult);
        return (UploadResult) result;
    }

    /**
     * URI.getPath decodes escapes; for example a URL ending "/a%20b.png" gives "a b.png".
     */
    private static String keyOf(String url) {
        return URI.create(url).getPath().substring(1);
    }

    /**
     * 3000 random bytes that begin with the first four bytes of the PNG signature; every call
     * gives different content.
     */
    private static byte[] image() {
        byte[] bytes = new byte[3000];
        new Random().nextBytes(bytes);
        bytes[0] = (byte) 0x89;
        bytes[1] = 'P';
        bytes[2] = 'N';
        bytes[3] = 'G';
        return bytes;
    }

    private static File file(byte[] bytes) throws Exception {
        // A new temp file per call, so tests never share a file.
        File file = File.createTempFile("photo", ".png");
        Files.write(file.toPath(), bytes);
        return file;
    }

    /**
     * Polls every 20 ms until the deadline, idling the main looper first so listener callbacks
     * posted to it run; returns false if the condition never holds.
     */
    private static boolean await(BooleanSupplier condition, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
