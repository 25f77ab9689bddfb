package unnamed;

/**
 * 标签选项（由应用注册，SDK 只保存）
 */
public interface TagOptionCallback {
}
