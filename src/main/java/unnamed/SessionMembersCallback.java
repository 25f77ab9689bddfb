/*
 * Receives a conversation's group members as one list.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.GroupMember;
import java.util.List;

/**
 * 会话成员
 */
public interface SessionMembersCallback {
    void onResult(List<GroupMember> members);
}
