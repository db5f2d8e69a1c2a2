/*
 * Holds remote configuration values, each field bound by a JsonNode annotation to a JSON key, and
 * converts between that JSON and instances through JsonMapper. The static parsing and serialising
 * helpers catch every exception, print its stack trace and return null instead of throwing, so
 * callers must check the result for null. fromJsonKey reads the configuration from a JSON string
 * nested under a key of an outer object, while fromJson parses the whole string directly.
 */
package com.pelmebex.bidding;

import com.dalrilor.fusion.model.JsonNode;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfig {
    @JsonNode(key = "expireTime")
    public int expireTime;
    @JsonNode(key = "maxValidTime")
    public long maxValidTime;
    @JsonNode(key = "lastUpdateTime")
    public long lastUpdateTime;//update time
    @JsonNode(key = "crashUrl")
    public String crashUrl;
    /**
     * The JSON key comes from the annotation, not the field name, so this field is read from and
     * written to "hr".
     */
    @JsonNode(key = "hr")
    public Object heartRate;
    @JsonNode(key = "smFlag")
    public String smFlag;
    @JsonNode(key = "manager")
    public ConsentStatus manager;
    @JsonNode(key = "messenger")
    public MessengerConfig messenger;
    @JsonNode(key = "incentiveConfig")
    public IncentiveConfig incentiveConfig;
    /**
     * The annotation key is spelled differently from the field, and renaming the field does not
     * change the JSON key it maps to.
     */
    @JsonNode(key = "bannerExcutorForLieYing")
    public Object bannerExecutor;
    @JsonNode(key = "taskConfig")
    public TaskConfig taskConfig;
    @JsonNode(key = "configVersion")
    public String configVersion;
    @JsonNode(key = "adPlusConfig")
    public AdConfig3 adPlusConfig;
    @JsonNode(key = "configurator")
    public Configurator configurator;


    /**
     * RemoteConfig.class is passed as the mapping type whatever the runtime type of data is. If
     * mapping throws, jsonStr is still null at the final return, so callers get null rather than
     * an exception.
     */
    public static String toJson(Object data) {
        String jsonStr = null;
        try {
            jsonStr = JsonMapper.toJson(data, RemoteConfig.class);
            return jsonStr;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonStr;
    }

    public static RemoteConfig fromJsonKey(String json, String key) {
        String configJson;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // The value under key must itself be a JSON string, for example
            // {"cfg":"{\"expireTime\":5}"} with key cfg parses to expireTime 5. A missing key
            // throws JSONException, which is caught below and leads to null.
            configJson = jsonObject.getString(key);
            return JsonMapper.fromJson(configJson, RemoteConfig.class);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static RemoteConfig fromJson(String json) {
        try {
            // Unlike fromJsonKey, the whole input is parsed as the configuration object, with no
            // outer wrapper.
            RemoteConfig config = JsonMapper.fromJson(json, RemoteConfig.class);
            return config;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * The setters and getters below only assign or return the matching public field, with no
     * validation or conversion.
     */
    public void setTaskConfig(TaskConfig taskConfig) {
        this.taskConfig = taskConfig;
    }


    public void setSmFlag(String smFlag) {
        this.smFlag = smFlag;
    }

    public void setMessenger(MessengerConfig messenger) {
        this.messenger = messenger;
    }

    public void setMaxValidTime(long maxValidTime) {
        this.maxValidTime = maxValidTime;
    }

    public void setManager(ConsentStatus manager) {
        this.manager = manager;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setIncentiveConfig(IncentiveConfig incentiveConfig) {
        this.incentiveConfig = incentiveConfig;
    }

    public void setHeartRate(Object heartRate) {
        this.heartRate = heartRate;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public void setCrashUrl(String crashUrl) {
        this.crashUrl = crashUrl;
    }


    public void setConfigurator(Configurator configurator) {
        this.configurator = configurator;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }

    public void setBannerExecutor(Object bannerExecutor) {
        this.bannerExecutor = bannerExecutor;
    }

    public void setAdPlusConfig(AdConfig3 adPlusConfig) {
        this.adPlusConfig = adPlusConfig;
    }

    public TaskConfig getTaskConfig() {
        return taskConfig;
    }


    public String getSmFlag() {
        return smFlag;
    }

    public MessengerConfig getMessenger() {
        return messenger;
    }

    public long getMaxValidTime() {
        return maxValidTime;
    }

    public ConsentStatus getManager() {
        return manager;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public IncentiveConfig getIncentiveConfig() {
        return incentiveConfig;
    }

    public Object getHeartRate() {
        return heartRate;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public String getCrashUrl() {
        return crashUrl;
    }


    public Configurator getConfigurator() {
        return configurator;
    }

    public String getConfigVersion() {
        return configVersion;
    }

    public Object getBannerExecutor() {
        return bannerExecutor;
    }

    public AdConfig3 getAdPlusConfig() {
        return adPlusConfig;
    }


}
