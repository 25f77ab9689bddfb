/*
 * Stores a chosen language as an integer type under the key "language" in the "multiLanguage"
 * preferences, where 0 means follow the system, and applies it to Android resources.
 * getSavedLocale turns the type into a Locale, which attachBaseContext or applyConfiguration
 * installs as the default and configuration locale. getRealLanguageType and getLanguageCode turn
 * the type into a concrete type and a code string. initDefaultLocale has to run before any locale
 * is applied, because type 0 resolves to the captured currentLocale.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.Locale;

/**
 * Multi-language processing
 */
public class LanguageHelper {

    /**
     * Created lazily by getInstance; the helper has no instance fields, so all of its data lives
     * in the static currentLocale and in the preferences.
     */
    public static LanguageHelper instance;
    /**
     * Locale that getSavedLocale uses for type 0; it stays English until initDefaultLocale records
     * the device default.
     */
    public static Locale currentLocale = Locale.ENGLISH;

    public static LanguageHelper getInstance() {
        // The second check under the class lock stops a thread that waited on the lock from
        // creating another instance.
        if (instance == null) {
            synchronized (LanguageHelper.class) {
                if (instance == null) {
                    instance = new LanguageHelper();
                }
            }
        }
        return instance;
    }

    /**
     * On API 24 and above this returns a new context built with the saved locale; below that it
     * rewrites the application resources' configuration and returns the given context unchanged.
     */
    public static Context attachBaseContext(Context context) {
        if (Build.VERSION.SDK_INT >= 24) {
            return createContextWithLocale(context);
        } else {
            getInstance().applyConfiguration(context);
            return context;
        }
    }

    /**
     * Resolves type 0 to a concrete type from the system language, and returns any stored non-zero
     * type as it is. For example, zh with country HK gives 2, zh with CN gives 1, pt gives 15, and
     * an unlisted language such as ja gives 3, English.
     */
    public int getRealLanguageType() {
        int languageType = getLanguageType();
        if (languageType == 0) {
            // Uses LanguageUtils' system language rather than currentLocale, so the result can
            // differ from the locale that getSavedLocale picks for type 0.
            Locale locale = LanguageUtils.getSystemLanguage();
            String lang = locale.getLanguage();
            if ("zh".equalsIgnoreCase(lang)) {
                String country = locale.getCountry();
                if ("TW".equalsIgnoreCase(country) || "HK".equalsIgnoreCase(country)) {//繁体中文
                    languageType = 2;
                } else {//简体中文
                    languageType = 1;
                }
            } else if ("ru".equalsIgnoreCase(lang)) {//Russian
                languageType = 4;
            } else if ("ar".equalsIgnoreCase(lang)) {//Arabic
                languageType = 5;
            } else if ("fr".equalsIgnoreCase(lang)) {//French
                languageType = 6;
            } else if ("ky".equalsIgnoreCase(lang)) {//Kyrgyz
                languageType = 7;
            } else if ("uz".equalsIgnoreCase(lang)) {//Uzbek
                languageType = 8;
            } else if ("fa".equalsIgnoreCase(lang)) {//Persian
                languageType = 9;
            } else if ("hi".equalsIgnoreCase(lang)) {//Hindi
                languageType = 10;
            } else if ("es".equalsIgnoreCase(lang)) {//Spanish
                languageType = 11;
            } else if ("tr".equalsIgnoreCase(lang)) {//Turkish
                languageType = 12;
            } else if ("bn".equalsIgnoreCase(lang)) {//Bengali
                languageType = 13;
            } else if ("in".equalsIgnoreCase(lang)) {//印尼
                languageType = 14;
            } else if ("pt".equalsIgnoreCase(lang)) {//Portuguese
                languageType = 15;
            } else if ("vi".equalsIgnoreCase(lang)) {//Vietnamese
                languageType = 16;
            } else if ("ko".equalsIgnoreCase(lang)) {//Korean
                languageType = 17;
            } else if ("cs".equalsIgnoreCase(lang)) {//Czech
                languageType = 18;
            } else if ("de".equalsIgnoreCase(lang)) {//German
                languageType = 19;
            } else if ("hr".equalsIgnoreCase(lang)) {//Croatian
                languageType = 20;
            } else if ("sv".equalsIgnoreCase(lang)) {//Swedish
                languageType = 21;
            } else {//english
                languageType = 3;
            }
        }
        return languageType;
    }

    /**
     * Reads whatever default is current. createContextWithLocale and applyConfiguration replace
     * that default with the saved locale, so calling this after them captures the app's choice
     * instead of the device's.
     */
    public void initDefaultLocale(Context context){
        if (Build.VERSION.SDK_INT >= 24) {
            currentLocale = LocaleList.getDefault().get(0);
        } else {
            currentLocale = Locale.getDefault();
        }
    }

    public final SPUtils getPreferences() {
        // The same store name is hard-coded in getSavedLocale, so the two must change together.
        return SPUtils.getInstance("multiLanguage");
    }

