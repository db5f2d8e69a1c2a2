package com.obnetix.app.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.trello.rxlifecycle3.components.support.RxDialogFragment;

/**
 * A dialog fragment whose window fills the screen with a transparent background; the layout
 * draws its own dimmed parent and content. Rx streams can be bound to its lifecycle.
 */
public class FullScreenDialogFragment extends RxDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * The activity this dialog is attached to, or null when it is not attached.
     */
    @Nullable
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    /**
     * A tap on the parent (the area around the content) dismisses the dialog.
     */
    protected void setupParentLayout(View parent) {
        parent.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    /**
     * The parent is dimmed with the given color and dismisses the dialog when tapped; taps on the
     * content stay in the content.
     */
    protected void setupDialogLayout(View parent, View content, @ColorInt int dimColor) {
        parent.setBackgroundColor(dimColor);
        setupParentLayout(parent);
        content.setClickable(true);
    }

    /**
     * Moves the view's content below the status bar by adding its height to the top padding.
     */
    protected void applyStatusBarPadding(View view) {
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
