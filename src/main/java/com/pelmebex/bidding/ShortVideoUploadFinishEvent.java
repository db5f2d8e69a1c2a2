package com.pelmebex.bidding;

/** Posted when a short video upload finished; produced video lists reload. */
public class ShortVideoUploadFinishEvent {
}
