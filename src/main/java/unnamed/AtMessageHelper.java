/*
 * One pass over the mention entries fills both the atInfo JSON and the AtUser list, then all three
 * fields of the TextMsgContent are set.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.TextMsgContent;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @ 消息：把输入框里的 @ 转义项（uid、name）写成 TextMsgContent 的 atInfo（uid → 名字 的 JSON）和 AtUser 列表
 */
public class AtMessageHelper {

    public static void fill(TextMsgContent textMsgContent, String content, ArrayList<HashMap<String, Object>> escapes) {
        JsonObject atInfo = new JsonObject();
        List<TextMsgContent.AtUser> atUsers = new ArrayList<>();
        for (HashMap<String, Object> escape : escapes) {
            Object uid = escape.get("uid");
            // Entries without a uid are skipped; a missing name becomes an empty display name.
            if (uid == null) {
                continue;
            }
            Object name = escape.get("name");
            String display = name == null ? "" : String.valueOf(name);
            // A repeated uid overwrites its JSON entry but adds a second AtUser, so the list can
            // be longer than the object.
            atInfo.addProperty(String.valueOf(uid), display);
            atUsers.add(new TextMsgContent.AtUser(String.valueOf(uid), display));
        }
        // The content, atInfo and users are all replaced, so anything set on them earlier is lost.
        textMsgContent.setContent(content);
        textMsgContent.setAtInfo(atInfo.toString());
        textMsgContent.setAtUsers(atUsers);
    }
}
