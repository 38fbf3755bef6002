/*
 * Runs when inject is called on a MakeMoneyFragment: it fetches the serialization service from
 * RouterManager and copies the "advantageType" argument into gameType.
 */
package com.galrabex.play.ui.main.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouterManager;

public class MakeMoneyFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterManager.getInstance().getService(SerializationService.class);
    MakeMoneyFragment substitute = (MakeMoneyFragment)target;
    // getArguments() must not be null here; Bundle.getInt returns 0 when the key is absent.
    substitute.gameType = substitute.getArguments().getInt("advantageType");
  }
}
