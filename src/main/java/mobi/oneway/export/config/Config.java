/*
 * Holds constants for the ad export code: request paths, tags, class names, messages and two
 * ordered host lists. Both lists end with the same fixed host, which is set once when the class
 * initializes.
 */
package mobi.oneway.export.config;

import mobi.oneway.export.build.BuildConfig;

public class Config {

    public static final String OPT_TAG = "opt";

    public static final String OWC_TAG = "owc";

    public static final String SDK_CONFIG_PATH = "/v4/sdkConfig";

    public static final String DIAGNOSIS_PATH = "/diagnosis";

    public static final String CRASH_REPORT_PATH = "/crash/report";

    public static final String SDK_EVENT_PATH = "/sdkEvent";

    public static final String WIN_NOTICE_PATH = "/winnotice";

    /**
     * With the shown build config, the prefix and version join to give OnewaySdkLocal2.5.6.
     */
    public static final String LOCAL_SDK_NAME = "OnewaySdkLocal" + BuildConfig.VERSION_NAME;

    /**
     * The fixed address last in both host lists; the setting (system property) "oneway.fixed.host"
     * replaces it, so a run can point it at another machine.
     */
    public static final String FIXED_HOST = System.getProperty("oneway.fixed.host", "http://118.178.152.152");

    /**
     * FIXED_HOST must stay declared above both arrays, because Java allows a static initializer to
     * use a field by simple name only after that field's declaration.
     */
    public static final String[] TRACK_HOSTS = {
            "https://tl.oneway.mobi",
            "http://track.oway.mobi",
            "http://tl.oway.mobi",
            "http://owtk.audioadx.com",
            FIXED_HOST
    };
    public static final String[] AD_HOSTS = {
            "https://ads.oneway.mobi",
            "http://ads.oway.mobi",
            "http://owads.audioadx.com",
            FIXED_HOST
    };


    public static final String AD_SHOW_ACTIVITY = "mobi.oneway.sdk.AdShowActivity";

    public static final String ONEWAY_AD_CLASS = "mobi.oneway.sdk.OnewayAd";

    public static final int DEFAULT_LEVEL = 1;

    /**
     * The suffix begins with a space so it can be appended straight to a name, for example
     * "userId" plus it gives "userId is empty".
     */
    public static final String EMPTY_SUFFIX = " is empty";

    public static final String NO_AD_MESSAGE = "no ad";

}
