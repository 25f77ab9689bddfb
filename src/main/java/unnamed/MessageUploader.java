/*
 * Uploads the local files attached to outgoing chat messages one task at a time, then writes the
 * returned URLs back into those messages. upload2 records each message in pendingMessages under
 * its fp and passes one or two tasks through enqueue to the worker, which was built around
 * taskQueue. The queue loop takes each task, and doUpload blocks on uploadLatch until an
 * UploadListener callback releases it. onSuccess, onFail and onStop find the message by the fp
 * prefix of the task id, remove it once the main file is done, and either apply the result or
 * report the error to listeners. onProgress stores progress on the message and forwards it,
 * throttled, to a per-target ProgressCallback.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.garmelio.base.oss.UploadException;
import com.garmelio.base.oss.UploadListener;
import com.garmelio.base.oss.UploadManager;
import com.garmelio.base.oss.core.UploadResult;
import com.garmelio.imsdk.cache.file.FileUtil;
import com.garmelio.imsdk.db.greendao.MessageTempEntity;
import com.garmelio.imsdk.netty.model.FileMsgContent;
import com.garmelio.imsdk.netty.model.GeoMsgContent;
import com.garmelio.imsdk.netty.model.ImageMsgContent;
import com.garmelio.imsdk.netty.model.MsgBean;
import com.garmelio.imsdk.netty.model.VideoMsgContent;
import com.garmelio.imsdk.netty.model.VoiceMsgContent;
import com.drasano.code.ErrorCodeBuilder;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 消息上传器
 */
public class MessageUploader implements UploadListener {

    /**
     * Copy-on-write, so listeners can be added or removed while a callback loop is iterating.
     */
    public final List<MessageUploadCallback> listeners = new CopyOnWriteArrayList<>();
    // 上传队列：由 worker 放入，队列循环取出后上传
    public BlockingQueue<UploadTask> taskQueue = new LinkedBlockingQueue<>();
    // 线程池：运行队列循环与 worker
    public ExecutorService executor = Executors.newFixedThreadPool(2);
    // 进行中的消息：fp -> MsgBean，发送时 put，完成时 remove
    public Map<String, MsgBean> pendingMessages = new ConcurrentHashMap<>();
    /**
     * One shared latch, replaced on every doUpload; callbacks count down whichever latch is
     * current.
     */
    public CountDownLatch uploadLatch;

    /**
     * Holds one callback per id; registering again with the same id replaces the earlier one.
     */
    public ArrayMap<String, ProgressCallback> progressCallbacks = new ArrayMap<>();
    public UploadWorker worker;

    // ========================
    // 单例
    // ========================
    public static class InstanceHolder {
        /**
         * Built on the first getInstance call; the constructor starts both background tasks.
         */
        public static final MessageUploader INSTANCE =
                new MessageUploader();
    }

    // ========================
    // 添加监听
    // ========================
    public void addListener(MessageUploadCallback listener) {
        listeners.add(listener);
    }

