/*
 * Application entry that hands startup to the Tinker loader, which then runs the named delegate
 * class.
 */
package com.obnetix.app.base;

import com.tencent.tinker.loader.app.TinkerApplication;

public class SquareTinkerApp extends TinkerApplication {

    public SquareTinkerApp() {
        super(7,
                "com.obnetix.app.base.SquareApp$Delegate",
                "com.tencent.tinker.loader.TinkerLoader",
                false);
    }
}
