package unnamed;

/**
 * 回执状态（由应用注册，SDK 只保存）
 */
public interface ReceiptListener {
}
