/*
 * Joins the combined listener and refresh-component contracts into one ad callback type.
 */
package com.lanmelor.videosdk;

public interface AdCallbacks extends CombinedListener, RefreshComponent {
}
