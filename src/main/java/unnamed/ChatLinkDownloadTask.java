/*
 * Downloads a chat link's file unless a copy already exists at the path ImSdk gives for this file
 * name and user. It then reports the path or a failure through the main handler.
 */
package unnamed;

import com.garmelio.imsdk.http.api.ChatLinkGetListApi;
import java.io.File;

/**
 * 下载会话链接指向的文件到缓存（others 目录）
 */
public class ChatLinkDownloadTask implements Runnable {

    public String chatId;
    public ChatLinkGetListApi.ChatLinkDTO link;
    public String targetNode;
    public String fileName;
    public boolean includeVersion;
    public DownloadListener callback;

    public ChatLinkDownloadTask(String chatId, ChatLinkGetListApi.ChatLinkDTO link, String targetNode, String fileName, boolean includeVersion, DownloadListener callback) {
        this.chatId = chatId;
        this.link = link;
        this.targetNode = targetNode;
        this.fileName = fileName;
        this.includeVersion = includeVersion;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The path depends only on fileName and the current user id, so a later run with the same
        // name finds the same file.
        String path = ImSdk.getInstance().getLocalFilePath(fileName, ImSdk.getInstance().getConfig().getUserId());
        File target = new File(path);
        // An existing regular file counts as done and no download starts; otherwise, success
        // requires FileDownloadTask.download to return true.
        if (target.isFile() || FileDownloadTask.download(link.getTagUrl(), target, callback)) {
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(path); });
        } else {
            // The callback is null-checked inside the posted block, so with a null callback the
            // result is simply dropped.
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1401, "download failed"); });
        }
    }
}
