/*
 * Hands out the stored VIP banner binder as a page holder. It calls VipActivity.onHolderCreated on
 * the binder first, then returns that same instance on every call.
 */
package unnamed;

import com.galrabex.play.ui.user.activity.VipActivity;

public final class VipStatusAction implements ActionSupplier {
    public final VipBannerItemBinder binder;

    public VipStatusAction(VipBannerItemBinder vipBannerItemBinder) {
        this.binder = vipBannerItemBinder;
    }

    @Override
    public final PageTransformer createHolder() {
        VipBannerItemBinder binder = this.binder;
        VipActivity.onHolderCreated(binder);
        return binder;
    }
}
