package unnamed;

/**
 * 群设置类操作的结果回调，即 ResultCallback
 */
public interface GroupPrivateChatCallback extends ResultCallback {
}
