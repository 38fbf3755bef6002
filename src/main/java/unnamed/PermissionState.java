/*
 * Immutable value for one runtime permission: its name, whether it is granted, and whether a
 * rationale should be shown. equals and hashCode both use all three fields, so two states match
 * only when the name and both flags agree, which keeps them consistent as map keys or set members.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PermissionState {

    /**
     * 权限名称
     */
    public final String name;

    /**
     * 权限是否允许
     */
    public final boolean granted;

    /**
     * 是否显示申请说明，如果<code>true</code>，表示用户之前拒绝过，但是没有选中「不再提示」的勾选框
     */
    public final boolean shouldShowRequestPermissionRationale;

    /**
     * name is required, because equals, hashCode and toString all use it, and the first two call
     * methods on it.
     */
    public PermissionState(@NonNull String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class check rather than instanceof, so an instance of a subclass is never equal
        // to a PermissionState.
        if (obj == null || PermissionState.class != obj.getClass()) {
            return false;
        }
        PermissionState that = (PermissionState) obj;
        if (granted != that.granted) {
            return false;
        }
        if (shouldShowRequestPermissionRationale != that.shouldShowRequestPermissionRationale) {
            return false;
        }
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        // Example: for name h, granted true and rationale false, the result is 31 × (31 × h + 1) +
        // 0.
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRequestPermissionRationale ? 1 : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // The label reads "Permission", not the class name.
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale +
                '}';
    }
}
