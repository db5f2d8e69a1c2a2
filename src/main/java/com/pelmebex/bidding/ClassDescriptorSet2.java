/*
 * Subscriber info backed by a fixed array of ParamDescriptor entries, handed to the superclass
 * along with the target class and the inheritance flag.
 */
package com.pelmebex.bidding;

public class ClassDescriptorSet2 extends SubscriberInfoBase {
    public final ParamDescriptor[] entries;

    public ClassDescriptorSet2(Class targetClass, boolean isEventInherited, ParamDescriptor[] entries) {
        super(targetClass, null, isEventInherited);
        this.entries = entries;
    }

    @Override
    public synchronized Descriptor[] getEntries() {
        // A new array is built on each call, one Descriptor per entry in the same order; an empty
        // entries array yields an empty result.
        Descriptor[] SubscriberMethods = new Descriptor[entries.length];
        for (int i = 0; i < SubscriberMethods.length; i++) {
            ParamDescriptor entry = entries[i];
            SubscriberMethods[i] = createDescriptor(
                    entry.methodName, entry.eventType, entry.threadMode, entry.priority, entry.sticky
            );
        }
        return SubscriberMethods;
    }
}
