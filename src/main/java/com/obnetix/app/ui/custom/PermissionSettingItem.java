/*
 * A settings row that shows a named item and a button reflecting whether a setting is on. init
 * inflates and binds the views and reads the item name from XML, while setState updates the
 * button's enabled state, text and color through updateButton. A click listener supplied by the
 * caller is attached to that button.
 */
package com.obnetix.app.ui.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.pelmebex.bidding.Logger2;

public class PermissionSettingItem extends FrameLayout {

    @BindView(R.id.tv_item_name) TextView mTvItemName;
    @BindView(R.id.tv_go_to_setting) TextView mTvGoToSetting;
    @BindView(R.id.top_divider) View mTopDivider;
    @BindView(R.id.bottom_divider) View mBottomDivider;

    /**
     * Kept from init; it is the context passed to the constructor.
     */
    public Context context;
    public String itemName = "";
    /**
     * Starts false, but the button is not styled until setState runs, so the layout's own button
     * state shows first.
     */
    public boolean turnedOn = false;

    public PermissionSettingItem(Context context) {
        super(context);
        init(context, null);
    }

    public PermissionSettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PermissionSettingItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(21)
    public PermissionSettingItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * When on, the button is disabled with the turned-on text and a grey color; when off, it is
     * enabled with the go-to-settings text. A disabled view does not deliver clicks, so the
     * listener only fires in the off state.
     */
    public final void updateButton() {
        if (turnedOn) {
            mTvGoToSetting.setEnabled(false);
            mTvGoToSetting.setText(R.string.turned_on);
            mTvGoToSetting.setTextColor(0xFF999999);
        } else {
            mTvGoToSetting.setEnabled(true);
            mTvGoToSetting.setText(R.string.go_setting);
            mTvGoToSetting.setTextColor(0xFFF9677C);
        }
    }

    /**
     * Called from every constructor; binding must finish before the item name is written to
     * mTvItemName.
     */
    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        View root = LayoutInflater.from(context).inflate(R.layout.custom_permission_setting_item, this, true);
        ButterKnife.bind(this, root);

        // Without attrs, the default empty itemName is shown.
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PermissionSettingItem, 0, 0);

            // Any failure while reading is logged and the default name is kept, and the finally
            // block recycles the TypedArray whether or not reading succeeded.
            try {
                // styleable index 0: item name
                itemName = a.getString(0);
            } catch (Exception e) {
                Logger2.errorThrowable(e);
            } finally {
                a.recycle();
            }
        }

        mTvItemName.setText(itemName);
    }

    /**
     * Stores the flag before redrawing, since updateButton reads the field rather than the
     * argument.
     */
    public void setState(boolean turnedOn) {
        this.turnedOn = turnedOn;
        updateButton();
    }

    public void setButtonOnClickListener(View.OnClickListener listener) {
        mTvGoToSetting.setOnClickListener(listener);
    }
}
