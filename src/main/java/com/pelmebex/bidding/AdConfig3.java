/*
 * Holds an ad configuration made of a version, a redirect block list and an ad URL. It is built
 * from JSON by ReflectJsonMapper, and the @JsonNode keys name the JSON keys. Both factories print
 * the stack trace and return null on any failure.
 */
package com.pelmebex.bidding;

import com.dalrilor.fusion.model.JsonNode;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfig3 {
    @JsonNode(key = "version")
    public String version;

    @JsonNode(key = "h5RedirectBlackList")
    public List<String> h5RedirectBlackList;

    @JsonNode(key = "adUrl")
    public String adUrl;

    public static AdConfig3 fromJsonField(String json, String field) {
        try {
            // The outer text is parsed only to pull out one field, and that field's value, read as
            // a string, is what gets mapped. For {"cfg":"{\"adUrl\":\"u\"}"} with field "cfg", the
            // inner text becomes the config.
            JSONObject jsonObject = new JSONObject(json);
            String jsonField = jsonObject.getString(field);
            return ReflectJsonMapper.fromJson(jsonField, AdConfig3.class);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static AdConfig3 fromJson(String json) {
        try {
            return ReflectJsonMapper.fromJson(json, AdConfig3.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setH5RedirectBlackList(List<String> h5RedirectBlackList) {
        this.h5RedirectBlackList = h5RedirectBlackList;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getVersion() {
        return version;
    }

    public List<String> getH5RedirectBlackList() {
        return h5RedirectBlackList;
    }

    public String getAdUrl() {
        return adUrl;
    }
}
