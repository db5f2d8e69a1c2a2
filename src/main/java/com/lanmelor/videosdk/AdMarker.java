/*
 * Empty marker interface with no members, implemented by types as a tag.
 */
package com.lanmelor.videosdk;

public interface AdMarker {
}
