/*
 * Gson config with one boolean flag, read from the beauty key.
 */
package com.obnetix.app.model.data.config;

public class VideoSdkConfig {
    public boolean beauty;
}
