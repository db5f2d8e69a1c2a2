package com.obnetix.app.ui.custom;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obnetix.app.databinding.CustomSkipPreludeDialogBinding;

/**
 * Bar at the top of the screen while an accompaniment plays its prelude: it says singing has not
 * started yet and offers to skip the prelude. Closing it keeps it hidden until reset.
 * showTopHint shows a plain message bar for a while.
 */
public class TopHintBarManager {

    public interface SkipListener {
        void onSkip();
    }

    public static final int DURATION_SHORT = 2000;
    public static final int DURATION_LONG = 3500;

    /** The bar shows only while more than this much prelude is left. */
    private static final int MIN_REMAINING_MS = 3000;

    private final Activity activity;
    private CustomSkipPreludeDialogBinding binding;
    private SkipListener skipListener;
    private boolean closedByUser;

    public TopHintBarManager(Activity activity) {
        this.activity = activity;
    }

    public void setSkipListener(SkipListener skipListener) {
        this.skipListener = skipListener;
    }

    public void checkVisibilityByTime(long remainingMs) {
        if (remainingMs > MIN_REMAINING_MS && !closedByUser) {
            showDialog();
        } else {
            dismissDialog();
        }
    }

    public void reset() {
        closedByUser = false;
        dismissDialog();
    }

    public void dismissDialog() {
        if (binding != null && binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
    }

    private void showDialog() {
        if (activity.isFinishing()) {
            return;
        }
        if (binding == null) {
            binding = CustomSkipPreludeDialogBinding.inflate(LayoutInflater.from(activity));
            binding.tvSkipPrelude.setOnClickListener(v -> {
                dismissDialog();
                if (skipListener != null) {
                    skipListener.onSkip();
                }
            });
            binding.ivClose.setOnClickListener(v -> {
                closedByUser = true;
                dismissDialog();
            });
        }
        if (binding.getRoot().getParent() == null) {
            contentOf(activity).addView(binding.getRoot(), topParams());
        }
    }

    public static void showTopHint(Activity activity, @Nullable String message, int duration) {
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(message)) {
            return;
        }
        TextView hint = new TextView(activity);
        hint.setText(message);
        hint.setTextColor(Color.WHITE);
        hint.setBackgroundColor(0xCC000000);
        hint.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                activity.getResources().getDisplayMetrics());
        hint.setPadding(padding, padding, padding, padding);
        FrameLayout content = contentOf(activity);
        content.addView(hint, topParams());
        hint.postDelayed(() -> {
            if (hint.getParent() != null) {
                ((ViewGroup) hint.getParent()).removeView(hint);
            }
        }, duration);
    }

    private static FrameLayout contentOf(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    private static FrameLayout.LayoutParams topParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }
}
