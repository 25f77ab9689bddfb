/*
 * Answers two group questions for the logged-in user: whether they manage a group, and whether a
 * recall or delete notice is shown to them.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.GroupMember;

import java.util.List;

/**
 * 群相关判断
 */
public class GroupUtil {

    /**
     * 自己在该群是否为群主或管理员（本地群成员表）
     */
    public static boolean isSelfAdmin(String groupId) {
        GroupMember self = MessageManager.getInstance().findGroupMember(groupId, ImSdk.getInstance().getConfig().getUserId());
        // Roles 1 and 2 both count, and having no local member row gives false.
        return self != null && (self.getRole() == 1 || self.getRole() == 2);
    }

    /**
     * 撤回/删除提示是否对自己显示：开关关闭时不显示，名单为空时全员可见，否则只有名单中的人可见
     */
    public static boolean shouldShowInform(int informSwitch, List<String> informUidList) {
        if (informSwitch == 0) {
            return false;
        }
        // Any non-zero switch enables it. Example: switch 1 with list [a, b] shows only to a and
        // b, while an empty or null list shows to everyone.
        return informUidList == null || informUidList.isEmpty() || informUidList.contains(ImSdk.getInstance().getConfig().getUserId());
    }
}
