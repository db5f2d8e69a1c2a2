/*
 * Lets an implementer report an integer fragment type.
 */
package com.lanmelor.videosdk;

/**
 * Fragment API
 */
public interface FragmentTyped {
    int getFragmentType();
}
