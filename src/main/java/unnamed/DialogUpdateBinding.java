/*
 * Binds the update dialog's views to six bindable values (a forced flag, a downloading flag, an
 * installed flag, content text, a progress integer and a title) using a bitmask of dirty flags.
 * Each setter stores its value, ORs in its own bit and asks for a rebind. executeBindings later
 * snapshots and clears the mask, derives button visibility, progress text and title size, and
 * updates only the views whose inputs changed. Bit 0x40 stands for "everything", so invalidateAll
 * refreshes every view. Bits 0x80 and above are scratch marks set on the local copy during one
 * pass and never stored back.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.common.util.ScreenUtils;

public class DialogUpdateBinding extends DialogBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expression get fixed slots 10 to 14 in the 15-slot array
        // that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.iv_head, 11);
        sViewsWithIds.put(R.id.cl_content, 12);
        sViewsWithIds.put(R.id.sv_content, 13);
        sViewsWithIds.put(R.id.iv_icon, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final TextView percentText;

    public DialogUpdateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 15-element array; the indices cast in
        // the other constructor must match these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public DialogUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so this binding registers no field
        // listeners.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (Button) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.ScrollView) bindings[13]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.btnSecondary.setTag(null);
        this.btnUpdate.setTag(null);
        this.ivClose.setTag(null);
        this.progressGuideline.setTag(null);
        this.progressLayout.setTag(null);
        // rootView and percentText are declared in this class rather than the base, so they are
        // read from slots 0 and 8 after super returns.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.percentText = (TextView) bindings[8];
        this.percentText.setTag(null);
        this.progressBar.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first full bind from the constructor, replacing the all-ones initial mask
        // with just 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings includes 0x40, so
                // per-variable bits add nothing after this.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            setProgressShow((Boolean) variable);
        }
        else if (32 == variableId) {
            setForce((Boolean) variable);
        }
        else if (29 == variableId) {
            setError((Boolean) variable);
        }
        else if (20 == variableId) {
            setContent((String) variable);
        }
        else if (82 == variableId) {
            setProgress((Integer) variable);
        }
        else if (121 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressShow(@Nullable Boolean IsForced) {
        // The parameter is stored in isForced, which executeBindings reads under bit 0x1 for
        // visibility and title size.
        this.isForced = IsForced;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        // notifyPropertyChanged informs outside observers of id 83; requestRebind schedules
        // executeBindings, so several setter calls can be handled in one pass.
        super.requestRebind();
    }
    @Override
    public void setForce(@Nullable Boolean IsDownloading) {
        // Stored in isDownloading under bit 0x2, which drives only the close icon's visibility.
        this.isDownloading = IsDownloading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable Boolean IsInstalled) {
        // Stored in isInstalled under bit 0x4; it shows btnSecondary directly and also feeds the
        // update button and progress layout visibility.
        this.isInstalled = IsInstalled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable String Content) {
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable Integer Progress) {
        this.progress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask under one lock means setter calls made while this pass
            // runs set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so every derivation in this pass sees one consistent set
        // of values.
        java.lang.Boolean isForced = this.isForced;
        java.lang.Boolean isDownloading = this.isDownloading;
        java.lang.Boolean isInstalled = this.isInstalled;
        java.lang.String content = this.content;
        java.lang.Integer progress = this.progress;
        java.lang.String title = this.title;

        // flags above 0x40 record which branch each condition took;
        // the 0x1400 check below depends on them
        boolean forcedAndNotInstalled = false;
        boolean isForcedValue;
        boolean notForced;
        // 0x55 covers forced (0x1), installed (0x4), progress (0x10) and invalidate-all (0x40),
        // because isForcedValue feeds both the visibility block and the title size; a null flag
        // unboxes to false.
        if ((dirtyFlags & 0x55L) != 0) {
            // read isForced
            isForcedValue = androidx.databinding.ViewDataBinding.safeUnbox(isForced);
            // Marks 0x1000 when forced and 0x800 otherwise; together with the 0x400/0x200 marks
            // below, either 0x1000 or 0x400 is set whenever 0x45 is dirty, which makes the later
            // 0x1400 test read isInstalled.
            if ((dirtyFlags & 0x45L) != 0) {
                if (isForcedValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                // read !(isForced)
                notForced = !isForcedValue;
                if ((dirtyFlags & 0x45L) != 0) {
                    if (notForced) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            else {
                // Reached when only progress (0x10) is dirty; notForced is then unused because the
                // visibility block also requires 0x45.
                notForced = false;
            }
        }
        else {
            isForcedValue = false;
            notForced = false;
        }

        // read !(isDownloading)
        boolean notDownloading = (dirtyFlags & 0x42L) != 0 ? !androidx.databinding.ViewDataBinding.safeUnbox(isDownloading) : false;

        if ((dirtyFlags & 0x48L) != 0) {
            // read content == null
            boolean isContentNull = content == null;
            if ((dirtyFlags & 0x48L) != 0) {
                if (isContentNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        java.lang.String progressText;
        int progressValue;
        float titleTextSize;
        java.lang.String buttonText;
        // 0x51 joins forced, progress and everything, since the title size depends on both the
        // forced flag and progress.
        if ((dirtyFlags & 0x51L) != 0) {
            // read progress + '%'
            progressText = (dirtyFlags & 0x50L) != 0 ? progress + "%" : null;
            progressValue = androidx.databinding.ViewDataBinding.safeUnbox(progress);
            // read progress == 100
            boolean isComplete = progressValue == 100;
            if ((dirtyFlags & 0x50L) != 0) {
                if (isComplete) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            boolean smallTitle = isForcedValue | isComplete;
            if ((dirtyFlags & 0x51L) != 0) {
                if (smallTitle) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // sp2px converts the chosen size to pixels before setTextSize applies it.
            titleTextSize = ScreenUtils.sp2px(smallTitle ? 24 : 34);
            if ((dirtyFlags & 0x50L) != 0) {
                if (isComplete) {
                    buttonText = btnUpdate.getResources().getString(R.string.text_install_now);
                } else {
                    buttonText = btnUpdate.getResources().getString(R.string.text_update_now);
                }
            }
            else {
                buttonText = null;
            }
        }
        else {
            progressText = null;
            buttonText = null;
            progressValue = 0;
            titleTextSize = 0f;
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // read title == null
            boolean isTitleNull = title == null;
            if ((dirtyFlags & 0x60L) != 0) {
                if (isTitleNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x60L) == 0) {
            title = null;
        }

        boolean notInstalled;
        // isInstalled is unboxed only when a forced-branch mark (0x1000 or 0x400) is set;
        // otherwise notInstalled keeps false.
        if ((dirtyFlags & 0x1400L) != 0) {
            // read !(isInstalled)
            notInstalled = !androidx.databinding.ViewDataBinding.safeUnbox(isInstalled);
        }
        else {
            notInstalled = false;
        }
        if ((dirtyFlags & 0x48L) == 0) {
            content = null;
        }

        boolean showUpdateButton;
        if ((dirtyFlags & 0x45L) != 0) {
            // read isForced ? (false) : (!(isInstalled))
            showUpdateButton = notForced ? notInstalled : false;
            // read isForced ? (!(isInstalled)) : (false)
            if (isForcedValue) {
                // When not forced, forcedAndNotInstalled keeps its false default and the progress
                // layout hides.
                forcedAndNotInstalled = notInstalled;
            }
        }
        else {
            showUpdateButton = false;
        }

        if ((dirtyFlags & 0x44L) != 0) {
            ViewAdapter.isVisible(btnSecondary, isInstalled);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(btnUpdate, buttonText);
            // The guideline and the bar both take the unboxed value, so a null progress places
            // them at 0.
            com.galrabex.play.common.binding.viewadapter.TimeLineView.ViewAdapter.setGlineLineProcess(this.progressGuideline, progressValue);
            TextViewBindingAdapter.setText(percentText, progressText);
            progressBar.setProgress(progressValue);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Both visibilities come from one forced/installed decision: the button needs
            // not-forced and the layout needs forced, so they are never shown together.
            ViewAdapter.visibleInvisible(btnUpdate, showUpdateButton);
            ViewAdapter.isVisible(progressLayout, forcedAndNotInstalled);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            ViewAdapter.isVisible(ivClose, notDownloading);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(tvContent, content);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(tvTitle, title);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The title size is reapplied on forced or progress changes, separately from the title
            // text under 0x60.
            TextViewBindingAdapter.setTextSize(tvTitle, titleTextSize);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable fields.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
