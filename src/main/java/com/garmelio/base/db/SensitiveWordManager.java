/*
 * Keeps a per-server list of sensitive words in an encrypted local database, fills it from a paged
 * HTTP API, and masks those words in text. A single lazily built instance holds the open helper,
 * master and session. The database is opened on first use and reopened after release. init must
 * supply a Context before any database call, because opening the helper needs it, and
 * replaceSensitiveWord returns text unchanged without it.
 */
package com.garmelio.base.db;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.garmelio.base.db.model.SensitiveWordEntity;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.api.SensitiveApi;

import java.util.Arrays;
import java.util.List;

import unnamed.AppSettings;
import unnamed.CallbackHelper;
import unnamed.HttpCallback;
import unnamed.HttpRequester;

import org.greenrobot.greendao.database.Database;

public class SensitiveWordManager {

    /**
     * Creates the one instance on first call. init is a separate step, so a fresh instance has no
     * Context.
     */
    public static SensitiveWordManager getInstance() {
        if (greenDaoManager == null) {
            synchronized (SensitiveWordManager.class) {
                if (greenDaoManager == null) {
                    greenDaoManager = new SensitiveWordManager();
                }
            }
        }
        return greenDaoManager;
    }

    private static SensitiveWordManager greenDaoManager = null;
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private DaoMaster.DevOpenHelper helper;
    private Context context;
    private SensitiveWordManager() {}

    public void init(Context context) {
        this.context = context;
    }

    // Closes the database helper
    private void closeHelper() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    private SensitiveWordEntityDao getSensitiveDao() {
        // Opens the database on first use; the return value is ignored because getDaoSession
        // stores the session in the field.
        if (daoSession == null) {
            getDaoSession();
        }
        return daoSession.getSensitiveWordEntityDao();
    }

    private void closeConnection() {
        closeHelper();
        closeSession();
    }

    public void release() {
        closeConnection();
        // Nulling the master makes the next database call build a new helper and reopen the file.
        daoMaster = null;
    }

    private DaoSession getDaoSession() {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster();
            }
            daoSession = daoMaster.newSession();
        }
        // Runs on every call to this method, even when the session already exists, so each call
        // here drops the session's cached entities.
        daoSession.clear();
        return daoSession;
    }


    private DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            // Needs init to have run first, because the helper is built from the stored Context.
            helper = new DaoMaster.DevOpenHelper(context, "sensitive.db", null);
            // Opened through getEncryptedWritableDb with the string stored under "keyDao" in
            // SPUtils.
            Database db = helper.getEncryptedWritableDb(SPUtils.getInstance().getString("keyDao"));
            daoMaster = new DaoMaster(db);
        }
        return daoMaster;
    }

    public List<SensitiveWordEntity> getSensitiveWord(String server) {
        // Only rows with status 0 count as words in force, so a word whose status is changed by
        // sync drops out of this result.
        return getSensitiveDao().queryBuilder()
                .where(SensitiveWordEntityDao.Properties.Server.eq(server))
                .where(SensitiveWordEntityDao.Properties.Status.eq(0))
                .list();

    }

    // 执行插入或替换操作
    public void insertOrReplace(String server, List<SensitiveWordEntity> wordEntities) {
        if (wordEntities == null || wordEntities.isEmpty()) {
            return;
        }
        if (daoSession == null) {
            getDaoSession();
        }
        for (SensitiveWordEntity wordEntity : wordEntities) {
            // Sets the server on the caller's own objects before writing, so rows are filed under
            // the server given here, whatever the API sent.
            wordEntity.setServer(server);
            daoSession.insertOrReplace(wordEntity);
        }
    }

    public void insertOrReplace(String server, SensitiveWordEntity wordEntity) {
        if (daoSession == null) {
            getDaoSession();
        }
        wordEntity.setServer(server);
        daoSession.insertOrReplace(wordEntity);
    }

    // 关闭数据库会话
    private void closeSession() {
        if (daoSession != null) {
            daoSession.clear();
            daoSession = null;
        }
    }

    private static final int PAGE_SIZE = 100;

    /**
     * Fetches the words of server changed since the updateTime the last sync ended with (kept as
     * the enterprise's sensitive value), page by page, and stores them; a word no longer in force
     * comes with another status and replaces its row. The server's updateTime is kept once the
     * last page is in.
     */
    public void sync(String server) {
        requestPage(server, AppSettings.getInstance().getSensitiveValue(), 1);
    }

    private void requestPage(String server, String updateTime, int pageNumber) {
        // pageStart is derived from the page number: page 3 with PAGE_SIZE 100 starts at 200.
        HttpRequester.requestGlobal(new SensitiveApi().setUpdateTime(updateTime).setPageSize(PAGE_SIZE)
                        .setPageNumber(pageNumber).setPageStart(PAGE_SIZE * (pageNumber - 1)),
                new HttpCallback<HttpData<SensitiveApi.SensitiveResult>>(new CallbackHelper<>()) {
                    @Override
                    public void onSucceed(HttpData<SensitiveApi.SensitiveResult> data) {
                        SensitiveApi.SensitiveResult result = data.getData();
                        if (result == null || result.getPage() == null) {
                            return;
                        }
                        insertOrReplace(server, result.getPage().getRecords());
                        // The next page is requested only after this one is stored, so pages are
                        // written in order. With 3 pages, pages 1 and 2 chain on and page 3 saves
                        // the new updateTime. A missing result stops the chain and keeps the old
                        // value, so the next sync starts from there again.
                        if (pageNumber < result.getPage().getPages()) {
                            requestPage(server, updateTime, pageNumber + 1);
                        } else if (result.getUpdateTime() != null) {
                            AppSettings.getInstance().setSensitiveValue(result.getUpdateTime());
                        }
                    }
                });
    }

    /**
     * text with each of server's words in force starred out, one '*' a character.
     */
    public String replaceSensitiveWord(String server, String text) {
        // Without a Context the database cannot be opened, so the text is returned as given.
        if (context == null || server == null || text == null) {
            return text;
        }
        for (SensitiveWordEntity word : getSensitiveWord(server)) {
            String wordText = word.getWordText();
            // Example: the word "abc" turns "xabcyabc" into "x***y***". Words are applied in query
            // order, each to the text as already changed.
            if (wordText != null && !wordText.isEmpty() && text.contains(wordText)) {
                char[] stars = new char[wordText.length()];
                Arrays.fill(stars, '*');
                text = text.replace(wordText, new String(stars));
            }
        }
        return text;
    }
}
