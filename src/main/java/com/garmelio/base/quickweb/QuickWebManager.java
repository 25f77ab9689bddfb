/*
 * Keeps a per-user list of quick-web shortcuts in memory, stores it as JSON in an MMKV store under
 * the current user's id, and pairs list entries with live web views. init forgets the cached user
 * id, reloads the list and shows the floating pop when the list has entries. The add, remove and
 * clear methods write the whole list back, deleting the key once the list is empty. Web views can
 * be bound only to entries present in the list, and lookups depend on QuickWebEntity equality by
 * uuid.
 */
package com.garmelio.base.quickweb;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garmelio.base.view.web.MyWebView;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppSettings;

public class QuickWebManager {
    private String userId;
    private MMKV mmkv;

    /**
     * Newest entries sit at index 0, because new uuids are inserted at the front.
     */
    private final List<QuickWebEntity> cacheQuickWebList = new ArrayList<>();
    /**
     * Keys match by uuid, so an updated entity object still finds the view bound under an older
     * copy.
     */
    private final ArrayMap<QuickWebEntity, MyWebView> cacheQuickWebMap = new ArrayMap<>();

    /**
     * Drops the mapping without destroying the view, which leaves the web view in the caller's
     * hands.
     */
    public void removeBindWebViewFromQuickWeb(QuickWebEntity quickWebEntity) {
        if (quickWebEntity != null && !TextUtils.isEmpty(quickWebEntity.getQaUuid())) {
            MyWebView webView = cacheQuickWebMap.remove(quickWebEntity);

        }
    }


