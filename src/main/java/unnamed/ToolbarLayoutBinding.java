/*
 * Binds a toolbar layout (a root LinearLayout, a Toolbar, a title TextView and a divider View) to
 * twelve nullable settings. Each setter stores its value, sets one dirty bit under the object
 * lock, notifies listeners and requests a rebind. executeBindings then takes and clears the dirty
 * bits, resolves null values to defaults, and writes only to the views whose inputs changed. A
 * navigation click is routed through a callback that calls the bound left command, or a shared
 * static back command if none is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.common.R;
import com.galrabex.play.common.binding.command.BindingConsumer;
import com.galrabex.play.common.binding.command.CommonToolbarBinding;
import com.galrabex.play.common.binding.viewadapter.toolbar.ToolbarAdapter;

public class ToolbarLayoutBinding extends LayoutToolbarBinding implements ClickCallbackFactory.ClickListener{

    /**
     * Both are null and are handed to mapBindings, which therefore gets no included layouts and no
     * id-only views for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.Toolbar mboundView1;
    @NonNull
    public final android.view.View mboundView3;
    /**
     * Built once in the constructor and installed on the Toolbar only during a full rebind (bit
     * 0x1000), so later changes to the left command need no new listener.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    // one bit per variable, 0x1000 requests a full rebind
    public long mDirtyFlags = -1L;

    /**
     * Maps the four views of the layout from root, then delegates to the array constructor.
     */
    public ToolbarLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }
    /**
     * bindings[2] is the title TextView, which the superclass keeps as tvTitle; indexes 0, 1 and 3
     * are the root layout, the Toolbar and the divider.
     */
    public ToolbarLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared so the binding tags used during mapping are not left
        // on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallbackFactory(this,1);
        // Runs last, after every view field and the click callback exist, so the first
        // executeBindings can touch all of them.
        invalidateAll();
    }

    /**
     * True while any dirty bit is set, including right after construction, because invalidateAll
     * leaves 0x1000 set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * sourceId is ignored, since only one callback exists. mLeftCommand is read at click time, so
     * the current value is used even if no rebind has happened since it was set. If it is null,
     * the static CommonToolbarBinding.backCommand is used, and if that is also null the click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        BindingConsumer leftCommand = mLeftCommand;
        // leftCommand != null
        boolean leftCommandJavaLangObjectNull = false;

        leftCommandJavaLangObjectNull = (leftCommand) != (null);
        if (leftCommandJavaLangObjectNull) {
            leftCommand.call(callbackArg_0);
        }
        else {
            // backCommand
            BindingConsumer<View> backCommand = CommonToolbarBinding.backCommand;
            // backCommand != null
            boolean backCommandJavaLangObjectNull = false;

            backCommandJavaLangObjectNull = (backCommand) != (null);
            if (backCommandJavaLangObjectNull) {
                backCommand.call(callbackArg_0);
            }
        }
    }

    /**
     * Replaces every pending bit with 0x1000, which every update block in executeBindings tests,
     * so the next pass rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Returns false for every field, because none of the variables is an observable object that
     * could report its own changes.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dirty bits: 0x1 backgroundColor, 0x2 visibleGone, 0x4 menuRes, 0x8 hideLine, 0x10 hideBack,
     * 0x20 statusBarHeight, 0x40 leftIcon, 0x80 statusBarDarkMode, 0x100 title, 0x200
     * onMenuListener, 0x400 leftCommand, 0x800 titleColor. Bits from 0x2000 up are set only inside
     * this method to record which side of a null or boolean test was taken.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Integer backgroundColor = mBackgroundColor;
        java.lang.Boolean visibleGone = mVisibleGone;
        java.lang.Integer menuRes = mMenuRes;
        java.lang.Boolean hideLine = mHideLine;
        boolean hideBack = mHideBack;
        java.lang.Boolean statusBarHeight = mStatusBarHeight;
        java.lang.Integer leftIcon = mLeftIcon;
        java.lang.Boolean statusBarDarkMode = mStatusBarDarkMode;
        java.lang.String title = mTitle;
        androidx.appcompat.widget.Toolbar.OnMenuItemClickListener onMenuListener = mOnMenuListener;
        java.lang.Integer titleColor = mTitleColor;

        // backgroundColor == null
        boolean backgroundColorJavaLangObjectNull = false;
        // visibleGone == null
        boolean visibleGoneJavaLangObjectNull = false;
        // !hideLine.booleanValue()
        boolean hideLineBooleanValue1 = false;
        // titleColor == null
        boolean titleColorJavaLangObjectNull = false;
        // statusBarHeight == null
        boolean statusBarHeightJavaLangObjectNull = false;
        // !statusBarDarkMode.booleanValue()
        boolean statusBarDarkMode1BooleanValue1 = false;
        // title text color
        int titleColorTitleColorInt0 = 0;
        // visibleGone == null ? true : visibleGone
        boolean visibleGoneBoolean = false;
        // statusBarHeight == null ? true : statusBarHeight
        boolean statusBarHeightBooleanValue = false;
        // leftIcon == null
        boolean leftIconJavaLangObjectNull1 = false;
        // background color of the root layout
        int backgroundColorInt0backgroundColorInt0Int0 = 0;
        // tint of the navigation icon
        int titleColorTitleColorInt01 = 0;
        // icon used when leftIcon is null
        int defaultIcon = 0;
        // leftIcon == null ? R.mipmap.ic_back_arrow : leftIcon
        java.lang.Integer leftIcon1 = null;
        // hideBack ? null : leftIcon1
        java.lang.Integer navigationIcon = null;

        // A null background colour is marked with bit 0x1000000 and a non-null one with 0x800000.
        // The colour itself is resolved further down.
        if ((dirtyFlags & 0x1001L) != 0) {
            // backgroundColor == null
            backgroundColorJavaLangObjectNull = (backgroundColor) == (null);
            if((dirtyFlags & 0x1001L) != 0) {
                if(backgroundColorJavaLangObjectNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            // visibleGone == null
            visibleGoneJavaLangObjectNull = (visibleGone) == (null);
            if((dirtyFlags & 0x1002L) != 0) {
                if(visibleGoneJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // safeUnbox turns a null hideLine into false, so the divider is shown unless hideLine is
        // explicitly true.
        if ((dirtyFlags & 0x1008L) != 0) {
            // !hideLine.booleanValue()
            hideLineBooleanValue1 = !(androidx.databinding.ViewDataBinding.safeUnbox(hideLine));
        }
        // The icon depends on hideBack, leftIcon and titleColor (0x10 | 0x40 | 0x800 | 0x1000).
        // Changing any of them recomputes the icon and its tint together.
        if ((dirtyFlags & 0x1850L) != 0) {
            if((dirtyFlags & 0x1850L) != 0) {
                // hideBack ? 0x400000L : 0x200000L
                dirtyFlags |= ((hideBack) ? (0x400000L) : (0x200000L));
            }
            // titleColor == null
            titleColorJavaLangObjectNull = (titleColor) == (null);
            // This test on 0x1800 covers the title text colour, while the one below on 0x1850
            // covers the icon tint. Both read the same null check of titleColor.
            if((dirtyFlags & 0x1800L) != 0) {
                if(titleColorJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x1850L) != 0) {
                if(titleColorJavaLangObjectNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            // statusBarHeight == null
            statusBarHeightJavaLangObjectNull = (statusBarHeight) == (null);
            if((dirtyFlags & 0x1020L) != 0) {
                if(statusBarHeightJavaLangObjectNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // The adapter receives the negation, so a null or false statusBarDarkMode passes true and
        // only an explicit true passes false.
        if ((dirtyFlags & 0x1080L) != 0) {
            // !statusBarDarkMode.booleanValue()
            statusBarDarkMode1BooleanValue1 = !(androidx.databinding.ViewDataBinding.safeUnbox(statusBarDarkMode));
        }
        // The default text colour is looked up through tvTitle, so it resolves against that view's
        // resources and theme.
        if ((dirtyFlags & 0x1800L) != 0) {
            // titleColor == null ? R.color.text_color : titleColor
            titleColorTitleColorInt0 = ((titleColorJavaLangObjectNull) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvTitle, R.color.text_color)) : (titleColor.intValue()));
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            // visibleGone == null ? true : visibleGone
            visibleGoneBoolean = ((visibleGoneJavaLangObjectNull) ? (true) : (visibleGone.booleanValue()));
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            // statusBarHeight == null ? true : statusBarHeight
            statusBarHeightBooleanValue = ((statusBarHeightJavaLangObjectNull) ? (true) : (statusBarHeight.booleanValue()));
        }
        // Bit 0x200000 is set above only when hideBack is false, so leftIcon is examined only when
        // a back icon can be shown.
        if ((dirtyFlags & 0x200000L) != 0) {
            // leftIcon == null
            leftIconJavaLangObjectNull1 = (leftIcon) == (null);
            if((dirtyFlags & 0x200000L) != 0) {
                if(leftIconJavaLangObjectNull1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Example: with backgroundColor null, the colour comes from R.color.white resolved via the
        // root view. With 0xFF202020, that int is used as is.
        if ((dirtyFlags & 0x1001L) != 0) {
            // backgroundColor == null ? R.color.white : backgroundColor
            if(backgroundColorJavaLangObjectNull) {
                backgroundColorInt0backgroundColorInt0Int0 = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.white);
            }
            else {
                backgroundColorInt0backgroundColorInt0Int0 = backgroundColor.intValue();
            }
        }
        if ((dirtyFlags & 0x1850L) != 0) {
            // titleColor == null ? R.color.text_color : titleColor
            titleColorTitleColorInt01 = ((titleColorJavaLangObjectNull) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, R.color.text_color)) : (titleColor.intValue()));
        }
        // Bit 0x2000 means leftIcon was null, so the arrow resource replaces it.
        if ((dirtyFlags & 0x2000L) != 0) {
            defaultIcon = R.mipmap.ic_back_arrow;
        }
        // leftIcon == null ? R.mipmap.ic_back_arrow : leftIcon
        if((dirtyFlags & 0x200000L) != 0) {
            if(leftIconJavaLangObjectNull1) {
                    leftIcon1 = defaultIcon;
            }
            else {
                    leftIcon1 = leftIcon;
            }
        }
        // With hideBack true, navigationIcon stays null and setIcon receives null, presumably
        // clearing the icon. Example: hideBack false and leftIcon null give
        // R.mipmap.ic_back_arrow, tinted with titleColor or R.color.text_color.
        if ((dirtyFlags & 0x1850L) != 0 && !hideBack) {
            navigationIcon = leftIcon1;
        }
        // The resolved int colour is turned into a drawable before it is set as the root
        // background.
        if ((dirtyFlags & 0x1001L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColorInt0backgroundColorInt0Int0));
        }
        // Status-bar dark mode, status-bar height and visibility all act on the root layout, not
        // on the Toolbar.
        if ((dirtyFlags & 0x1080L) != 0) {
            ToolbarAdapter.setStatusBarDarkMode(this.mboundView0, statusBarDarkMode1BooleanValue1);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            ToolbarAdapter.setStatusBarHeight(this.mboundView0, statusBarHeightBooleanValue);
        }
        // A null visibleGone was turned into true above, so the toolbar is shown unless
        // visibleGone is explicitly false.
        if ((dirtyFlags & 0x1002L) != 0) {
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView0, visibleGoneBoolean);
        }
        // The navigation click listener is attached only on a full rebind, because mCallback2
        // never changes after construction.
        if ((dirtyFlags & 0x1000L) != 0) {
            ToolbarAdapter.onNavigationClick(this.mboundView1, mCallback2);
        }
        if ((dirtyFlags & 0x1850L) != 0) {
            ToolbarAdapter.setIcon(this.mboundView1, navigationIcon, titleColorTitleColorInt01);
        }
        // The menu resource and its listener are always passed together, so a change to either one
        // re-applies both.
        if ((dirtyFlags & 0x1204L) != 0) {
            ToolbarAdapter.setMenu(this.mboundView1, menuRes, onMenuListener);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, hideLineBooleanValue1);
        }
        // Example: setTitle("Home") sets only 0x100, so this is the only view update made by that
        // pass.
        if ((dirtyFlags & 0x1100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // Uses the colour resolved against tvTitle. The icon tint above was resolved separately
        // against the Toolbar.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.tvTitle.setTextColor(titleColorTitleColorInt0);
        }
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.backgroundColor == variableId) {
            setBackgroundColor((java.lang.Integer) variable);
        }
        else if (BR.visibleGone == variableId) {
            setVisibleGone((java.lang.Boolean) variable);
        }
        else if (BR.menuRes == variableId) {
            setMenuRes((java.lang.Integer) variable);
        }
        else if (BR.hideLine == variableId) {
            setHideLine((java.lang.Boolean) variable);
        }
        else if (BR.hideBack == variableId) {
            // setHideBack takes a primitive, so the Boolean is unboxed here and a null value
            // throws NullPointerException.
            setHideBack((java.lang.Boolean) variable);
        }
        else if (BR.statusBarHeight == variableId) {
            setStatusBarHeight((java.lang.Boolean) variable);
        }
        else if (BR.leftIcon == variableId) {
            setLeftIcon((java.lang.Integer) variable);
        }
        else if (BR.statusBarDarkMode == variableId) {
            setStatusBarDarkMode((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.onMenuListener == variableId) {
            setOnMenuListener((androidx.appcompat.widget.Toolbar.OnMenuItemClickListener) variable);
        }
        else if (BR.leftCommand == variableId) {
            setLeftCommand((com.galrabex.play.common.binding.command.BindingConsumer) variable);
        }
        else if (BR.titleColor == variableId) {
            setTitleColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * property listeners, then request a rebind, so the next pass sees the new value.
     */
    @Override
    public void setBackgroundColor(@Nullable java.lang.Integer BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.backgroundColor);
        super.requestRebind();
    }
    @Override
    public void setVisibleGone(@Nullable java.lang.Boolean VisibleGone) {
        this.mVisibleGone = VisibleGone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visibleGone);
        super.requestRebind();
    }
    @Override
    public void setHideLine(@Nullable java.lang.Boolean HideLine) {
        this.mHideLine = HideLine;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hideLine);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reaches executeBindings through the 0x1850 mask, which recomputes both the icon
     * choice and its tint.
     */
    @Override
    public void setHideBack(boolean HideBack) {
        this.mHideBack = HideBack;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hideBack);
        super.requestRebind();
    }
    @Override
    public void setStatusBarHeight(@Nullable java.lang.Boolean StatusBarHeight) {
        this.mStatusBarHeight = StatusBarHeight;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.statusBarHeight);
        super.requestRebind();
    }
    @Override
    public void setLeftIcon(@Nullable java.lang.Integer LeftIcon) {
        this.mLeftIcon = LeftIcon;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.leftIcon);
        super.requestRebind();
    }
    @Override
    public void setStatusBarDarkMode(@Nullable java.lang.Boolean StatusBarDarkMode) {
        this.mStatusBarDarkMode = StatusBarDarkMode;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.statusBarDarkMode);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setOnMenuListener(@Nullable androidx.appcompat.widget.Toolbar.OnMenuItemClickListener OnMenuListener) {
        this.mOnMenuListener = OnMenuListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.onMenuListener);
        super.requestRebind();
    }
    @Override
    public void setMenuRes(@Nullable java.lang.Integer MenuRes) {
        this.mMenuRes = MenuRes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.menuRes);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is not tested by any update block. A new left command takes effect through the
     * click callback reading mLeftCommand when a click happens.
     */
    @Override
    public void setLeftCommand(@Nullable com.galrabex.play.common.binding.command.BindingConsumer LeftCommand) {
        this.mLeftCommand = LeftCommand;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.leftCommand);
        super.requestRebind();
    }
    @Override
    public void setTitleColor(@Nullable java.lang.Integer TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.titleColor);
        super.requestRebind();
    }
}
