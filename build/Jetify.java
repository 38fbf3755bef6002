import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

/**
 * Build step (run by resources.sh with the jetifier jars that Maven copies into target/jetifier):
 * rewrites a library's references to the old support library to AndroidX, as an Android build
 * does with Jetifier. Arguments: the input jar, the output jar.
 */
public class Jetify {
    public static void main(String[] args) {
        // The boolean arguments go to the jetifier library by position; the default config
        // supplies the mapping from the support library to AndroidX.
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        // args[0] is the input jar and args[1] the output jar; with fewer arguments the index
        // access throws.
        processor.transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
