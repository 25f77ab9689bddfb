package unnamed;

/**
 * 消息过滤（由应用注册，SDK 只保存）
 */
public interface MessageFilter {
}
