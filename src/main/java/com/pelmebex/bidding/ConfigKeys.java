/*
 * Groups string constants with no logic: four header-style names with an f- prefix, the
 * environment values test, pre and online, the words true and false, and nine option and key
 * names. Any code matching on these depends on their exact spelling, so changing a value changes
 * which entries match.
 */
package com.pelmebex.bidding;

public class ConfigKeys {
    public static final String PTRACE_ID_HEADER = "f-pTraceId";
    public static final String REQ_PROCESS_HEADER = "f-reqProcess";
    public static final String TRACE_ID_HEADER = "f-traceId";
    public static final String NET_REQ_START_HEADER = "f-netReqStart";
    public static final String ENV_TEST = "test";
    public static final String ENV_PRE = "pre";
    public static final String ENV_ONLINE = "online";
    public static final String FALSE_VALUE = "false";
    public static final String TRUE_VALUE = "true";
    public static final String REQUEST_USER_INFO = "RequestUserInfo";
    public static final String CHECK_CONTENT_LENGTH = "CheckContentLength";
    public static final String ENABLE_HTTP_DNS = "EnableHttpDns";
    public static final String ENABLE_SCHEME_REPLACE = "EnableSchemeReplace";
    public static final String KEEP_CUSTOM_COOKIE = "KeepCustomCookie";
    public static final String ENABLE_COOKIE = "EnableCookie";
    public static final String AUTH_CODE = "AuthCode";
    public static final String ENVIRONMENT_KEY = "ENVIRONMENT";
    public static final String APP_KEY = "APPKEY";
}
