/*
 * Fetches one user's profile by uid and hands it to a UserInfoCallback as a one-member list. The
 * post runs synchronously on the calling thread. Every result, success or failure, is posted to
 * ImSdk's main handler, and a null callback is ignored.
 */
package unnamed;

import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.UserInfoApi;
import com.garmelio.imsdk.netty.model.GroupMember;
import com.hjq.http.model.ResponseClass;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户资料（UserInfoApi），以一个成员的形式交给回调
 */
public class LoadUserProfileTask implements Runnable {

    public String userId;
    public UserInfoCallback callback;

    public LoadUserProfileTask(String userId, UserInfoCallback callback) {
        this.userId = userId;
        this.callback = callback;
    }

    @Override
    public void run() {
        UserInfoApi api = new UserInfoApi().setUserUid(userId);
        try {
            HttpData<UserInfoApi.Response> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<UserInfoApi.Response>>() {});
            if (data != null && data.isSucceed()) {
                // Only the uid and the name are copied into a new GroupMember; the list wrapper
                // exists because UserInfoCallback delivers members as a list.
                GroupMember member = new GroupMember();
                member.setUserUid(data.getData().getUserUid());
                member.setUserName(data.getData().getUserName());
                List<GroupMember> result = new ArrayList<>();
                result.add(member);
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(result); });
            } else {
                // No response gives 1401 with an empty message; a server failure passes its own
                // code and message.
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(data == null ? 1401 : data.getCode(), data == null ? "" : data.getMsg()); });
            }
        } catch (Exception e) {
            // Any exception thrown inside the try, including while the member is being built, is
            // reported as 1402 with its localized message.
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1402, e.getLocalizedMessage()); });
        }
    }
}
