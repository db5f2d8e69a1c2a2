/*
 * Loads localized strings from properties files named after a base file plus a locale suffix, and
 * links the bundles it finds from most to least specific locale. findBundle builds the candidate
 * locales, loadBundleChain loads each one through loadBundle and links those that exist, and
 * getString walks those links for a key. If only the root file matches the requested locale,
 * findBundle retries with the JVM default locale. Both static flags are shared by every bundle.
 */
package com.pelmebex.bidding;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;

/**
 * Localized strings loaded from properties files, chained to parent bundles
 * of less specific locales for lookups of missing keys.
 */
public class MessageBundle {
    public static final String DEFAULT_ENCODING = "UTF-8";
    public static final Locale ROOT_LOCALE = new Locale("", "", "");
    /**
     * Read only in setLocale, so a change affects only bundles whose locale is set afterwards.
     */
    public static boolean legacyLocaleCodes = false;
    /**
     * Read by getString on every miss; false makes a missing key come back as the key wrapped in
     * "???".
     */
    public static boolean throwOnMissingKey = true;

    /**
     * Replaced by a fresh map on each load call, so getString needs load to have run first.
     */
    public KeyValueMap<String, String> lookupMap;
    /**
     * Less specific bundle that getString consults when this one lacks a key; null ends the chain.
     */
    public MessageBundle parent;
    public Locale locale;
    public LocaleControl localeControl;

    /**
     * Returns the properties file beside the base file whose name carries the locale suffix.
     */
    public static Request3 toResourceFile(Request3 baseFile, Locale locale) {
        TextBuilder resourceName = new TextBuilder(baseFile.getBaseName());

        // The root locale keeps the bare base name, e.g. messages.properties.
        if (!locale.equals(ROOT_LOCALE)) {
            String language = locale.getLanguage();
            String country = locale.getCountry();
            String variant = locale.getVariant();
            boolean isDefaultLanguage = "".equals(language);
            boolean isDefaultCountry = "".equals(country);
            boolean isDefaultVariant = "".equals(variant);

            // The most specific present component picks the pattern, and lesser components are
            // written even when empty: de_DE gives messages_de_DE.properties, while a country-only
            // US locale gives messages__US.properties.
            if (!isDefaultLanguage || !isDefaultCountry || !isDefaultVariant) {
                resourceName.append('_');

                if (!isDefaultVariant) {
                    resourceName.append(language).append('_').append(country).append('_').append(variant);
                } else if (!isDefaultCountry) {
                    resourceName.append(language).append('_').append(country);
                } else {
                    resourceName.append(language);
                }
            }
        }

        return baseFile.resolve(resourceName.append(".properties").toString());
    }

    public static void setLegacyLocaleCodes(boolean legacyLocaleCodes) {
        MessageBundle.legacyLocaleCodes = legacyLocaleCodes;
    }

    /**
     * Sets whether {@code getString} throws for a missing key instead of
     * returning the key enclosed in "???". The default value is {@code true}.
     */
    public static void setThrowOnMissingKey(boolean throwOnMissingKey) {
        MessageBundle.throwOnMissingKey = throwOnMissingKey;
    }

    /**
     * Recursively create bundles for the parent chain.
     */
    public static MessageBundle loadBundleChain(Request3 properties, String encoding, List<Locale> candidateLocales, int cursor, MessageBundle parent) {
        // Recursion reaches the last candidate, the root locale, first, so bundles are built from
        // least to most specific and each one links to the chain already built below it.
        Locale locale = candidateLocales.get(cursor);

        if (cursor != candidateLocales.size() - 1) {
            parent = loadBundleChain(properties, encoding, candidateLocales, cursor + 1, parent);
        } else {
            // A root bundle passed in from an earlier pass is reused instead of reading the base
            // file again; otherwise the chain starts empty.
            if (parent != null) {
                if (locale.equals(ROOT_LOCALE)) {
                    return parent;
                }
            }

            parent = null;
        }

        // A missing file gives null and is skipped, so the next existing bundle links straight
        // past it: with candidates de_DE, de, root and no de file, de_DE's parent is the root
        // bundle.
        MessageBundle messageBundle = loadBundle(properties, encoding, locale);
        if (messageBundle != null) {
            messageBundle.parent = parent;
            parent = messageBundle;
        }

        return parent;
    }

    public static MessageBundle loadBundle(Request3 baseProperties, String encoding, Locale locale) {
        // Returns null when no file exists for exactly this locale, which lets loadBundleChain
        // skip it; only a loaded bundle gets its locale set.
        Request3 propertiesFile = null;
        Reader reader = null;
        MessageBundle messageBundle = null;

        try {
            propertiesFile = toResourceFile(baseProperties, locale);

            if (isResourceAvailable(propertiesFile)) {
                messageBundle = new MessageBundle();
                reader = propertiesFile.openReader(encoding);
                messageBundle.load(reader);
            }
        } catch (IOException exception) {
            // Read failures are rethrown unchecked; the finally block still closes the reader.
            throw new AsyncExecutionException(exception);
        } finally {
            IOUtils.closeQuietly(reader);
        }

        if (messageBundle != null) {
            messageBundle.setLocale(locale);
        }

        return messageBundle;
    }

    public static boolean getLegacyLocaleCodes() {
        return legacyLocaleCodes;
    }

