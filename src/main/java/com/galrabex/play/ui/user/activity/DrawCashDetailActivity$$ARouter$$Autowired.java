/*
 * During ARouter injection, copies the "drawcash_page" intent extra into
 * DrawCashDetailActivity.page and keeps the field's current value when the extra is missing.
 */
package com.galrabex.play.ui.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouterManager;

public class DrawCashDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterManager.getInstance().getService(SerializationService.class);
    DrawCashDetailActivity substitute = (DrawCashDetailActivity)target;
    // A missing extra keeps page at its default of 0, the first tab.
    substitute.page = substitute.getIntent().getIntExtra("drawcash_page", substitute.page);
  }
}
