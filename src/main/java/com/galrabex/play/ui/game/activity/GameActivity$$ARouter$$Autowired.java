/*
 * Reads the launching intent's extras into GameActivity. "fromType" is read as an int and "gameId"
 * as a long, each falling back to the field's current value, while "gameNumber" is read as a
 * string that is null when absent. With no extras, fromType stays 0 and initData finishes the
 * activity.
 */
package com.galrabex.play.ui.game.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouterManager;

public class GameActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterManager.get().getService(SerializationService.class);
    GameActivity substitute = (GameActivity)target;
    substitute.fromType = substitute.getIntent().getIntExtra("fromType", substitute.fromType);
    substitute.smallGameId = substitute.getIntent().getStringExtra("gameNumber");
    substitute.gameId = substitute.getIntent().getLongExtra("gameId", substitute.gameId);
  }
}
