package unnamed;

/**
 * 会话处理（由应用注册，SDK 只保存）
 */
public interface SessionHandler {
}
