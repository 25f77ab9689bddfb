/*
 * prepare has an empty body, so calling it changes no state and cannot fail.
 */
package unnamed;

/**
 * API 24 shim that LanguageHelper calls before it builds a LocaleList; the platform's LocaleList
 * needs nothing set up first, so there is nothing to prepare.
 */
public final class LocaleListSupport {

    public static void prepare() {
    }
}
