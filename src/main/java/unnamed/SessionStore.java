package unnamed;

/**
 * 会话列表存放处（由应用注册，SDK 只保存）
 */
public interface SessionStore {
}
