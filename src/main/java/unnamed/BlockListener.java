package unnamed;

/**
 * 拉黑事件（由应用注册，SDK 只保存）
 */
public interface BlockListener {
}
