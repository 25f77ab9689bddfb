/*
 * Reports a group create or invite: the group id on success, or an error code and message.
 */
package unnamed;

/**
 * 建群/邀请结果
 */
public interface GroupCallback {
    void onSuccess(String groupId);
    
    void onFail(int code, String msg);
}
