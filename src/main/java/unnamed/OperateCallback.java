package unnamed;

/**
 * 界面侧的操作回调，即 ResultCallback
 */
public interface OperateCallback extends ResultCallback {
}
