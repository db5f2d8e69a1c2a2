// Stand-in for the Volcengine/Pangle security SDK (com.volcengine.mobsecBiz, ms.bz.bd.c.Pgl; vendor-only, native;
// the vendor ships these obfuscated names): ms.bz.bd.c.Pgl.pblu, the base of a configuration request.
package ms.bz.bd.c.Pgl;

public abstract class pblu {
    private Object config;

    public Object getConfig() {
        return config;
    }
}
