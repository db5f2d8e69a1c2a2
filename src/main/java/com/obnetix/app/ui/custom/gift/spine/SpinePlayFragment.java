/*
 * Plays a Spine gift animation on a transparent libGDX surface drawn above the activity, and
 * removes itself when playback finishes. newInstance packs the gift's Spine URL, icon relation and
 * music URL into the arguments. onCreateView builds a SpineActor from them and the display height,
 * with a callback that closes the fragment. onViewCreated starts background music through the host
 * activity when one applies, and onDestroyView stops it.
 */
package com.obnetix.app.ui.custom.gift.spine;

import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidFragmentApplication;
import com.esotericsoftware.spine.AnimationState;
import com.obnetix.app.model.data.gift.SpinePlayGift;
import com.obnetix.app.model.data.spine.SpineIconUrlRelation;
import com.pelmebex.bidding.GiftHost;
import com.pelmebex.bidding.SpineActor;
import com.pelmebex.bidding.CommonUtils;

import org.jetbrains.annotations.NotNull;

public class SpinePlayFragment extends AndroidFragmentApplication {

    public static final String ARG_SPINE_URL = "args_spine_url";
    public static final String ARG_SPINE_ICON_URL_RELATION = "args_spine_icon_url_relation";
    public static final String ARG_BGM_URL = "args_args_bgm_url";

    /**
     * Set only in onViewCreated, when the activity implements GiftHost and a music URL is present;
     * otherwise it stays null and onDestroyView has nothing to stop.
     */
    @Nullable
    public GiftHost bgmPlayer;

    /**
     * The three gift fields go into the arguments under the keys above, so they survive fragment
     * recreation; onCreateView and onViewCreated read them back.
     */
    public static SpinePlayFragment newInstance(SpinePlayGift spinePlayGift) {
        SpinePlayFragment fragment = new SpinePlayFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SPINE_URL, spinePlayGift.spineUrl);
        args.putSerializable(ARG_SPINE_ICON_URL_RELATION, spinePlayGift.iconUrlRelation);
        args.putString(ARG_BGM_URL, spinePlayGift.bgmUrl);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called by the finish callback that onCreateView passes to SpineActor; the track entry is
     * ignored.
     */
    public final void onPlayFinished(AnimationState.TrackEntry event) {
        close();
    }

    public void close() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.remove(this);
        // Allowing state loss lets removal go ahead even after the activity has saved its state,
        // for example when playback ends in the background, at the cost of that removal not being
        // kept in saved state.
        transaction.commitAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String spineUrl = getArguments().getString(ARG_SPINE_URL);
        SpineIconUrlRelation iconUrlRelation = (SpineIconUrlRelation) getArguments().getSerializable(ARG_SPINE_ICON_URL_RELATION);
        // Only the height (y) is passed to SpineActor.
        Point activityDisplaySize = CommonUtils.getActivityDisplaySize(getActivity());
        SpineActor listener = new SpineActor(spineUrl, iconUrlRelation, activityDisplaySize.y,
                event -> onPlayFinished(event));
        // Eight bits per channel, alpha included, plus the RGBA_8888 holder format and
        // setZOrderOnTop, give a translucent surface, so transparent parts of the animation show
        // the activity beneath.
        AndroidApplicationConfiguration configSpec = new AndroidApplicationConfiguration();
        configSpec.r = 8;
        configSpec.g = 8;
        configSpec.b = 8;
        configSpec.a = 8;
        View view = initializeForView(listener, configSpec);
        SurfaceView surfaceView = (SurfaceView) view;
        surfaceView.setZOrderOnTop(true);
        surfaceView.getHolder().setFormat(PixelFormat.RGBA_8888);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bgmPlayer != null) {
            bgmPlayer.stopBgm();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // TextUtils.isEmpty is true for both null and "", so music plays only with a real URL and
        // a GiftHost activity.
        String bgmUrl = requireArguments().getString(ARG_BGM_URL);
        if (requireActivity() instanceof GiftHost && !TextUtils.isEmpty(bgmUrl)) {
            bgmPlayer = (GiftHost) requireActivity();
            bgmPlayer.playBgm(bgmUrl);
        }
    }
}
