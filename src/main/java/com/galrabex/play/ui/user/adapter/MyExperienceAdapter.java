/*
 * Renders experience records: time headers, cpl and cpa content rows, a bottom action row and an
 * empty-state row. Each row has its own data-binding layout, and its binding is stored on the row
 * view under the layout id. As rows are bound in order, convert adds the pixel height of each
 * header and content row to heightOffset. When the bottom row is bound, it uses that sum to
 * stretch over what is left of availableHeight and then resets it. Click commands open a web page,
 * a cpa detail screen or the main screen; the bottom and empty rows also finish the hosting
 * Activity.
 */
package com.galrabex.play.ui.user.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.util.Utils;

import java.util.List;

import unnamed.AccountNavigator;
import unnamed.CpaJumper;
import unnamed.DeviceUtils;
import unnamed.ExperienceBottomBinding;
import unnamed.ExperienceCplBinding;
import unnamed.ExperienceCpaBinding;
import unnamed.ExperienceTimeBinding;
import unnamed.LayoutMyExperienceEmptyBindingBase;
import unnamed.MyExperienceMultipleitem;
import unnamed.RouterManager;

public class MyExperienceAdapter extends BaseMultiItemQuickAdapter<MyExperienceMultipleitem, MyExperienceAdapter.MyExperienceViewHolder> {

    /**
     * Pixel height left for the list: the real screen height minus 38dp, the status bar, the
     * action bar and the navigation bar. It is computed once in the constructor.
     */
    public final int availableHeight;
    /**
     * Running pixel total of the rows bound since the last reset; only convert reads and writes it
     * here.
     */
    public int heightOffset = 0;

    public MyExperienceAdapter(Context context, List<MyExperienceMultipleitem> data) {
        super(data);

        addItemType(1, R.layout.layout_my_experience_time);
        addItemType(2, R.layout.layout_my_experience_cpl_content);
        addItemType(3, R.layout.layout_my_experience_cpa_content);
        addItemType(4, R.layout.layout_my_experience_bottom);
        addItemType(5, R.layout.layout_my_experience_empty);
        int screenHeight = ScreenUtils.getScreenRealHeight() - ScreenUtils.dip2px(38);
        int statusHeight = ScreenUtils.getStatusHeight(Utils.getContext());
        int actionHeight = ScreenUtils.getActionBarHeight(Utils.getContext());
        int navigationHeight = DeviceUtils.getNavigationBarHeight(Utils.getContext());
        // Example: a real height of 2400 with 38dp = 114, status 75, action bar 168 and navigation
        // 132 gives 2400 - 114 - 75 - 168 - 132 = 1911.
        availableHeight = screenHeight - statusHeight - actionHeight - navigationHeight;
    }

