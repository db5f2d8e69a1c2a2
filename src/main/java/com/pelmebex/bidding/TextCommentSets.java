/*
 * Process-wide holder for two TextCommentSet values, one for the feed and one for music video,
 * reached through getInstance. The nested Holder class creates the single instance when it is
 * first loaded, so the private constructor runs once without explicit locking. Both fields start
 * as null.
 */
package com.pelmebex.bidding;

import androidx.annotation.Nullable;

import com.obnetix.app.model.data.comment.text.TextCommentSet;

public class TextCommentSets {

    public static class Holder {
        public static final TextCommentSets INSTANCE = new TextCommentSets();

        private Holder() {
        }

        public static TextCommentSets getInstance() {
            return INSTANCE;
        }
    }

    public static TextCommentSets getInstance() {
        return Holder.getInstance();
    }

    private TextCommentSets() {
    }

    public TextCommentSet musicVideoTextCommentSet;
    public TextCommentSet feedTextCommentSet;

    public void setMusicVideoTextCommentSet(TextCommentSet musicVideoTextCommentSet) {
        this.musicVideoTextCommentSet = musicVideoTextCommentSet;
    }

    public void setFeedTextCommentSet(TextCommentSet feedTextCommentSet) {
        this.feedTextCommentSet = feedTextCommentSet;
    }

    /**
     * Returns null until setMusicVideoTextCommentSet has been called.
     */
    @Nullable
    public TextCommentSet getMusicVideoTextCommentSet() {
        return musicVideoTextCommentSet;
    }

    public TextCommentSet getFeedTextCommentSet() {
        return feedTextCommentSet;
    }
}
