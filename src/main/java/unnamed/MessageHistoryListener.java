package unnamed;

/**
 * 界面侧的历史消息监听，即 ChatListener
 */
public interface MessageHistoryListener extends ChatListener {
}
