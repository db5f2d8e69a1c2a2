/*
 * The four sides, used as the type of PopupConfig.popupSide.
 */
package com.lanmelor.videosdk;

public enum Side {
    Left,
    Right,
    Top,
    Bottom
}
