// Stand-in for the Volcengine/Pangle security SDK (com.volcengine.mobsecBiz, ms.bz.bd.c.Pgl; vendor-only, native;
// the vendor ships these obfuscated names): com.volcengine.mobsecBiz.matrix.pgla.
// There is no security engine here: every command answers null.
package com.volcengine.mobsecBiz.matrix;

public class pgla {
    public static Object a(int command, int arg, long value, String text, Object extra) {
        return null;
    }
}
