/*
 * Describes one event-bus subscriber class and builds its method descriptors by reflection. The
 * two shorter factory methods pass through to createDefaultSubscriberMethod, with priority 0 and
 * sticky set to false. Superclass info, when an info class is given, comes from a fresh reflective
 * instance of it. The checked flag answers shouldCheckSuperclass.
 */
package com.pelmebex.bidding;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public abstract class SubscriberInfoBase implements SubscriberInfoProvider {
    public final Class subscriberClass;
    public final Class<? extends SubscriberInfoProvider> infoClass;
    public final boolean checked;

    public SubscriberInfoBase(Class subcriberClass, Class<? extends SubscriberInfoProvider>infoClass, boolean checked) {
        this.subscriberClass = subcriberClass;
        this.infoClass = infoClass;
        this.checked = checked;
    }

    public SubscriberMethodSpec createDefaultSubscriberMethod(String methodName, Class<?> eventType, ThreadMode threadMode,
                                                    int priority, boolean sticky) {
        try {
            // getDeclaredMethod sees only methods declared on subscriberClass itself that take
            // exactly one eventType parameter. A missing match, for example a renamed or stripped
            // method, is rethrown as SubscriberException.
            Method method = subscriberClass.getDeclaredMethod(methodName, eventType);
            return new SubscriberMethodSpec(method, eventType, threadMode, priority, sticky);
        } catch (NoSuchMethodException e) {
            throw new SubscriberException("Could not find subscriber method in " + subscriberClass +
                    ". Maybe a missing ProGuard rule?", e);
        }
    }
    public SubscriberMethodSpec createSubscriberMethod(String methodName, Class<?> eventType, ThreadMode threadMode) {
        return createDefaultSubscriberMethod(methodName, eventType, threadMode, 0, false);
    }
    public SubscriberMethodSpec createPostingSubscriberMethod(String methodName, Class<?> eventType) {
        // Same as createSubscriberMethod with ThreadMode.POSTING fixed.
        return createDefaultSubscriberMethod(methodName, eventType, ThreadMode.POSTING, 0, false);
    }
    @Override
    public SubscriberInfoProvider getSuperSubscriberInfo() {
        // A null infoClass means there is no superclass info, and callers receive null.
        if (infoClass == null) {
            return null;
        }
        try {
            // Each call builds a new instance, which needs an accessible no-argument constructor;
            // either reflective failure is wrapped in RuntimeException.
            return infoClass.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean shouldCheckSuperclass() {
        return checked;
    }

    @Override
    public Class getSubscriberClass() {
        return subscriberClass;
    }

}
