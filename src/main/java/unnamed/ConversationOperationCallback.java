package unnamed;

/**
 * 界面侧的会话操作回调，即 ConversationCallback
 */
public interface ConversationOperationCallback extends ConversationCallback {
}