    public void registerProgressCallback(String chatSessionId, ProgressCallback progressCallback){
        progressCallbacks.put(chatSessionId, progressCallback);
    }
    // ========================
    // 上传消息中的文件（消息类型 1、3 图片，2 视频，4 语音，5 文件）
    // ========================
    public void upload2(MsgBean bean) {
        // Null beans and message types outside 1 to 5 are ignored.
        if (bean == null)
            return;
        int type = bean.getMessageType();
        if (type != 5
                && type != 3
                && type != 1
                && type != 2
                && type != 4)
            return;
        String filePath = bean.getLocalFilePath();
        String fp = String.valueOf(bean.getFp());
        // The bean is registered before its tasks are queued, so doUpload and the callbacks can
        // find it by fp.
        pendingMessages.put(fp, bean);
        if (type == 1 || type == 3) {
            // Types 1 and 3 both upload with task type 4; video uses 5, voice 6 and file 7.
            enqueue(new UploadTask(filePath, 4, fp, bean));
        } else if (type == 2) {
            String thumbnailPath = bean.getLocalFileThumbPath();
            // split("-")[0] in the callbacks recovers the fp from this id, e.g.
            // "123-video_thumbnail" gives "123", so the cover and the video share one pending
            // entry.
            String coverTaskId = fp + "-video_thumbnail";
            enqueue(new UploadTask(thumbnailPath, 4, coverTaskId, bean));
            enqueue(new UploadTask(filePath, 5, fp, bean));
        } else if (type == 4) {
            enqueue(new UploadTask(filePath, 6, fp, bean));
        } else if (type == 5) {
            enqueue(new UploadTask(filePath, 7, fp, bean));
        }
    }
    // ========================
    // 获取单例
    // ========================
    public static MessageUploader getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Null tasks and tasks without a bean are dropped without a trace; otherwise a temp record
     * keyed by target id and fp is saved before the worker gets the task.
     */
    public final void enqueue(UploadTask task) {
        if (task == null)
            return;
        MsgBean bean = task.getBean();
        if (bean == null)
           return;
        DaoSessionManager.getInstance().saveTemp(new MessageTempEntity(bean.getTargetId(), bean.getFp()));
        worker.enqueue(task);
    }

    /**
     * Error code module "08"; the media submodule is 11 for image, 12 for video, 13 for file and
     * 14 for voice, and empty for any other type, including 3.
     */
    public final void processUploadError(MsgBean bean, Exception e) {
        ErrorCodeBuilder builder = ErrorCodeBuilder.create();
        builder.withModule("08");
        if (bean != null) {
            if (bean.getMessageType() == 1) {
                builder.withMediaSubModule("11");
            } else if (bean.getMessageType() == 2) {
                builder.withMediaSubModule("12");
            } else if (bean.getMessageType() == 5) {
                builder.withMediaSubModule("13");
            } else if (bean.getMessageType() == 4) {
                builder.withMediaSubModule("14");
            } else {
                builder.withMediaSubModule("");
            }
        }
        if (e instanceof UploadException) {
            builder.withMediaErrorType(((UploadException) e).getMediaErrorType());
        } else {
            builder.withMediaErrorType("");
        }
        ErrorReporter.getInstance().reportError(bean == null ? null : bean.getTargetId(), bean, "消息发送失败, processUploadError", builder.build(), e);
        // A null bean is only reported: no temp cleanup, failure mark or listener call follows.
        if (bean != null) {
            Logger3.log(String.format("=====消息发送失败，发送的消息：%s ", bean));
            DaoSessionManager.getInstance().removeTemp(new MessageTempEntity(bean.getTargetId(), bean.getFp()));
            ImSdk.getInstance().markUploadFailure(bean);
            for (MessageUploadCallback callback : listeners) {
                callback.onStatusChanged(bean, -1);
            }
        }
    }

