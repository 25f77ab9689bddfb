/*
 * Runs a local group-member search through MessageManager on the thread that executes the task,
 * then posts the resulting list to the main handler. The keyword and the three flags are passed
 * through unchanged, so queryGroupMembers decides how they match.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.GroupMember;
import java.util.List;

/**
 * 群成员搜索（本地群成员表）：关键字匹配，三个开关依次为含自己、可选管理员、可选普通成员
 */
public class FileMessageQueryTask implements Runnable {

    public String chatId;
    public String keyword;
    public boolean includeSelf;
    public boolean managerSelectable;
    public boolean userSelectable;
    public FileMessageQueryListener callback;

    public FileMessageQueryTask(String chatId, String keyword, boolean includeSelf, boolean managerSelectable, boolean userSelectable, FileMessageQueryListener callback) {
        this.chatId = chatId;
        this.keyword = keyword;
        this.includeSelf = includeSelf;
        this.managerSelectable = managerSelectable;
        this.userSelectable = userSelectable;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<GroupMember> members = MessageManager.getInstance().queryGroupMembers(chatId, keyword, includeSelf, managerSelectable, userSelectable);
        // callback may be null; the check runs on the main thread, and the list is passed exactly
        // as returned.
        ImSdk.getInstance().getMainHandler().post(() -> { if (callback != null) callback.onResult(members); });
    }
}
