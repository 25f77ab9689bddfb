/*
 * Download callbacks: progress as a total and a current amount, then either the file path or an
 * error code and message.
 */
package unnamed;

/**
 * 下载进度与结果
 */
public interface DownloadListener {
    void onProgress(long total, long progress);
    
    void onSuccess(String filePath);
    
    void onFail(int code, String msg);
}
