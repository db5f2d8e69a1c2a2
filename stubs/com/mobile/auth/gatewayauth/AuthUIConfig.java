// Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth, vendor aar only): com.mobile.auth.gatewayauth.AuthUIConfig, the look
// of the one-tap login page, kept as name/value settings.
package com.mobile.auth.gatewayauth;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AuthUIConfig {
    private final Map<String, Object> settings;

    private AuthUIConfig(Map<String, Object> settings) {
        this.settings = Collections.unmodifiableMap(new LinkedHashMap<>(settings));
    }

    public Map<String, Object> getSettings() {
        return settings;
    }

    public static class Builder {
        private final Map<String, Object> s = new LinkedHashMap<>();

        private Builder put(String key, Object value) {
            s.put(key, value);
            return this;
        }

        public Builder setLogoImgPath(String v) { return put("logoImgPath", v); }
        public Builder setLogoOffsetY(int v) { return put("logoOffsetY", v); }
        public Builder setLogoWidth(int v) { return put("logoWidth", v); }
        public Builder setLogoHeight(int v) { return put("logoHeight", v); }
        public Builder setSloganHidden(boolean v) { return put("sloganHidden", v); }
        public Builder setNumberSize(int v) { return put("numberSize", v); }
        public Builder setNumFieldOffsetY(int v) { return put("numFieldOffsetY", v); }
        public Builder setNumberColor(int v) { return put("numberColor", v); }
        public Builder setLogBtnOffsetY(int v) { return put("logBtnOffsetY", v); }
        public Builder setLogBtnBackgroundPath(String v) { return put("logBtnBackgroundPath", v); }
        public Builder setLogBtnText(String v) { return put("logBtnText", v); }
        public Builder setCheckedImgPath(String v) { return put("checkedImgPath", v); }
        public Builder setUncheckedImgPath(String v) { return put("uncheckedImgPath", v); }
        public Builder setPrivacyState(boolean v) { return put("privacyState", v); }
        public Builder setAppPrivacyColor(int base, int color) { return put("appPrivacyColor", new int[]{base, color}); }
        public Builder setNavReturnImgPath(String v) { return put("navReturnImgPath", v); }
        public Builder setNavColor(int v) { return put("navColor", v); }
        public Builder setNavTextColor(int v) { return put("navTextColor", v); }
        public Builder setSwitchOffsetY(int v) { return put("switchOffsetY", v); }
        public Builder setSwitchAccText(String v) { return put("switchAccText", v); }
        public Builder setSwitchAccTextColor(int v) { return put("switchAccTextColor", v); }
        public Builder setSwitchAccTextSize(int v) { return put("switchAccTextSize", v); }
        public Builder setLightColor(boolean v) { return put("lightColor", v); }

        public AuthUIConfig create() {
            return new AuthUIConfig(s);
        }
    }
}