    /**
     * Reads the JSON stored under the user's key, defaulting to an empty array. If parsing throws
     * before the clear, the in-memory list is left as it was.
     */
    private void readList() {
        try {
            Gson gson = new Gson();
            String content = getMMkv().decodeString(userId, "[]");
            List<QuickWebEntity> list = gson.fromJson(content, new TypeToken<ArrayList<QuickWebEntity>>() {
            }.getType());
            cacheQuickWebList.clear();
            cacheQuickWebList.addAll(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears only memory and destroys the views; storage is untouched, so the next init restores
     * the same list.
     */
    public void unInit() {
        cacheQuickWebList.clear();
        clearQuickWebMap();
        QuickWebFloatPopHelper.INSTANCE.hideFloatPop(true);
    }

    public void clearQuickWebMap() {
        Collection<MyWebView> webViews = cacheQuickWebMap.values();
        for (MyWebView webView : webViews) {
            releaseWebView(webView);
        }
        cacheQuickWebMap.clear();
    }

    /**
     * A new uuid goes to the front of the list. A known uuid is replaced in place and keeps its
     * position: the list [B, A] plus a newer A gives [B, A'].
     */
    public void addQuickWeb2CacheList(QuickWebEntity quickWebEntity) {
        if (quickWebEntity == null || TextUtils.isEmpty(quickWebEntity.getQaUuid())) {
            return;
        }
        int index = cacheQuickWebList.indexOf(quickWebEntity);
        if (index < 0) {
            cacheQuickWebList.add(0, quickWebEntity);
        } else {
            cacheQuickWebList.set(index, quickWebEntity);
        }
        saveList();
    }

    private QuickWebManager() {
    }

    /**
     * An empty list deletes the key instead of storing "[]". readList falls back to "[]" anyway,
     * so both give an empty list.
     */
    private void saveList() {
        try {
            if (cacheQuickWebList.isEmpty()) {
                removeList();
                return;
            }
            Gson gson = new Gson();
            String content = gson.toJson(cacheQuickWebList);
            getMMkv().encode(userId, content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Child views are removed before destroy. Exceptions are swallowed, so one failing view does
     * not stop a loop from releasing the rest.
     */
    private void releaseWebView(MyWebView webView) {
        if (webView != null) {
            try {
                webView.removeAllViews();
                webView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void releaseBindWebViewFromQuickWeb(QuickWebEntity quickWebEntity) {
        if (quickWebEntity != null && !TextUtils.isEmpty(quickWebEntity.getQaUuid())) {
            MyWebView webView = cacheQuickWebMap.remove(quickWebEntity);
            releaseWebView(webView);
        }
    }


    /**
     * Destroys every bound view except the one for the given entity, then empties the whole map.
     * That entity's view stays alive but is no longer tracked, so the caller must keep hold of it.
     */
    public void clearQuickWebMap(QuickWebEntity quickWebEntity) {
        Set<Map.Entry<QuickWebEntity, MyWebView>> entries = cacheQuickWebMap.entrySet();
        for (Map.Entry<QuickWebEntity, MyWebView> temp : entries) {
            if (!temp.getKey().equals(quickWebEntity)) {
                releaseWebView(temp.getValue());
            }
        }
        cacheQuickWebMap.clear();
    }

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private volatile static QuickWebManager instance;

    public static QuickWebManager getInstance() {
        if (instance == null) {
            synchronized (QuickWebManager.class) {
                if (instance == null) {
                    instance = new QuickWebManager();
                }
            }
        }
        return instance;
    }

    /**
     * Loads the user id lazily from the login info, so clearing it in init picks up the current
     * login. One MMKV store holds every user's list under separate keys.
     */
    private MMKV getMMkv() {
        if (TextUtils.isEmpty(userId)) {
            userId = AppSettings.getInstance().getLoginInfo().getUserUID();
        }
        synchronized (MMKV.class) {
            if (mmkv == null) {
                mmkv = MMKV.mmkvWithID("mmkv_quick_web_list");
            }
        }
        return mmkv;
    }


    /**
     * Because the list is now empty, saveList deletes the stored key.
     */
    public void clearQuickWebList() {
        cacheQuickWebList.clear();
        clearQuickWebMap();
        saveList();
    }

    /**
     * Returns the live list, so edits made by callers change the cache but are not saved until the
     * next save.
     */
    public List<QuickWebEntity> getCacheQuickWebList() {
        return cacheQuickWebList;
    }

    /**
     * Swaps in the passed object where its uuid matches. Nothing is saved here, so the change
     * reaches storage only at the next write.
     */
    public void updataTitle(QuickWebEntity quickWebEntity) {
        try {
            if (cacheQuickWebList.contains(quickWebEntity)) {
                cacheQuickWebList.set(cacheQuickWebList.indexOf(quickWebEntity), quickWebEntity);
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Binding is refused for entries not in the list. Binding a uuid again replaces the earlier
     * view in the map without destroying it.
     */
    public void bindWebView2QuickWeb(QuickWebEntity quickWebEntity, MyWebView webView) {
        if (quickWebEntity == null || TextUtils.isEmpty(quickWebEntity.getQaUuid()) || webView == null) {
            return;
        }
        int index = cacheQuickWebList.indexOf(quickWebEntity);
        if (index < 0) {
            return;
        }
        cacheQuickWebMap.put(quickWebEntity, webView);
    }

    /**
     * isRelease chooses between destroying the bound view and only detaching it, which leaves the
     * view with the caller.
     */
    public void removeQuickWebFromCacheList(QuickWebEntity quickWebEntity, boolean isRelease) {
        if (quickWebEntity == null || TextUtils.isEmpty(quickWebEntity.getQaUuid())) {
            return;
        }
        cacheQuickWebList.remove(quickWebEntity);

        if (isRelease) {
            releaseBindWebViewFromQuickWeb(quickWebEntity);
        } else {
            removeBindWebViewFromQuickWeb(quickWebEntity);
        }
        saveList();
    }

    /**
     * Returns null for entries no longer in the list, even if a view is still mapped to them.
     */
    public MyWebView getBindWebViewFromQuickWeb(QuickWebEntity quickWebEntity) {
        if (quickWebEntity == null || TextUtils.isEmpty(quickWebEntity.getQaUuid())) {
            return null;
        }
        int index = cacheQuickWebList.indexOf(quickWebEntity);
        if (index < 0) {
            return null;
        }
        return cacheQuickWebMap.get(quickWebEntity);
    }

    public void init() {
        // Resetting the id makes getMMkv read the current login, so after a user switch the other
        // user's list is loaded.
        userId = null;
        readList();
        if (!cacheQuickWebList.isEmpty()) {
            QuickWebFloatPopHelper.INSTANCE.showFloat(ActivityUtils.getTopActivity(), null, null, true);
        }
    }

    /**
     * Empties the list and storage but keeps the checked entry's web view alive, untracked, for
     * the caller to go on using.
     */
    public void clearQuickWebList(QuickWebEntity checked) {
        cacheQuickWebList.clear();
        clearQuickWebMap(checked);
        saveList();
    }

    /**
     * Deletes only the current user's key; other users' lists in the same store remain.
     */
    private void removeList() {
        getMMkv().remove(userId);
    }
}
