/*
 * Copies launch extras from the target activity's Intent into its fields. baseUrl is read as a
 * plain string with no fallback. hideBar and showProgress keep the field's current value, true in
 * both cases, when the extra is absent.
 */
package com.galrabex.play.ui.system.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouterManager;

public class KwyWebActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
		serializationService = RouterManager.getInstance().getService(SerializationService.class);
		KwyWebActivity substitute = (KwyWebActivity)target;
		substitute.baseUrl = substitute.getIntent().getStringExtra("baseUrl");
		substitute.hideToolBar = substitute.getIntent().getBooleanExtra("hideBar", substitute.hideToolBar);
		substitute.showProgress = substitute.getIntent().getBooleanExtra("showProgress", substitute.showProgress);
  }
}
