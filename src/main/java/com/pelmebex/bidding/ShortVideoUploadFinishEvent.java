package com.pelmebex.bidding;

/**
 * Posted when a short video upload has finished; the selector and cutter screens close.
 */
public class ShortVideoUploadFinishEvent {
}
