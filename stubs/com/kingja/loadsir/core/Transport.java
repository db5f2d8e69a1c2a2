// Stand-in for LoadSir (com.kingja.loadsir:loadsir, not served): com.kingja.loadsir.core.Transport, a change made
// to one state's view.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
