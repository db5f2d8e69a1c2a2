/*
 * Holds a success flag alongside a SendAuth response as public fields set by the constructor.
 */
package com.pelmebex.bidding;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class AuthResult2 {
    public boolean success;
    public SendAuth.Resp response;
    public AuthResult2(boolean success, SendAuth.Resp response){
        this.success = success;
        this.response = response;
    }
}
