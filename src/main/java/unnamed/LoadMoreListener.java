/*
 * Single-method callback that receives the non-null RefreshLayout when onLoadMore fires.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface LoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
