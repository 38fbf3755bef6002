/*
 * Binds a web screen's header, progress bar and error view to plain variables passed in through
 * setters, and registers no observable fields. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings reads the bits and updates only the views whose inputs
 * changed; bit 0x400 from invalidateAll selects all of them. Listeners from ClickCallbackFactory
 * on the left icon and back button call _internalCallbackOnClick, which runs whichever action is
 * stored at click time. The included error layout follows this binding for invalidation, pending
 * checks, lifecycle owner and execution.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.viewadapter.toolbar.ToolbarAdapter;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.ui.system.vm.WebVM;

/**
 * Web
 */
public class WebBinding2 extends ActivityKwyWebBinding implements ClickCallbackFactory.ClickListener
{
    /**
     * Binding of the included layout_error from slot 7; it receives the retry action and the
     * loading flag.
     */
    @Nullable
    public final ErrorBinding errorBinding;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static
    {
        // Nine slots; layout_error is included inside the view at index 6 and its binding lands in
        // slot 7.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(6, new String[]{"layout_error"}, new int[]{7}, new int[]{R.layout.layout_error});
        // llWebContainer is found by its id rather than by a binding tag and is placed in slot 8.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.llWebContainer, 8);
    }

    /**
     * Runs onRightClick through _internalCallbackOnClick with source id 2.
     */
    @Nullable
    public final View.OnClickListener rightClickListener;

    /**
     * Runs onLeftClick through _internalCallbackOnClick with source id 1.
     */
    @Nullable
    public final View.OnClickListener leftClickListener;

    /**
     * 待执行的绑定更新标志
     */
    public long dirtyFlags = -1L;

    /**
     * View from slot 3; it receives the right-click listener and is visible only when showHeader
     * is true.
     */
    @NonNull
    public final ImageView backButton;

