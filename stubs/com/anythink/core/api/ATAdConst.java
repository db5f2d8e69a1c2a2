// Stand-in for TopOn/AnyThink (com.anythink.sdk:core-tpn, vendor repository only): com.anythink.core.api.ATAdConst.
package com.anythink.core.api;

public class ATAdConst {
    public enum CURRENCY {
        USD,
        RMB,
        RMB_CENT
    }
}
