package unnamed;

/**
 * 会话列表界面的加载监听，即 ConversationListCallback
 */
public interface ConversationLoadListener extends ConversationListCallback {
}
