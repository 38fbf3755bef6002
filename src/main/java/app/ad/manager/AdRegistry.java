/*
 * register keys each view by the activity its context unwraps to, stores it and fires an exposure
 * at once if the view is on screen. On resume, callers fetch the activity's entries with entriesOf
 * and pass each one to resumeEntry. Views are held weakly, so a view that has been collected
 * simply stops firing. All state is static and shared by every caller.
 */
package app.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.ad.slot.ViewClickListener;

/**
 * Ad views waiting for exposure, kept per activity (key: simple class name + hash code). A view
 * is exposed to its listener when it is registered while shown, and again each time its
 * activity resumes with the view shown.
 */
public class AdRegistry {
    /**
     * Kept in registration order across all activities; allEntries returns this same list object,
     * not a copy.
     */
    public static final List<RegistryEntry> entries = new ArrayList<>();
    public static String currentKey = "";

    public static class RegistryEntry {
        public final String key;
        /**
         * Weak, so the registry does not keep a destroyed activity's view alive; once it is
         * collected, get() returns null, which resumeEntry treats as not shown.
         */
        public final WeakReference<View> view;
        public final ViewClickListener listener;

        public RegistryEntry(String key, View view, ViewClickListener listener) {
            this.key = key;
            this.view = new WeakReference<>(view);
            this.listener = listener;
        }
    }

    /**
     * The key is taken from the view's context at registration time. The entry is stored before
     * the first check, so a view that is not shown yet is still kept for later resumes.
     */
    public static void register(View view, ViewClickListener listener) {
        if (view == null || listener == null) {
            return;
        }
        RegistryEntry entry = new RegistryEntry(keyOf(view.getContext()), view, listener);
        entries.add(entry);
        resumeEntry(entry);
    }

    public static void setCurrentKey(String key) {
        currentKey = key;
    }

    /**
     * Exact string match on the key, so a new instance of the same activity class (with a
     * different hashCode) sees none of the old instance's entries.
     */
    public static List<RegistryEntry> entriesOf(Activity activity) {
        String key = keyOf(activity);
        List<RegistryEntry> list = new ArrayList<>();
        for (RegistryEntry entry : entries) {
            if (entry.key.equals(key)) {
                list.add(entry);
            }
        }
        return list;
    }

    public static List<RegistryEntry> allEntries() {
        return entries;
    }

    /**
     * isShown needs the view and all its ancestors to be visible and attached, and the listener
     * fires on every call that finds it so, so each resume repeats the exposure.
     */
    public static void resumeEntry(RegistryEntry entry) {
        View view = entry.view.get();
        if (view != null && view.isShown()) {
            entry.listener.onViewClick(view);
        }
    }

    /**
     * Peels ContextWrapper layers until an Activity or a wrapper with no base is reached. Example:
     * a view inflated through a theme wrapper inside MainActivity gives "MainActivity" followed by
     * that activity's hashCode.
     */
    public static String keyOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper
                && ((ContextWrapper) context).getBaseContext() != null) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context.getClass().getSimpleName() + context.hashCode();
    }
}
