/*
 * Creates a home-screen shortcut for a game described by a ShortcutAdInfo, using the supplied
 * drawable as icon and a GameShortcutDelegateActivity intent as target. The game id is recorded
 * first. If permission is missing, the user is sent to the permission settings with a long toast.
 * If the icon is null, a short toast shows the no-network message. Either case stops before the
 * shortcut is built. Exceptions from ShortcutManager are logged, not thrown.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gameshortcut.activity.GameShortcutDelegateActivity;

public class GameShortcutCreator {

    public void openShortcutSetting(Context context) {
        ShortcutManager.getInstance().openPermissionSetting(context);
    }

    public void createShortcut(@NonNull Context context, @NonNull ShortcutAdInfo adInfo, Drawable resource) {
        // Recording comes before every check, so the game id is noted even when creation stops
        // early.
        ShortcutHelper.getInstance().addShortcut(adInfo.getGameId());
        new ShortcutCreateRecorder().record(adInfo.getGameId());
        if (!hasShortcutPermission(context)) {
            openShortcutSetting(context);
            Toast.makeText(context,
                    R.string.cmgame_sdk_create_game_shortcut_open_setting_tips,
                    Toast.LENGTH_LONG)
                    .show();
            return;
        }

        if (resource == null) {
            Toast.makeText(context, R.string.cmgame_sdk_fail_no_network, Toast.LENGTH_SHORT).show();
            return;
        }

        GameShortcut.Builder builder = new GameShortcut.Builder(context, adInfo.getGameId());
        builder.setIcon(resource);
        Intent shortcutIntent = GameShortcutDelegateActivity.createIntent(context, adInfo);
        builder.setIntent(shortcutIntent);
        builder.setAutoCreate(true);
        builder.setShortLabel(adInfo.getName());
        builder.setLongLabel(adInfo.getName());
        GameShortcut shortcut = builder.build();

        try {
            ShortcutManager.getInstance().createShortcut(context, shortcut);
        } catch (Exception e) {
            Logger.error("GameShortcutCreateInvoker", "创建快捷方式异常", e);
        }
    }

    public boolean hasShortcutPermission(Context context) {
        int permissionStatus = ShortcutPermissionChecker.check(context);
        // Only a status of -1 counts as missing permission; every other value lets creation go
        // ahead.
        return permissionStatus != -1;
    }
}
