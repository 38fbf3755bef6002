/*
 * Binds a mixed list of VipItem rows to data-binding layouts, choosing the layout from each item's
 * type code. The constructor maps the codes 1 to 8 to layout ids, with 4 and 5 sharing the game
 * task layout and 3 and 7 sharing the empty-state layout. createBaseViewHolder inflates each row
 * through DataBindingUtil and stores the binding as a view tag keyed by its layout id.
 * TaskViewHolder.getBinding reads that tag back, and convert fills it. So the tag is always
 * written when the holder is created, before convert reads it for that row.
 */
package com.galrabex.play.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrabex.play.R;
import com.galrabex.play.common.util.AppUtils;

import java.util.List;

import unnamed.AppConfig;
import unnamed.AdwallCpaItemBinding;
import unnamed.BaseGameItemBinding;
import unnamed.CplDateTabItemBinding;
import unnamed.EmptyStateBinding;
import unnamed.GameTaskItemBinding;
import unnamed.MyTaskItemBinding;
import unnamed.VipItem;

public class TaskAdapter extends BaseMultiItemQuickAdapter<VipItem, TaskAdapter.TaskViewHolder> {
    /**
     * The type codes registered here are the values that item.getItemType() must return. convert
     * switches on the same codes, so any new type needs an entry both here and in the switch.
     */
    public TaskAdapter(Context context, List data) {
        super(data);
        addItemType(1, R.layout.layout_my_task_item);
        addItemType(2, R.layout.layout_my_play_item);
        addItemType(3, R.layout.layout_empty);
        addItemType(5, R.layout.layout_game_task_item);
        addItemType(4, R.layout.layout_game_task_item);
        addItemType(6, R.layout.layout_adwall_cpa_item);
        addItemType(7, R.layout.layout_empty);
        addItemType(8, R.layout.layout_cpl_date_tab_item);
    }

    @Override
    public void convert(TaskViewHolder helper, VipItem item) {
        // A null item is shown as type 3, the plain empty state with only the empty-list image.
        if (item == null) {
            item = new VipItem(3);
        }
        switch (item.getItemType()) {
            case 1:
                // The cast depends on layout_my_task_item generating MyTaskItemBinding. The lookup
                // key is the layout id that createBaseViewHolder used as the tag key.
                MyTaskItemBinding binding = (MyTaskItemBinding) helper.getBinding(R.layout.layout_my_task_item);
                binding.setGame(item.getGame());
                binding.executePendingBindings();
                break;
            case 2:
                BaseGameItemBinding binding2 = (BaseGameItemBinding) helper.getBinding(R.layout.layout_my_play_item);
                // Only type 2 rows also receive the item's timestamp, passed to the layout as its
                // current time.
                binding2.setCurrentTime(item.getTimestamp());
                binding2.setGame(item.getGame());
                binding2.executePendingBindings();
                break;
            case 3:
            case 7:
                EmptyStateBinding binding3 = (EmptyStateBinding) helper.getBinding(R.layout.layout_empty);
                // setPadding takes raw pixels, so the top gap is 30 px whatever the screen
                // density.
                binding3.getRoot().setPadding(0, 30, 0, 0);
                // For type 7, the outer test holds when msaOAID is non-empty and not "0", or when
                // isGreaterThanQ is false. Example: msaOAID "0" with isGreaterThanQ true fails
                // both parts and goes to the realme branch below.
                if (item.getItemType() == 7) {
                    binding3.imgEmpty.setImageResource(R.mipmap.ic_empty_list_new);
                    binding3.setSpecial(false);
                    //OAID获取不到的情况独立开
                    if ((!TextUtils.isEmpty(AppConfig.msaOAID) && !"0".equals(AppConfig.msaOAID)) || !AppUtils.isGreaterThanQ()) {
                        // This can only pass through the first half of the outer test, because it
                        // also needs isGreaterThanQ. It shows the Huawei image with special true
                        // and isreal false. Otherwise the tip says there are no more trial games.
                        if (AppUtils.isHuaWeiAndOaid0() && AppUtils.isGreaterThanQ()) {
                            binding3.imgEmpty.setImageResource(R.mipmap.ic_huawei_empty);
                            binding3.setSpecial(true);
                            binding3.setIsreal(false);
                        } else {
                            binding3.setTips("已经没有更多试玩游戏啦~");
                        }
                    } else {
                        // This is reached when the OAID is empty or "0" on a device where
                        // isGreaterThanQ is true. isRealMe picks the realme image, with both flags
                        // true. Any other device gets a tip saying that other trial games do not
                        // yet support Android 10.
                        if (AppUtils.isRealMe()) {
                            binding3.imgEmpty.setImageResource(R.mipmap.ic_realme_empty);
                            binding3.setSpecial(true);
                            binding3.setIsreal(true);
                        } else {
                            binding3.setTips("很抱歉，其他更多的试玩游戏 \n暂不支持安卓10系统");
                        }
                    }
                } else {
                    // Types 3 and 7 are separate view types, so RecyclerView keeps their holders
                    // in separate pools. A type 3 holder therefore never carries the tips or flags
                    // set for type 7.
                    binding3.imgEmpty.setImageResource(R.mipmap.ic_empty_list_new);
                }

                break;
            case 5:
            case 4:
                GameTaskItemBinding binding4 = (GameTaskItemBinding) helper.getBinding(R.layout.layout_game_task_item);
                binding4.setGame(item.getGame());
                // Both codes use one layout. Type 5 sets isGameView false and type 4 sets it true.
                if (item.getItemType() == 5) {
                    binding4.setIsGameView(false);
                } else {
                    binding4.setIsGameView(true);
                }

                binding4.executePendingBindings();
                break;
            case 8:
                CplDateTabItemBinding binding6 = (CplDateTabItemBinding) helper.getBinding(R.layout.layout_cpl_date_tab_item);
                binding6.setTitle(item.getTitle());
                binding6.executePendingBindings();
                break;

            case 6:
                AdwallCpaItemBinding binding5 = (AdwallCpaItemBinding) helper.getBinding(R.layout.layout_adwall_cpa_item);
                binding5.setCpaAd(item.getCpaAd());
                binding5.executePendingBindings();
                break;
        }
    }

    @Override
    public TaskViewHolder createBaseViewHolder(ViewGroup parent, int layoutResId) {
        // The view is inflated without attaching it to the parent, because RecyclerView attaches
        // rows itself. inflate returns null when the layout is not a data-binding layout.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        if (null == binding) {
            // The fallback holder has no binding tag, so getBinding on it returns null.
            return super.createBaseViewHolder(parent, layoutResId);
        }
        View view = binding.getRoot();
        // The key must be a resource id for View.setTag(int, Object). Layout ids qualify, and one
        // id per layout keeps the bindings of different layouts apart.
        view.setTag(layoutResId, binding);
        return createBaseViewHolder(view);
    }

    public static class TaskViewHolder extends BaseViewHolder {
        public TaskViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Returns null when the view was created through the fallback or when the id differs from
         * the one used at inflation.
         */
        public ViewDataBinding getBinding(int layout) {
            return (ViewDataBinding) itemView.getTag(layout);
        }
    }
}
