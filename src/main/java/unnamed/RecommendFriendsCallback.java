/*
 * Told once whether the recommendation succeeded, or why it failed.
 */
package unnamed;

/**
 * 推荐好友结果
 */
public interface RecommendFriendsCallback {
    void onSuccess();
    
    void onFail(int code, String msg);
}
