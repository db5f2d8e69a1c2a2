// Stand-in for the Volcengine/Pangle security SDK (com.volcengine.mobsecBiz, ms.bz.bd.c.Pgl; vendor-only, native;
// the vendor ships these obfuscated names): ms.bz.bd.c.Pgl.n0, the SDK entry.
// Without the engine: initialising fails (false), no session opens (null), a config value is only kept.
package ms.bz.bd.c.Pgl;

import android.content.Context;

public class n0 {
    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    private static volatile String configValue;

    public static boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Context context, Object config) {
        return false;
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String value) {
        configValue = value;
    }

    public static m0 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String name) {
        return null;
    }
}
