/*
 * Sends one recommendation request carrying the current user's id, the recommended friend and the
 * list of receivers. Success or failure is then reported through the callback on ImSdk's main
 * handler.
 */
package unnamed;

import com.garmelio.imsdk.http.HttpData;
import com.garmelio.imsdk.http.SDKHttpEngine;
import com.garmelio.imsdk.http.api.RecommendFriendApi;
import com.hjq.http.model.ResponseClass;
import java.util.ArrayList;

/**
 * 推荐好友（RecommendFriendApi）：把 appToken 指的用户推荐给 requests 中的会话
 */
public class RecommendFriendsTask implements Runnable {

    public String friendUserId;
    /**
     * Passed to the API as they are; the list is not copied here.
     */
    public ArrayList<RecommendFriendApi.Request> requests;
    public RecommendFriendsCallback callback;

    public RecommendFriendsTask(String friendUserId, ArrayList<RecommendFriendApi.Request> requests, RecommendFriendsCallback callback) {
        this.friendUserId = friendUserId;
        this.requests = requests;
        this.callback = callback;
    }

    @Override
    public void run() {
        RecommendFriendApi api = new RecommendFriendApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setFriendUserId(friendUserId).setReceiveUsers(requests);
        try {
            HttpData<Object> data = SDKHttpEngine.post(api, new ResponseClass<HttpData<Object>>() {});
            if (data != null && data.isSucceed()) {
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onSuccess(); });
            } else {
                // When nothing was parsed, the callback gets 1401 with an empty message; otherwise
                // it gets the server's code and message.
                ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(data == null ? 1401 : data.getCode(), data == null ? "" : data.getMsg()); });
            }
        } catch (Exception e) {
            // Any exception from the post becomes 1402 with its localized message, which may be
            // null.
            ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onFail(1402, e.getLocalizedMessage()); });
        }
    }
}
