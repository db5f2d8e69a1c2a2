// Stand-in for the Volcengine/Pangle security SDK (com.volcengine.mobsecBiz, ms.bz.bd.c.Pgl; vendor-only, native;
// the vendor ships these obfuscated names): ms.bz.bd.c.Pgl.m0, a session.
package ms.bz.bd.c.Pgl;

public class m0 {
}
