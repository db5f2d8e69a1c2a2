/*
 * Binds a score-challenge result view from two variables, a round sync and a user, using a bitmask
 * of pending changes. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the mask under the instance lock and updates only
 * the views tied to the bits that were set. Round data drives the status background, badge, score
 * text and the first and top contributor rows, while the user drives the main avatar and name.
 * invalidateAll sets a third bit that both sections treat as changed, so the constructor's call to
 * it makes the first pass fill every view.
 */
package com.obnetix.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnetix.app.R;
import com.obnetix.app.model.data.livegroup.sc.ScoreChallengeContributor;
import com.obnetix.app.model.data.livegroup.sc.ScoreChallengeRoundSync;
import com.obnetix.app.model.data.user.BaseUser;
import com.pelmebex.bidding.BindingAdapters;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ScoreChallengeController;

public class CustomScoreChallengeResultBindingImpl extends CustomScoreChallengeResultBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_close is registered by id, into slot 16; the constructor reads the other fifteen
        // views and the root from slots 0 to 15.
        sViewsWithIds.put(R.id.iv_close, 16);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final ImageView ivStatusBg;
    @NonNull
    public final ImageView ivStatusIcon;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final FrameLayout flBadge;
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final ImageView ivFirstMark;
    @NonNull
    public final ImageView ivFirstAvatar;
    @NonNull
    public final TextView tvFirstName;
    @NonNull
    public final TextView tvFirstIncome;
    @NonNull
    public final ImageView ivTopMark;
    @NonNull
    public final ImageView ivTopAvatar;
    @NonNull
    public final TextView tvTopName;
    @NonNull
    public final TextView tvTopIncome;

    public CustomScoreChallengeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots, matching indexes 0 to 16 read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public CustomScoreChallengeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, and slot 16 (iv_close)
        // is handed to the superclass constructor rather than stored here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from the bindings array.
        this.mboundView0.setTag(null);
        this.ivStatusBg = (ImageView) bindings[1];
        this.ivStatusBg.setTag(null);
        this.ivStatusIcon = (ImageView) bindings[10];
        this.ivStatusIcon.setTag(null);
        this.ivAvatar = (ImageView) bindings[11];
        this.ivAvatar.setTag(null);
        this.tvName = (TextView) bindings[12];
        this.tvName.setTag(null);
        this.tvStatus = (TextView) bindings[13];
        this.tvStatus.setTag(null);
        this.flBadge = (FrameLayout) bindings[14];
        this.flBadge.setTag(null);
        this.ivBadge = (ImageView) bindings[15];
        this.ivBadge.setTag(null);
        this.ivFirstMark = (ImageView) bindings[2];
        this.ivFirstMark.setTag(null);
        this.ivFirstAvatar = (ImageView) bindings[3];
        this.ivFirstAvatar.setTag(null);
        this.tvFirstName = (TextView) bindings[4];
        this.tvFirstName.setTag(null);
        this.tvFirstIncome = (TextView) bindings[5];
        this.tvFirstIncome.setTag(null);
        this.ivTopMark = (ImageView) bindings[6];
        this.ivTopMark.setTag(null);
        this.ivTopAvatar = (ImageView) bindings[7];
        this.ivTopAvatar.setTag(null);
        this.tvTopName = (TextView) bindings[8];
        this.tvTopName.setTag(null);
        this.tvTopIncome = (TextView) bindings[9];
        this.tvTopIncome.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, but its initializer runs before this constructor
        // body, so this call replaces it with 0x4 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped; 0x4 alone
                // already satisfies both the 0x5 and 0x6 masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever setter or invalidation produced it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by the same ids the setters pass to notifyPropertyChanged: 13 for the round sync
        // and 12 for the user; a non-null object of the wrong type throws ClassCastException at
        // the cast.
        if (13 == variableId) {
            setRoundSync((com.obnetix.app.model.data.livegroup.sc.ScoreChallengeRoundSync) variable);
        }
        else if (12 == variableId) {
            setUser((com.obnetix.app.model.data.user.BaseUser) variable);
        }
        else {
            // An unknown id is not an error; returning false tells the caller this binding has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoundSync(@Nullable com.obnetix.app.model.data.livegroup.sc.ScoreChallengeRoundSync RoundSync) {
        // Null is accepted; the next pass then renders the round section with status 0, score 0
        // and both contributors absent.
        this.mRoundSync = RoundSync;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.obnetix.app.model.data.user.BaseUser Publisher) {
        // A null user leaves userAvatarUrl and userName null when the 0x6 section runs.
        this.mUser = Publisher;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields were registered and there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setter that runs during the rest of
            // this pass sets a fresh bit and triggers another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        ScoreChallengeRoundSync roundSync = mRoundSync;
        BaseUser publisher = mUser;
        ScoreChallengeContributor topContributor = null;
        ScoreChallengeContributor firstContributor = null;
        int resultStatus = 0;
        int currentScore = 0;
        boolean isTopNull = false;
        boolean gameSuccess = false;
        boolean isFirstNull = false;
        int drawableIcon = 0;
        int flBadgeDrawableResId = 0;
        String roundScoreStr = null;
        BaseUser topUserModel = null;
        BaseUser firstContributorUser = null;
        int tvNameTextColor = 0;
        int drawableStatusResId = 0;
        int avatarBackgroundResId = 0;
        int statusIconVisibility = 0;
        int firstMarkVisibility = 0;
        int firstAvatarVisibility = 0;
        int topMarkVisibility = 0;
        int topAvatarVisibility = 0;
        String topUserAvatarUrl = null;
        String firstUserAvatarUrl = null;
        String userAvatarUrl = null;
        String userName = null;
        String topUserName = null;
        String firstUserName = null;
        int scoreInt = 0;
        int firstContributorScoreInt = 0;
        String topIncomeStr = null;
        String firstIncomeStr = null;

        // Mask 0x5 is roundSync (0x1) or full invalidation (0x4); for example, after setRoundSync
        // alone the mask is 0x1, so this block runs and the 0x6 user block below does not.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null round sync the defaults stay: status 0, score 0 and both
                // contributors null, so gameSuccess is false and both rows show the no-contributor
                // text.
                if (roundSync != null) {
                    topContributor = roundSync.getTopContributor();
                    resultStatus = roundSync.getStatus();
                    firstContributor = roundSync.getFirstContributor();
                    currentScore = roundSync.getCurrentScore();
                }

                isTopNull = (topContributor) == (null);
                drawableIcon = ScoreChallengeController.getSCResultIcon(resultStatus);
                // Only status 1 counts as success; every other value, including the default 0,
                // takes the non-success styling.
                gameSuccess = (resultStatus) == (1);
                flBadgeDrawableResId = ScoreChallengeController.getSCResultBadgeBackground(resultStatus);
                isFirstNull = (firstContributor) == (null);
                // Formats currentScore with the income_num string; with a null round sync the
                // value is 0.
                roundScoreStr = CommonUtils.getFormattedString(R.string.income_num, currentScore);

            // these flags select which contributor reads below are performed
            if((dirtyFlags & 0x5L) != 0) {
                // These high bits exist only in the local copy: setters and invalidateAll touch
                // only 0x1 to 0x4, and mDirtyFlags was cleared at the start of this pass.
                if(isTopNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(gameSuccess) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isFirstNull) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
            }

                // The contributor users are read here because the photo URLs below and the names
                // further down depend on them.
                if (topContributor != null) {
                    topUserModel = topContributor.getUser();
                }
                if (firstContributor != null) {
                    firstContributorUser = firstContributor.getUser();
                }
                // The mark and the avatar are exclusive: an absent top contributor hides its
                // avatar and shows the mark instead.
                if(isTopNull) {
                    topAvatarVisibility = View.GONE;
                    topMarkVisibility = View.VISIBLE;
                }
                else {
                    topAvatarVisibility = View.VISIBLE;
                    topMarkVisibility = View.GONE;
                }
                if(gameSuccess) {
                    drawableStatusResId = R.drawable.sc_success_bg;
                    avatarBackgroundResId = R.drawable.shape_circle_stroke_ffcf6d;
                    statusIconVisibility = View.VISIBLE;
                    // These colours are ARGB ints passed straight to setTextColor, not resource
                    // ids.
                    tvNameTextColor = 0xfff8e71c;
                }
                else {
                    drawableStatusResId = R.drawable.shape_rect_black80;
                    avatarBackgroundResId = R.drawable.shape_circle_stroke_white;
                    statusIconVisibility = View.GONE;
                    tvNameTextColor = 0xffffffff;
                }
                if(isFirstNull) {
                    firstAvatarVisibility = View.GONE;
                    firstMarkVisibility = View.VISIBLE;
                }
                else {
                    firstAvatarVisibility = View.VISIBLE;
                    firstMarkVisibility = View.GONE;
                }
                if (topUserModel != null) {
                    topUserAvatarUrl = topUserModel.photoUrl;
                }
                if (firstContributorUser != null) {
                    firstUserAvatarUrl = firstContributorUser.photoUrl;
                }
        }
        // Mask 0x6 is publisher (0x2) or full invalidation (0x4), so a user-only change skips all
        // round-sync work.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (publisher != null) {
                        userAvatarUrl = publisher.photoUrl;
                        userName = publisher.name;
                    }
        }
        // Bit 0x2000 is set only when a first contributor exists, and only inside the 0x5 block;
        // after a user-only change the name stays null and is never written, because these views
        // update only under 0x5.
        if ((dirtyFlags & 0x2000L) != 0 && firstContributorUser != null) {
            firstUserName = firstContributorUser.name;
        }
        // The top row follows the same pattern: 0x200 and 0x80 are set only when topContributor is
        // non-null.
        if ((dirtyFlags & 0x200L) != 0 && topUserModel != null) {
            topUserName = topUserModel.name;
        }
        if ((dirtyFlags & 0x80L) != 0 && topContributor != null) {
            scoreInt = topContributor.getScore();
        }
        if ((dirtyFlags & 0x80000L) != 0 && firstContributor != null) {
            firstContributorScoreInt = firstContributor.getScore();
        }
        // Absent contributors get the sc_no_contributor text and a score of 0, so each income line
        // has a number to format; for example, a null top contributor formats 0 into
        // sc_contributor_income.
        if ((dirtyFlags & 0x5L) != 0) {

                    if(isTopNull) {
                        scoreInt = 0;
                        topUserName = CommonUtils.getString(R.string.sc_no_contributor);
                    }
                    if(isFirstNull) {
                        firstUserName = CommonUtils.getString(R.string.sc_no_contributor);
                        firstContributorScoreInt = 0;
                    }
                    topIncomeStr = CommonUtils.getFormattedString(R.string.sc_contributor_income, scoreInt);
                    firstIncomeStr = CommonUtils.getFormattedString(R.string.sc_contributor_income, firstContributorScoreInt);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All round-section views are written together, including the contributor avatars
            // whose URL is null when that contributor is absent.
            BindingAdapters.setSrcDrawable(this.ivStatusBg, drawableStatusResId);
            this.ivStatusIcon.setVisibility(statusIconVisibility);
            BindingAdapters.setBackgroundDrawable(this.ivAvatar, avatarBackgroundResId);
            this.tvName.setTextColor(tvNameTextColor);
            TextViewBindingAdapter.setText(this.tvStatus, roundScoreStr);
            BindingAdapters.setBackgroundDrawable(this.flBadge, flBadgeDrawableResId);
            BindingAdapters.setSrcDrawable(this.ivBadge, drawableIcon);
            this.ivFirstMark.setVisibility(firstMarkVisibility);
            this.ivFirstAvatar.setVisibility(firstAvatarVisibility);
            BindingAdapters.loadCircleAvatar(this.ivFirstAvatar, firstUserAvatarUrl, 0, null);
            TextViewBindingAdapter.setText(this.tvFirstName, firstUserName);
            TextViewBindingAdapter.setText(this.tvFirstIncome, firstIncomeStr);
            this.ivTopMark.setVisibility(topMarkVisibility);
            this.ivTopAvatar.setVisibility(topAvatarVisibility);
            BindingAdapters.loadCircleAvatar(this.ivTopAvatar, topUserAvatarUrl, 0, null);
            TextViewBindingAdapter.setText(this.tvTopName, topUserName);
            TextViewBindingAdapter.setText(this.tvTopIncome, topIncomeStr);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The main avatar passes dpToPxInt(48f) and avatar_holder, while the contributor
            // avatars pass 0 and null.
            BindingAdapters.loadCircleAvatar(this.ivAvatar, userAvatarUrl, CommonUtils.dpToPxInt(48f), R.drawable.avatar_holder);
            TextViewBindingAdapter.setText(this.tvName, userName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roundSync
        flag 1 (0x2L): publisher
        flag 2 (0x4L): null
    flag mapping end*/
}
