/*
 * Persists conversations in the current user's database as one JSON row per peer uid, with type
 * and times copied into columns for ordering, and mirrors every write into ConversationCache.
 * save, update and delete then post listener calls to the main thread; they differ only in the
 * added, deleted and message-changed flags they pass. init fills the cache from the table once per
 * user.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.netty.model.MsgBean;
import com.google.gson.Gson;

import org.greenrobot.greendao.database.Database;

/**
 * 会话表（当前用户库的 conversation 表，按会话 id 一行，整条会话以 JSON 存放），
 * 写入时同步 ConversationCache 并通知会话列表监听
 */
public class ConversationStore {

    private static final Gson GSON = new Gson();
    private static String loadedUser;

    /**
     * Runs CREATE TABLE IF NOT EXISTS on every access, so the table exists in whichever user
     * database MessageManager currently returns; repeating it has no effect.
     */
    private static Database db() {
        Database db = MessageManager.getInstance().getDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS conversation (peer_uid TEXT PRIMARY KEY, dialog_type INTEGER, dialog_time INTEGER, pinned_time INTEGER, data TEXT)");
        return db;
    }

    /**
     * 已登录时把当前用户的会话读进缓存（每个用户只读一次）
     */
    public static synchronized void init() {
        String userId = ImSdk.getInstance().getConfig().getUserId();
        // With no user, or the same user as last time, nothing is read again; switching users
        // clears the cache and reloads it from the new user's table.
        if (TextUtils.isEmpty(userId) || userId.equals(loadedUser)) {
            return;
        }
        ConversationCache.getInstance().clear();
        Cursor cursor = db().rawQuery("SELECT data FROM conversation ORDER BY pinned_time DESC, dialog_time DESC", new String[0]);
        try {
            while (cursor.moveToNext()) {
                ConversationCache.getInstance().putConversation(GSON.fromJson(cursor.getString(0), ConversationEntity.class));
            }
        } finally {
            cursor.close();
        }
        // Set only after every row has been read, so an exception while reading leaves it unset
        // and the next init tries again.
        loadedUser = userId;
    }

    public static void save(ConversationEntity conversation) {
        // Must be computed before write(), which puts the entity in the cache; after the write the
        // lookup would always find it.
        boolean added = ConversationCache.getInstance().getConversation(conversation.getPeerUid()) == null;
        write(conversation);
        // a new conversation is announced, then its message like any other; the lists hear it on the main thread
        ImSdk.getInstance().getMainHandler().post(() -> {
            for (ConversationListener listener : CallbackRegistry.getInstance().getConversationListeners()) {
                if (added) {
                    listener.onConversationAdded(conversation);
                }
                listener.onConversationChanged(false, true, true, conversation);
            }
        });
    }

    /** A message put in another's place (a recall) becomes its conversation's preview when that one was the last. */
    public static void replaceLastMessage(MsgBean message) {
        ConversationEntity conversation = ConversationCache.getInstance().getConversation(message.getTargetId());
        // Only when the replaced message is the conversation's last one; otherwise the preview
        // stays and nothing is written.
        if (conversation != null && message.getsMsgId().equals(conversation.getLastMsgId())) {
            conversation.setLastMessage(message);
            save(conversation);
        }
    }

    /**
     * Same write as save, but the change is reported with messageChanged false and never as an
     * addition; ConversationFlagTask uses it for the do-not-disturb flag.
     */
    public static void update(ConversationEntity conversation) {
        write(conversation);
        ImSdk.getInstance().getMainHandler().post(() -> {
            for (ConversationListener listener : CallbackRegistry.getInstance().getConversationListeners()) {
                listener.onConversationChanged(false, true, false, conversation);
            }
        });
    }

    /**
     * Removes the row first, then the cache entry; listeners get deleted set to true.
     */
    public static void delete(ConversationEntity conversation) {
        db().execSQL("DELETE FROM conversation WHERE peer_uid=?", new Object[]{conversation.getPeerUid()});
        ConversationCache.getInstance().removeConversation(conversation.getPeerUid());
        ImSdk.getInstance().getMainHandler().post(() -> {
            for (ConversationListener listener : CallbackRegistry.getInstance().getConversationListeners()) {
                listener.onConversationChanged(true, false, false, conversation);
            }
        });
    }

    /**
     * Synchronized on the class, the same lock that init and ConversationPullThread's merge hold,
     * so a row and its cache entry are updated together. INSERT OR REPLACE keys on peer_uid, so
     * saving an existing conversation overwrites its row.
     */
    private static synchronized void write(ConversationEntity conversation) {
        db().execSQL("INSERT OR REPLACE INTO conversation (peer_uid, dialog_type, dialog_time, pinned_time, data) VALUES (?,?,?,?,?)",
                new Object[]{conversation.getPeerUid(), conversation.getDialogType(), conversation.getDialogTime(), conversation.getPinnedTime(), GSON.toJson(conversation)});
        ConversationCache.getInstance().putConversation(conversation);
    }
}
