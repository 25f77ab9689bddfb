package com.garmelio.imsdk.contact;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import imserver.ImServer;

/** A group made straight at the server stand-in for the member screens, and the group as the server tells it to a member. */
public final class GroupSetup {

    /**
     * Only static helpers; not meant to be instantiated.
     */
    private GroupSetup() {
    }

    /** A group of the owner (by token) and the given members; gives its id. */
    public static String create(ImServer server, String ownerToken, String... memberUids) {
        // Each uid becomes one member object; create(s, t, "u2", "u3") sends
        // {"groupMemberParams":[{"userUid":"u2"},{"userUid":"u3"}]}.
        List<String> members = new ArrayList<>();
        for (String uid : memberUids) {
            members.add("{\"userUid\":\"" + uid + "\"}");
        }
        // A reply without a data object makes this throw rather than return null.
        return JsonParser.parseString(server.getHttpSide().dispatch("POST", "/biz/group/createGroup",
                        "{\"groupMemberParams\":[" + String.join(",", members) + "]}",
                        Collections.singletonMap("token", ownerToken), "127.0.0.1").body)
                .getAsJsonObject().getAsJsonObject("data").get("groupId").getAsString();
    }

    /**
     * Gives the data object of the getGroupInfo reply as the token's user sees it, or null when
     * the reply has no data.
     */
    public static JsonObject info(ImServer server, String groupId, String token) {
        return JsonParser.parseString(server.getHttpSide().dispatch("POST", "/biz/group/getGroupInfo",
                        "{\"groupId\":\"" + groupId + "\"}", Collections.singletonMap("token", token), "127.0.0.1").body)
                .getAsJsonObject().getAsJsonObject("data");
    }
}