    /**
     * 将上传结果写入消息并更新发送状态、通知监听器。图片/视频/语音/文件各有不同的 setNetPath 与 message.setContent 逻辑。
     */
    public final void applyUploadResult(MsgBean bean, UploadResult result) {
        // Marks the upload done (status 1, progress 100), rebuilds the message content bytes for
        // its type, then marks success and notifies listeners with status 2.
        final String downLoadUrl = result.getUrl();
        bean.setUploadFileStatus(1);
        bean.setProgress(100L);
        if (bean.getMessageType() == 1) {
            // For a GIF the full URL also becomes the thumbnail; otherwise an existing thumb path
            // is kept, and the URL is used only when it is empty.
            if (PictureMimeType.isUrlHasGif(downLoadUrl)) {
                bean.setFileThumbName(result.getUrl());
                bean.setThumbPath(result.getUrl());
            }
            if (TextUtils.isEmpty(bean.getThumbPath())) {
                bean.setFileThumbName(result.getUrl());
                bean.setThumbPath(result.getUrl());
            }
            // Each content object is parsed from the stored content bytes only when it has not
            // been set yet.
            if (bean.getImageMsgContent() == null) {
                bean.setImageMsgContent(ImageMsgContent.from(bean.getContentByte()));
            }
            bean.getImageMsgContent().setNetPath(downLoadUrl, bean.getThumbPath());
            bean.setContent(bean.getImageMsgContent().getImageMessage().toByteArray());
        }
        if (bean.getMessageType() == 2) {
            if (bean.getVideoMsgContent() == null) {
                bean.setVideoMsgContent(VideoMsgContent.from( bean.getContentByte()));
            }
            // The thumb path here is the cover URL that onSuccess stored when the
            // "-video_thumbnail" task finished.
            bean.getVideoMsgContent().setNetPath(bean.getThumbPath(), downLoadUrl);
            bean.setContent(bean.getVideoMsgContent().getVideoMessage().toByteArray());
        }
        if (bean.getMessageType() == 4) {
            if (bean.getVoiceMsgContent() == null) {
                bean.setVoiceMsgContent(VoiceMsgContent.from( bean.getContentByte()));
            }
            bean.getVoiceMsgContent().setNetPath(downLoadUrl);
            bean.setContent(bean.getVoiceMsgContent().getVoiceMessage().toByteArray());
        }
        if (bean.getMessageType() == 5) {
            if (bean.getFileMsgContent() == null) {
                bean.setFileMsgContent(FileMsgContent.from( bean.getContentByte()));
            }
            bean.getFileMsgContent().setNetPath(downLoadUrl);
            bean.setContent(bean.getFileMsgContent().getFileMessage().toByteArray());
        }
        // Type 3 was uploaded like an image (task type 4) but is written back as geo content.
        if (bean.getMessageType() == 3) {
            if (bean.getGeoMsgContent() == null) {
                bean.setGeoMsgContent(GeoMsgContent.from(bean.getContentByte()));
            }
            bean.getGeoMsgContent().setNetPath(downLoadUrl);
            bean.setContent(bean.getGeoMsgContent().getGEOMessage().toByteArray());
        }
        ImSdk.getInstance().markUploadSuccess(bean);
        for (MessageUploadCallback callback : listeners) {
            callback.onStatusChanged(bean, 2);
        }
    }

    @Override
    public void onSuccess(String taskId, UploadResult result) {
        String fp = taskId.split("-")[0];
        MsgBean bean = pendingMessages.get(fp);
        // Even when the message is no longer pending, the latch is released so the queue loop does
        // not block forever.
        if (bean == null) {
            releaseLatch();
            return;
        }
        // Thumbnail results only set the thumb fields and keep the message pending for its main
        // file.
        if (taskId.endsWith("-thumbnail")) {
            releaseLatch();
            bean.setFileThumbName(result.getUrl());
            bean.setThumbPath(result.getUrl());
            return;
        }
        if (taskId.endsWith("-video_thumbnail")) {
            releaseLatch();
            bean.setFileThumbName(result.getUrl());
            bean.setThumbPath(result.getUrl());
            return;
        }
        // Removing the entry makes later callbacks for the same fp no-ops; the latch is released
        // before the result is applied, so the next task can start during applyUploadResult.
        bean = pendingMessages.remove(fp);
        releaseLatch();
        if (bean == null)
            return;
        applyUploadResult(bean,result);
    }

    private void runQueueLoop() {
        while (true) {
            try {
                UploadTask justExecuteTask = taskQueue.take();
                // When FileUtil reports that the path needs conversion, the converted path is
                // stored as the task's upload path.
                if(FileUtil.needsPathConversion(justExecuteTask.getFilePath())){
                    justExecuteTask.setUploadPath(FileUtil.convertPath(justExecuteTask.getFilePath()));
                }
                doUpload(justExecuteTask);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and ends the loop; no further queued tasks are
                // processed.
                Thread.currentThread().interrupt();
                break;
            }
        }
    }

