package com.pelmebex.bidding;

import com.obnetix.app.model.js.JsConfigResult;

/** The screen that shows a web page: the page sets its title and its JS config. */
public interface WebTitleHost {
    void setTitle(String title);

    NavigationHandler getNavigationHandler();

    JsConfigResult getJsConfig();

    void setJsConfig(JsConfigResult result);

    void clearJsConfig();
}
