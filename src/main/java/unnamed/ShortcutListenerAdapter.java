package unnamed;

/**
 * A ShortcutListener that ignores what it is not interested in.
 */
public abstract class ShortcutListenerAdapter implements ShortcutListener {
    /**
     * Both callbacks do nothing, so subclasses override only what they need.
     */
    @Override
    public void onPermissionChecked(boolean granted) {
    }

    @Override
    public void onShortcutCreated(String id, String label, String packageName) {
    }
}
