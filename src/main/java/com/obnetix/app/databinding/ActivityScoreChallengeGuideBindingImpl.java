/*
 * Implements the score-challenge guide binding by tracking changes in a bit mask, mDirtyFlags, and
 * pushing values into the views in executeBindings. The setters store a variable, set its bit, and
 * request a rebind. executeBindings takes a snapshot of the mask and clears it under a lock. It
 * then adds branch bits that choose between the config form defaults (no current challenge) and
 * the current challenge's own values, and updates only the views those bits cover.
 */
package com.obnetix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;
import com.obnetix.app.model.data.livegroup.sc.ScoreChallenge;
import com.obnetix.app.model.data.livegroup.sc.ScoreChallengeConfigForm;
import com.obnetix.app.ui.custom.SettingItem;

public class ActivityScoreChallengeGuideBindingImpl extends ActivityScoreChallengeGuideBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The last view has an id but no binding expression; mapBindings places it in slot 6 of the
    // bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_details, 6);
  }
  @NonNull
  public final ScrollView mboundView0;

  public ActivityScoreChallengeGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots are needed: slot 0 is the root ScrollView, slots 1–5 are the bound views, and
    // slot 6 is tv_details.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ActivityScoreChallengeGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (Button) bindings[5]
      , (SettingItem) bindings[3]
      , (SettingItem) bindings[4]
      , (SettingItem) bindings[1]
      , (SettingItem) bindings[2]
      , (TextView) bindings[6]
      );
    // Each call here clears the view's tag, which mapBindings uses while it matches views to their
    // slots.
    this.btnChangeSc.setTag(null);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.settingItemAutoRepeat.setTag(null);
    this.settingItemCloseShowIfFail.setTag(null);
    this.settingItemDuration.setTag(null);
    this.settingItemTargetScore.setTag(null);
    setRootTag(root);
    // The field initializer has already set mDirtyFlags to all ones, and invalidateAll now
    // replaces that with 0x4, so the first rebind refreshes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit; 0x1 marks mConfigForm and 0x2 marks mCurrentSc.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids match the notifyPropertyChanged values below, 3 for the form and 4 for the
    // challenge; any other id returns false without side effects.
    if (3 == variableId) {
      setConfigForm((ScoreChallengeConfigForm) variable);
    }
    else if (4 == variableId) {
      setCurrentSc((ScoreChallenge) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCurrentSc(@Nullable ScoreChallenge CurrentSc) {
    this.mCurrentSc = CurrentSc;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    // Setting the challenge also triggers an update of the button text and of whether the items
    // can be edited.
    super.requestRebind();
  }
  @Override
  public void setConfigForm(@Nullable ScoreChallengeConfigForm ConfigForm) {
    this.mConfigForm = ConfigForm;
    synchronized(this) {
      // A form change by itself leaves the 0x6 check false, so only the displayed values are
      // refreshed and the button and editability stay as they are.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered (local field count 0).
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and cleared under the lock so that setters running during binding set
    // fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ScoreChallengeConfigForm configForm = mConfigForm;
    ScoreChallenge currentSc = mCurrentSc;
    boolean autoRepeatChecked = false;
    boolean currentScNull = false;
    int btnChangeScText = 0;
    boolean itemsEditable = false;

    if ((dirtyFlags & 0x7L) != 0) {
        currentScNull = currentSc == null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (currentScNull) {
                // 0x1450 combines bits 0x10, 0x40, 0x400 and 0x1000, which select the config-form
                // defaults; 0xa28 combines 0x8, 0x20, 0x200 and 0x800, which select the
                // challenge's own fields.
                dirtyFlags |= 0x1450L;
            }
            else {
                dirtyFlags |= 0xa28L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // These branch bits are set but never read below.
            dirtyFlags |= currentScNull ? 0x4100L : 0x2080L;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Without a current challenge a new one can be created and configured
            btnChangeScText = currentScNull ? R.string.create_score_challenge : R.string.stop_score_challenge;
            itemsEditable = currentScNull;
        }
    }

    int defaultTargetScore = 0;
    int defaultMode = 0;
    int defaultMaxRoundDuration = 0;
    boolean defaultCloseShowIfFail = false;
    if ((dirtyFlags & 0x1450L) != 0) {
        // Example: a null form yields target 0, which is displayed as "0".
        defaultTargetScore = (dirtyFlags & 0x40L) != 0 && configForm != null ? configForm.getDefaultTargetScore() : 0;
        defaultMode = (dirtyFlags & 0x400L) != 0 && configForm != null ? configForm.getDefaultMode() : 0;
        defaultCloseShowIfFail = (dirtyFlags & 0x10L) != 0 && configForm != null ? configForm.getDefaultCloseShowIfFail() : false;
        defaultMaxRoundDuration = (dirtyFlags & 0x1000L) != 0 && configForm != null ? configForm.getDefaultMaxRoundDuration() : 0;
    }
    int currentScTargetScore = (dirtyFlags & 0x20L) != 0 && currentSc != null ? currentSc.getTargetScore() : 0;
    int currentScMode = (dirtyFlags & 0x200L) != 0 && currentSc != null ? currentSc.getMode() : 0;
    int currentScMaxRoundDuration = (dirtyFlags & 0x800L) != 0 && currentSc != null ? currentSc.getMaxRoundDuration() : 0;
    boolean currentScCloseShowIfFail = (dirtyFlags & 0x8L) != 0 && currentSc != null ? currentSc.getCloseShowIfFail() : false;

    String targetScoreText = null;
    String maxRoundDurationText = null;
    boolean closeShowIfFailChecked = false;
    if ((dirtyFlags & 0x7L) != 0) {
        // Without a current challenge the config defaults are shown, otherwise its own values
        closeShowIfFailChecked = currentScNull ? defaultCloseShowIfFail : currentScCloseShowIfFail;
        int targetScore = currentScNull ? defaultTargetScore : currentScTargetScore;
        int mode = currentScNull ? defaultMode : currentScMode;
        int maxRoundDuration = currentScNull ? defaultMaxRoundDuration : currentScMaxRoundDuration;
        targetScoreText = "" + targetScore;
        // Auto-repeat is shown as checked only when mode is 0; any other mode leaves it unchecked.
        if (mode == 0) {
            autoRepeatChecked = true;
        }
        // A duration of 30 is displayed as "30s".
        maxRoundDurationText = maxRoundDuration + "s";
    }

    if ((dirtyFlags & 0x6L) != 0) {
        // btnChangeScText is a string resource id, so this calls the resource overload of setText.
        this.btnChangeSc.setText(btnChangeScText);
        this.settingItemAutoRepeat.setSwitcherEnabled(itemsEditable);
        this.settingItemCloseShowIfFail.setSwitcherEnabled(itemsEditable);
        this.settingItemDuration.setShowRightArrow(itemsEditable);
        this.settingItemTargetScore.setShowRightArrow(itemsEditable);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Values are refreshed whenever any bit in 0x7 is set, including a form-only change while
        // a challenge is running, in which case the challenge values are reread.
        this.settingItemAutoRepeat.setSwitcherChecked(autoRepeatChecked);
        this.settingItemCloseShowIfFail.setSwitcherChecked(closeShowIfFailChecked);
        this.settingItemDuration.setCurrentValue(maxRoundDurationText);
        this.settingItemTargetScore.setCurrentValue(targetScoreText);
    }
  }
  /**
   * Starts as all ones; the constructor's invalidateAll narrows this to 0x4 before the first bind
   * runs.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
