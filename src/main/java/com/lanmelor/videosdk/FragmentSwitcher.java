/*
 * Keeps a fixed list of fragments in one container and shows one at a time. Construction adds each
 * fragment hidden, then shows index 0. showFragment shows the chosen index and hides every other
 * fragment, committing one transaction per fragment, and records the index.
 */
package com.lanmelor.videosdk;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Iterator;

public class FragmentSwitcher {
    public FragmentManager fragmentManager;
    /**
     * This is a raw list; each element must be a Fragment, or the casts in this class throw.
     */
    public ArrayList fragments;
    public int containerId;
    public int currentIndex;

    public FragmentSwitcher(FragmentManager fm, int id, ArrayList list) {
        fragmentManager = fm;
        containerId = id;
        fragments = list;

        attachFragments();
    }

    public final void attachFragments() {
        Iterator it = fragments.iterator();
        while (it.hasNext()) {
            Fragment fragment = (Fragment) it.next();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(containerId, fragment).hide(fragment).commit();
        }
        // An empty list leads to no transactions and leaves currentIndex at 0.
        showFragment(0);
    }

    public void showFragment(int index) {
        for (int i = 0; i < fragments.size(); ++i) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            Fragment fragment = (Fragment) fragments.get(i);
            // An index outside the list hides every fragment, but it is still stored in
            // currentIndex.
            if (i == index) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
            ft.commit();
        }
        currentIndex = index;
    }
}
