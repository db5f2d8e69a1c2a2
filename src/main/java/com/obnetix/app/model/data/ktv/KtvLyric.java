/*
 * Single-field holder for a lyric's URL, with no logic of its own.
 */
package com.obnetix.app.model.data.ktv;

public class KtvLyric {
    public String url;
}
