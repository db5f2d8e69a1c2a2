/*
 * Loads a MessageBundle in two calls that share the field pendingResult. resolveResource picks a
 * locale and optional variant from the LocaleKey, looks the bundle up, and stores it in
 * pendingResult. loadResource then returns that bundle and clears the field. The two calls must
 * therefore run in that order on the same instance.
 */
package com.pelmebex.bidding;

import java.util.Locale;

public class LocaleResourceLoader extends ResourceLoader2<MessageBundle,LocaleResourceLoader.LocaleKey>
{
    /**
     * Both fields may be null: resolveResource uses the default locale for a null locale and the
     * plain locale lookup for a null variant.
     */
    public static class LocaleKey extends ParameterSpec<MessageBundle>
    {
        public final Locale locale;
        public final String variant;

        public LocaleKey()
        {
            this(null, null);
        }

        public LocaleKey(Locale locale)
        {
            this(locale, null);
        }

        public LocaleKey(Locale locale, String variant)
        {
            this.locale = locale;
            this.variant = variant;
        }
    }

    // Set by resolveResource, handed out once by loadResource
    public MessageBundle pendingResult;

    public LocaleResourceLoader(LoaderContext context)
    {
        super(context);
    }

    @Override
    public ArraySlice<TaskResult> loadAsync(String name, Request3 request, LocaleKey key)
    {
        return null;
    }

    @Override
    public MessageBundle loadResource(Requester requester, String baseName, Request3 request, LocaleKey key)
    {
        // Hands out the stored bundle and clears it, so a second call without a new
        // resolveResource returns null.
        MessageBundle result = pendingResult;
        pendingResult = null;
        return result;
    }

    @Override
    public void resolveResource(Requester requester, String baseName, Request3 request, LocaleKey key)
    {
        // Cleared first so that if the lookup below throws, no bundle from an earlier request is
        // left for loadResource.
        pendingResult = null;

        Locale locale;
        String variant = null;

        // Example: a key with a null locale and variant "v" resolves to the default locale and
        // goes through getBundle with "v".
        if (key == null) {
            locale = Locale.getDefault();
        } else {
            Locale desired = key.locale;
            locale = (desired == null) ? Locale.getDefault() : desired;
            variant = key.variant;
        }

        if (variant == null) {
            pendingResult = MessageBundle.getBundleForLocale(request, locale);
        } else {
            pendingResult = MessageBundle.getBundle(request, locale, variant);
        }
    }
}
