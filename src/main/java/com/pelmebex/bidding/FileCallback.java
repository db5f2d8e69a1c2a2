/*
 * Receives a saved file with its relative path and orientation.
 */
package com.pelmebex.bidding;

import java.io.File;

public interface FileCallback {
    void onFileSaved(File imageFile, String relativePath, int orientation);

}
