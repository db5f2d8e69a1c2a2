package com.lanmelor.videosdk;

/** The refresh layout as its parts see it when they are attached or initialized. */
public interface RefreshLayout {
}
