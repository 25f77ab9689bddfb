/*
 * Callback interface that reports how many conversations an offline pull covered.
 */
package unnamed;

/**
 * 离线数据拉取完成
 */
public interface OfflineDataCallback {
    void onComplete(int count);
}
