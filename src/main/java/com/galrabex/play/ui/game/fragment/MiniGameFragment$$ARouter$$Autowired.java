/*
 * Copies the int stored under "miniGameType" in a MiniGameFragment's arguments into its field,
 * after looking up the SerializationService from RouterManager.
 */
package com.galrabex.play.ui.game.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouterManager;

public class MiniGameFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterManager.getInstance().getService(SerializationService.class);
    MiniGameFragment substitute = (MiniGameFragment)target;
    // Bundle.getInt yields 0 when the key is absent.
    substitute.miniGameType = substitute.getArguments().getInt("miniGameType");
  }
}
