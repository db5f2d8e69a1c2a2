package com.pelmebex.bidding;

import com.obnetix.app.model.data.stream.PublishRecordInfo;

/** Posted by PublishRecordListener when a stream recording finished. */
public class PublishRecordSuccessEvent {
    public final PublishRecordInfo recordInfo;

    public PublishRecordSuccessEvent(PublishRecordInfo recordInfo) {
        this.recordInfo = recordInfo;
    }
}
