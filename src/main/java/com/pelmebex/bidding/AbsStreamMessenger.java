/*
 * A base for stream handlers that skips duplicate and stale messages. recordMessage stores each
 * handled message id and remembers its show id and timestamp, and isNewMessage checks later
 * messages against that state. The Gson used by parseResult is injected from the app component
 * when the object is constructed.
 */
package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.model.data.stream.BaseStreamMessage;
import com.obnetix.app.model.data.websocket.WebSocketBaseResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public abstract class AbsStreamMessenger {
    @Inject
    Gson gson;

    public AbsStreamMessenger() {
        AppComponentHolder.getAppComponent().inject(this);
    }

    public List<String> messageIdList = new ArrayList<>();
    public Set<String> messageIdSet = new HashSet<>();
    public String currentShowId;
    public long lastTimestamp;

    public void recordMessage(BaseStreamMessage message) {
        // Once more than 1000 ids are held, the oldest 500 are dropped and the set is rebuilt, so
        // 1001 ids shrink to 501 before the new id is added.
        if (messageIdList.size() > 1000) {
            messageIdList = new ArrayList<>(messageIdList.subList(500, messageIdList.size()));
            messageIdSet.clear();
            messageIdSet.addAll(messageIdList);
        }
        messageIdList.add(message.id);
        messageIdSet.add(message.id);
        currentShowId = message.showId;
        lastTimestamp = message.getTimestamp();
    }

    public final boolean isSameShow(BaseStreamMessage message) {
        return currentShowId != null && message != null && (currentShowId.equals(message.showId));
    }

    public boolean isNewMessage(BaseStreamMessage message) {
        if (messageIdSet.contains(message.id)) {
            return false;
        }

        // An unseen id counts as new if it belongs to another show, or to the same show with a
        // strictly later timestamp.
        return !isSameShow(message) || message.getTimestamp() > lastTimestamp;
    }

    public <T> WebSocketBaseResult<T> parseResult(String s, Class<T> dataClass) {
        return WebSocketMessageParser.parseResult(gson, s, dataClass);
    }
}
