package com.pelmebex.bidding;

import java.security.GeneralSecurityException;

public final class SecurityGuard {
    /**
     * Private constructor, so the class is used only through its static method.
     */
    private SecurityGuard() {
    }

    public static void checkEnabled() throws GeneralSecurityException {
        SecurityPolicy.checkEnabled(true);
    }
}
