/*
 * Supplies banner pages to a fragment pager. getItem grows a cache of MainBannerFragment instances
 * up to the requested position, then gives the fragment its banner through restoreState or, when
 * that returns false, through an arguments bundle. getCount follows the size of the banner list.
 */
package com.obnetix.app.ui.main.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.obnetix.app.model.data.banner.Banner;
import com.obnetix.app.ui.main.MainBannerFragment;

import java.util.ArrayList;
import java.util.List;

public class MainBannerAdapter extends FragmentStatePagerAdapter {

    private List<Banner> banners;

    private List<MainBannerFragment> fragments;

    /**
     * The banner list is stored by reference, so later changes to it change getCount and what
     * getItem reads.
     */
    public MainBannerAdapter(FragmentManager fm, List<Banner> banners) {
        super(fm);
        this.banners = banners;
        this.fragments = new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        // Fills every gap so that index position exists; asking for position 2 with an empty cache
        // creates three fragments.
        while (position >= fragments.size()) {
            MainBannerFragment fragment = new MainBannerFragment();
            fragments.add(fragment);
        }

        MainBannerFragment fragment = fragments.get(position);
        // Falls back to arguments when the fragment cannot take the banner directly
        if (!fragment.restoreState(position, banners.get(position))) {
            fragment.setArguments(createArguments(position));
        }
        return fragment;
    }

    private Bundle createArguments(int position) {
        Bundle arguments = new Bundle();
        arguments.putInt("com.obnetix.app.ARGUMENT_KEY_POSITION", position);
        // putParcelable requires Banner to be Parcelable.
        arguments.putParcelable("com.obnetix.app.ARGUMENT_KEY_BANNER", banners.get(position));
        return arguments;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    // Always recreate pages when the data set changes
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
