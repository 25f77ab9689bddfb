package unnamed;

/**
 * 广播过滤（由应用注册，SDK 只保存）
 */
public interface BroadcastFilter {
}
