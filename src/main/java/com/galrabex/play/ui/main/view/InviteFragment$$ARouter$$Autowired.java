/*
 * Copies the "baseUrl" argument into an InviteFragment when the router injects it, after fetching
 * a serialization service from RouterManager.
 */
package com.galrabex.play.ui.main.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouterManager;

public class InviteFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterManager.getInstance().navigation(SerializationService.class);
    InviteFragment substitute = (InviteFragment)target;
    // The fragment needs arguments set before injection; a missing key leaves baseUrl null.
    substitute.baseUrl = substitute.getArguments().getString("baseUrl");
  }
}
