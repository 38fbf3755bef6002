package unnamed;

/**
 * Told by ShortcutManager whether the launcher lets the app pin shortcuts, and of each shortcut
 * it pinned.
 */
public interface ShortcutListener {
    /**
     * Called before any pin request; false means no request follows.
     */
    void onPermissionChecked(boolean granted);

    void onShortcutCreated(String id, String label, String packageName);
}
