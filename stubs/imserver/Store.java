// Stand-in for the app's IM server: its store of accounts and tokens, groups, and messages kept for offline pull.
package imserver;

import com.garmelio.imsdk.proto.message.IMChatMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Store {
    private final Map<String, String> userByToken = new HashMap<>();
    private final Map<String, List<String>> membersByGroup = new HashMap<>();
    private final Map<String, List<Offline>> offlineByUser = new HashMap<>();

    private static final class Offline {
        final String chatKey;
        final IMChatMessage message;

        Offline(String chatKey, IMChatMessage message) {
            this.chatKey = chatKey;
            this.message = message;
        }
    }

    /** Adds an account with a token it can authenticate with. */
    public synchronized void addAccount(String userId, String token) {
        userByToken.put(token, userId);
    }

    /** The user a token belongs to, or null. */
    public synchronized String userOf(String token) {
        return userByToken.get(token);
    }

    public synchronized void addGroup(String groupId, String... memberIds) {
        List<String> members = new ArrayList<>();
        Collections.addAll(members, memberIds);
        membersByGroup.put(groupId, members);
    }

    public synchronized List<String> membersOf(String groupId) {
        List<String> members = membersByGroup.get(groupId);
        return members == null ? new ArrayList<>() : new ArrayList<>(members);
    }

    /** Keeps a message for a user who was not online; chatKey is the chat it belongs to for that user. */
    public synchronized void keepOffline(String userId, String chatKey, IMChatMessage message) {
        offlineByUser.computeIfAbsent(userId, k -> new ArrayList<>()).add(new Offline(chatKey, message));
    }

    /** Removes and returns a user's kept messages of one chat, or of every chat when chatKey is empty. */
    public synchronized List<IMChatMessage> takeOffline(String userId, String chatKey) {
        List<IMChatMessage> taken = new ArrayList<>();
        List<Offline> kept = offlineByUser.get(userId);
        if (kept == null) {
            return taken;
        }
        for (Iterator<Offline> it = kept.iterator(); it.hasNext(); ) {
            Offline offline = it.next();
            if (chatKey == null || chatKey.isEmpty() || chatKey.equals(offline.chatKey)) {
                taken.add(offline.message);
                it.remove();
            }
        }
        return taken;
    }
}
