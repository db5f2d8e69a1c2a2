/*
 * Stores a single JsConfigResult: setConfig replaces it, getConfig returns it (null until set or
 * after clearConfig), and the show, hide and title callbacks do nothing.
 */
package com.pelmebex.bidding;

import com.obnetix.app.model.js.JsConfigResult;

public class JsConfigHolder implements ConfigHolder {

    public JsConfigResult config;

    @Override
    public void onHide() {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void setConfig(JsConfigResult config) {
        this.config = config;
    }

    @Override
    public JsConfigResult getConfig() {
        return config;
    }

    @Override
    public void clearConfig() {
        config = null;
    }

}