    @Override
    protected MyExperienceViewHolder createBaseViewHolder(ViewGroup parent, int layoutResId) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        // For a layout without data binding, the row gets a plain holder and getBinding returns
        // null.
        if (binding == null) {
            return super.createBaseViewHolder(parent, layoutResId);
        }
        View view = binding.getRoot();
        // The layout id is a resource id, which setTag(int, Object) needs as its key, and each row
        // stores exactly one binding under it.
        view.setTag(layoutResId, binding);
        return createBaseViewHolder(view);
    }

    @Override
    public void convert(MyExperienceViewHolder myExperienceViewHolder, MyExperienceMultipleitem data) {
        if (data == null) {
            // A null item becomes type 5, so it is drawn as the empty-state row.
            data = new MyExperienceMultipleitem(5);
        }
        final MyExperienceMultipleitem experienceItem = data;

        // 1: time, 2: cpl, 3: cpa, 4: bottom, 5: empty
        switch (data.getItemType()) {
            case 1:
                ExperienceTimeBinding timeBinding = (ExperienceTimeBinding) myExperienceViewHolder.getBinding(R.layout.layout_my_experience_time);
                timeBinding.setTime(data.getTime());
                // Adds the header's fixed 28dp height to the running total that the bottom row
                // uses.
                heightOffset += ScreenUtils.dip2px(28);
                timeBinding.executePendingBindings();
                break;
            case 2:
                ExperienceCplBinding cplBinding = (ExperienceCplBinding) myExperienceViewHolder.getBinding(R.layout.layout_my_experience_cpl_content);
                cplBinding.setCpl(data.getCpl());
                cplBinding.setBindingCommand(new BindingCommand(new BindingAction() {
                    @Override
                    public void call() {
                        // A null cpl makes the tap do nothing; click == 1 opens the ad link, and
                        // any other value shows a toast.
                        if (experienceItem.getCpl() != null) {
                            if (experienceItem.getCpl().getClick() == 1) {
                                AccountNavigator.jumpToWeb(experienceItem.getCpl().getAdlink());
                            } else {
                                ToastUtil.showToast("该游戏已下架或已过期");
                            }
                        }
                    }
                }));
                cplBinding.executePendingBindings();
                // A content row with the bottom flag counts as 108dp and one without as 80dp,
                // matching the heights the bottom row subtracts.
                if (data.getCpl().getBottom()) {
                    heightOffset += ScreenUtils.dip2px(108);
                } else {
                    heightOffset += ScreenUtils.dip2px(80);
                }
                break;
            case 3:
                ExperienceCpaBinding cpaBinding = (ExperienceCpaBinding) myExperienceViewHolder.getBinding(R.layout.layout_my_experience_cpa_content);
                cpaBinding.setCpa(data.getCpa());
                cpaBinding.setBindingCommand(new BindingCommand(new BindingAction() {
                    @Override
                    public void call() {
                        // The adapter's context must be an Activity, or this cast fails; the
                        // numeric adid is passed on as a String.
                        CpaJumper.jumpCpaDetails((Activity) getContext(), String.valueOf(experienceItem.getCpa().getAdid()));
                    }
                }));
                cpaBinding.executePendingBindings();
                if (data.getCpa().getBottom()) {
                    heightOffset += ScreenUtils.dip2px(108);
                } else {
                    heightOffset += ScreenUtils.dip2px(80);
                }
                break;
            case 4:
                ExperienceBottomBinding experienceBottomBinding = (ExperienceBottomBinding) myExperienceViewHolder.getBinding(R.layout.layout_my_experience_bottom);
                experienceBottomBinding.setType(data.getType());
                experienceBottomBinding.setBindingCommand(new BindingCommand(new BindingAction() {
                    @Override
                    public void call() {
                        // Type 0 opens the main screen on page 1 and any other type opens page 11;
                        // the current Activity is then finished so it leaves the back stack.
                        if (experienceItem.getType() == 0) {
                            RouterManager.getInstance().build("/App/Main/Main")
                                    .withInt("page", 1)
                                    .navigation();
                        } else {
                            RouterManager.getInstance().build("/App/Main/Main")
                                    .withInt("page", 11)
                                    .navigation();
                        }
                        ((Activity) getContext()).finish();
                    }
                }));
                experienceBottomBinding.executePendingBindings();
                // Stretch the bottom item to fill the remaining screen height
                if (heightOffset + ScreenUtils.dip2px(108) < availableHeight) {
                    experienceBottomBinding.getRoot().getLayoutParams().height = availableHeight - heightOffset;
                    // Resetting lets the next group measure from zero; in the else branch the
                    // total is kept.
                    heightOffset = 0;
                } else {
                    experienceBottomBinding.getRoot().getLayoutParams().height = ScreenUtils.dip2px(108);
                }
                break;
            case 5:
                LayoutMyExperienceEmptyBindingBase emptyBinding = (LayoutMyExperienceEmptyBindingBase) myExperienceViewHolder.getBinding(R.layout.layout_my_experience_empty);
                // Uses the same routing and finish as the bottom row, with the item's type
                // choosing page 1 or 11.
                emptyBinding.setBindingCommand(new BindingCommand(new BindingAction() {
                    @Override
                    public void call() {

                        if (experienceItem.getType() == 0) {
                            RouterManager.getInstance().build("/App/Main/Main")
                                    .withInt("page", 1)
                                    .navigation();
                        } else {
                            RouterManager.getInstance().build("/App/Main/Main")
                                    .withInt("page", 11)
                                    .navigation();
                        }
                        ((Activity) getContext()).finish();
                    }
                }));
                break;
        }
    }

    /**
     * Public and static with a View constructor, so the library can create it from the inflated
     * row.
     */
    public static class MyExperienceViewHolder extends BaseViewHolder {

        public MyExperienceViewHolder(View view) {
            super(view);
        }

        /**
         * Returns null unless the id is the layout this row was inflated with.
         */
        public ViewDataBinding getBinding(int layoutResId) {
            return (ViewDataBinding) itemView.getTag(layoutResId);
        }

    }

}
