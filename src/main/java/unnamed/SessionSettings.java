package unnamed;

/**
 * 创建会话的设置（由应用注册，SDK 只保存）
 */
public interface SessionSettings {
}
