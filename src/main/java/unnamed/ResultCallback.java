/*
 * Receives success, or a failure with a numeric code and a message.
 */
package unnamed;

/**
 * 操作结果回调（失败带错误码和说明）
 */
public interface ResultCallback {
    void onSuccess();
    
    void onFail(int code, String msg);
}
