import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

/** Jetifies one library (an aar built on android.support) into its androidx form: java Jetify.java IN OUT.
 *  Skips the work when OUT is newer than IN. */
public class Jetify {
    public static void main(String[] args) {
        File in = new File(args[0]), out = new File(args[1]);
        if (out.exists() && out.lastModified() >= in.lastModified()) return;
        out.getAbsoluteFile().getParentFile().mkdirs();
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null)
                .transform(Collections.singleton(new FileMapping(in, out)), true);
    }
}
