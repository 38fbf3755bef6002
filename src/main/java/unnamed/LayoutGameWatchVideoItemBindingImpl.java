/*
 * Binds a GameBean to a game list item's image, money text, description and label. setGameBean
 * stores the bean, marks bit 1 dirty and requests a rebind. executeBindings then takes the flags,
 * reads the bean's fields, formats them through MoneyFormatter and CplTextUtils, and writes them
 * to the views. invalidateAll sets bit 4, which rebinds the same views. No observable fields are
 * watched, so only a new bean triggers updates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.GameBean;
import com.galrabex.play.common.widgets.DrawableCenterTextView;

public class LayoutGameWatchVideoItemBindingImpl extends GameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Pending-change bits: 1 is a new game bean and 4 is a full invalidation; -1 marks every bit
     * dirty until the first executeBindings clears them.
     */
    public long mDirtyFlags = -1L;

    static {
        // dc_button is looked up by id, not by a binding tag, and lands in slot 5 of the six-slot
        // array built by mapBindings.
        sViewsWithIds.put(R.id.dc_button, 5);
    }

    public LayoutGameWatchVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        /*
         * root: Root view of the layout.布局的根视图
         * mapBindings：Maps the bindings from the root based on the bindings and
         * labels collected from the layout files. 根据从布局文件收集的绑定和标签，将绑定从root映射出来
         */
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Each bound view's tag is cleared so the binding owns it, and invalidateAll queues the first
     * full bind.
     */
    public LayoutGameWatchVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (DrawableCenterTextView) bindings[5],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]
        );
        this.ivImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moneyText = (TextView) bindings[4];
        this.moneyText.setTag(null);
        this.tvDesc.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setGameBean(@Nullable GameBean _GameBean) {
        this.gameBean = _GameBean;
        synchronized (this) {
            // The bit is set under the same lock executeBindings uses, so the change cannot be
            // lost between reading and clearing the flags.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String descInfo = null;
        String moneyTextMoneyYuan = null;
        String tvLabelAdnameCut = null;
        int gameBeanLongMoney = 0;
        String ivImagePathGameBeanImgurl = null;
        String gameBeanAdname = null;
        String gameBeanShowmoney = null;

        // Reading and zeroing the flags in one locked step means a setGameBean made during binding
        // sets a fresh bit and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GameBean gameObject = this.gameBean;

        // Mask 5 is bit 1 or bit 4. For example, after only setGameBean the flags are 1, 1 & 5 =
        // 1, so all values are recomputed.
        if ((dirtyFlags & 5L) != 0L) {
            descInfo = MoneyFormatter.getDescInfo(gameObject);
            // With a null bean the locals keep their defaults (null strings, money 0), and those
            // defaults are still formatted and written to the views.
            if (gameObject != null) {
                // read gameObject.adname
                gameBeanAdname = gameObject.getAdname();
                // read gameObject.longMoney
                gameBeanLongMoney = gameObject.getLongMoney();
                // read gameObject.showmoney
                gameBeanShowmoney = gameObject.getShowmoney();
                // read gameObject.imgurl
                ivImagePathGameBeanImgurl = gameObject.getImgurl();
            }
            tvLabelAdnameCut = CplTextUtils.adNameCut(gameBeanAdname);
            moneyTextMoneyYuan = MoneyFormatter.getMoneyYuan(gameBeanLongMoney, gameBeanShowmoney);
        }
        if ((dirtyFlags & 5L) != 0L) {

            com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.loadPath(this.ivImage, ivImagePathGameBeanImgurl, R.mipmap.ic_my_play, R.mipmap.ic_my_play, 13, false);
            TextViewBindingAdapter.setText(this.moneyText, moneyTextMoneyYuan);
            TextViewBindingAdapter.setText(this.tvDesc, descInfo);
            TextViewBindingAdapter.setText(this.tvLabel, tvLabelAdnameCut);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 设置所有更新标识位
        synchronized (this) {
            // Bit 4 alone passes the mask 5 in executeBindings, so every view is rebound.
            mDirtyFlags = 0x4L;
        }
        // request process bindings again
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true; // mark variable is set
        // Id 33 goes to setGameBean and 86 to setSelected; any other id returns false. A value of
        // the wrong type fails the cast with a ClassCastException.
        if (33 == variableId) {
            setGameBean((GameBean) variable);


        } else if (86 == variableId) {
            setSelected((Boolean) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so no field callback can arrive that needs
        // a rebind.
        return false;
    }

    public void setSelected(@Nullable Boolean _boolean) {

    }


}
