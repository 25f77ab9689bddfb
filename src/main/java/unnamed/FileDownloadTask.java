/*
 * Makes sure the file of one stored file message exists under the path that ImSdk.getFilePath
 * chooses: an existing file is reused, otherwise the message's filePath is fetched as a URL. On
 * success the local path is written into the message and the message is saved again. Every
 * listener call goes through the main handler. download() streams into a .tmp sibling and renames
 * it only after the whole body has been read.
 */
package unnamed;

import android.text.TextUtils;
import com.garmelio.imsdk.netty.model.MsgBean;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载文件消息的文件到媒体缓存（已下载过时直接给出路径），并把本地路径写回消息
 */
public class FileDownloadTask implements Runnable {

    public String chatId;
    public String fp;
    public boolean includeVersion;
    public DownloadListener callback;

    public FileDownloadTask(String chatId, String fp, boolean includeVersion, DownloadListener callback) {
        this.chatId = chatId;
        this.fp = fp;
        this.includeVersion = includeVersion;
        this.callback = callback;
    }

    @Override
    public void run() {
        MsgBean message = MessageManager.getInstance().findMessage(chatId, fp);
        // A missing message, or one without a remote path, ends with 1404 before any network work.
        if (message == null || TextUtils.isEmpty(message.getFilePath())) {
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1404, "file message not found"); });
            return;
        }
        String path = ImSdk.getInstance().getFilePath(message.getFileName(), message);
        File target = new File(path);
        // isFile() short-circuits the download, so a file already at the path skips the network
        // and only refreshes the message.
        if (target.isFile() || download(message.getFilePath(), target, callback)) {
            message.setLocalFilePath(path);
            MessageManager.getInstance().insertMessage(message);
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(path); });
        } else {
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1401, "download failed"); });
        }
    }

    /**
     * 下载到 target（先写临时文件，完成后改名）；返回是否成功
     */
    public static boolean download(String url, File target, DownloadListener listener) {
        // Uses the configured client when there is one; otherwise a new default OkHttpClient is
        // built for this call.
        OkHttpClient client = ImSdk.getInstance().getConfig().getOkHttpClient();
        if (client == null) {
            client = new OkHttpClient();
        }
        // Writing to a sibling .tmp file means target appears only once the body is complete,
        // which the isFile() check in run() relies on.
        File temp = new File(target.getPath() + ".tmp");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            // An unsuccessful response returns false before any file is created.
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            // OkHttp reports -1 when the length is unknown, and listeners then get -1 as total.
            long total = response.body().contentLength();
            long done = 0;
            try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                // read returns -1 at the end of the stream; the loop also stops on a zero-length
                // read.
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (listener != null) {
                        // Copied to an effectively final local for the lambda; at most one
                        // progress post is made per 8192-byte chunk.
                        long progress = done;
                        ImSdk.getInstance().getMainHandler().post(() -> listener.onProgress(total, progress));
                    }
                }
            }
            // Success depends on the rename; a failed rename returns false.
            return temp.renameTo(target);
        } catch (Exception e) {
            ImLog.e("下载失败：" + url + "，" + e);
            // Any exception removes the partial temp file.
            temp.delete();
            return false;
        }
    }
}