    /**
     * Returns the default locale, or {@code null} if it equals the given locale.
     */
    public static Locale getFallbackLocale(Locale locale) {
        Locale defaultLocale = Locale.getDefault();
        // Returning null when the locale already is the default ends findBundle's loop, so it
        // makes at most two passes.
        return locale.equals(defaultLocale) ? null : defaultLocale;
    }

    /**
     * Returns whether {@code getString} throws for a missing key instead of
     * returning the key enclosed in "???".
     */
    public static boolean getThrowOnMissingKey() {
        return throwOnMissingKey;
    }

    public static List<Locale> getCandidateLocales(Locale locale) {
        String language = locale.getLanguage();
        String country = locale.getCountry();
        String variant = locale.getVariant();
        // Each entry drops the last component of the one before, and the list always ends with the
        // root locale: de_DE_x gives de_DE_x, de_DE, de, root, and the root locale alone gives
        // just root.
        List<Locale> candidateLocales = new ArrayList<Locale>(4);

        if (variant.length() > 0) {
            candidateLocales.add(locale);
        }

        if (country.length() > 0) {
            candidateLocales.add(candidateLocales.size() == 0 ? locale : new Locale(language, country));
        }

        if (language.length() > 0) {
            candidateLocales.add(candidateLocales.size() != 0 ? new Locale(language) : locale);
        }

        candidateLocales.add(ROOT_LOCALE);
        return candidateLocales;
    }

    /**
     * Loads the bundle chain for the locale, falling back to the default locale
     * and finally to the root bundle.
     */
    public static MessageBundle findBundle(Request3 request3, Locale locale, String encoding) {
        if (request3 == null || locale == null || encoding == null) {
            throw new NullPointerException();
        }

        MessageBundle result = null;
        MessageBundle defaultBundle = null;
        Locale fallbackLocale = locale;

        do {
            List<Locale> candidateLocales = getCandidateLocales(fallbackLocale);
            result = loadBundleChain(request3, encoding, candidateLocales, 0, defaultBundle);

            if (result != null) {
                Locale resourceLocale = result.getLocale();
                boolean isBaseBundle = resourceLocale.equals(ROOT_LOCALE);

                // Stop on a locale-specific bundle, or when the root bundle is what was asked for
                // or was this pass's only candidate; otherwise keep the root result and try the
                // default locale, e.g. fr with only root and de files and default de_DE ends with
                // the de bundle.
                if (!isBaseBundle || resourceLocale.equals(locale) || (candidateLocales.size() == 1 && resourceLocale.equals(candidateLocales.get(0)))) {
                    break;
                }

                if (isBaseBundle && defaultBundle == null) {
                    defaultBundle = result;
                }
            }

            fallbackLocale = getFallbackLocale(fallbackLocale);
        } while (fallbackLocale != null);

        // Runs only when the last pass loaded nothing: the root bundle from an earlier pass is
        // used if there is one, otherwise no candidate file exists.
        if (result == null) {
            if (defaultBundle != null) {
                result = defaultBundle;
            } else {
                throw new MissingResourceException("Can't find bundle for base file handle " + request3.getName() + ", locale " + locale, request3 + "_" + locale, "");
            }
        }

        return result;
    }

    public static MessageBundle getBundle(Request3 request, Locale locale, String encoding) {
        return findBundle(request, locale, encoding);
    }

    public static MessageBundle getBundleForLocale(Request3 request, Locale locale) {
        return findBundle(request, locale, DEFAULT_ENCODING);
    }

    public static MessageBundle getBundleForName(Request3 request, String encoding) {
        return findBundle(request, Locale.getDefault(), encoding);
    }

    public static MessageBundle getDefaultBundle(Request3 request) {
        return findBundle(request, Locale.getDefault(), DEFAULT_ENCODING);
    }

    /**
     * Checks to see if a resource file exists
     */
    public static boolean isResourceAvailable(Request3 f) {
        try {
            // Any failure to open counts as missing; the stream is closed at once since only
            // existence matters.
            f.open().close();
            return true;
        } catch (Exception exception) {
            return false;
        }
    }

    public final void setLocale(Locale locale) {
        this.locale = locale;
        this.localeControl = new LocaleControl(locale, !legacyLocaleCodes);
    }

    /**
     * Load a bundle.
     * @param reader a reader of the properties file being loaded.
     */
    public void load(Reader reader) throws IOException {
        PropertiesUtils.load(this.lookupMap = new KeyValueMap<String, String>(), reader);
    }

    public Locale getLocale() {
        return locale;
    }

    public final String getString(String key) {
        // The lookup walks the parent chain, and the exception or the ??? marker comes from the
        // last bundle, because each parent applies the same rule: with the flag off, key title
        // missing everywhere returns ???title???.
        String string = this.lookupMap.get(key);

        if (string == null) {
            string = this.parent != null ? this.parent.getString(key) : null;

            if (string == null) {
                if (throwOnMissingKey) {
                    throw new MissingResourceException("Can't find bundle key " + key, getClass().getName(), key);
                } else {
                    string = "???" + key + "???";
                }
            }
        }

        return string;
    }

    /**
     * Returns the string for the key formatted with the given arguments.
     */
    public String getFormattedString(String key, Object... params) {
        return localeControl.format(getString(key), params);
    }

}
