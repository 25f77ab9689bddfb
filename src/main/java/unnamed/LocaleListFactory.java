/*
 * Creates a LocaleList from the given array in the same order; the first locale is the most
 * preferred.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.LocaleList;

import java.util.Locale;

/**
 * API 24 shim: builds the LocaleList that LanguageHelper sets as the configuration's locales.
 */
@TargetApi(24)
public final class LocaleListFactory {

    public static LocaleList create(Locale[] locales) {
        return new LocaleList(locales);
    }
}
