// Stand-in for the Volcengine/Pangle security SDK (com.volcengine.mobsecBiz, ms.bz.bd.c.Pgl; vendor-only, native;
// the vendor ships these obfuscated names): ms.bz.bd.c.Pgl.pbly.
package ms.bz.bd.c.Pgl;

public class pbly {
    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
}
