package unnamed;

/**
 * 界面侧的群成员加载回调，即 UserInfoCallback / MemberListCallback
 */
public interface GroupMembersCallback extends MemberListCallback {
}
