/*
 * UserInfoTask calls exactly one of these, posted to the main thread.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.GroupMember;
import java.util.List;

/**
 * 成员/用户信息加载结果
 */
public interface UserInfoCallback {
    void onSuccess(List<GroupMember> members);
    
    void onFail(int code, String msg);
}
