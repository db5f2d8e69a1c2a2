package com.obnetix.app.model.js;

/**
 * 单个 icon 按钮的参数.
 */
public class JsConfig {
    /**
     * Both fields are null when the JSON omits them.
     */
    public String icon;

    // 前端有可能不传 callback
    public String callback;

}
