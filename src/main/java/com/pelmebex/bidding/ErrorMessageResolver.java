/*
 * Maps exceptions to string resource IDs and supplies the EventBus to use, falling back to fixed
 * values when nothing more specific is configured. Mappings registered with mapException are
 * looked up by resolveMessageId through the shared ExceptionMap.
 */
package com.pelmebex.bidding;

import org.greenrobot.eventbus.EventBus;
import android.content.res.Resources;

public class ErrorMessageResolver {

    public final Resources resources;
    public final int rootMessageId;
    public final int fallbackMessageId;
    public final ExceptionMap exceptionMap;

    public EventBus category;
    public Class<?> targetClass;

    public boolean enabled = true;
    public String message;
    public int defaultMessageId;

    public ErrorMessageResolver(Resources resources, int rootMessageId, int fallbackMessageId) {
        this.resources = resources;
        this.rootMessageId = rootMessageId;
        this.fallbackMessageId = fallbackMessageId;
        this.exceptionMap = new ExceptionMap();
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCategory(EventBus category) {
        this.category = category;
    }

    public void setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    public void setDefaultMessageId(int defaultMessageId) {
        this.defaultMessageId = defaultMessageId;
    }

    /**
     * Returns the ID the exception map finds, otherwise the fallbackMessageId given to the
     * constructor.
     */
    public int resolveMessageId(Throwable exc) {
        Integer resId = exceptionMap.resolve(exc);
        if (resId != null) {
            return resId;
        }
        String tag = EventBus.TAG;
        new StringBuilder().append("No specific message ressource ID found for ").append(exc);
        return fallbackMessageId;
    }

    public EventBus getCategory() {
        // An unset category yields the default EventBus on each call without being stored.
        return category == null ? EventBus.getDefault() : category;
    }

    public void disable() {
        enabled = false;
    }

    /**
     * Returns this so several mappings can be chained.
     */
    public ErrorMessageResolver mapException(Class<? extends Throwable> errType, int stringId) {
        exceptionMap.put(errType, stringId);
        return this;
    }

}
