/*
 * Loads the uids of a group's forbidden members from the server and hands them to the callback on
 * the main thread. Failures never reach the callback as errors: a failed response or an exception
 * yields an empty list, so callers cannot tell a failure from a group with no forbidden members.
 */
package unnamed;

import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.GroupFindAllForbidApi;
import com.hjq.http.model.ResponseClass;
import java.util.ArrayList;
import java.util.List;

/**
 * 群禁言名单（GroupFindAllForbidApi）：被禁言的成员 uid
 */
public class LoadBlockListTask implements Runnable {

    public String groupId;
    public boolean loadRemote;
    public BlockListCallback callback;

    public LoadBlockListTask(String groupId, boolean loadRemote, BlockListCallback callback) {
        this.groupId = groupId;
        this.loadRemote = loadRemote;
        this.callback = callback;
    }

    @Override
    public void run() {
        GroupFindAllForbidApi api = new GroupFindAllForbidApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setGroupId(groupId);
        try {
            HttpData<List<GroupFindAllForbidApi.Response>> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<List<GroupFindAllForbidApi.Response>>>() {});
            if (data != null && data.isSucceed()) {
                List<String> uids = new ArrayList<>();
                // A successful response with no data still yields an empty list, not null.
                if (data.getData() != null) {
                    for (GroupFindAllForbidApi.Response row : data.getData()) {
                        // One uid per row, in server order; repeated or null uids are kept exactly
                        // as returned.
                        uids.add(row.getForbidUserUid());
                    }
                }
                // The list is complete before the post, so the main thread never sees it while it
                // is still being filled.
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onResult(uids); });
            } else {
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onResult(new ArrayList<>()); });
            }
        } catch (Exception e) {
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onResult(new ArrayList<>()); });
        }
    }
}
