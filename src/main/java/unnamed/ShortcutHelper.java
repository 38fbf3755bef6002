/*
 * Lazily created singleton that registers a shortcut listener and remembers shortcuts it
 * requested. addShortcut registers the listener and records the name in pendingShortcuts. When a
 * created shortcut's gameId is found in that set, the entry is removed, a success toast shows and
 * a report with action 26 is saved. When the permission check reports showToast as false, it opens
 * the permission settings and shows a hint toast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.cmcm.cmgame.R;

import java.util.HashSet;
import java.util.Set;

/**
 * Adds game shortcuts.
 */
public class ShortcutHelper {
    /**
     * getInstance returns the instance this LazyValue creates on first use.
     */
    public static final LazyValue<ShortcutHelper> FACTORY = new LazyValue<ShortcutHelper>() {
        @Override
        public ShortcutHelper create() {
            return new ShortcutHelper();
        }
    };

    // Games whose shortcut creation is still pending; only these are reported on success.
    public Set<String> pendingShortcuts = new HashSet<>();

    public ShortcutHelper() {
    }

    public static ShortcutHelper getInstance() {
        return FACTORY.get();
    }

    public void addShortcut(String gameName) {
        // The listener is registered on each call, before the name is recorded.
        registerListener();
        pendingShortcuts.add(gameName);
    }

    public final void registerListener() {
        ShortcutManager shortcutManager = ShortcutManager.getInstance();
        shortcutManager.registerListener(shortcutListener);
    }

    public final void reportShortcutCreated(String gameName) {
        GameMainReport mainReport = new GameMainReport();
        mainReport.setGameName(gameName);
        mainReport.setAction(26);
        mainReport.save();
    }

    public ShortcutListener shortcutListener = new ShortcutListenerAdapter() {
        @Override
        public void onPermissionChecked(boolean showToast) {
            // Only the false case acts: it sends the user to the permission settings and shows a
            // long toast explaining why.
            if (!showToast) {
                Context context = SdkState.getContext();
                ShortcutManager shortcutManager = ShortcutManager.getInstance();
                shortcutManager.openPermissionSetting(context);

                Toast.makeText(context, R.string.cmgame_sdk_create_game_shortcut_open_setting_tips,
                        Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onShortcutCreated(String gameId, String gameName, String packageName) {
            // remove returns false for ids that were never added here or were already handled, so
            // those get no toast and no report.
            if (pendingShortcuts.remove(gameId)) {
                Context context = SdkState.getContext();
                Toast.makeText(
                        context,
                        R.string.cmgame_sdk_create_game_shortcut_create_success_tips,
                        Toast.LENGTH_SHORT).show();

                reportShortcutCreated(gameName);
            }
        }
    };

}
