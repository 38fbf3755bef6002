/*
 * Singleton for pinning shortcuts: createShortcut first checks launcher support and tells every
 * listener the result, and only when supported builds a ShortcutInfoCompat, asks the launcher to
 * pin it, and tells the listeners again. Each round of listener calls runs over a snapshot copy of
 * the list.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Pins game shortcuts through the launcher and tells the registered listeners; opens the app's
 * settings page when the launcher refuses, so the user can allow shortcuts.
 */
public class ShortcutManager {
    public static final ShortcutManager instance = new ShortcutManager();

    /**
     * Guarded by this object's lock through the synchronized methods; registration skips
     * duplicates, so each listener is called once per event.
     */
    public final List<ShortcutListener> listeners = new ArrayList<>();
    /**
     * Set by notifySettingOpened and not cleared anywhere in this class.
     */
    public boolean settingOpened;

    public static ShortcutManager getInstance() {
        return instance;
    }

    public synchronized void registerListener(ShortcutListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Iterating a copy lets a listener register another during a callback without a
     * ConcurrentModificationException, and the lock is not held while listeners run.
     */
    public synchronized List<ShortcutListener> copyListeners() {
        return new ArrayList<>(listeners);
    }

    public void createShortcut(Context context, GameShortcut shortcut) {
        // check returns only 0 or -1, so granted means the launcher accepts pin requests.
        boolean granted = ShortcutPermissionChecker.check(context) != -1;
        for (ShortcutListener listener : copyListeners()) {
            listener.onPermissionChecked(granted);
        }
        if (!granted) {
            return;
        }
        ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(context, shortcut.id)
                .setShortLabel(shortcut.shortLabel)
                .setLongLabel(shortcut.longLabel)
                .setIcon(IconCompat.createWithBitmap(toBitmap(shortcut.icon)))
                .setIntent(shortcut.intent)
                .build();
        // requestPinShortcut returns true once the request has reached the launcher, not once the
        // user has confirmed, so onShortcutCreated can fire for a shortcut the user then declines.
        if (ShortcutManagerCompat.requestPinShortcut(context, info, null)) {
            for (ShortcutListener listener : copyListeners()) {
                listener.onShortcutCreated(shortcut.id, shortcut.shortLabel, context.getPackageName());
            }
        }
    }

    public void openPermissionSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Needed because the given context may not be an activity, for example the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The user asked for the settings page from the shortcut dialog: it is opened and noted.
     */
    public void notifySettingOpened(Context context) {
        settingOpened = true;
        openPermissionSetting(context);
    }

    public static Bitmap toBitmap(Drawable drawable) {
        // A BitmapDrawable that already holds a bitmap is returned as is, not copied.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1; a ColorDrawable, for example, gives -1 by
        // -1, which is clamped here to a 1 by 1 bitmap.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set before drawing so the drawable paints across the whole new bitmap.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
