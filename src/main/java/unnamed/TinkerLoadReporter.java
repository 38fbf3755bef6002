package unnamed;

import android.content.Context;

import com.tencent.tinker.lib.reporter.DefaultLoadReporter;

/**
 * TinkerManager's load reporter: it reports patch loading the way Tinker's default does.
 */
public class TinkerLoadReporter extends DefaultLoadReporter {
    /**
     * Hands the context to Tinker's default reporter; nothing is overridden.
     */
    public TinkerLoadReporter(Context context) {
        super(context);
    }
}
