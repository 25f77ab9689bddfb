/*
 * Plain holder for one translation language entry: a language, a mapped code, a display name, a
 * language tag and a country. Each is a public String field that can also be read and written
 * through its getter and setter, so both paths see the same value. No field is checked or
 * defaulted, so any of them may be null.
 */
package com.garmelio.im.chat.bean;

import androidx.annotation.Keep;

/**
 * 标记 Keep 注释，则 Class 和其成员都不会被混淆。
 */
@Keep
public class TranslateLanguageBean {
    public String language;
    public String mapCode;
    public String DisplayName;
    public String LanguageTag;
    public String Country;

    public TranslateLanguageBean() {
    }

    public void setDisplayName(String DisplayName) {
        this.DisplayName = DisplayName;
    }

    public void setLanguageTag(String languageTag) {
        this.LanguageTag = languageTag;
    }

    public String getLanguage() {
        return language;
    }

    public String getMapCode() {
        return mapCode;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public String getLanguageTag() {
        return LanguageTag;
    }

    public void setMapCode(String mapCode) {
        this.mapCode = mapCode;
    }

    public void setLanguage(String language) {
        this.language = language;
    }


    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        this.Country = country;
    }
}
