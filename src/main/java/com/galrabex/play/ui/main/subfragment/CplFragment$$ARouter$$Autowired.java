/*
 * Fills CplFragment's two route arguments. It looks up the SerializationService from the router,
 * then copies the ints "pageType" and "isquick" from the fragment's arguments into the matching
 * fields.
 */
package com.galrabex.play.ui.main.subfragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouterManager;

public class CplFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterManager.getInstance().navigation(SerializationService.class);
    CplFragment substitute = (CplFragment)target;
    substitute.pageType = substitute.getArguments().getInt("pageType");
    // getArguments() must be non-null, and an absent key gives 0.
    substitute.isquick = substitute.getArguments().getInt("isquick");
  }
}
