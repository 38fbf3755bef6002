package unnamed;

import androidx.databinding.ObservableList;

/**
 * Told the whole list after each change to an ObservableList (see ObservableListUtil).
 */
public interface VipLevelListCallback {
    /**
     * Receives the list itself, not which items changed.
     */
    void onChange(ObservableList sender);
}
