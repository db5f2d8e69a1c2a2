package com.pelmebex.bidding;

import com.obnetix.app.utils.BuildVariants;

/**
 * Addresses of the web pages the app opens in its web view (terms, privacy, certification,
 * income and rules pages). The tree does not hold these addresses: each one is a page on the web
 * host that BuildVariants names, its path from the constant's name (TERMS_URL: WEB/terms), unless
 * the system property obnetix.url.page.NAME (NAME in lower case, e.g. obnetix.url.page.terms_url)
 * names another address.
 */
public final class LiveConstants {

    public static final String TERMS_URL = page("TERMS_URL");
    public static final String PRIVACY_URL = page("PRIVACY_URL");
    public static final String USER_CERTIFICATIONS_URL = page("USER_CERTIFICATIONS_URL");
    public static final String LIVE_CERTIFICATION_URL = page("LIVE_CERTIFICATION_URL");
    public static final String ACCOUNT_ERASE_URL = page("ACCOUNT_ERASE_URL");
    public static final String GOLD_EXTRACTION_URL = page("GOLD_EXTRACTION_URL");
    public static final String PRODUCT_QUALIFICATIONS_URL = page("PRODUCT_QUALIFICATIONS_URL");
    public static final String LEVEL_PRIVILEGES_URL = page("LEVEL_PRIVILEGES_URL");
    public static final String QU_COIN_URL = page("QU_COIN_URL");
    public static final String KARAOKE_INCOME_URL = page("KARAOKE_INCOME_URL");
    public static final String KARAOKE_RULES_URL = page("KARAOKE_RULES_URL");
    public static final String PLAYLET_VIP_PRIVACY_URL = page("PLAYLET_VIP_PRIVACY_URL");
    public static final String PURCHASE_AGREEMENT_URL = page("PURCHASE_AGREEMENT_URL");

    private LiveConstants() {
    }

    private static String page(String name) {
        String key = name.toLowerCase(java.util.Locale.ROOT);
        return System.getProperty("obnetix.url.page." + key,
                BuildVariants.getWebUrl().replaceAll("/$", "") + "/" + key.substring(0, key.length() - "_url".length()));
    }
}
