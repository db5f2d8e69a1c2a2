/*
 * Gson result carrying a single URL string read from the url key.
 */
package com.obnetix.app.model.data.config;

public class CustomThemeResult {
    public String url;
}
