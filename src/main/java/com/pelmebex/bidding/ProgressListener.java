package com.pelmebex.bidding;

import com.obnetix.app.ui.chat.adapter.MediaChatViewHolder;

/**
 * Forwards download progress to the holder's progress display.
 */
public final class ProgressListener implements OnProgressListener {

    public final MediaChatViewHolder val$holder;

    public ProgressListener(MediaChatViewHolder mediachatviewholder) {
        val$holder = mediachatviewholder;
    }

    @Override
    public void onProgress(float f) {
        val$holder.setUploadProgress(f);
    }
}
