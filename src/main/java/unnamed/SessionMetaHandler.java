package unnamed;

/**
 * 会话元数据（由应用注册，SDK 只保存）
 */
public interface SessionMetaHandler {
}
