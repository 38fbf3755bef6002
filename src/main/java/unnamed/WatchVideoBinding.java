/*
 * Data binding for the watch-video screen, written directly on ViewDataBinding: the constructor
 * maps the layout's views into an array, keeps nine of them and schedules a first bind.
 * setViewModel, field changes and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags under the lock, re-registers the two observable
 * fields and pushes the gold text, the joined countdown, its visibility and two click commands to
 * the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galrabex.play.R;

/**
 * Binding for R.layout.activity_watch_video: the app bar with its toolbar, back button and title, the coins of the day (binding_1), the countdown to the next round (binding_2), the exchange button (binding_3), and the video and game lists, from WatchVideoVM.
 */
public class WatchVideoBinding extends ViewDataBinding {
    /**
     * Gives slots 4 to 9 of the bindings array to views that have ids but no binding expression;
     * slot 0 is the root and slots 1 to 3 are the bound text views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.back_view, 6);
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.video_recycler_view, 8);
        sViewsWithIds.put(R.id.game_recycler_view, 9);
    }

    @NonNull
    public final android.widget.TextView tvRedGold;
    @NonNull
    public final android.widget.TextView tvCountdown;
    @NonNull
    public final android.widget.TextView tvExchange;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.ImageView backView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView videoRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView gameRecyclerView;
    @Nullable
    public com.galrabex.play.ui.user.vm.WatchVideoVM mViewModel;

    /**
     * One bit a variable in declaration order, then 0x2L for everything.
     */
    public long mDirtyFlags = -1L;

    public WatchVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the array mapBindings fills: the root, three bound text views and the
        // six views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    public WatchVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching registration slots 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2);
        this.tvRedGold = (android.widget.TextView) bindings[1];
        this.tvCountdown = (android.widget.TextView) bindings[2];
        this.tvExchange = (android.widget.TextView) bindings[3];
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[4];
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[5];
        this.backView = (android.widget.ImageView) bindings[6];
        this.titleView = (android.widget.TextView) bindings[7];
        this.videoRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.gameRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        // Tags are cleared once the views are mapped, and setRootTag then links the root back to
        // this binding.
        this.tvRedGold.setTag(null);
        this.tvCountdown.setTag(null);
        this.tvExchange.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the views even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variable by id, so the view model can only be set by calling setViewModel
        // directly.
        return false;
    }

    public void setViewModel(@Nullable com.galrabex.play.ui.user.vm.WatchVideoVM viewModel) {
        // Null is accepted: the next pass sets both texts to null, passes false for the
        // countdown's visibility and gives null commands to both click bindings.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of any observed field of the view model rebinds everything.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Returning true tells ViewDataBinding that the change matters, so it schedules a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a change flagged while
            // the views are being set lands in fresh flags and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.galrabex.play.ui.user.vm.WatchVideoVM viewModel = mViewModel;
        androidx.databinding.ObservableField<com.galrabex.play.common.data.model.WatchVideosList> list = viewModel != null ? viewModel.watchVideosList : null;
        androidx.databinding.ObservableField<String[]> countdown = viewModel != null ? viewModel.countdownParts : null;
        // Each pass moves the listeners to the current view model's fields, so a newly set model
        // is observed and the old one is dropped; slots 0 and 1 come back as onFieldChange's
        // localFieldId.
        updateRegistration(0, list);
        updateRegistration(1, countdown);
        com.galrabex.play.common.data.model.WatchVideosList videos = list != null ? list.get() : null;
        String[] parts = countdown != null ? countdown.get() : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedGold, videos != null ? videos.getRedGold() : null);
        // Example: parts {"01","05","30"} shows "01:05:30"; a null array shows no text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdown, parts != null ? android.text.TextUtils.join(":", parts) : null);
        // isVisible gets true for any non-null array, including an empty one, whose joined text is
        // "".
        com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tvCountdown, parts != null);
        com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvExchange, viewModel != null ? viewModel.exchangeCommand : null, false);
        com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backView, viewModel != null ? viewModel.finishCommand : null, false);
    }
}
