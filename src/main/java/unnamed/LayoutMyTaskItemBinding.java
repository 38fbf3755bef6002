/*
 * Binds a GameBean to a task row whose views are held by the MyTaskItemBinding base, which gets
 * the icon, name and money views from the constructor. setGame, called directly or through
 * setVariable with id 33, stores the bean in the base's mGame, sets bit 0x1, notifies observers
 * and schedules a rebind. executeBindings clears the flags and writes the bean's name and money
 * text, or null text when there is no bean.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding of R.layout.layout_my_task_item; slot 0 is the root, slots 1 to 3 its views in order.
 */
public class LayoutMyTaskItemBinding extends MyTaskItemBinding {
    /**
     * Bit 0x1 marks the game, 0x2 a full rebind from invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LayoutMyTaskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private LayoutMyTaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 go to the base in the order icon, name, money.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.ivTaskIcon.setTag(null);
        this.tvTaskName.setTag(null);
        this.tvTaskMoney.setTag(null);
        setRootTag(root);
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
        // 33 is the same id that setGame passes to notifyPropertyChanged.
        if (33 == variableId) {
            setGame((com.galrabex.play.common.data.model.GameBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setGame(@Nullable com.galrabex.play.common.data.model.GameBean game) {
        this.mGame = game;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are only cleared, not tested, so every pass writes both texts whatever
        // changed.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        com.galrabex.play.common.data.model.GameBean game = mGame;
        tvTaskName.setText(game == null ? null : game.getAdname());
        tvTaskMoney.setText(game == null ? null : game.getShowmoney());
    }
}
