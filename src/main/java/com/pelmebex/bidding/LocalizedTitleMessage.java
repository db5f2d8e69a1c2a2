/*
 * Localized message whose added behavior is resolving the "title" entry: every constructor passes
 * straight to LocalizedMessage, and both localizeTitle overloads call localize with the fixed
 * TITLE key.
 */
package com.pelmebex.bidding;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.TimeZone;

public class LocalizedTitleMessage extends LocalizedMessage {
    /**
     * Fixed key handed to localize, so renaming it changes which entry every title lookup
     * resolves.
     */
    public static final String TITLE = "title";

    public LocalizedTitleMessage(String bundleName, String bundleKey)
            throws NullPointerException {
        super(bundleName, bundleKey);
    }

    public LocalizedTitleMessage(String bundleName, String bundleKey,
                                 String defaultLanguage, Object[] arguments)
            throws NullPointerException, UnsupportedEncodingException {
        super(bundleName, bundleKey, defaultLanguage, arguments);
    }

    public LocalizedTitleMessage(String bundleName, String bundleKey,
                                 String defaultLanguage)
            throws NullPointerException, UnsupportedEncodingException {
        super(bundleName, bundleKey, defaultLanguage);
    }

    public LocalizedTitleMessage(String bundleName, String bundleKey,
            Object[] arguments) throws NullPointerException {
        super(bundleName, bundleKey, arguments);
    }

    public String localizeTitle(Locale locale, TimeZone timeZone)
            throws LocalizationException {
        return localize(TITLE, locale, timeZone);
    }

    /**
     * Uses the JVM default time zone read at call time, so results can differ between hosts or
     * after TimeZone.setDefault is called.
     */
    public String localizeTitle(Locale locale)
            throws LocalizationException {
        return localize(TITLE, locale, TimeZone.getDefault());
    }
}
