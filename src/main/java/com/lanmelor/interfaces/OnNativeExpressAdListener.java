package com.lanmelor.interfaces;

import android.view.View;

/** Events of one native express (template) ad of the Lanmelor ad SDK. */
public interface OnNativeExpressAdListener {
    void onLoad();

    void onRenderSuccess(View view);

    void onRenderFail();

    void onShow();

    void onClick();

    void onClose();

    void onLeftApplication();

    void onPlayFinished();

    void onError(String message);
}
