/*
 * A BaseDataSource that also exposes a non-null AudioMessageMarker.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

public interface DataSourceProvider extends BaseDataSource {
    @NotNull
    AudioMessageMarker getAudioMessageMarker();
}
