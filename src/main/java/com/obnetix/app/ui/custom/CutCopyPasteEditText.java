/*
 * EditText that tells one optional listener when the user cuts, copies or pastes through the text
 * context menu. onTextContextMenuItem lets the superclass perform the action first, then maps the
 * menu id to the matching notify method; both paste ids go to onPaste, and any other id notifies
 * nothing.
 */
package com.obnetix.app.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 监听剪切、复制、粘贴。
 */
public class CutCopyPasteEditText extends AppCompatEditText {

    /**
     * Only one listener is held; while it is null the notify methods do nothing.
     */
    public OnCutCopyPasteListener cutCopyPasteListener;

    public CutCopyPasteEditText(Context context) {
        super(context);
    }

    public CutCopyPasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CutCopyPasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void notifyCut() {
        if (cutCopyPasteListener != null) {
            cutCopyPasteListener.onCut();
        }
    }

    public void notifyCopy() {
        if (cutCopyPasteListener != null) {
            cutCopyPasteListener.onCopy();
        }
    }

    public void notifyPaste() {
        if (cutCopyPasteListener != null) {
            cutCopyPasteListener.onPaste();
        }
    }


    @Override
    public boolean onTextContextMenuItem(int id) {
        // The superclass runs first, so the text and clipboard already reflect the action when the
        // listener is called; its result is returned unchanged, and the listener is notified
        // whether or not it was consumed.
        boolean consume = super.onTextContextMenuItem(id);
        switch (id) {
            case android.R.id.cut:
                notifyCut();
                break;
            case android.R.id.copy:
                notifyCopy();
                break;
            case android.R.id.paste:
                notifyPaste();
                break;
            // Pasting as plain text is reported as an ordinary paste, so the listener cannot tell
            // the two apart.
            case android.R.id.pasteAsPlainText:
                notifyPaste();
                break;
        }
        return consume;
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setOnCutCopyPasteListener(OnCutCopyPasteListener cutCopyPasteListener) {
        this.cutCopyPasteListener = cutCopyPasteListener;
    }

    public interface OnCutCopyPasteListener {
        void onCut();

        void onCopy();

        void onPaste();
    }
}
