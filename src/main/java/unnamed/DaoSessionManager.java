/*
 * Lazily opens one user's encrypted im.db and keeps a single DaoSession for it. getSession(userId)
 * reuses the session while the user stays the same; for a different user it closes everything and
 * opens a new database. The temp-message helpers go through getSession(), which relies on the user
 * id remembered from the last getSession(userId) call.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.garmelio.imsdk.db.greendao.GreenDaoContext;
import com.garmelio.imsdk.db.greendao.MessageTempEntity;
import com.garmelio.imsdk.db.greendao.auto.DaoMaster;
import com.garmelio.imsdk.db.greendao.auto.DaoSession;

import org.greenrobot.greendao.database.Database;

import java.util.List;

/**
 * Holds the session of the current user's IM database (im.db in the user's own folder, opened
 * encrypted with the key stored under "keyDao", like the contact database). Asking for another
 * user closes the open one first. Also keeps the table of messages still in flight (messageTemp).
 */
public class DaoSessionManager {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile DaoSessionManager instance;

    private DaoMaster.OpenHelper helper;
    private DaoSession session;
    private String userId;

    private DaoSessionManager() {
    }

    public static DaoSessionManager getInstance() {
        if (instance == null) {
            synchronized (DaoSessionManager.class) {
                if (instance == null) {
                    instance = new DaoSessionManager();
                }
            }
        }
        return instance;
    }

    /**
     * The session of userId's database, opened on first use and kept until another user is asked
     * for or close is called.
     */
    public synchronized DaoSession getSession(String userId) {
        // TextUtils.equals accepts nulls, so a repeated call for the same user returns the cached
        // session without reopening.
        if (session != null && TextUtils.equals(this.userId, userId)) {
            return session;
        }
        // Closing first ensures that only one user's database is open at a time.
        close();
        helper = new DaoMaster.DevOpenHelper(new GreenDaoContext(Utils.getApp(), userId), "im.db");
        // The key is read from SPUtils on every open; the session is encrypted with whatever
        // string is stored under "keyDao".
        Database db = helper.getEncryptedWritableDb(SPUtils.getInstance().getString("keyDao"));
        session = new DaoMaster(db).newSession();
        // userId is recorded only after the open succeeds. Because close already reset it, a
        // failed open leaves no user remembered.
        this.userId = userId;
        return session;
    }

    /**
     * The session open now: the last user's asked for through getSession(userId).
     */
    public synchronized DaoSession getSession() {
        // After close, userId is null, so this opens with a null user id.
        return getSession(userId);
    }

    /**
     * Closes the open database; the next getSession opens it again.
     */
    public synchronized void close() {
        if (session != null) {
            // Clears the identity scope so that cached entities are not reused after the database
            // is closed.
            session.clear();
            session.getDatabase().close();
            session = null;
        }
        if (helper != null) {
            helper.close();
            helper = null;
        }
        userId = null;
    }

    /**
     * Records a message as in flight, keyed by its fp.
     */
    public void saveTemp(MessageTempEntity entity) {
        // Replaces any earlier row with the same fp, so saving the same message twice keeps one
        // entry.
        getSession().getMessageTempEntityDao().insertOrReplace(entity);
    }

    /**
     * The message is no longer in flight.
     */
    public void removeTemp(MessageTempEntity entity) {
        // Deletes by fp alone, so only the key field of the entity matters.
        getSession().getMessageTempEntityDao().deleteByKey(entity.getFp());
    }

    public List<MessageTempEntity> getTempMessages() {
        return getSession().getMessageTempEntityDao().loadAll();
    }

    public void clearTempMessages() {
        getSession().getMessageTempEntityDao().deleteAll();
    }
}
