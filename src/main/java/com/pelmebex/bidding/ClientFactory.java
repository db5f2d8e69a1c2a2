/*
 * Builds a NamedHandlerRegistry: a ContextHandlerRegistry when an Android Context is given,
 * otherwise a NoOpStore.
 */
package com.pelmebex.bidding;

import android.content.Context;

public class ClientFactory {

    public static NamedHandlerRegistry createWithContext(Context context) {
        return new ContextHandlerRegistry(context);
    }

    public static NamedHandlerRegistry createDefault() {
        return new NoOpStore();
    }
}
