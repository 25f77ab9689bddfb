package unnamed;

/**
 * 会话类型（由应用注册，SDK 只保存）
 */
public interface SessionTypeHandler {
}
