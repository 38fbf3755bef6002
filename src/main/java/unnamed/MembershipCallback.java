/*
 * Receives a membership result and says whether the listener should be removed.
 */
package unnamed;

public interface MembershipCallback {
    void onResult(boolean isVip, boolean isFirst, int level, long deadline);

    boolean shouldRemove();
}
