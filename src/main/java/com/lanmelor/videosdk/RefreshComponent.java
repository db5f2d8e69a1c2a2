package com.lanmelor.videosdk;

/** A part of the refresh layout (header, footer or a component joined to one). */
public interface RefreshComponent {
}
