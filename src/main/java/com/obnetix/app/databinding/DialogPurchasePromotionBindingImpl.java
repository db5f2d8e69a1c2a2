/*
 * Concrete binding for the purchase-promotion dialog that turns a PurchasePromotion into four
 * pieces of text. The constructor maps the inflated layout into an array by slot index, clears the
 * tags on the bound views, and marks everything dirty. setPromotion or setVariable stores the
 * model, sets a dirty bit and asks for a rebind. executeBindings later snapshots and clears the
 * bits, reads prices and counts from the promotion and its strategy, formats them through
 * CommonUtils, and writes the text views. Every read and write of mDirtyFlags in these methods
 * happens under synchronized(this).
 */
package com.obnetix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.app.R;
import com.pelmebex.bidding.CommonUtils;

public class DialogPurchasePromotionBindingImpl extends DialogPurchasePromotionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the purchase button and close icon are looked up by id, landing in slots 5 and 6 of
        // the seven-slot bindings array. Slots 0 to 4 hold the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_purchase, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public DialogPurchasePromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 7 entries, indexed as the
        // other constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogPurchasePromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked. Slot 3 becomes
        // tvOriginalPrice while slot 4 becomes mboundView3, so the field suffixes do not follow
        // slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.tvOriginalPrice.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1 from its initializer, and this replaces it with 0x2, which
        // still passes the 0x3 mask in executeBindings and forces a first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1 bit. Both bits select the same
                // block in executeBindings, so the update still happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x2 set at construction, means executeBindings still
            // has views to write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the only variable id this binding accepts. Any other id leaves the binding
        // untouched and returns false, so callers can tell the variable was not taken.
        if (11 == variableId) {
            setPromotion((com.obnetix.app.model.data.finance.PurchasePromotion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPromotion(@Nullable com.obnetix.app.model.data.finance.PurchasePromotion Promotion) {
        this.mPromotion = Promotion;
        synchronized(this) {
            // OR keeps an earlier invalidation bit. For example, flags 0x2 become 0x3, and one
            // executeBindings pass clears both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 11, then schedules the rebind through the superclass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setPromotion arriving during the
        // rest of this method sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnetix.app.model.data.finance.PurchasePromotion promotion = mPromotion;
        // These defaults survive when the promotion or its strategy is null: prices of 0, a
        // purchase count of 0, and null discount text.
        float promotionOriginalPrice = 0;
        float promotionStrategyPrice = 0;
        com.obnetix.app.model.data.finance.PurchaseStrategy promotionStrategy = null;
        int promotionStrategyActualPurchaseCount = 0;
        java.lang.String promotionDiscountText = null;
        java.lang.String formattedOriginalPrice = null;
        java.lang.String formattedStrategyPrice = null;
        java.lang.String purchasePromotionPriceText = null;
        java.lang.String diamondNumText = null;
        java.lang.String purchasePromotionDiscountPriceText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null promotion the strategy also stays null, so every derived string is
                // built from the defaults. The price strings are formatted from 0 rather than
                // skipped.
                if (promotion != null) {
                    // read promotion.originalPrice
                    promotionOriginalPrice = promotion.getOriginalPrice();
                    // read promotion.strategy
                    promotionStrategy = promotion.getStrategy();
                    // read promotion.discountText
                    promotionDiscountText = promotion.getDiscountText();
                }


                // read CommonUtils.formatPrice(promotion.originalPrice)
                formattedOriginalPrice = CommonUtils.formatPrice(promotionOriginalPrice);


                // Checked on its own because a promotion may carry no strategy. In that case the
                // diamond count and discount price still format from 0.
                if (promotionStrategy != null) {
                    // read promotion.strategy.actualPurchaseCount
                    promotionStrategyActualPurchaseCount = promotionStrategy.getActualPurchaseCount();
                    // read promotion.strategy.price
                    promotionStrategyPrice = promotionStrategy.getPrice();
                }


                // read @string/purchase_promotion_price
                purchasePromotionPriceText = com.pelmebex.bidding.CommonUtils.getFormattedString(com.obnetix.app.R.string.purchase_promotion_price, formattedOriginalPrice);


                // read @string/diamond_num
                diamondNumText = com.pelmebex.bidding.CommonUtils.getFormattedString(com.obnetix.app.R.string.diamond_num, promotionStrategyActualPurchaseCount);


                // read CommonUtils.formatPrice(promotion.strategy.price)
                formattedStrategyPrice = CommonUtils.formatPrice(promotionStrategyPrice);


                // read @string/purchase_promotion_discount_price
                purchasePromotionDiscountPriceText = com.pelmebex.bidding.CommonUtils.getFormattedString(com.obnetix.app.R.string.purchase_promotion_discount_price, formattedStrategyPrice);
        }
        // Both bits select the same update, so a single setPromotion (0x1) or invalidateAll (0x2)
        // rewrites all four views. A pass with flags 0 touches nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 shows the discount text as given; the other three receive values already
            // wrapped in their string resources: diamond count, strategy price and original price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, promotionDiscountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, diamondNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, purchasePromotionDiscountPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, purchasePromotionPriceText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): promotion
        flag 1 (0x2L): null
    flag mapping end*/
}
