package unnamed;

import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.GroupGetInfoApi;
import com.hjq.http.model.ResponseClass;

/**
 * 群完整信息（GroupGetInfoApi）：存群和成员，refresh 时清内存中的成员列表
 */
public class LoadGroupInfoFullTask implements Runnable {

    public String groupId;
    public String flag;
    public String fp;
    public String fromFlag;
    public boolean loadAll;
    public boolean refresh;
    public ResultCallback callback;

    public LoadGroupInfoFullTask(String groupId, String flag, String fp, String fromFlag, boolean loadAll, boolean refresh, ResultCallback callback) {
        this.groupId = groupId;
        this.flag = flag;
        this.fp = fp;
        this.fromFlag = fromFlag;
        this.loadAll = loadAll;
        this.refresh = refresh;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Fetches a group's info from the server and stores it with UserInfoTask.saveGroup. When
        // refresh is set, it also drops the group's in-memory member list. Only success or failure
        // reaches the callback, posted to the main handler.
        GroupGetInfoApi api = new GroupGetInfoApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setGroupId(groupId);
        try {
            HttpData<GroupGetInfoApi.Response> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<GroupGetInfoApi.Response>>() {});
            if (data != null && data.isSucceed()) {
                UserInfoTask.saveGroup(data.getData());
                // The cache is cleared only after a successful save; on any failure the cached
                // member list stays untouched.
                if (refresh) {
                    GroupMemberCache.getInstance().clear(groupId);
                }
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(); });
            } else {
                // A null response gives 1401 with an empty message; otherwise the server's code
                // and message pass through.
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(data == null ? 1401 : data.getCode(), data == null ? "" : data.getMsg()); });
            }
        } catch (Exception e) {
            // An exception during the call is reported as 1402 with its localized message.
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1402, e.getLocalizedMessage()); });
        }
    }
}
