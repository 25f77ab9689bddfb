/*
 * Wraps a map from user uid to TranslateEntity, so TranslateManager can store every per-chat
 * translation setting of one account as one JSON string. The map can be null after Gson parses
 * JSON that lacks it.
 */
package com.garmelio.base.translate;

import java.util.Map;

/**
 * 翻译全局配置
 */
public class TranslateChatEntity {

    /**
     * key：uid
     */
    private Map<String, TranslateEntity> translateEntityMap;

    public Map<String, TranslateEntity> getTranslateEntityMap() {
        return translateEntityMap;
    }

    @Override
    public String toString() {
        return "TranslateChatEntity{" +
                "translateEntityMap=" + translateEntityMap +
                '}';
    }

    public void setTranslateEntityMap(Map<String, TranslateEntity> translateEntityMap) {
        this.translateEntityMap = translateEntityMap;
    }
}
