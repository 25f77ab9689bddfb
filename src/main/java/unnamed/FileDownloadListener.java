package unnamed;

/**
 * 文件下载（由应用注册，SDK 只保存）
 */
public interface FileDownloadListener {
}
