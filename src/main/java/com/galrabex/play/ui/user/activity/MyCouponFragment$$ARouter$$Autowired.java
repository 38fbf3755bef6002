/*
 * Copies the fragment's "coupon_state" argument into MyCouponFragment.state when the router
 * injects the target, after looking up the serialization service.
 */
package com.galrabex.play.ui.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouterManager;

public class MyCouponFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterManager.getInstance().getService(SerializationService.class);
    MyCouponFragment substitute = (MyCouponFragment)target;
    // Bundle.getInt returns 0 when the key is missing, which is the first coupon state.
    substitute.state = substitute.getArguments().getInt("coupon_state");
  }
}