    /**
     * View from slot 5; it shows the load progress while loading, but only when the header is
     * shown.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * 构造方法
     *
     * @param component 依赖链
     * @param root      根视图
     */
    public WebBinding2(@Nullable DataBindingComponent component, @NonNull View root)
    {
        // mapBindings fills a 9-slot array with the tagged views, the id-mapped container and the
        // include's binding.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    public WebBinding2(DataBindingComponent component, View root, Object[] bindings)
    {
        // Zero local observable fields, in line with onFieldChange, which never reports a change.
        super(component, root, 0, (ConstraintLayout) bindings[6], (ImageView) bindings[2], (Toolbar) bindings[1], (LinearLayout) bindings[8], (TextView) bindings[4], (LinearLayout) bindings[0]);

        errorLayout.setTag(null);
        leftIcon.setTag(null);
        toolbar.setTag(null);

        this.backButton = (ImageView) bindings[3];
        this.backButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.errorBinding = (ErrorBinding) bindings[7];
        // Marks the error binding as contained, so its rebinds are driven from this binding.
        this.setContainedBinding(this.errorBinding);
        titleView.setTag(null);
        rootLayout.setTag(null);
        this.setRootTag(root);
        // Each listener holds this binding and a source id and reads the current action only when
        // clicked, so it is attached once and later action changes need no rebind.
        this.rightClickListener = new ClickCallbackFactory(this, 2);
        this.leftClickListener = new ClickCallbackFactory(this, 1);
        // Sets bit 0x400, so the first pass attaches listeners, applies tints and sets every
        // value.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }

        // Pending work in the error include also counts.
        return this.errorBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x400 is in every view mask below, so assigning it alone makes the next pass update
            // all views.
            dirtyFlags = 0x400L;
        }
        this.errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable fields are registered, so no change ever arrives here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {

        boolean set = true;
        // Each recognised variable id routes to its setter; an unknown id returns false.
        if (15 == variableId)
        {
            setOnClickRight((BindingAction) variable);
        }
        else if (39 == variableId)
        {
            setShowMenu((Boolean) variable);
        }
        else if (82 == variableId)
        {
            setProgress((Integer) variable);
        }
        else if (5 == variableId)
        {
            setOnClickLeft((BindingAction) variable);
        }
        else if (132 == variableId)
        {
            setViewModel((WebVM) variable);
        }
        else if (91 == variableId)
        {
            setShowError((Boolean) variable);
        }
        else if (94 == variableId)
        {
            setOnRetry((BindingAction) variable);
        }
        else if (105 == variableId)
        {
            setShowHeader((Boolean) variable);
        }
        else if (121 == variableId)
        {
            setTitle((String) variable);
        }
        else if (29 == variableId)
        {
            setLoading((Boolean) variable);
        }
        else
        {
            set = false;
        }
        return set;
    }

    @Override
    public void setOnClickRight(@Nullable BindingAction onRightClick)
    {
        this.onRightClick = onRightClick;
        synchronized (this)
        {
            // The setters set these bits: right click 0x1, show menu 0x2, progress 0x4, left click
            // 0x8, retry 0x40, show header 0x80, title 0x100 and loading 0x200. Bits 0x1 and 0x8
            // are in no view mask, because clicks read the action fields directly.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setShowMenu(@Nullable Boolean showMenu)
    {
        this.showMenu = showMenu;
        synchronized (this)
        {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setProgress(@Nullable Integer progress)
    {
        this.progress = progress;
        synchronized (this)
        {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setOnClickLeft(@Nullable BindingAction onLeftClick)
    {
        this.onLeftClick = onLeftClick;
        synchronized (this)
        {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable WebVM viewModel)
    {
    }

    @Override
    public void setShowError(@Nullable Boolean showError)
    {
    }

    @Override
    public void setOnRetry(@Nullable BindingAction onRetry)
    {
        this.onRetry = onRetry;
        synchronized (this)
        {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setShowHeader(@Nullable Boolean showHeader)
    {
        this.showHeader = showHeader;
        synchronized (this)
        {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title)
    {
        this.title = title;
        synchronized (this)
        {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading)
    {
        this.loading = loading;
        synchronized (this)
        {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings()
    {
        long previousDirtyFlags;
        synchronized (this)
        {
            // The bits are read and cleared under the lock, so a setter that runs during the pass
            // sets new bits and schedules another pass.
            previousDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean vMShowMenu = this.showMenu;
        Integer vMProgress = this.progress;
        BindingAction vMOnRetry = this.onRetry;
        Boolean vMShowHeader = this.showHeader;
        String vMTitle = this.title;
        boolean vMLoading = this.loading;
        boolean showProgress = false;
        // The toolbar is visible when showMenu is false or null (null unboxes to false) and hidden
        // when it is true.
        boolean showToolbar = (previousDirtyFlags & 0x402L) != 0L ? !ViewDataBinding.safeUnbox(vMShowMenu) : false;
        // 0x484 is progress, show header or invalidate; the header bit is included because the
        // bar's visibility also depends on showHeader.
        long progressFlags = previousDirtyFlags & 0x484L;
        int progressValue;
        boolean hasProgress;
        if (progressFlags != 0L)
        {
            progressValue = ViewDataBinding.safeUnbox(vMProgress);
            hasProgress = progressValue > 0;
            if (progressFlags != 0L)
            {
                // Bit 0x1000 marks progress above 0; 0x800 marks 0 or below, null included.
                if (hasProgress)
                {
                    previousDirtyFlags |= 0x1000L;
                }
                else
                {
                    previousDirtyFlags |= 0x800L;
                }
            }
        }
        else
        {
            progressValue = 0;
            hasProgress = false;
        }
        boolean headerVisible;
        boolean headerHidden;
        // headerHidden is the inverse of showHeader and goes to the toolbar's status-bar height
        // adapter.
        if ((previousDirtyFlags & 0x480L) != 0L)
        {
            headerVisible = ViewDataBinding.safeUnbox(vMShowHeader);
            headerHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(!headerVisible));
        }
        else
        {
            headerHidden = false;
            headerVisible = false;
        }
        // 进度在 1..99 之间时视为加载中
        boolean isLoading;
        // Loading means progress from 1 to 99. Progress 50 sets 0x1000 and is below 100, so it
        // counts as loading. Progress 100 or more, or 0 and below, does not.
        if ((previousDirtyFlags & 0x1000L) != 0L && progressValue < 100)
        {
            isLoading = true;
        }
        else
        {
            isLoading = false;
        }
        long loadingFlags = previousDirtyFlags & 0x484L;
        if (loadingFlags != 0L)
        {
            if (!hasProgress)
            {
                isLoading = false;
            }
            if (loadingFlags != 0L)
            {
                if (isLoading)
                {
                    // Bit 0x4000 marks loading and asks for showHeader to be read again below;
                    // 0x2000 marks not loading.
                    previousDirtyFlags |= 0x4000L;
                }
                else
                {
                    previousDirtyFlags |= 0x2000L;
                }
            }
        }
        else
        {
            isLoading = false;
        }
        // When only progress changed, the 0x480 block did not run and headerVisible is still
        // false, so showHeader is read again here for the loading case.
        if ((previousDirtyFlags & 0x4000L) != 0L)
        {
            headerVisible = ViewDataBinding.safeUnbox(vMShowHeader);
        }
        long progressVisibleFlags = previousDirtyFlags & 0x484L;
        // The bar shows only while loading and with the header shown: progress 50 with showHeader
        // true shows it, while showHeader null or false hides it.
        if (progressVisibleFlags != 0L && isLoading)
        {
            showProgress = headerVisible;
        }
        // Listeners, toolbar icon and tints are set only on a full invalidation; the listeners
        // then pick up later action changes by themselves.
        if ((previousDirtyFlags & 0x400L) != 0L)
        {
            this.leftIcon.setOnClickListener(leftClickListener);
            ToolbarAdapter.setIcon(this.toolbar, null);
            this.backButton.setOnClickListener(this.rightClickListener);
            // setImageTintList exists from API 21, so older builds keep the icons' own colour.
            if (ViewDataBinding.getBuildSdkInt() >= 21)
            {
                this.leftIcon.setImageTintList(Converters.convertColorToColorStateList(ViewDataBinding.getColorFromResource(this.leftIcon, R.color.color_333)));
                this.backButton.setImageTintList(Converters.convertColorToColorStateList(ViewDataBinding.getColorFromResource(this.backButton, R.color.color_333)));
            }
        }

        if ((previousDirtyFlags & 0x402L) != 0L)
        {
            ViewAdapter.isVisible(this.toolbar, showToolbar);
        }
        if ((previousDirtyFlags & 0x480L) != 0L)
        {
            // Passes the inverse of showHeader to the status-bar adapter, and shows the back
            // button only when showHeader is true.
            ToolbarAdapter.setStatusBarHeight(this.toolbar, headerHidden);
            ViewAdapter.isVisible(this.backButton, ViewDataBinding.safeUnbox(vMShowHeader));
        }
        if ((previousDirtyFlags & 0x404L) != 0L)
        {
            // 0x404: the bar's value follows progress even while the bar is hidden.
            progressBar.setProgress(progressValue);
        }
        if (progressVisibleFlags != 0L)
        {
            ViewAdapter.isVisible(this.progressBar, showProgress);
        }
        if ((previousDirtyFlags & 0x440L) != 0L)
        {
            // The retry action is handed to the error include whenever it or the full invalidate
            // bit is set.
            errorBinding.setBindCommand(vMOnRetry);
        }
        if ((previousDirtyFlags & 0x600L) != 0L)
        {
            // The loading flag goes to the error include's setVisibleGone on a loading change or a
            // full invalidation.
            this.errorBinding.setVisibleGone(vMLoading);
        }
        if ((previousDirtyFlags & 0x500L) != 0L)
        {
            TextViewBindingAdapter.setText(this.titleView, vMTitle);
        }
        // Runs the error include's own pending bindings after its inputs are set.
        ViewDataBinding.executeBindingsOn(this.errorBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0)
    {
        // Source ids match those given to ClickCallbackFactory: 1 runs the left action and 2 the
        // right one; a null action makes the click do nothing.
        switch (sourceId)
        {
            case 1:
                BindingAction onLeftClick = this.onLeftClick;
                if (onLeftClick != null)
                {
                    onLeftClick.call();
                }
                break;
            case 2:
                BindingAction onRightClick = this.onRightClick;
                if (onRightClick != null)
                {
                    onRightClick.call();
                }
                break;
        }
    }
}
