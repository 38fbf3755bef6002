/*
 * Binds one coin-detail row. Six variables (two click commands, a title, a subtitle and two
 * Boolean flags) are stored through their setters or setVariable. Each setter marks its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits and updates
 * only the views whose inputs changed. Views come from mapBindings in the constructors and are
 * handed to the superclass, with three more kept here. Bit 0x40 stands for a full refresh, so
 * invalidateAll makes every block in executeBindings run once.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;

/**
 * 金币明细的item布局
 */

public class CoinDetailItemBinding extends DialogAwardWatchVideoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        INCLUDED_LAYOUTS = null;
        // Maps layout ids that carry no binding expression to slots 13 to 25 of the bindings
        // array, so mapBindings can also find these views; slots 0 to 12 come from the tagged
        // views.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.line, 13);
        VIEW_ID_MAP.put(R.id.clContent, 14);
        VIEW_ID_MAP.put(R.id.in_line, 15);
        VIEW_ID_MAP.put(R.id.in_line2, 16);
        VIEW_ID_MAP.put(R.id.in_line3, 17);
        VIEW_ID_MAP.put(R.id.in_line4, 18);
        VIEW_ID_MAP.put(R.id.in_line5, 19);
        VIEW_ID_MAP.put(R.id.in_line6, 20);
        VIEW_ID_MAP.put(R.id.in_line7, 21);
        VIEW_ID_MAP.put(R.id.in_line8, 22);
        VIEW_ID_MAP.put(R.id.tv_CoinDes_in, 23);
        VIEW_ID_MAP.put(R.id.tv_CoinDes_yuan, 24);
        VIEW_ID_MAP.put(R.id.tv_yuan_additional, 25);
    }
    @NonNull
    public final ConstraintLayout clDetailRight;
    @NonNull
    public final TextView tvDetailLeft;
    @NonNull
    public final TextView tvDetailRight;
    /**
     * One bit per variable (0x1 clickCommand, 0x2 title, 0x4 visibleFlag, 0x8 subtitle, 0x10
     * secondClickCommand, 0x20 showDetail) plus 0x40 for a full refresh. Starting at -1 sets every
     * bit, so hasPendingBindings is already true before the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public CoinDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 26 must cover the highest slot used, 25, or the casts in the next
        // constructor would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }
    public CoinDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the superclass constructor's parameter order; a wrong slot
        // throws ClassCastException or binds a view to the wrong field.
        super(bindingComponent, root,  0
                , (ConstraintLayout) bindings[14]
                , (Guideline) bindings[15]
                , (Guideline) bindings[16]
                , (Guideline) bindings[17]
                , (Guideline) bindings[18]
                , (Guideline) bindings[19]
                , (Guideline) bindings[20]
                , (Guideline) bindings[21]
                , (Guideline) bindings[22]
                , (ImageView) bindings[8]
                , (ImageView) bindings[12]
                , (ImageView) bindings[9]
                , (Guideline) bindings[13]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[25]
        );
        // Clears the markers mapBindings used to locate these views.
        this.clRoot.setTag(null);
        this.clContent.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDetailLeft = (TextView) bindings[3];
        this.tvDetailLeft.setTag(null);
        this.clDetailRight = (ConstraintLayout) bindings[4];
        this.clDetailRight.setTag(null);
        this.tvDetailRight = (TextView) bindings[7];
        this.tvDetailRight.setTag(null);
        this.tvHint.setTag(null);
        this.tvTitleExtra.setTag(null);
        this.tvSubtitleExtra.setTag(null);
        this.tvExtra.setTag(null);
        this.tvTitleShadow.setTag(null);
        this.tvShowDetail.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first executeBindings touches them.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because every mask in executeBindings includes 0x40, so
            // this single bit selects all blocks.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each known variable id to its typed setter. The cast throws ClassCastException
        // for a value of another type, and any other id changes nothing and returns false.
        if (133 == variableId) {
            setClickCommand((BindingCommand) variable);
        }
        else if (89 == variableId) {
            setTitle((String) variable);
        }
        else if (48 == variableId) {
            setVisibleFlag((Boolean) variable);
        }
        else if (88 == variableId) {
            setSubtitle((String) variable);
        }
        else if (16 == variableId) {
            setSecondClickCommand((BindingCommand) variable);
        }
        else if (46 == variableId) {
            setShowDetail((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickCommand(@Nullable BindingCommand ClickCommand) {
        this.clickCommand = ClickCommand;
        synchronized(this) {
            // Each setter ORs in only its own bit, so several changes made before the next pass
            // are all picked up by that one executeBindings call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setVisibleFlag(@Nullable Boolean VisibleFlag) {
        this.visibleFlag = VisibleFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setSecondClickCommand(@Nullable BindingCommand SecondClickCommand) {
        this.secondClickCommand = SecondClickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setShowDetail(@Nullable Boolean ShowDetail) {
        this.showDetail = ShowDetail;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand ClickCommand = this.clickCommand;
        String Title = this.title;
        Boolean VisibleFlag = this.visibleFlag;
        String Subtitle = this.subtitle;
        BindingCommand SecondClickCommand = this.secondClickCommand;
        Boolean ShowDetail = this.showDetail;

        String titleAddPlus = null;
        String subTitleAddPlus = null;
        boolean notVisibleFlag = false;
        boolean notShowDetail = false;
        // Mask 0x42 is the title bit plus the full-refresh bit. For title "5" the text becomes
        // "+5", and a null title gives "+null" through string concatenation.
        if ((dirtyFlags & 0x42L) != 0) {
            // title 添加+
            titleAddPlus = "+" + Title;
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null visibleFlag makes
            // notVisibleFlag true.
            notVisibleFlag = !safeUnbox(VisibleFlag);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // subtitle 添加+
            subTitleAddPlus = "+" + Subtitle;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            notShowDetail = !safeUnbox(ShowDetail);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            ViewAdapter.onClickCommand(this.clRoot, ClickCommand, false);
        }
        // Mask 0x50 rebinds clContent only when secondClickCommand changes or on a full refresh.
        if ((dirtyFlags & 0x50L) != 0) {

            ViewAdapter.onClickCommand(this.clContent, SecondClickCommand, false);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // tvTitle and tvSubtitle receive visibleFlag itself, while tvShowDetail receives its
            // negation. With visibleFlag false, the pair gets false and tvShowDetail gets true.
            ViewAdapter.isVisible(this.tvTitle, VisibleFlag);
            ViewAdapter.isVisible(this.tvShowDetail, notVisibleFlag);
            ViewAdapter.isVisible(this.tvSubtitle, VisibleFlag);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // clDetailRight receives showDetail itself and the other four views receive its
            // negation, so showDetail true gives clDetailRight true and the rest false.
            ViewAdapter.isVisible(this.tvDetailLeft, notShowDetail);
            ViewAdapter.isVisible(this.clDetailRight, ShowDetail);
            ViewAdapter.isVisible(this.tvDetailRight, notShowDetail);
            ViewAdapter.isVisible(this.tvTitleExtra, notShowDetail);
            ViewAdapter.isVisible(this.tvExtra, notShowDetail);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // tvTitleExtra and tvTitleShadow are set in the same block from the same prefixed
            // string, so they always match.
            TextViewBindingAdapter.setText(this.tvTitleExtra, titleAddPlus);
            TextViewBindingAdapter.setText(this.tvTitleShadow, titleAddPlus);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            TextViewBindingAdapter.setText(this.tvSubtitleExtra, subTitleAddPlus);
        }
    }
}
