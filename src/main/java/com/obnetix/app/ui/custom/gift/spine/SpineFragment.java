/*
 * Hosts a libGDX Spine animation as a fragment drawn above the rest of the screen. newInstance
 * stores the animation URL in the fragment arguments. onCreateView reads it back and hands it,
 * with the activity's display height, to a SpineActor. The actor's finish callback calls close,
 * which removes the fragment.
 */
package com.obnetix.app.ui.custom.gift.spine;

import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidFragmentApplication;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.SpineActor;

public class SpineFragment extends AndroidFragmentApplication {
    public static final String SPINE_URL_ARG = "args_spine_url";

    /**
     * Only instances built here carry the URL argument, and onCreateView reads getArguments()
     * without a null check, so the fragment must be created through this method.
     */
    public static SpineFragment newInstance(String url) {
        SpineFragment fragment = new SpineFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SPINE_URL_ARG, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String url = getArguments().getString(SPINE_URL_ARG);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Point screenSize = CommonUtils.getActivityDisplaySize(getActivity());
        // The lambda passes close as the actor's completion callback, so the fragment removes
        // itself once the actor invokes it.
        SpineActor spineListener = new SpineActor(url, null, screenSize.y, it -> close());
        // Eight bits per channel, including alpha, match the RGBA_8888 surface format set below,
        // so the GL view can show transparent pixels over the layout beneath it.
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.r = 8;
        config.g = 8;
        config.b = 8;
        config.a = 8;
        View view = initializeForView(spineListener, config);
        SurfaceView glView = (SurfaceView)view;
        // Placing the surface on top keeps the animation visible above other windows' content in
        // this activity rather than behind it.
        glView.setZOrderOnTop(true);
        glView.getHolder().setFormat(PixelFormat.RGBA_8888);
        return view;
    }

    public void close() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.remove(this);
        // commitAllowingStateLoss lets the removal go through even after the activity has saved
        // its state, where a plain commit would throw.
        transaction.commitAllowingStateLoss();
    }
}
