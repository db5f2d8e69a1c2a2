/*
 * Binds the views of a live-group stand-by screen to an activity and detaches them again. The
 * constructor looks up each view by resource id under a root view and writes it into the
 * activity's fields. It also gives five of those views a click listener, and every listener passes
 * the clicked view to the activity's one onViewClicked method. The clickable views are also kept
 * in this object's own fields, so that unbind() can later clear the activity's fields and remove
 * each listener.
 */
package com.obnetix.app.ui.livegroup.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LiveGroupCreateStandByActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind(), which sets it to null and uses that to detect a
     * second call.
     */
    public LiveGroupCreateStandByActivity target;

    /**
     * The clickable views, kept here so unbind() can remove their listeners; backView has no
     * matching field on the activity, so this is the only reference to it.
     */
    public View avatarView, editProfileView, membersBottomView, bottomButtonView, backView;

    @UiThread
    public LiveGroupCreateStandByActivity_ViewBinding(LiveGroupCreateStandByActivity target) {
        // The window's decor view is the root of the whole window, so a lookup under it can find
        // any view the activity has set as content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveGroupCreateStandByActivity_ViewBinding(final LiveGroupCreateStandByActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView returns the untyped view so it can be stored and given a listener as
        // well as cast. The description string names the field and method that need the view, and
        // the Utils lookup uses it in the exception it throws if the id is absent.
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
        target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        avatarView = view;
        // Holds a reference to target through the final parameter, so the activity stays reachable
        // from the view for as long as this listener is set.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                // One handler serves all five views, so onViewClicked must tell them apart by the
                // View it receives, for example by its id.
                target.onViewClicked(v);
            }
        });
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mIvLevel'", ImageView.class);
        target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_edit_profile, "field 'mIvEditProfile' and method 'onViewClicked'");
        target.mIvEditProfile = Utils.castView(view, R.id.iv_edit_profile, "field 'mIvEditProfile'", ImageView.class);
        editProfileView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mTvIntroduce'", TextView.class);
        target.mTvTypeNormal = Utils.findRequiredViewAsType(source, R.id.tv_type_normal, "field 'mTvTypeNormal'", TextView.class);
        target.mTvTypeVip = Utils.findRequiredViewAsType(source, R.id.tv_type_vip, "field 'mTvTypeVip'", TextView.class);
        target.mTvMemberTitle = Utils.findRequiredViewAsType(source, R.id.tv_member_title, "field 'mTvMemberTitle'", TextView.class);
        target.mRvMembers = Utils.findRequiredViewAsType(source, R.id.rv_members, "field 'mRvMembers'", RecyclerView.class);
        target.mTvMemberBottom = Utils.findRequiredViewAsType(source, R.id.tv_member_bottom, "field 'mTvMemberBottom'", TextView.class);
        target.mIvMemberBottom = Utils.findRequiredViewAsType(source, R.id.iv_member_bottom, "field 'mIvMemberBottom'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_members_bottom, "field 'mLlMembersBottom' and method 'onViewClicked'");
        target.mLlMembersBottom = Utils.castView(view, R.id.ll_members_bottom, "field 'mLlMembersBottom'", LinearLayout.class);
        membersBottomView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bottom_button, "field 'mLlBottomButton' and method 'onViewClicked'");
        target.mLlBottomButton = Utils.castView(view, R.id.ll_bottom_button, "field 'mLlBottomButton'", LinearLayout.class);
        bottomButtonView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
        target.mTvBottomContent = Utils.findRequiredViewAsType(source, R.id.tv_bottom_content, "field 'mTvBottomContent'", TextView.class);
        target.mTvBottomContentSmall = Utils.findRequiredViewAsType(source, R.id.tv_bottom_content_small, "field 'mTvBottomContentSmall'", TextView.class);
        // This view is needed only for its click handler and is not assigned to any field on the
        // activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        LiveGroupCreateStandByActivity target = this.target;
        // Calling unbind() a second time fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a later call takes the exception path above.
        this.target = null;

        target.mIvAvatar = null;
        target.mTvName = null;
        target.mIvLevel = null;
        target.mIvType = null;
        target.mIvEditProfile = null;
        target.mTvIntroduce = null;
        target.mTvTypeNormal = null;
        target.mTvTypeVip = null;
        target.mTvMemberTitle = null;
        target.mRvMembers = null;
        target.mTvMemberBottom = null;
        target.mIvMemberBottom = null;
        target.mLlMembersBottom = null;
        target.mLlBottomButton = null;
        target.mTvNotice = null;
        target.mTvBottomContent = null;
        target.mTvBottomContentSmall = null;

        // Removing each listener drops the anonymous class that holds the activity, so these views
        // no longer keep the activity reachable after unbinding.
        avatarView.setOnClickListener(null);
        avatarView = null;
        editProfileView.setOnClickListener(null);
        editProfileView = null;
        membersBottomView.setOnClickListener(null);
        membersBottomView = null;
        bottomButtonView.setOnClickListener(null);
        bottomButtonView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
