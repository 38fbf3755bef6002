package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

/**
 * The runtime permission requester under the name some screens use; see {@link PermissionRequester}.
 */
public class PermissionHelper extends PermissionRequester {
    /**
     * Adds nothing; it behaves exactly as PermissionRequester for the same activity.
     */
    public PermissionHelper(@NonNull FragmentActivity activity) {
        super(activity);
    }
}
