/*
 * Shows a full-screen dialog with a second page that slides in from the side over the first. Once
 * the activity is created, the subclass supplies the page. It is wired to back and close handlers,
 * placed off-screen at slideDistance, and given one animator that is reused for both directions.
 * showAdditionalPage and hideAdditionalPage retarget that animator. A back key release or the
 * page's back button hides the page, while its close button dismisses the whole dialog. Show and
 * hide assume onActivityCreated got a non-null page.
 */
package com.obnetix.app.base;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.ViewUtils;
import androidx.fragment.app.DialogFragment;

public abstract class TwoPageSwitchDialogFragment extends FullScreenDialogFragment {
    /**
     * The X offset that puts the page off-screen; a translation equal to it means the page is
     * hidden.
     */
    private final float slideDistance = ViewUtils.getSlideDistance();
    private AdditionalPageController additionalPage;
    private ObjectAnimator slideAnimator;

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        view.setOnKeyListener((v, keyCode, event) -> TwoPageSwitchDialogFragment.this.handleKeyEvent(v, keyCode, event));
    }

    private boolean handleKeyEvent(View view, int keyCode, KeyEvent event) {
        // Acting only on ACTION_UP handles each press once. Any translation other than
        // slideDistance means the page is visible or sliding, so back hides it. Otherwise false
        // lets the dialog handle back normally.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK && this.additionalPage != null && this.additionalPage.getTranslationX() != this.slideDistance) {
            this.hideAdditionalPage();
            return true;
        }
        return false;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.additionalPage = this.createAdditionalPage();
        if (this.additionalPage == null) {
            // With no page, slideAnimator stays null, so show and hide must not be called.
            return;
        }
        this.additionalPage.setOnBackClickListener(view -> onBackClick(view));
        this.additionalPage.setOnCloseClickListener(view -> onCloseClick(view));
        this.additionalPage.setFragmentHost(this);
        // Start off-screen so the page stays hidden until showAdditionalPage runs.
        this.additionalPage.setTranslationX(this.slideDistance);
        this.slideAnimator = ObjectAnimator.ofFloat(this.additionalPage, View.TRANSLATION_X, new float[]{this.slideDistance, 0.0F});
        this.slideAnimator.setDuration(200L);
        this.slideAnimator.setInterpolator(new AccelerateInterpolator());
    }

    private void onBackClick(View view) {
        this.hideAdditionalPage();
    }

    private void onCloseClick(View view) {
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.slideAnimator != null) {
            // Drops listeners held by the animator once the fragment is destroyed.
            this.slideAnimator.removeAllUpdateListeners();
            this.slideAnimator.removeAllListeners();
        }
    }

    protected abstract AdditionalPageController createAdditionalPage();

    public void showAdditionalPage() {
        this.additionalPage.setVisibility(View.VISIBLE);
        this.additionalPage.onShow();
        // Values are reset on each call because hide reverses them; e.g. with slideDistance 1080
        // this slides 1080 to 0.
        this.slideAnimator.setFloatValues(new float[]{this.slideDistance, 0.0F});
        this.slideAnimator.start();
    }

    public void hideAdditionalPage() {
        this.additionalPage.onHide();
        // Reverse slide, 0 to slideDistance; visibility stays VISIBLE and the page simply ends
        // off-screen.
        this.slideAnimator.setFloatValues(new float[]{0.0F, this.slideDistance});
        this.slideAnimator.start();
    }

    /**
     * Base for the sliding page. Subclasses must wire the back button, while close wiring and the
     * show/hide hooks are empty by default.
     */
    public abstract static class AdditionalPageController extends FrameLayout {
        private DialogFragment fragmentHost;

        public AdditionalPageController(@NonNull Context context) {
            super(context);
        }

        public AdditionalPageController(@NonNull Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
        }

        public AdditionalPageController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        /**
         * The default ignores the listener, so the close button does nothing unless a subclass
         * overrides this.
         */
        protected void setOnCloseClickListener(View.OnClickListener onClick) {
        }

        public abstract void setOnBackClickListener(View.OnClickListener onClick);

        public void onShow() {
        }

        public void onHide() {
        }

        /**
         * Set by the fragment before the first show, so the page can reach its dialog.
         */
        public void setFragmentHost(DialogFragment host) {
            this.fragmentHost = host;
        }

        public DialogFragment getFragmentHost() {
            return this.fragmentHost;
        }
    }
}
