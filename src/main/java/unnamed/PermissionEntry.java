/*
 * Holds a settable name and reports PROTECTED access unless a subclass overrides getAccessLevel.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class PermissionEntry<P, R> {
    public String name;

    public String getName() {
        return name;
    }

    @NonNull
    public AccessLevel getAccessLevel() {
        return AccessLevel.PROTECTED;
    }

    public void setName(String name) {
        this.name = name;
    }
}
