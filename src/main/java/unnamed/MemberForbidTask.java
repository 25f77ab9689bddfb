/*
 * Sends one request that forbids or lifts speaking for a list of group members, as the configured
 * SDK user. Every setting travels in the request built in run, and nothing is changed locally. The
 * post runs synchronously on the calling thread, and its result is posted to ImSdk's main handler;
 * a null callback is ignored.
 */
package unnamed;

import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.GroupSaveMemberForbidApi;
import com.hjq.http.model.ResponseClass;
import java.util.ArrayList;

/**
 * 群成员禁言（operationType 1）或解禁（0）（GroupSaveMemberForbidApi），expireTime 为时长，-1 为永久
 */
public class MemberForbidTask implements Runnable {

    public String groupId;
    public int operationType;
    public int expireTime;
    public ArrayList<String> memberIds;
    public ResultCallback callback;

    public MemberForbidTask(String groupId, int operationType, int expireTime, ArrayList<String> memberIds, ResultCallback callback) {
        this.groupId = groupId;
        this.operationType = operationType;
        this.expireTime = expireTime;
        this.memberIds = memberIds;
        this.callback = callback;
    }

    @Override
    public void run() {
        // memberIds goes into the request as given, so the whole list is handled in one call.
        GroupSaveMemberForbidApi api = new GroupSaveMemberForbidApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setGroupId(groupId).setOperationType(operationType).setForbidUidList(memberIds).setExpireTime(expireTime);
        try {
            HttpData<Object> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<Object>>() {});
            if (data != null && data.isSucceed()) {
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(); });
            } else {
                // 1401 means no response came back and comes with an empty message; otherwise the
                // server's code and message are passed through.
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(data == null ? 1401 : data.getCode(), data == null ? "" : data.getMsg()); });
            }
        } catch (Exception e) {
            // Exceptions are reported as 1402 with their localized message, which may be null.
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1402, e.getLocalizedMessage()); });
        }
    }
}
