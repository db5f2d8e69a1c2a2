package com.pelmebex.bidding;

/** Handed the trimmed text a reply bar submits (TextCommentReplyBar). */
public interface SubmitContentListener {
    void onSubmitContent(String content);
}
