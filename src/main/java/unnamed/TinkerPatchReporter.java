package unnamed;

import android.content.Context;

import com.tencent.tinker.lib.reporter.DefaultPatchReporter;

/**
 * TinkerManager's patch reporter: it reports patch installs the way Tinker's default does.
 */
public class TinkerPatchReporter extends DefaultPatchReporter {
    /**
     * Hands the context to Tinker's default reporter; nothing is overridden.
     */
    public TinkerPatchReporter(Context context) {
        super(context);
    }
}