    @Override
    public void onStop(String taskId) {
        Logger3.log("====onStop=====消息发送失败，用户已取消上传任务");
        String fp = taskId.split("-")[0];
        // A cancelled task fails its whole message, reported as an IllegalStateException.
        MsgBean bean = pendingMessages.remove(fp);
        releaseLatch();
        if (bean != null) {
            processUploadError(bean, new IllegalStateException("消息发送失败，用户已取消上传任务"));
        }
    }

    public final void startQueueLoop() {
        executor.execute(this::runQueueLoop);
    }

    // 同步上传：等待回调释放 latch 后再处理下一个任务
    public final void doUpload(UploadTask task) {
        // Resets the throttle, so the first progress event of each upload is forwarded.
        lastProgressTime = 0;
        String fp = task.getTaskId().split("-")[0];
        MsgBean bean = pendingMessages.get(fp);
        // If an earlier task for the same fp already failed, the entry is gone and this task is
        // skipped without waiting. For example, when the video cover fails, onFail removes the fp
        // and the video file task is never uploaded.
        if (bean == null)
            return;
        // The latch is created before upload starts, so a callback that fires during upload counts
        // down this latch and not the previous one.
        uploadLatch = new CountDownLatch(1);
        UploadManager.getInstance().upload(task.getFilePath(), task.getType(), task.getTaskId());
        if (uploadLatch != null) {
            try {
                // Blocks the queue-loop thread until onSuccess, onFail or onStop releases the
                // latch.
                uploadLatch.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The loop and the worker each occupy one of the pool's two threads; the listener is
     * registered last.
     */
    public MessageUploader() {
        startQueueLoop();
        worker = new UploadWorker(taskQueue);
        executor.execute(worker);
        UploadManager.getInstance().registerListener(this);
    }

    public long lastProgressTime = 0;
    @Override
    public void onProgress(String taskId, long total, long current) {
        Logger3.log("====onProgress=====" + total + "+===+" + current);
        String fp = taskId.split("-")[0];
        MsgBean bean = pendingMessages.get(fp);
        if (bean == null)
            return;
        // Integer percent by float division: 250 of 1000 gives 25. With total 0 the result is 0
        // when current is 0 (NaN casts to 0) and Integer.MAX_VALUE otherwise.
        int p = (int) (current / (float) total * 100);
        bean.setProgress(p);
        long now = System.currentTimeMillis();
        // Events within 500 ms of the last forwarded one still update the bean but are not
        // forwarded.
        if (now - lastProgressTime < 500)
            return;
        lastProgressTime = now;
        // Callbacks are registered by chat session id but looked up by the bean's target id.
        ProgressCallback progressCallback = getProgressCallback(bean.getTargetId());
        if(null==progressCallback){
            return;
        }
        progressCallback.onProgress(bean);
    }

    /**
     * 移除监听
     */
    public void removeListener(MessageUploadCallback listener) {
        listeners.remove(listener);
    }
    /**
     * Null-safe, because callbacks can arrive before any upload has created a latch.
     */
    public final void releaseLatch() {
        if (uploadLatch != null) {
            uploadLatch.countDown();
        }
    }

    public ProgressCallback getProgressCallback(String targetId) {
        return progressCallbacks.get(targetId);
    }

    @Override
    public void onFail(String taskId, Exception e) {
        Logger3.log("====onFail=====消息發送失敗，失敗原因：" + e.getMessage());
        String fp = taskId.split("-")[0];
        // Unlike onStop, the upload's own exception is passed on, so processUploadError can read
        // its media error type.
        MsgBean bean = pendingMessages.remove(fp);
        releaseLatch();
        if (bean != null) {
            processUploadError(bean, e);
        }
    }
}
