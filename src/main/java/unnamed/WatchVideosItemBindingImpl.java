/*
 * Data binding for a watch-videos panel. It shows the day's success and maximum counts, a now
 * button whose text, enabled state and padding follow the sign state in the WatchVideosBean, and
 * click commands on that button and on an image. Each setter stores its variable, sets its own
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock,
 * builds the texts from the current values and updates only the views whose inputs changed.
 * Internal bits above the variable bits record which sign-state text to build.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.common.data.model.WatchVideosBean;

public class WatchVideosItemBindingImpl extends DialogWatchVideosBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id, mapped to slots 4 to 15 in the bindings array; slots 0 to 3 hold the
     * tagged views bound below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(com.elririo.sdk.R.id.line3, 6);
        sViewsWithIds.put(R.id.line4, 7);
        sViewsWithIds.put(R.id.iv_SignHead, 8);
        sViewsWithIds.put(R.id.cl_content, 9);
        sViewsWithIds.put(R.id.in_line, 10);
        sViewsWithIds.put(R.id.in_line_two, 11);
        sViewsWithIds.put(R.id.iv_watch_videos_bg, 12);
        sViewsWithIds.put(R.id.iv_tip, 13);
        sViewsWithIds.put(R.id.tv_SignDes, 14);
        sViewsWithIds.put(R.id.fl_content, 15);
    }

    @NonNull
    public final TextView tvSuccessCount;
    @NonNull
    public final TextView tvNow;
    @NonNull
    public final ImageView mboundView3;

    // dirty bits: 1 watchVideos, 2 textCommand, 4 imageCommand, 8 nowText, 16 invalidate all
    public long mDirtyFlags = -1L;

    public WatchVideosItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 16 views into the slot array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public WatchVideosItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[9]
                , (FrameLayout) bindings[15]
                , (Guideline) bindings[10]
                , (Guideline) bindings[11]
                , (ImageView) bindings[8]
                , (ImageView) bindings[13]
                , (ImageView) bindings[12]
                , (Guideline) bindings[4]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (TextView) bindings[14]
        );
        // Clears the binding tags of the bound views; invalidateAll then makes the first rebind
        // apply every binding.
        this.clRoot.setTag(null);
        this.tvSuccessCount = (TextView) bindings[1];
        this.tvSuccessCount.setTag(null);
        this.tvNow = (TextView) bindings[2];
        this.tvNow.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setImageCommand(@Nullable com.galrabex.play.common.binding.command.BindingCommand imageCommand) {
        this.imageCommand = imageCommand;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Each setter reports its own variable id, the same id that setVariable dispatches on.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setWatchVideos(@Nullable WatchVideosBean watchVideos) {
        this.watchVideos = watchVideos;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setNowText(@Nullable String nowText) {
        this.nowText = nowText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setTextCommand(@Nullable com.galrabex.play.common.binding.command.BindingCommand textCommand) {
        this.textCommand = textCommand;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WatchVideosBean watchVideos = this.watchVideos;
        BindingCommand textCommand = this.textCommand;
        BindingCommand imageCommand = this.imageCommand;
        String nowText = this.nowText;
        // 0x19 covers the bean, nowText and a full invalidation, which are the inputs of the
        // button text.
        long textDirty = dirtyFlags & 0x19L;
        String noText = null;
        String countText;
        int issign;
        boolean notSigned;
        int padding;
        if (textDirty != 0L) {
            // The counts are formatted only when the bean changed or everything is invalid; a null
            // bean shows 0 of 0.
            if ((dirtyFlags & 0x11L) != 0L) {
                int sucCount;
                int maxCount;
                if (watchVideos != null) {
                    sucCount = watchVideos.getSuc_count();
                    maxCount = watchVideos.getMax_count();
                } else {
                    sucCount = 0;
                    maxCount = 0;
                }
                countText = this.tvSuccessCount.getResources()
                        .getString(R.string.text_watch_videos_day, Integer.valueOf(sucCount),
                        Integer.valueOf(maxCount));
            } else {
                countText = null;
            }
            // The sign state is read whenever the button text is dirty, even when only nowText
            // changed; issign 0 or a null bean means not signed.
            if (watchVideos != null) {
                issign = watchVideos.getIssign();
            } else {
                issign = 0;
            }
            if (issign == 0) {
                notSigned = true;
            } else {
                notSigned = false;
            }
            // 0x100 selects the text for the unsigned state, 0x80 the one for the signed state
            if (textDirty != 0L) {
                // With issign 0 this sets 0x100, and the button shows the now text filled with
                // nowText. Issign 1 sets 0x80 and then 0x40, giving the after-watch text. Issign 2
                // sets 0x80 and 0x20, giving the finish text.
                dirtyFlags |= notSigned ? 0x100L : 0x80L;
            }
            // Padding is the value LayoutDimens returns for issign. It is applied to both sides of
            // tvNow only when the bean changed.
            padding = (dirtyFlags & 0x11L) != 0L ? LayoutDimens.setPadding(issign) : 0;
        } else {
            countText = null;
            issign = 0;
            padding = 0;
            notSigned = false;
        }
        String watchNowText = (dirtyFlags & 0x100L) != 0L
                ? this.tvNow.getResources().getString(R.string.text_watch_videos_now, nowText) : null;
        long signedDirty = dirtyFlags & 0x80L;
        int signed;
        if (signedDirty != 0L) {
            if (issign == 1) {
                signed = 1;
            } else {
                signed = 0;
            }
            if (signedDirty != 0L) {
                if (signed != 0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            signed = 0;
        }
        String signedText = (dirtyFlags & 0x40L) != 0L
                ? this.tvNow.getResources().getString(R.string.text_after_watch, nowText) : null;
        // In the signed branch, the finish text replaces the after-watch text whenever issign is
        // not 1; outside that branch the signed text is null.
        if ((dirtyFlags & 0x80L) != 0L) {
            if (signed == 0) {
                signedText = this.tvNow.getResources().getString(R.string.text_watch_finish);
            }
        } else {
            signedText = null;
        }
        long buttonTextDirty = dirtyFlags & 0x19L;
        // The button shows the now text when not signed and the signed text otherwise; when
        // neither the bean nor nowText changed, buttonText is null and is not applied.
        String buttonText = buttonTextDirty != 0L ? notSigned ? watchNowText : signedText : noText;
        if ((dirtyFlags & 0x11L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSuccessCount, countText);
            // The button is enabled only while not signed.
            this.tvNow.setEnabled(notSigned);
            float paddingValue = padding;
            ViewBindingAdapter.setPaddingStart(this.tvNow, paddingValue);
            ViewBindingAdapter.setPaddingEnd(this.tvNow, paddingValue);
        }
        if (buttonTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvNow, buttonText);
        }
        // Each command is rebound only when it changed or everything is invalid: 0x12 for the text
        // command on tvNow, 0x14 for the image command on mboundView3.
        if ((dirtyFlags & 0x12L) != 0L) {
            ViewAdapter.onClickCommand(this.tvNow, textCommand, false);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            ViewAdapter.onClickCommand(this.mboundView3, imageCommand, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate bit, which is part of every mask in executeBindings, so
            // every view is refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id; an unknown id returns false and stores nothing.
        if (50 == variableId) {
            setWatchVideos((WatchVideosBean) variable);
        } else if (133 == variableId) {
            setTextCommand((com.galrabex.play.common.binding.command.BindingCommand) variable);
        } else if (16 == variableId) {
            setImageCommand((com.galrabex.play.common.binding.command.BindingCommand) variable);
        } else if (116 == variableId) {
            setNowText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
