/*
 * Holds one translation setting: the channel code and name, the target language code and name, an
 * on/off flag and an id. TranslateManager turns it into JSON with Gson and stores it in
 * AppSettings, and reads it back the same way. The stored JSON uses these field names as keys, so
 * renaming a field stops older saved settings from loading into it.
 */
package com.garmelio.base.translate;

/**
 * 翻译单个配置
 */
public class TranslateEntity {

    /**
     * 翻译渠道 code
     */
    private String translateChannelCode;
    /**
     * 翻译渠道 名称
     */
    private String translateChannelName;

    /**
     * 目标翻译渠道语言的 code
     */
    private String translateLanguageCode;
    /**
     * 目标翻译渠道语言的 名称
     */
    private String translateLanguageName;

    /**
     * 是否开启翻译
     */
    private boolean openTranslate;

    /**
     * A value of 0 means no id is known yet. When a setting is saved with 0, TranslateManager
     * tries to copy the id from the setting already stored.
     */
    private long translateId = 0L;

    public String getTranslateChannelName() {
        return translateChannelName;
    }

    public void setTranslateLanguageCode(String translateLanguageCode) {
        this.translateLanguageCode = translateLanguageCode;
    }

    public String getTranslateLanguageCode() {
        return translateLanguageCode;
    }

    public boolean isOpenTranslate() {
        return openTranslate;
    }

    public void setOpenTranslate(boolean openTranslate) {
        this.openTranslate = openTranslate;
    }

    public void setTranslateChannelCode(String translateChannelCode) {
        this.translateChannelCode = translateChannelCode;
    }

    public long getTranslateId() {
        return translateId;
    }

    public void setTranslateId(long translateId) {
        this.translateId = translateId;
    }

    /**
     * Meant for logs and debugging only, since storage goes through Gson rather than this text.
     */
    @Override
    public String toString() {
        return "TranslateEntity{" +
                "openAutoTranslate=" + openTranslate +
                ", autoTranslateChannelCode='" + translateChannelCode + '\'' +
                ", autoTranslateChannelName='" + translateChannelName + '\'' +
                ", autoTranslateLanguageCode='" + translateLanguageCode + '\'' +
                ", autoTranslateLanguageName='" + translateLanguageName + '\'' +
                ", translateId='" + translateId + '\'' +
                '}';
    }

    public void setTranslateChannelName(String translateChannelName) {
        this.translateChannelName = translateChannelName;
    }

    public void setTranslateLanguageName(String translateLanguageName) {
        this.translateLanguageName = translateLanguageName;
    }

    public String getTranslateLanguageName() {
        return translateLanguageName;
    }

    public String getTranslateChannelCode() {
        return translateChannelCode;
    }
}
