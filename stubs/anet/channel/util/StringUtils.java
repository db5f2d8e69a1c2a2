// Stand-in for Umeng Push (com.umeng.umsdk:push, served but native; it bundles the anet network library): anet.channel.util.StringUtils.
package anet.channel.util;

public class StringUtils {
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static String concatString(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            sb.append(p);
        }
        return sb.toString();
    }
}
