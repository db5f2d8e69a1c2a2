/*
 * Mutable KeyStore.LoadStoreParameter that carries a protection parameter, along with a
 * persistence flag and an output stream for whichever store code reads this object.
 */
package com.pelmebex.bidding;

import java.io.OutputStream;
import java.security.KeyStore;

public class LoadStoreConfig implements KeyStore.LoadStoreParameter {
    public boolean persistent;
    public KeyStore.ProtectionParameter protection;
    public OutputStream stream;

    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }

    public void setProtection(KeyStore.ProtectionParameter protection) {
        this.protection = protection;
    }

    /**
     * Replaces any protection set earlier with PasswordProtection wrapping this array. Between
     * this method and setProtection, the last call wins.
     */
    public void setPassword(char[] password){
       protection = new KeyStore.PasswordProtection(password);
    }

    public void setStream(OutputStream stream) {
        this.stream = stream;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public OutputStream getStream() {
        return stream;
    }

    @Override
    public KeyStore.ProtectionParameter getProtectionParameter() {
        return protection;
    }
}
