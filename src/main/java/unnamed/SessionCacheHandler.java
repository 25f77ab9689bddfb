package unnamed;

/**
 * 会话缓存（由应用注册，SDK 只保存）
 */
public interface SessionCacheHandler {
}
