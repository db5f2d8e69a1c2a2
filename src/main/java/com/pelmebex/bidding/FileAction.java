/*
 * A callback that takes a File and may throw IOException while handling it.
 */
package com.pelmebex.bidding;

import java.io.File;
import java.io.IOException;

public interface FileAction {
    void accept(File file) throws IOException;
}
