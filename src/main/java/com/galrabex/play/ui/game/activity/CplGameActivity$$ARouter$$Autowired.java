/*
 * Copies the "xw_adid" string extra from the launching intent into CplGameActivity's adid field,
 * which is null when the extra is absent, after looking up the SerializationService through
 * RouterManager.
 */
package com.galrabex.play.ui.game.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouterManager;

public class CplGameActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterManager.get().getService(SerializationService.class);
    CplGameActivity substitute = (CplGameActivity)target;
    substitute.adid = substitute.getIntent().getStringExtra("xw_adid");
  }
}
