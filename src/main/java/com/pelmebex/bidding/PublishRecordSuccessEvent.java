package com.pelmebex.bidding;

import com.obnetix.app.model.data.stream.PublishRecordInfo;

/**
 * Posted when a recorded accompany performance was published; carries its record.
 */
public class PublishRecordSuccessEvent {
    public final PublishRecordInfo recordInfo;

    public PublishRecordSuccessEvent(PublishRecordInfo recordInfo) {
        this.recordInfo = recordInfo;
    }
}
