/*
 * Binds one VIP level bean to a banner page view and wires its two click commands to an optional
 * listener. When the bean's type is 0, onBind first rewrites its level fields. It then hands the
 * bean and both commands to the page's binding. Each command checks the bean before calling the
 * listener, and the listener is read at click time, so setListener also works after binding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.data.model.VipLevelBean;

public class VipBannerItemBinder  implements PageTransformer<VipLevelBean> {

    public VipBannerListener listener;

    public VipBannerItemBinder() {
    }




    @Override
    public void onBind(View bindView, VipLevelBean item, int position, int mPageCount) {
        // Assumes bindView was inflated from the layout that getLayoutId returns.
        BaseViewBinding binding = DataBindingUtil.bind(bindView);
        // Type 0 beans are changed in place: level 5 gets nextlevel 6, then level becomes -1 when
        // state is 0 and -2 otherwise (state 1 gives -2). Binding the same bean again sees the
        // rewritten level.
        if(item.getType()==0) {
            if(item.getLevel()==5){
                item.setNextlevel(6);
            }
            if(item.getState()==0){
                item.setLevel(-1);
            }else{
                item.setLevel(-2);
            }

        }
        binding.setVipLevel(item);
        binding.setClickCommand(new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Type 2, level 0 and level -2 are ignored, so a type-0 bean with a nonzero state
                // never reaches onItemClick.
                if (item.getType() == 2||item.getLevel()==0||item.getLevel()==-2) {
                    return;
                }
                if (getListener(VipBannerItemBinder.this) != null) {
                    getListener(VipBannerItemBinder.this).onItemClick(item);
                }
            }
        }));
        binding.setHeadCommand(new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Gated by VipLevelHelper on type and state, independent of the level rewrite in
                // onBind.
                if (VipLevelHelper.isEnableState(item.getType(),item.getState()) ) {
                    if (getListener(VipBannerItemBinder.this) != null) {
                        getListener(VipBannerItemBinder.this).onClick();
                    }
                }
            }
        }));


    }

    public static VipBannerListener getListener(VipBannerItemBinder binder) {
        return binder.listener;
    }

    public void setListener(VipBannerListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_vip_banner_item;
    }


    public interface VipBannerListener {
        /**
         * 具体业务处理
         * @param vipLevelBean
         */
        void onItemClick(VipLevelBean vipLevelBean);

        /**
         * click action
         */
        void onClick();
    }
}
