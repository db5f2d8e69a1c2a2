/*
 * Groups a track's id and name with its audio, lyric and singer parts. The constructor stores each
 * reference as given, including nulls.
 */
package com.obnetix.app.model.data.ktv;

public class Accompany {
    public String id;
    public String name;
    public KtvAudio audio;
    public KtvLyric lyric;
    public KtvSinger singer;

    public Accompany(String id, String name, KtvAudio audio,
                     KtvLyric lyric, KtvSinger singer) {
        this.id = id;
        this.name = name;
        this.audio = audio;
        this.lyric = lyric;
        this.singer = singer;
    }
}
