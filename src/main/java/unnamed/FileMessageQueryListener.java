/*
 * Receives the list of group members that a member search found.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.GroupMember;
import java.util.List;

/**
 * 群成员查询结果
 */
public interface FileMessageQueryListener {
    void onResult(List<GroupMember> members);
}
