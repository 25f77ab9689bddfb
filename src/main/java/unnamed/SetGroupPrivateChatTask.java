/*
 * Sends a request setting a group's private-chat status for the current user and reports the
 * outcome to the callback. On success it records the new value in GroupCache before notifying.
 * Every path posts exactly one notification to the SDK main handler, so the callback runs there.
 */
package unnamed;

import android.text.TextUtils;

import com.garmelio.imsdk.R;
import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.GroupPrivateChatSetApi;
import com.hjq.http.model.ResponseClass;

public class SetGroupPrivateChatTask implements Runnable {

    public String groupId;
    public boolean enabled;
    public GroupPrivateChatCallback callback;

    public SetGroupPrivateChatTask(String groupId, boolean enabled, GroupPrivateChatCallback callback) {
        this.groupId = groupId;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A missing group id fails with 1401 before any request is made.
        if (groupId == null || TextUtils.isEmpty(groupId)) {
            String error = "获取群聊信息异常";
            Logger2.d(error);
            notifyFailure(1401,ImSdk.getInstance().getStringRes(R.string.error_group_no_group_id));
            return;
        }

        try{
            GroupPrivateChatSetApi groupPrivateChatSetApi = new GroupPrivateChatSetApi()
                    .setUserUid(ImSdk.getInstance().getConfig().getUserUid())
                    .setGroupId(this.groupId)
                    .setStatus(this.enabled ? 1 : 0);
            // post returns the parsed response directly, so run waits here until the request
            // finishes.
            HttpData groupMemberNicknameSetHttpData = SDKHttpEngine.post(groupPrivateChatSetApi, new ResponseClass<HttpData<Boolean>>(){});
            // Success needs a succeeded response whose data is true; null data fails when unboxed,
            // and the catch reports that as 1402.
            if (groupMemberNicknameSetHttpData != null && groupMemberNicknameSetHttpData.isSucceed() && (boolean)groupMemberNicknameSetHttpData.getData()) {
                Logger2.info("群聊全员禁止私聊状态更改成功");
                GroupCache.getInstance().setPrivateChatDisabled(this.groupId, this.enabled);
                notifySuccess();
                return;
            }
            // A response that failed or returned false passes on the server's own code and
            // message.
            if(groupMemberNicknameSetHttpData != null){
                notifyFailure(groupMemberNicknameSetHttpData.getCode(),groupMemberNicknameSetHttpData.getMsg());
                return;
            }
        }catch(Exception e){
            e.printStackTrace();
            notifyFailure(1402,e.getLocalizedMessage());
            return;
        }
        // Reached only when post returned null, which is reported as 1401 with the network error
        // text.
        notifyFailure(1401,ImSdk.getInstance().getStringRes(R.string.error_network));
    }

    public final void notifySuccess(){
        ImSdk.getInstance().getMainHandler().post(() -> {
            dispatchSuccess();
        });
    }

    public final void notifyFailure(int code, String error){
        ImSdk.getInstance().getMainHandler().post(() -> {
            dispatchFail(code, error);
        });
    }

    private void dispatchSuccess() {
        // callback is called without a null check, so it must be set.
        this.callback.onSuccess();
    }
    private void dispatchFail(int i, String str) {
        this.callback.onFail(i, str);
    }

}
