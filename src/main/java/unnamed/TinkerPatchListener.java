package unnamed;

import android.content.Context;

import com.tencent.tinker.lib.listener.DefaultPatchListener;

/**
 * TinkerManager's patch listener: it checks a received patch the way Tinker's default does.
 */
public class TinkerPatchListener extends DefaultPatchListener {
    /**
     * Hands the context to Tinker's default listener; nothing is overridden.
     */
    public TinkerPatchListener(Context context) {
        super(context);
    }
}
