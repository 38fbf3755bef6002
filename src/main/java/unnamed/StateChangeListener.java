/*
 * Declares a callback that receives a refresh layout with its previous and new RefreshState;
 * RestrictTo marks the method for library and subclass use.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface StateChangeListener {
    /**
     * 刷新状态变化的监听器
     *
     * @param currentLayout     当前布局
     * @param oldState          旧的状态
     * @param newState          新的状态
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull RefreshLayout currentLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
