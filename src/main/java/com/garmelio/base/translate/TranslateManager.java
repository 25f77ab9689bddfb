/*
 * Keeps translation settings in AppSettings as Gson JSON and sends translation requests, reporting
 * each outcome to every registered callback. Auto settings are stored one per uId and userUid
 * pair, while chat settings for one uId share a single TranslateChatEntity map keyed by userUid.
 * Callers register a callback and then call translateContent, matching results by the tag they
 * passed in.
 */
package com.garmelio.base.translate;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.api.TranslateToApi;
import com.garmelio.base.http.exception.ResultException;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppSettings;
import unnamed.CallbackHelper;
import com.blankj.utilcode.util.GsonUtils;
import unnamed.HttpCallback;
import unnamed.HttpRequester;

/**
 * 翻译设置 唯一管理类
 */
public class TranslateManager {

    /**
     * This is volatile so the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    private static volatile TranslateManager instance = null;

    /**
     * A copy-on-write list, so callbacks can register or unregister while a notify loop is
     * running, which iterates over a snapshot.
     */
    private List<TranslateContentCallback> mTranslateListeners = new CopyOnWriteArrayList<>();

    /**
     * Every registered callback receives every result, so implementations should ignore tags that
     * are not their own.
     */
    public interface TranslateContentCallback {
        void onSuccess(String tag,String translateContent);
        void onFail(String tag,Exception e);
        void onResultException(String tag,ResultException e);
    }

    /**
     * Results come only through the callbacks, never as a return value. A failed check reports
     * onFail at once on the calling thread.
     */
    public void translateContent(String tag,String uId,TranslateEntity autoTranslateEntity, String sourceContent,boolean autoTranslateIfNotOpen){
        if (TextUtils.isEmpty(uId)){
            notifyTranslateFail(tag,new IllegalArgumentException("The uId is null or empty"));
            return;
        }
        if (autoTranslateEntity == null){
            notifyTranslateFail(tag,new IllegalArgumentException("The entity is null"));
            return;
        }
        // The open flag is checked only when autoTranslateIfNotOpen is true. Otherwise a closed
        // entity is still translated.
        if (autoTranslateIfNotOpen && !autoTranslateEntity.isOpenTranslate()){
            notifyTranslateFail(tag,new IllegalArgumentException("The entity not open"));
            return;
        }
        // Blank input sends no request. For example, null or "  " reports success with "".
        if (StringUtils.isSpace(sourceContent)){
            notifyTranslateSuccess(tag,sourceContent == null ? "" : sourceContent.trim());
            return;
        }
        HttpRequester.request(new TranslateToApi()
                .setContent(sourceContent)
                .setChannelCode(autoTranslateEntity.getTranslateChannelCode())
                .setTo(autoTranslateEntity.getTranslateLanguageCode())
                .setUserUid(uId),
                new HttpCallback<HttpData<String>>(new CallbackHelper<>()) {

                    @Override
                    public void onFail(Exception e) {
                        // Only a ResultException that carries HttpData goes to onResultException.
                        // One without HttpData, like any other exception, goes to onFail.
                        if (e instanceof ResultException){
                            ResultException resultException = (ResultException) e;
                            if(resultException.getHttpData() != null) {
                                notifyTranslateResultException(tag,(ResultException) e);
                                return;
                            }
                        }
                        notifyTranslateFail(tag,e);
                    }

                    @Override
                    public void onSucceed(HttpData<String> result) {
                        if (result.getData() != null) {
                            notifyTranslateSuccess(tag, result.getData());
                        } else {
                            // A null payload is reported as a plain failure through onFail, so
                            // callbacks see onFail, not onSuccess.
                            onFail(new IllegalArgumentException("result.getData() == null"));
                        }
                    }
                });
    }

    /**
     * The key is uId, "_" and userUid. For example, "a" and "b" give "a_b". A null userUid is
     * joined as the text "null".
     */
    public TranslateEntity getAutoTranslateSetting(String uId,String userUid) {
        if (uId == null) {
            return null;
        }
        String json = AppSettings.getInstance().getAutoTranslate(uId + "_" + userUid);
        // An empty string, which updateAutoTranslateSetting writes for a null entity, reads back
        // as null.
        if (!TextUtils.isEmpty(json)) {
            return GsonUtils.getGson().fromJson(json, TranslateEntity.class);
        }
        return null;
    }

    /**
     * Reads the whole map for uId and picks the entry for userUid. It returns null if nothing is
     * stored or the map has no such key.
     */
    public TranslateEntity getChatTranslateSetting(String uId,String userUid) {
        if (uId == null || userUid == null) {
            return null;
        }
        String translateJson = AppSettings.getInstance().getChatTranslate(uId);
        if (!TextUtils.isEmpty(translateJson)) {
            TranslateChatEntity tce = GsonUtils.getGson().fromJson(translateJson, TranslateChatEntity.class);
            if (tce != null && tce.getTranslateEntityMap() != null) {
                return tce.getTranslateEntityMap().get(userUid);
            }
        }
        return null;
    }

