/*
 * Fills the view fields of a KtvTuneDialog from its inflated layout and sends clicks on the reset,
 * close, plus and minus images to butterKnifeClick. The constructor sets the fields and attaches
 * the listeners. unbind reverses both and can run only once, since it clears target and throws on
 * a second call.
 */
package com.obnetix.app.ui.custom.ktv;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obnetix.app.R;

public class KtvTuneDialog_ViewBinding<T extends KtvTuneDialog> implements Unbinder {
  protected T target;

  /**
   * The four clickable views are kept here so unbind can detach their listeners after the dialog's
   * fields have been cleared.
   */
  private View viewIvMinus;

  private View viewIvClose;

  private View viewIvPlus;

  private View viewIvReset;

  public KtvTuneDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails, naming the field and method in the description, if the id is absent
    // from source; castView then checks that the view is an ImageView.
    view = finder.findRequiredView(source, R.id.iv_reset, "field 'mIvReset' and method 'butterKnifeClick'");
    target.mIvReset = finder.castView(view, R.id.iv_reset, "field 'mIvReset'", ImageView.class);
    viewIvReset = view;
    // DebouncingOnClickListener is ButterKnife's listener that drops clicks arriving in immediate
    // succession before passing one on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.butterKnifeClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'butterKnifeClick'");
    target.mIvClose = finder.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.butterKnifeClick(v);
      }
    });
    // Views without click handlers are looked up and cast in a single step.
    target.mSeekBarMusic = finder.findRequiredViewAsType(source, R.id.seek_bar_music, "field 'mSeekBarMusic'", SeekBar.class);
    target.mSeekBarVoice = finder.findRequiredViewAsType(source, R.id.seek_bar_voice, "field 'mSeekBarVoice'", SeekBar.class);
    view = finder.findRequiredView(source, R.id.iv_plus, "field 'mIvPlus' and method 'butterKnifeClick'");
    target.mIvPlus = finder.castView(view, R.id.iv_plus, "field 'mIvPlus'", ImageView.class);
    viewIvPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.butterKnifeClick(v);
      }
    });
    target.mTvMusicTone = finder.findRequiredViewAsType(source, R.id.tv_music_tone, "field 'mTvMusicTone'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_minus, "field 'mIvMinus' and method 'butterKnifeClick'");
    target.mIvMinus = finder.castView(view, R.id.iv_minus, "field 'mIvMinus'", ImageView.class);
    viewIvMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.butterKnifeClick(v);
      }
    });
    target.mLlEnvContainer = finder.findRequiredViewAsType(source, R.id.ll_env_container, "field 'mLlEnvContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call, after the bindings were already cleared, throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvReset = null;
    target.mIvClose = null;
    target.mSeekBarMusic = null;
    target.mSeekBarVoice = null;
    target.mIvPlus = null;
    target.mTvMusicTone = null;
    target.mIvMinus = null;
    target.mLlEnvContainer = null;

    // Removing the listeners stops the views from holding references back to the dialog.
    viewIvReset.setOnClickListener(null);
    viewIvReset = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvPlus.setOnClickListener(null);
    viewIvPlus = null;
    viewIvMinus.setOnClickListener(null);
    viewIvMinus = null;

    this.target = null;
  }
}
