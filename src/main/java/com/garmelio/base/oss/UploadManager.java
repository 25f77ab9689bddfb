/*
 * Uploads local files to object storage and reports each upload's progress and outcome, keyed by
 * the caller's tag, to registered listeners on the main thread. The singleton builds one
 * UploadClient and reads storage settings from the AppSettings boot config. upload() either
 * enqueues a file directly for type "0" or first fetches STS credentials. Every result flows
 * through mCallback, which posts to mHandler and fans out to the listeners list.
 */
package com.garmelio.base.oss;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.api.StsTokenApi;
import com.garmelio.base.oss.core.UploadClient;
import com.garmelio.base.oss.core.UploadModel;
import com.garmelio.base.oss.core.UploadResult;
import com.garmelio.base.oss.core.internal.UploadCallback;
import com.garmelio.base.oss.core.internal.Utils;
import com.garmelio.base.oss.interceptor.FileEncryptInterceptor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.HttpRequester;
import unnamed.PinyinMatcher;
import unnamed.CallbackHelper;
import unnamed.AppSettings;
import unnamed.HttpCallback;

public class UploadManager {
    private String mBucketName;
    private String mEndPoint;
    private String mRegionId;
    private String mStorageType;
    private String mGetEndpoint;
    private boolean cname;
    /**
     * Shared by all uploads, so progress from one tag can suppress progress from another tag
     * within the same 50 ms window.
     */
    private long lastUpdateProgressTime;
 
    private UploadCallback mCallback = new UploadCallback() {
        @Override
        public void onFail(String tag, Exception exception) {
            uploadFail(tag, exception);
        }

        @Override
        public void onStop(String tag) {
            runOnUiThread(() -> {
                for (UploadListener listener : listeners) {
                    listener.onStop(tag);
                }
            });
        }

        @Override
        public void onSuccess(String tag, UploadResult result) {
            runOnUiThread(() -> {
                for (UploadListener listener : listeners) {
                    listener.onSuccess(tag, result);
                }
            });
        }

        @Override
        public void onProgress(String tag, long p, long t) {
            // throttle progress updates to at most one per 50 ms
            if (System.currentTimeMillis() - lastUpdateProgressTime > 50) {
                lastUpdateProgressTime=System.currentTimeMillis();
                runOnUiThread(() -> {
                    for (UploadListener listener : listeners) {
                        listener.onProgress(tag, p, t);
                    }
                });
            }
        }
    };
    /**
     * Registering the same listener twice makes it receive each event twice.
     */
    private List<UploadListener> listeners = new ArrayList<>();

    private Handler mHandler = new Handler(Looper.getMainLooper());

    private UploadClient uploadClient;

    private UploadManager() {


        // One client serves every upload, with 15000 for both timeouts, 3 retries and a
        // FileEncryptInterceptor added.
        uploadClient = new UploadClient.Builder()
                .setSocketTimeout(15000)
                .setConnectionTimeout(15000)
                .setRetryTimes(3)
                .addInterceptor(new FileEncryptInterceptor())
                .build();

        // The boot config is read at construction, so AppSettings must hold boot info when
        // getInstance is first called. Call updateStorageType again after that config changes.
        updateStorageType();
    }

