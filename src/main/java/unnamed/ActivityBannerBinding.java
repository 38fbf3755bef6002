/*
 * Binding for the banner screen with one plain String variable, mPage, shown in tvPage. setPage
 * stores the text, sets bit 0x1 and requests a rebind; executeBindings takes the flags under the
 * lock and pushes mPage to the TextView. The pager is found by id and only held. setVariable
 * accepts nothing, so the page text can only be set through setPage.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galrabex.play.R;

/**
 * Binding for R.layout.activity_banner: the banner pager by id and the page line (binding_1),
 * which shows the page text set on it.
 */
public class ActivityBannerBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_pager, 2);
    }

    @NonNull
    public final TextView tvPage;
    @NonNull
    public final ViewPager bannerPager;

    @Nullable
    public String mPage;

    /**
     * 0x1 the page text, 0x2 everything.
     */
    public long mDirtyFlags = -1L;

    public ActivityBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the tagged page line at 1 and the pager at 2, from its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public ActivityBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, because mPage is a plain field and its changes arrive only through
        // setPage.
        super(bindingComponent, root, 0);
        this.tvPage = (TextView) bindings[1];
        this.bannerPager = (ViewPager) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.tvPage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 makes the next executeBindings push mPage, which is null until setPage has been
            // called.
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
        return false;
    }

    public void setPage(@Nullable String page) {
        this.mPage = page;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 is 0x1|0x2, so either a new page text or a full invalidate rewrites tvPage.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvPage, mPage);
        }
    }
}
