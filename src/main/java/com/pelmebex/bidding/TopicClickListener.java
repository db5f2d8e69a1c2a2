package com.pelmebex.bidding;

/**
 * Told the text of a #topic# the user tapped, without the '#' characters.
 */
public interface TopicClickListener {
    void onTopicClick(String topicContent);
}