    public void updateStorageType(){
        mStorageType=AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_config_type();
        // Type "4" reads the obs settings and leaves mRegionId as it was. Every other type reads
        // the generic endpoint, bucket and region and leaves cname and mGetEndpoint as they were.
        if(mStorageType.equals("4")) {
            mBucketName = AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_obs_bucket_name();
            String customDomain = AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_obs_custom_domain_put();
            if (TextUtils.isEmpty(customDomain)) {
                mEndPoint = AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_obs_end_point();
                cname=false;
            } else {
                mEndPoint = customDomain;
                mGetEndpoint =AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_obs_custom_domain_get();
                cname=true;
            }
        }else {
            mEndPoint = AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_config_end_point();
            mBucketName = AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_config_bucket_name();
            mRegionId = AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_config_region_id();
        }
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, lazily, on the first getInstance call, and
     * class initialization makes this thread-safe.
     */
    public static class InstanceHolder {
        public static final UploadManager INSTANCE = new UploadManager();
    }

    public static UploadManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void registerListener(UploadListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(UploadListener listener) {
        if (listeners.contains(listener)) {
            // ArrayList.remove drops only the first match, so a listener added twice needs two
            // unregister calls.
            listeners.remove(listener);
        }
    }

    private void uploadFail(String tag, Exception exception) {
        runOnUiThread(()->{
            for (UploadListener listener : listeners) {
                // A new UploadException is built for each listener. It carries the original
                // exception's toString text and the error from Utils with the flag false.
                if (!(exception instanceof UploadException)) {
                    listener.onFail(tag, new UploadException(exception.toString(), getMediaErrorWithStorageType(false)));
                } else {
                    listener.onFail(tag, exception);
                }
            }
        });
    }

    /**
     * @param path 文件本地地址
     * @param type 1:头像;2:群聊头像;3:背景图;4:聊天图片;5:聊天视频;6:聊天语音;7:文件;8:表情;10:通用;11:标签
     * @param tag  文件标记，用于回调
     */
    public void upload(String path, int type, String tag) {

        if (TextUtils.isEmpty(path)) {
            uploadFail(tag, new IllegalArgumentException("The path is null or empty"));
            return;
        }
        // An empty tag is still reported, using that empty tag, so listeners that filter by tag
        // will not match it.
        if (TextUtils.isEmpty(tag)) {
            uploadFail(tag, new IllegalArgumentException("The tag is null or empty"));
            return;
        }
        // Storage type "0" needs no credentials. The model gets only the folder prefix from
        // OssPathFactory as ossPath, with no object key appended here.
        if(mStorageType.equals("0")){
            String ossPath = OssPathFactory.getPath(mStorageType,type);
            final UploadModel.Builder builder = new UploadModel.Builder()
                    //设置文件路径
                    .filePath(path)
                    //设置文件标记
                    .tag(tag)
                    .ossType(mStorageType)
                    //设置服务器上传路径
                    .ossPath(ossPath);
            builder.addPenetrateParams("type", type);

            UploadModel uploadModel = builder.build();
            uploadClient.newUploader(uploadModel).enqueue(mCallback);
        }else{
            StsTokenApi api = new StsTokenApi();
            HttpRequester.request(ApplicationLifecycle.getInstance(), api, new HttpCallback<HttpData<StsTokenApi.STSTokenResult>>(new CallbackHelper<>()) {
                @Override
                public void onFail(Exception e) {
                    uploadFail(tag, new UploadException("sts onFail 接口獲取失敗, e= " + e.toString(), getMediaErrorWithStorageType(true)));
                }

                @Override
                public void onSucceed(HttpData<StsTokenApi.STSTokenResult> data) {
                    if (data.getData() != null) {
                        StsTokenApi.STSTokenResult stsTokenResult = data.getData();
                        File file = new File(path);
                        // The current millisecond time is prefixed to the file name before
                        // encoding. Two uploads of the same file name therefore get different keys
                        // unless they start in the same millisecond.
                        String obejctKey=PinyinMatcher.encode(System.currentTimeMillis()+file.getName());
                        String path_=OssPathFactory.getPath(mStorageType,type)+obejctKey;
                        final UploadModel.Builder builder = new UploadModel.Builder()
                                //设置文件路径
                                .filePath(path)
                                //设置文件标记
                                .tag(tag)
                                //设置服务器上传路径和文件名称
                                .ossPath(path_);
                        builder.addPenetrateParams("type", type);
                        UploadModel uploadModel = builder.build();
                        // Credentials come from the STS response, while bucket, endpoint, region
                        // and cname come from updateStorageType.
                        StsTokenApi.STSTokenResult.CredentialsBean bean = stsTokenResult.getCredentials();
                        uploadModel.setAccessKeyId(bean.getAccessKeyId())
                                .setBucket(mBucketName)
                                .setEndPoint(mEndPoint)
                                .setRegion(mRegionId)
                                .setAccessKeySecret(bean.getAccessKeySecret())
                                .setSecurityToken(bean.getSecurityToken())
                                .setExpiration(bean.getExpiration())
                                .setOssType(mStorageType)
                                .setCname(cname).setGetEndPoint(mGetEndpoint);

                        uploadClient.newUploader(uploadModel).enqueue(mCallback);
                    } else {
                        uploadFail(tag, new UploadException("sts token is null", getMediaErrorWithStorageType(true)));
                    }
                }

            });
        }

    }

    /**
     * Callers pass true for credential-request failures and false for upload errors, and the
     * result depends on the current storage type.
     */
    private String getMediaErrorWithStorageType(boolean type) {
        return Utils.getMediaErrorWithStorageType(mStorageType, type);
    }


    private void runOnUiThread(Runnable runnable){
        // Always posts, even from the main thread, so listener callbacks run after the current
        // message finishes.
        mHandler.post(runnable);
    }
}
