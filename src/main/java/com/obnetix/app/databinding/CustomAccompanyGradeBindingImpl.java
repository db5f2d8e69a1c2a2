/*
 * Keeps a grade card's views in step with five bindable values: a grade result, an accompaniment,
 * a user, a label string and a selected flag. Each setter stores its value, sets one bit in
 * mDirtyFlags, notifies listeners and asks for a rebind. executeBindings later takes and clears
 * those bits and updates only the view groups whose bits are set. Bit 0x20 is set by invalidateAll
 * and is part of every group's mask, so a full invalidation refreshes all views. Access to the
 * flag word is synchronized on the binding itself.
 */
package com.obnetix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnetix.app.R;
import com.obnetix.app.model.data.livegroup.LiveGroupAccompanyGradeResult;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.db.Accompany;
import com.obnetix.app.model.db.KtvSinger;
import com.obnetix.app.ui.livegroup.soloupload.AccompanyGradeView;
import com.pelmebex.bidding.BindingAdapters;
import com.pelmebex.bidding.CommonUtils;

public class CustomAccompanyGradeBindingImpl extends CustomAccompanyGradeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no bound expression but are still exposed to slots 11 to 14
     * of the 15-slot array that mapBindings fills; slots 0 to 10 hold the views located through
     * their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_grade_effect, 11);
        sViewsWithIds.put(R.id.fl_content, 12);
        sViewsWithIds.put(R.id.iv_sunshine, 13);
        sViewsWithIds.put(R.id.ll_user_parent, 14);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Slots 1 and 3 show in turn: mboundView1 while a grade result is present, mboundView3 while
     * it is null.
     */
    @NonNull
    public final FrameLayout mboundView1;
    @NonNull
    public final FrameLayout mboundView3;
    @NonNull
    public final ImageView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final ImageView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final LinearLayout mboundView8;
    @NonNull
    public final TextView mboundView9;

    /**
     * The 15 passed to mapBindings is the highest slot index, 14, plus one.
     */
    public CustomAccompanyGradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public CustomAccompanyGradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the number of observed fields, which leaves onFieldChange nothing to react
        // to, then the views at slots 12, 11, 2, 13, 14 and 10 in the order the parent type's
        // constructor takes them.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[10]
            );
        // Each bound view's tag only served to locate it for mapBindings, so it is reset to null
        // once the view is captured.
        this.ivScore.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvFollow.setTag(null);
        // setRootTag ties the root to this binding; invalidateAll then queues a first full pass so
        // the views show the initial null and false values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 alone already selects every group in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setGradeResult((LiveGroupAccompanyGradeResult) variable);
        }
        else if (1 == variableId) {
            setAccompany((Accompany) variable);
        }
        else if (17 == variableId) {
            setUser((BaseUser) variable);
        }
        else if (9 == variableId) {
            setLabel((String) variable);
        }
        else if (10 == variableId) {
            // A null passed for id 10 throws a NullPointerException when the Boolean is unboxed
            // for setSelected.
            setSelected((Boolean) variable);
        }
        else {
            // An unknown id returns false so the caller knows this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGradeResult(@Nullable LiveGroupAccompanyGradeResult GradeResult) {
        // Every setter stores its field before setting its bit under the lock, so the pass that
        // follows sees the new value. Bits: 0x1 grade result, 0x2 accompaniment, 0x4 user, 0x8
        // label, 0x10 selected.
        this.mGradeResult = GradeResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAccompany(@Nullable Accompany Accompany) {
        this.mAccompany = Accompany;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable BaseUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Income) {
        this.mLabel = Income;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean IsFollowing) {
        this.mSelected = IsFollowing;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the bound objects never
        // trigger a rebind; only calling a setter again does.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a setter that runs during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveGroupAccompanyGradeResult gradeResult = mGradeResult;
        Accompany accompany = mAccompany;
        BaseUser user = mUser;
        String label = mLabel;
        boolean selected = mSelected;
        int gradeResultScoreDrawable = 0;
        int gradeResultNullVisibleGone = 0;
        int gradeResultNullGoneVisible = 0;
        KtvSinger singer = null;
        String accompanyName = null;
        String singerPhotoUrl = null;
        String albumName = null;
        String userName = null;
        String userPhotoUrl = null;
        boolean userMyself = false;
        int userMyselfVisibleGone = 0;
        int userMyselfGoneVisible = 0;
        int selectedBackground = 0;
        int selectedText = 0;

        // Mask 0x21 means the grade result changed or everything was invalidated; for example,
        // setGradeResult(null) gives 0x1, which makes mboundView1 GONE and mboundView3 VISIBLE.
        if ((dirtyFlags & 0x21L) != 0) {
                // read the score drawable of gradeResult
                gradeResultScoreDrawable = AccompanyGradeView.getScoreDrawable(gradeResult);
                boolean gradeResultNull = gradeResult == null;
                if ((dirtyFlags & 0x21L) != 0) {
                    if (gradeResultNull) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read gradeResult == null ? View.VISIBLE : View.GONE
                gradeResultNullVisibleGone = gradeResultNull ? View.VISIBLE : View.GONE;
                // read gradeResult == null ? View.GONE : View.VISIBLE
                gradeResultNullGoneVisible = gradeResultNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // A null accompaniment leaves singer and name null, so the photo url is null and
                // the concatenation below puts the text null between the two brackets.
                if (accompany != null) {
                    // read accompany.singer
                    singer = accompany.singer;
                    // read accompany.name
                    accompanyName = accompany.name;
                }
                // read accompany.singer.photoUrl
                singerPhotoUrl = singer != null ? singer.photoUrl : null;
                // read "《" + accompany.name + "》"
                String albumNamePrefix = "\u300a" + accompanyName;
                albumName = albumNamePrefix + "\u300b";
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // A null user leaves the name and photo url null and userMyself false, which hides
                // mboundView8 and shows tvFollow.
                if (user != null) {
                    // read user.name
                    userName = user.name;
                    // read user.isMyself()
                    userMyself = user.isMyself();
                    // read user.photoUrl
                    userPhotoUrl = user.photoUrl;
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    if (userMyself) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // read user.isMyself() ? View.VISIBLE : View.GONE
                userMyselfVisibleGone = userMyself ? View.VISIBLE : View.GONE;
                // read user.isMyself() ? View.GONE : View.VISIBLE
                userMyselfGoneVisible = userMyself ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x30L) != 0) {
                if ((dirtyFlags & 0x30L) != 0) {
                    // True picks the followed text on the corner shape; false picks the follow
                    // text on the red gradient.
                    if (selected) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read selected ? followed background : follow background
                selectedBackground = selected ? R.drawable.shape_rc_d8_corners100 : R.drawable.shape_rc_red_gradient;
                // read selected ? followed text : follow text
                selectedText = selected ? R.string.followed : R.string.follow;
        }
        // Views are written only for the groups whose bits were taken: with dirtyFlags 0x8, only
        // the 0x28 test passes and just mboundView9's text changes.
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.setSrcDrawable(this.ivScore, gradeResultScoreDrawable);
            this.mboundView1.setVisibility(gradeResultNullGoneVisible);
            this.mboundView3.setVisibility(gradeResultNullVisibleGone);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The singer cover is drawn as a circle 56dp wide, converted to pixels, with the album
            // placeholder as fallback; the user avatar below uses 44dp and the avatar placeholder.
            BindingAdapters.loadCircleAvatar(this.mboundView4, singerPhotoUrl, CommonUtils.dpToPxInt(56.0F), R.drawable.accompany_album_cover_default);
            TextViewBindingAdapter.setText(this.mboundView5, albumName);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            BindingAdapters.loadCircleAvatar(this.mboundView6, userPhotoUrl, CommonUtils.dpToPxInt(44.0F), R.drawable.avatar_holder);
            TextViewBindingAdapter.setText(this.mboundView7, userName);
            // These two visibilities are opposites: the user's own card shows mboundView8 and
            // hides the follow button, while anyone else's card shows the button.
            this.mboundView8.setVisibility(userMyselfVisibleGone);
            this.tvFollow.setVisibility(userMyselfGoneVisible);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, label);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.tvFollow.setText(selectedText);
            BindingAdapters.setBackgroundDrawable(this.tvFollow, selectedBackground);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
