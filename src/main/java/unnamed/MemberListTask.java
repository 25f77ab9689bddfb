/*
 * Loads either all members of a group or only its managers. For any type other than 1, the whole
 * job, callback included, goes to UserInfoTask with refresh as its remote flag. For type 1 it
 * requests the manager list synchronously and merges each row with the locally known member. The
 * resulting list or the failure is posted to ImSdk's main handler.
 */
package unnamed;

import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.GroupGetManagerListApi;
import com.garmelio.imsdk.netty.model.GroupMember;
import com.hjq.http.model.ResponseClass;
import java.util.ArrayList;
import java.util.List;

/**
 * 群成员：type 1 为管理员列表（GroupGetManagerListApi），其余为全部成员（同 UserInfoTask）
 */
public class MemberListTask implements Runnable {

    public String groupId;
    public int type;
    public boolean refresh;
    public MemberListCallback callback;

    public MemberListTask(String groupId, int type, boolean refresh, MemberListCallback callback) {
        this.groupId = groupId;
        this.type = type;
        this.refresh = refresh;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (type != 1) {
            new UserInfoTask(groupId, refresh, callback).run();
            return;
        }
        GroupGetManagerListApi api = new GroupGetManagerListApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setGroupId(groupId);
        try {
            HttpData<List<GroupGetManagerListApi.Response>> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<List<GroupGetManagerListApi.Response>>>() {});
            if (data != null && data.isSucceed()) {
                List<GroupMember> managers = new ArrayList<>();
                // A successful response without data gives an empty list rather than a failure.
                if (data.getData() != null) {
                    for (GroupGetManagerListApi.Response row : data.getData()) {
                        // A member that is already known locally is reused, so its stored fields
                        // are kept, and setting the role below changes that local object too. Only
                        // an unknown uid gets a new member built from the row's uid and names.
                        GroupMember member = MessageManager.getInstance().findGroupMember(groupId, row.getUserUid());
                        if (member == null) {
                            member = new GroupMember();
                            member.setUserUid(row.getUserUid());
                            member.setUserNickname(row.getUserNickname());
                            member.setNicknameInGroup(row.getNicknameInGroup());
                        }
                        // The role always comes from the server row and overrides any stored role.
                        member.setRole(row.getRole());
                        managers.add(member);
                    }
                }
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(managers); });
            } else {
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(data == null ? 1401 : data.getCode(), data == null ? "" : data.getMsg()); });
            }
        } catch (Exception e) {
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1402, e.getLocalizedMessage()); });
        }
    }
}
