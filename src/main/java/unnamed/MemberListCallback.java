package unnamed;

/**
 * 群成员列表加载结果，与 UserInfoCallback 同形
 */
public interface MemberListCallback extends UserInfoCallback {
}
