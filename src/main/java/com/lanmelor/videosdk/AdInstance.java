/*
 * Contract for an ad instance: a destroy hook and an Integer type query.
 */
package com.lanmelor.videosdk;

/**
 * 广告实例
 */
public interface AdInstance {
    void destroy();

    Integer getType();
}
