package unnamed;

/**
 * 界面侧的群成员查询监听，即 FileMessageQueryListener
 */
public interface GroupMembersListener extends FileMessageQueryListener {
}
