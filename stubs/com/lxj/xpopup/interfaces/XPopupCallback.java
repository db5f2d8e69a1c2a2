// Stand-in for XPopup (com.lxj:xpopup, not served): the popup life-cycle callback a popup's settings hold
// (PopupConfig.popupCallback); no caller in the tree invokes its methods, so none is declared.
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
}
