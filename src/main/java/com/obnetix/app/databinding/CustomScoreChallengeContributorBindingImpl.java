/*
 * Binds a gift, a score-challenge round and a user onto a contributor panel: the gift's image and
 * cost text, a quick-gift view shown only when a gift exists and the user is not the current one,
 * and an avatar-or-badge pair for each of the round's first and top contributors. Each setter
 * stores its value, ORs a bit into mDirtyFlags (gift 0x1, round 0x2, user 0x4, full refresh 0x8)
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock
 * and recomputes only the views whose inputs are marked. Values set while a pass runs mark fresh
 * bits that the next pass handles.
 */
package com.obnetix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.app.R;

/**
 * Holds the views bound by expression, cast out of the slot array built from the root view; the
 * inputs live in mGift, mRoundSync and mUser, which are declared on the superclass.
 */
public class CustomScoreChallengeContributorBindingImpl extends CustomScoreChallengeContributorBinding  {

    /**
     * No included sub-layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views found by resource id to slots 9 and 10 of the binding array; the
     * constructor passes those slots, plus slot 1, to the superclass, while slots 0 and 2 to 8
     * become this class's fields.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_first_contributor, 9);
        sViewsWithIds.put(R.id.fl_top_contributor, 10);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout contributorRoot;
    @NonNull
    public final android.widget.ImageView giftImage;
    @NonNull
    public final android.widget.TextView giftCost;
    @NonNull
    public final android.widget.LinearLayout contributorLayout;
    @NonNull
    public final android.widget.ImageView firstContributorBadge;
    @NonNull
    public final android.widget.ImageView firstContributorAvatar;
    @NonNull
    public final android.widget.ImageView topContributorBadge;
    @NonNull
    public final android.widget.ImageView topContributorAvatar;

    /**
     * Walks the root view into an 11-slot array (indices 0 to 10) using the id table above, then
     * hands that array to the array constructor.
     */
    public CustomScoreChallengeContributorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order matters: each index must match the view that mapBindings put there, or the casts
     * below throw ClassCastException.
     */
    public CustomScoreChallengeContributorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Each view's tag is reset to null once it has been stored in a field.
        this.quickGift.setTag(null);
        this.contributorRoot = (android.widget.FrameLayout) bindings[0];
        this.contributorRoot.setTag(null);
        this.giftImage = (android.widget.ImageView) bindings[2];
        this.giftImage.setTag(null);
        this.giftCost = (android.widget.TextView) bindings[3];
        this.giftCost.setTag(null);
        this.contributorLayout = (android.widget.LinearLayout) bindings[4];
        this.contributorLayout.setTag(null);
        this.firstContributorBadge = (android.widget.ImageView) bindings[5];
        this.firstContributorBadge.setTag(null);
        this.firstContributorAvatar = (android.widget.ImageView) bindings[6];
        this.firstContributorAvatar.setTag(null);
        this.topContributorBadge = (android.widget.ImageView) bindings[7];
        this.topContributorBadge.setTag(null);
        this.topContributorAvatar = (android.widget.ImageView) bindings[8];
        this.topContributorAvatar.setTag(null);
        // Stores this binding as the root view's tag so the binding can later be found from the
        // root.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view even before
        // any setter is called.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by 0x8; 0x8 is part of every mask
     * checked in executeBindings (0xd, 0x9, 0xa), so all views are recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true from any setter call or invalidateAll until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 7 is the gift, 13 the round, 12 the user. An unknown id stores
     * nothing and returns false; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setGift((com.obnetix.app.model.db.Gift) variable);
        }
        else if (13 == variableId) {
            setRoundSync((com.obnetix.app.model.data.livegroup.sc.ScoreChallengeRoundSync) variable);
        }
        else if (12 == variableId) {
            setUser((com.obnetix.app.model.data.user.BaseUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: with no other pending bits, setGift leaves 0x1, which matches 0xd and 0x9 but not
     * 0xa, so only the quick-gift visibility, gift image and cost text are refreshed.
     */
    @Override
    public void setGift(@Nullable com.obnetix.app.model.db.Gift Gift) {
        this.mGift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches only the 0xa mask, so a new round refreshes the contributor views and leaves
     * the gift views alone.
     */
    @Override
    public void setRoundSync(@Nullable com.obnetix.app.model.data.livegroup.sc.ScoreChallengeRoundSync RoundSync) {
        this.mRoundSync = RoundSync;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * The parameter is stored in mUser; bit 0x4 matches only 0xd, so only the quick-gift
     * visibility is recomputed.
     */
    @Override
    public void setUser(@Nullable com.obnetix.app.model.data.user.BaseUser Publisher) {
        this.mUser = Publisher;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Always returns false, and the constructor registers zero local fields, so this binding does
     * not react to changes inside the bound objects; call a setter again or invalidateAll to
     * refresh.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside one lock so a setter running on another thread either
        // lands in this pass or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnetix.app.model.db.Gift gift = mGift;
        com.obnetix.app.model.data.livegroup.sc.ScoreChallengeRoundSync roundSync = mRoundSync;
        com.obnetix.app.model.data.user.BaseUser user = mUser;

        java.lang.String giftImageUrl = null;
        int giftGiftCost = 0;
        java.lang.String giftGiftCostJavaLangString2Giftcost = null;
        boolean giftNull = false;
        boolean userIsMyself = false;
        boolean giftNullUserIsMyself = false;
        int quickGiftVisibility = 0;
        com.obnetix.app.model.data.livegroup.sc.ScoreChallengeContributor roundSyncTopContributor = null;
        com.obnetix.app.model.data.livegroup.sc.ScoreChallengeContributor roundSyncFirstContributor = null;
        boolean roundSyncNotNull = false;
        boolean roundSyncTopContributorNull = false;
        boolean roundSyncFirstContributorNull = false;
        com.obnetix.app.model.data.user.BaseUser roundSyncTopContributorUser = null;
        com.obnetix.app.model.data.user.BaseUser roundSyncFirstContributorUser = null;
        int topContributorAvatarVisibility = 0;
        int topContributorBadgeVisibility = 0;
        int firstContributorAvatarVisibility = 0;
        int firstContributorBadgeVisibility = 0;
        java.lang.String roundSyncTopContributorUserPhotoUrl = null;
        java.lang.String roundSyncFirstContributorUserPhotoUrl = null;
        boolean roundSyncShowContributor = false;
        boolean roundSyncNotNullRoundSyncShowContributor = false;
        int contributorLayoutVisibility = 0;

        // Mask 0xd covers gift, user and full refresh, the inputs that decide the quick-gift
        // visibility; a round-only change (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
                // Mask 0x9 covers gift and full refresh. If the gift is null, the URL stays null
                // and the cost stays 0, so the text becomes "0" plus the fixed suffix. A cost of
                // 50 gives "50" plus that suffix.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (gift != null) {
                        // read gift.imageUrl
                        giftImageUrl = gift.imageUrl;
                        // read gift.cost
                        giftGiftCost = gift.cost;
                    }


                        // read gift.cost + "钻石"
                        giftGiftCostJavaLangString2Giftcost = (giftGiftCost) + ("钻石");
                }
                // read gift == null
                giftNull = (gift) == (null);
                // Bit 0x10 is set only for a non-null gift and gates the user.isMyself() read
                // below, so isMyself is never called when there is no gift.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (giftNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // Mask 0xa covers round and full refresh. A null round leaves both contributors null, so
        // both avatars go GONE and both badges show.
        if ((dirtyFlags & 0xaL) != 0) {
                if (roundSync != null) {
                    // read roundSync.getTopContributor()
                    roundSyncTopContributor = roundSync.getTopContributor();
                    // read roundSync.getFirstContributor()
                    roundSyncFirstContributor = roundSync.getFirstContributor();
                }
                // read roundSync != null
                roundSyncNotNull = (roundSync) != (null);
                // Bit 0x200 is set only for a non-null round and gates the showContributor() call
                // further down.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (roundSyncNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read roundSync.getTopContributor() == null
                roundSyncTopContributorNull = (roundSyncTopContributor) == (null);
                // read roundSync.getFirstContributor() == null
                roundSyncFirstContributorNull = (roundSyncFirstContributor) == (null);
                // These branch bits record the null checks; the visibilities below come from the
                // same booleans, so each contributor's avatar and badge always take opposite
                // states.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (roundSyncTopContributorNull) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (roundSyncFirstContributorNull) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // A contributor without a user leaves its photo URL null while its avatar stays
                // VISIBLE.
                if (roundSyncTopContributor != null) {
                    // read roundSync.getTopContributor().getUser()
                    roundSyncTopContributorUser = roundSyncTopContributor.getUser();
                }
                if (roundSyncFirstContributor != null) {
                    // read roundSync.getFirstContributor().getUser()
                    roundSyncFirstContributorUser = roundSyncFirstContributor.getUser();
                }


                // read roundSync.getTopContributor() == null ? View.GONE : View.VISIBLE
                topContributorAvatarVisibility = ((roundSyncTopContributorNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read roundSync.getTopContributor() == null ? View.VISIBLE : View.GONE
                topContributorBadgeVisibility = ((roundSyncTopContributorNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read roundSync.getFirstContributor() == null ? View.GONE : View.VISIBLE
                firstContributorAvatarVisibility = ((roundSyncFirstContributorNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read roundSync.getFirstContributor() == null ? View.VISIBLE : View.GONE
                firstContributorBadgeVisibility = ((roundSyncFirstContributorNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The photo URL stays null when either the contributor or its user is missing;
                // that null is still passed to loadCircleAvatar below.
                if (roundSyncTopContributorUser != null) {
                    // read roundSync.getTopContributor().getUser().photoUrl
                    roundSyncTopContributorUserPhotoUrl = roundSyncTopContributorUser.photoUrl;
                }
                if (roundSyncFirstContributorUser != null) {
                    // read roundSync.getFirstContributor().getUser().photoUrl
                    roundSyncFirstContributorUserPhotoUrl = roundSyncFirstContributorUser.photoUrl;
                }
        }
        // showContributor() is read only when bit 0x200 marked a non-null round; otherwise it
        // keeps its default of false.
        if ((dirtyFlags & 0x200L) != 0) {
                if (roundSync != null) {
                    // read roundSync.showContributor()
                    roundSyncShowContributor = roundSync.showContributor();
                }
        }
        // Reached only for a non-null gift. A null user leaves userIsMyself false, so the quick
        // gift shows.
        if ((dirtyFlags & 0x10L) != 0) {
                if (user != null) {
                    // read user.isMyself()
                    userIsMyself = user.isMyself();
                }
        }
        // Example: gift present and user.isMyself() true gives true, so quick gift is GONE; gift
        // present and user null gives false, so VISIBLE; no gift gives GONE whatever the user is.
        if ((dirtyFlags & 0xdL) != 0) {

                // read gift == null ? true : user.isMyself()
                giftNullUserIsMyself = ((giftNull) ? (true) : (userIsMyself));
                if ((dirtyFlags & 0xdL) != 0) {
                    if (giftNullUserIsMyself) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read gift == null || user.isMyself() ? View.GONE : View.VISIBLE
                quickGiftVisibility = ((giftNullUserIsMyself) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The contributor layout is VISIBLE only when the round is non-null and showContributor()
        // returned true; a null round yields GONE.
        if ((dirtyFlags & 0xaL) != 0) {

                // read roundSync != null ? roundSync.showContributor() : false
                roundSyncNotNullRoundSyncShowContributor = ((roundSyncNotNull) ? (roundSyncShowContributor) : (false));
                if ((dirtyFlags & 0xaL) != 0) {
                    if (roundSyncNotNullRoundSyncShowContributor) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read (roundSync != null ? roundSync.showContributor() : false) ? View.VISIBLE : View.GONE
                contributorLayoutVisibility = ((roundSyncNotNullRoundSyncShowContributor) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // quickGift is set from slot 1 through the superclass constructor; its visibility is
            // applied whenever gift, user or a full refresh is pending.
            this.quickGift.setVisibility(quickGiftVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Passes the possibly null image URL with 0 and null as the remaining arguments; the
            // cost text is set through the library's TextView adapter.
            com.pelmebex.bidding.BindingAdapters.loadCircleAvatar(this.giftImage, giftImageUrl, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftCost, giftGiftCostJavaLangString2Giftcost);
        }
        // The avatar image is reloaded on every round change, even when that avatar was just set
        // GONE.
        if ((dirtyFlags & 0xaL) != 0) {

            this.contributorLayout.setVisibility(contributorLayoutVisibility);
            this.firstContributorBadge.setVisibility(firstContributorBadgeVisibility);
            this.firstContributorAvatar.setVisibility(firstContributorAvatarVisibility);
            com.pelmebex.bidding.BindingAdapters.loadCircleAvatar(this.firstContributorAvatar, roundSyncFirstContributorUserPhotoUrl, 0, null);
            this.topContributorBadge.setVisibility(topContributorBadgeVisibility);
            this.topContributorAvatar.setVisibility(topContributorAvatarVisibility);
            com.pelmebex.bidding.BindingAdapters.loadCircleAvatar(this.topContributorAvatar, roundSyncTopContributorUserPhotoUrl, 0, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