    /**
     * Joins language and country with "_": Locale.SIMPLIFIED_CHINESE gives "zh_CN", and a locale
     * without a country, such as new Locale("ru"), gives "ru_".
     */
    public final String localeToString(Locale locale) {
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    public int getLanguageType() {
        SPUtils preferences = getPreferences();
        // Defaults to 0, follow the system, when nothing has been saved.
        int languageType = preferences.getInt("language", 0);
        return languageType;
    }

    /**
     * Types 1 to 21 map to fixed locales and 0 maps to currentLocale. Any other value, such as 22
     * or -1, keeps the Simplified Chinese default.
     */
    public Locale getSavedLocale(Context context) {
        int languageType = SPUtils.getInstance("multiLanguage").getInt("language", 0);
        Locale locale = Locale.SIMPLIFIED_CHINESE;
        if (languageType == 0) {//System language
            locale = currentLocale;
        } else if (languageType == 1) {
            locale = Locale.SIMPLIFIED_CHINESE;
        } else if (languageType == 2) {
            locale = Locale.TRADITIONAL_CHINESE;
        } else if (languageType == 3) {
            locale = Locale.ENGLISH;
        } else if (languageType == 4) {
            locale = new Locale("ru");
        } else if (languageType == 5) {
            locale = new Locale("ar");
        } else if (languageType == 6) {
            locale = Locale.FRENCH;
        } else if (languageType == 7) {
            locale = new Locale("ky");
        } else if (languageType == 8) {
            locale = new Locale("uz");
        } else if (languageType == 9) {
            locale = new Locale("fa");
        } else if (languageType == 10) {
            locale = new Locale("hi");
        } else if (languageType == 11) {
            locale = new Locale("es");
        } else if (languageType == 12) {
            locale = new Locale("tr");
        } else if (languageType == 13) {
            locale = new Locale("bn");
        } else if (languageType == 14) {//印尼
            locale = new Locale("in");
        } else if (languageType == 15) {
            locale = new Locale("pt");
        } else if (languageType == 16) {
            locale = new Locale("vi");
        } else if (languageType == 17) {
            locale = new Locale("ko");
        } else if (languageType == 18) {
            locale = new Locale("cs");
        } else if (languageType == 19) {
            locale = new Locale("de");
        } else if (languageType == 20) {
            locale = new Locale("hr");
        } else if (languageType == 21) {
            locale = new Locale("sv");
        }
        return locale;
    }

    /**
     * Replaces both the process-wide LocaleList default and the configuration's locales with a
     * one-entry list holding the saved locale, then returns a context built from that
     * configuration. The caller must use the returned context for the new locale to take effect.
     */
    @TargetApi(24)
    public static Context createContextWithLocale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale = getInstance().getSavedLocale(context);
        LocaleListSupport.prepare();
        LocaleList localeList = LocaleListFactory.create(new Locale[]{locale});
        LocaleList.setDefault(localeList);
        configuration.setLocales(localeList);
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * Maps the resolved type to a code string; a stored 0 on a French system resolves to 6 and
     * returns "fr". Types outside 1 to 21 keep "en". The codes are not all in one format, for
     * example "zh-Hans", "pt-BR" and "in_id".
     */
    public String getLanguageCode() {
        int realLanguageType = getRealLanguageType();
        String code = "en";
        switch (realLanguageType) {
            case 1:
                code = "zh-Hans";
                break;
            case 2:
                code = "zh-Hant";
                break;
            case 3:
                code = "en";
                break;
            case 4:
                code = "ru";
                break;
            case 5:
                code = "ar";
                break;
            case 6:
                code = "fr";
                break;
            case 7:
                code = "ky";
                break;
            case 8:
                code = "uz";
                break;
            case 9:
                code = "fa";
                break;
            case 10:
                code = "hi";
                break;
            case 11:
                code = "es";
                break;
            case 12:
                code = "tr";
                break;
            case 13:
                code = "bn";
                break;
            case 14:
                code = "in_id";
                break;
            case 15:
                code = "pt-BR";
                break;
            case 16:
                code = "vi";
                break;
            case 17:
                code = "ko";
                break;
            case 18:
                code = "cs";
                break;
            case 19:
                code = "de";
                break;
            case 20:
                code = "hr";
                break;
            case 21:
                code = "sv";
                break;
        }
        return code;
    }

    /**
     * Saves the type before applying it, because applyConfiguration reads the type back from the
     * preferences.
     */
    public void setLanguage(Context context, int languageType) {
        getPreferences().put("language", languageType);
        applyConfiguration(context);
    }

    /**
     * A null context is ignored. Otherwise this sets the JVM default Locale and updates the
     * application context's resources in place, which is the path attachBaseContext takes below
     * API 24.
     */
    public void applyConfiguration(Context context) {
        if (context == null) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        Locale savedLocale = getSavedLocale(applicationContext);
        Locale.setDefault(savedLocale);
        Configuration configuration = applicationContext.getResources().getConfiguration();
        configuration.setLocale(savedLocale);
        context.createConfigurationContext(configuration);
        Resources resources = applicationContext.getResources();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

}
