/*
 * Binds a sign-in cell to a Boolean enabled flag and to a SignInConfig that supplies the gold
 * amount and date. Each setter sets dirty bit 0x1 or 0x2 and requests a rebind; invalidateAll sets
 * 0x4. executeBindings applies the enabled state to the icon and both texts under mask 0x5, and
 * sets the gold and date texts under mask 0x6.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.common.data.model.SignInConfig;

public class SignInBinding extends SignInBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id: all four slots (root, gold text, icon, date text) are located
     * through the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvSignGold;
    @NonNull
    public final TextView tvSignDate;

    public SignInBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.ivSign.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSignGold = (TextView) bindings[1];
        this.tvSignGold.setTag(null);
        this.tvSignDate = (TextView) bindings[3];
        this.tvSignDate.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, which satisfies both masks, so the first pass applies both the
        // enabled state and the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setSignEnabled((Boolean) variable);
        }
        else if (18 == variableId) {
            setSignInConfig((SignInConfig) variable);
        }
        else {
            // Unknown variable ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignEnabled(@Nullable Boolean SignEnabled) {
        this.mSignEnabled = SignEnabled;
        synchronized(this) {
            // Bit 0x1 reaches only the enabled-state block (mask 0x5).
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setSignInConfig(@Nullable SignInConfig SignInConfig) {
        this.mSignInConfig = SignInConfig;
        synchronized(this) {
            // Bit 0x2 reaches only the text block (mask 0x6), so a new config does not touch the
            // enabled state.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps any bit set by a concurrent setter for the
            // next pass.
            this.dirtyFlags = 0;
        }
        Boolean signEnabled = mSignEnabled;
        String signInConfigSignDate = null;
        int signInConfigSignGold = 0;
        SignInConfig signInConfig = mSignInConfig;

        String signInConfigSignGoldString = null;

        boolean signEnabledBoolean = false;
        // A null flag unboxes to false, so all three views stay disabled until a value is set.
        if ((dirtyFlags & 0x5L) != 0) {
                // read SafeUnbox.unbox(signEnabled)
                signEnabledBoolean = ViewDataBinding.safeUnbox(signEnabled);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null config the gold stays 0 and the date stays null, so tvSignGold shows
                // "0"; a signGold of 15 displays "15".
                if (signInConfig != null) {
                    // read signInConfig.signDate
                    signInConfigSignDate = signInConfig.getSignDate();
                    // read signInConfig.signGold
                    signInConfigSignGold = signInConfig.getSignGold();
                }

                // read String.valueOf(signInConfig.signGold)
                signInConfigSignGoldString = String.valueOf(signInConfigSignGold);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // One flag drives all three views, so the whole cell is enabled or disabled as a unit.
            this.ivSign.setEnabled(signEnabledBoolean);
            this.tvSignGold.setEnabled(signEnabledBoolean);
            this.tvSignDate.setEnabled(signEnabledBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvSignGold, signInConfigSignGoldString);
            TextViewBindingAdapter.setText(this.tvSignDate, signInConfigSignDate);
        }
    }
    public long dirtyFlags = 0xffffffffffffffffL;
}
