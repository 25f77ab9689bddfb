/*
 * Keeps one shared, thread-safe map from group id to that group's member list. Loaders put lists
 * in, readers get them, and clear drops one group.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.GroupMember;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 内存中的群成员列表（按群 id），成员加载任务写入
 */
public class GroupMemberCache {

    private static final GroupMemberCache INSTANCE = new GroupMemberCache();

    /**
     * ConcurrentHashMap rejects null keys and values, so groupId and list must be non-null. put
     * stores the list itself, so callers share that same instance.
     */
    private final Map<String, List<GroupMember>> members = new ConcurrentHashMap<>();

    public static GroupMemberCache getInstance() {
        return INSTANCE;
    }

    /**
     * Null when nothing is stored for the group.
     */
    public List<GroupMember> get(String groupId) {
        return members.get(groupId);
    }

    public void put(String groupId, List<GroupMember> list) {
        members.put(groupId, list);
    }

    public void clear(String groupId) {
        members.remove(groupId);
    }
}