    /**
     * A null entity is stored as "", which clears the setting.
     */
    public void updateAutoTranslateSetting(String uId,String userUid, TranslateEntity entity) {
        if (uId == null) {
            return;
        }

        //更新 translateID
        try {
            // Carries the stored translateId forward when the entity comes without one (0). With
            // no stored entry or a null entity, the exception is caught and the id stays as given.
            if (entity.getTranslateId() == 0) {
                TranslateEntity originalEntity = getAutoTranslateSetting(uId, userUid);
                long translateId = originalEntity.getTranslateId();
                entity.setTranslateId(translateId);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        String json = "";
        if (entity != null) {
            json = GsonUtils.getGson().toJson(entity);
        }
        AppSettings.getInstance().setAutoTranslate(uId + "_" + userUid, json);
    }

    /**
     * Reads the uId map, then replaces or adds the userUid entry and writes the whole map back.
     * Entries for other users are kept.
     */
    public void updateChatTranslateSetting(String uId,String userUid, TranslateEntity entityChat) {
        if (uId == null || userUid == null || entityChat == null) {
            return;
        }
        String translateJson = AppSettings.getInstance().getChatTranslate(uId);
        TranslateChatEntity tce = null;
        if (!TextUtils.isEmpty(translateJson)) {
            tce = GsonUtils.getGson().fromJson(translateJson, TranslateChatEntity.class);
        }
        if (tce == null) {
            tce = new TranslateChatEntity();
        }
        if (tce.getTranslateEntityMap() == null) {
            tce.setTranslateEntityMap(new HashMap<>());
        }
        tce.getTranslateEntityMap().put(userUid, entityChat);

        String json = GsonUtils.getGson().toJson(tce);
        AppSettings.getInstance().setChatTranslate(uId, json);
    }

    /**
     * Builds a new entity whose open flag stays false, and copies only the translateId from any
     * stored entry.
     */
    public TranslateEntity updateChatTranslateSetting(String uId,String userUid,
                                                      String translateChannelCode,String translateChannelName,
                                                      String translateLanguageCode,String translateLanguageName) {
        if (uId == null || userUid == null) {
            return null;
        }
        TranslateEntity entityChat = new TranslateEntity();
        entityChat.setTranslateChannelCode(translateChannelCode);
        entityChat.setTranslateChannelName(translateChannelName);
        entityChat.setTranslateLanguageCode(translateLanguageCode);
        entityChat.setTranslateLanguageName(translateLanguageName);

        try {
            //更新 translateID
            final String translateJson = AppSettings.getInstance().getChatTranslate(uId);
            TranslateChatEntity tce = null;
            if (!TextUtils.isEmpty(translateJson)) {
                tce = GsonUtils.getGson().fromJson(translateJson, TranslateChatEntity.class);
            }
            if (tce != null && tce.getTranslateEntityMap() != null) {
                // If the map has no entry for userUid, the lookup throws. The exception is caught
                // and the id stays 0.
                long translateId = tce.getTranslateEntityMap().get(userUid).getTranslateId();
                entityChat.setTranslateId(translateId);
            }
        }catch (Exception e){
        }

        updateChatTranslateSetting(uId,userUid,entityChat);

        return entityChat;
    }

    /**
     * Replaces the stored entry with exactly the values given, including translateId, with no
     * lookup.
     */
    public TranslateEntity updateChatTranslateSetting(String uId,String userUid,
                                                      String translateChannelCode,String translateChannelName,
                                                      String translateLanguageCode,String translateLanguageName,
                                                      boolean isOpen,long translateId) {
        if (uId == null || userUid == null) {
            return null;
        }
        TranslateEntity entityChat = new TranslateEntity();
        entityChat.setOpenTranslate(isOpen);
        entityChat.setTranslateChannelCode(translateChannelCode);
        entityChat.setTranslateChannelName(translateChannelName);
        entityChat.setTranslateLanguageCode(translateLanguageCode);
        entityChat.setTranslateLanguageName(translateLanguageName);
        entityChat.setTranslateId(translateId);

        updateChatTranslateSetting(uId,userUid,entityChat);

        return entityChat;
    }

    /**
     * Only toggles an existing entry. It returns null and writes nothing when no setting is stored
     * for the pair.
     */
    public TranslateEntity updateChatTranslateSetting(String uId,String userUid,boolean isOpen) {
        if (uId == null || userUid == null) {
            return null;
        }
        TranslateEntity entity = getChatTranslateSetting(uId,userUid);
        if (entity == null) {
            return null;
        }
        entity.setOpenTranslate(isOpen);

        updateChatTranslateSetting(uId,userUid,entity);

        return entity;
    }

    /**
     * When nothing is stored, a new entity with id 0 is saved. The id carry-over in the other
     * overload then finds no stored entry, so the id stays 0.
     */
    public void updateAutoTranslateSetting(String uId,String userUid,boolean isOpen) {
        TranslateEntity entity = getAutoTranslateSetting(uId, userUid);
        if (entity == null) {
            entity = new TranslateEntity();
        }
        entity.setOpenTranslate(isOpen);

        updateAutoTranslateSetting(uId,userUid,entity);

    }

    public void registerListener(TranslateContentCallback translateListener){
        mTranslateListeners.add(translateListener);
    }

    public List<TranslateContentCallback> getTranslateListener() {
        return mTranslateListeners;
    }

    public void unRegisterListener(TranslateContentCallback translateListener){
        mTranslateListeners.remove(translateListener);
    }

    /**
     * Callbacks run on whatever thread delivers the HTTP result or the validation failure.
     */
    private void notifyTranslateSuccess(String tag,String translateContent){
        for (TranslateContentCallback translateContentCallback : mTranslateListeners){
            translateContentCallback.onSuccess(tag,translateContent);
        }
    }

    private void notifyTranslateFail(String tag,Exception e){
        for (TranslateContentCallback translateContentCallback : mTranslateListeners){
            translateContentCallback.onFail(tag,e);
        }
    }

    private void notifyTranslateResultException(String tag,ResultException e){
        for (TranslateContentCallback translateContentCallback : mTranslateListeners){
            translateContentCallback.onResultException(tag,e);
        }
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * passed the first check from creating two instances.
     */
    public static TranslateManager getInstance() {
        if (instance == null) {
            synchronized (TranslateManager.class) {
                if (instance == null) {
                    instance = new TranslateManager();
                }
            }
        }
        return instance;
    }

    private TranslateManager() {

    }
}
