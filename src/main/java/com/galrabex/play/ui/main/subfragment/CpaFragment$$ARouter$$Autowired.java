/*
 * Fills CpaFragment's route argument. It first looks up the SerializationService from the router,
 * then copies the int "cpaType" from the fragment's arguments into its field.
 */
package com.galrabex.play.ui.main.subfragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouterManager;

public class CpaFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterManager.getInstance().navigation(SerializationService.class);
    CpaFragment substitute = (CpaFragment)target;
    // getArguments() must not be null here. A missing key yields 0.
    substitute.cpaType = substitute.getArguments().getInt("cpaType");
  }
}
