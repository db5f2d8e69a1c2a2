// Stand-in for TopOn/AnyThink (com.anythink.sdk:core-tpn, vendor repository only): com.anythink.core.api.BaseAd.
package com.anythink.core.api;

public abstract class BaseAd {
}
