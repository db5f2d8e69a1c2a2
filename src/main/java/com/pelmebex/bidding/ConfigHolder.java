package com.pelmebex.bidding;

import com.obnetix.app.model.js.JsConfigResult;

/**
 * Holds the page config a web page hands over through the JS bridge, and hears when the page is
 * shown or hidden and what its title is (JsConfigHolder; the live rooms keep one).
 */
public interface ConfigHolder {

    void onHide();

    void onShow();

    void setTitle(String title);

    void setConfig(JsConfigResult config);

    JsConfigResult getConfig();

    void clearConfig();
}
