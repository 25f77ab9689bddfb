package unnamed;

/**
 * 草稿（由应用注册，SDK 只保存）
 */
public interface DraftHandler {
}
