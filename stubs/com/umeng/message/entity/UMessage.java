// Stand-in for Umeng Push (com.umeng.umsdk:push, served but native; it bundles the anet network library): com.umeng.message.entity.UMessage, a push message read
// from its JSON form.
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class UMessage {
    public String msg_id;
    public String display_type;
    public String title;
    public String text;
    public String custom;
    private final JSONObject raw;

    public UMessage(JSONObject json) throws JSONException {
        this.raw = json;
        this.msg_id = json.optString("msg_id", null);
        this.display_type = json.optString("display_type", null);
        JSONObject body = json.optJSONObject("body");
        if (body != null) {
            this.title = body.optString("title", null);
            this.text = body.optString("text", null);
            this.custom = body.optString("custom", null);
        }
    }

    public JSONObject getRaw() {
        return raw;
    }
}
