/*
 * Shows one banner image as a page. newInstance puts the position and banner into the arguments,
 * and onViewCreated reads them back into fields. onResume loads the image, and a tap opens the
 * banner's redirect route and logs a click event. isSameBanner lets a caller check whether this
 * page already shows a given banner at a given position.
 */
package com.obnetix.app.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelmebex.bidding.Analytics;
import com.obnetix.app.base.BaseFragment;
import com.pelmebex.bidding.ImageLoader4;
import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.obnetix.app.model.data.banner.Banner;
import com.obnetix.app.ui.RouteActivity;

// 首页的banner图片
public class MainBannerFragment extends BaseFragment {
    public static final String ARG_BANNER_KEY = "com.obnetix.app.ARGUMENT_KEY_BANNER";
    public static final String ARG_POSITION_KEY = "com.obnetix.app.ARGUMENT_KEY_POSITION";

    @BindView(R.id.iv_banner)
    ImageView mIvBanner;

    /**
     * Null until onViewCreated; onClick, onResume and isSameBanner read it only after the view
     * exists.
     */
    private Banner mBanner;
    private int mPosition;

    public static MainBannerFragment newInstance(int position, Banner banner) {
        MainBannerFragment fragment = new MainBannerFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(ARG_POSITION_KEY, position);
        bundle.putParcelable(ARG_BANNER_KEY, banner);
        fragment.setArguments(bundle);

        return fragment;
    }

    @OnClick(R.id.iv_banner)
    public void onClick() {
        // A banner with no redirect does nothing on tap but is still counted by the event below.
        if (!TextUtils.isEmpty(mBanner.redirectUrl)) {
            RouteActivity.openRoute(getContext(), mBanner.redirectUrl);
        }
        Analytics.getInstance().trackEvent("MainBannerClick", "id", mBanner.id);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page_banner, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBanner = getArguments().getParcelable(ARG_BANNER_KEY);
        mPosition = getArguments().getInt(ARG_POSITION_KEY);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The image loads again on every resume, with the placeholder shown until it arrives;
        // RESOURCE caches the decoded result rather than the source data.
        ImageLoader4.with(this)
                .load(mBanner.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.banner_holder)
                .build()
                .into(mIvBanner);
    }

    /**
     * Returns false before onViewCreated. For example, a page at position 2 matches only position
     * 2 with a banner equal by Banner.equals, and the same banner at position 3 gives false.
     */
    public boolean isSameBanner(int position, Banner banner) {
        return mBanner != null && mPosition == position && mBanner.equals(banner);
    }
}
