package com.obnetix.app.common;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * A FragmentStatePagerAdapter that remembers the fragment it holds at each position, so callers
 * can reach a live page with getFragment(position) (null once the page was destroyed).
 */
public abstract class SquareFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public SquareFragmentStatePagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Nullable
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }
}
