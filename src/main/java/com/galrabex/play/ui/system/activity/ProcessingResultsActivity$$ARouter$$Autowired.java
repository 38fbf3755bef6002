/*
 * Copies launch extras into ProcessingResultsActivity. resultType, paymentType and payMoney keep
 * the field's current value (0 or 0.0) when their extra is missing. payAccount is read as a plain
 * string with no fallback. The router's serialization service is looked up first.
 */
package com.galrabex.play.ui.system.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouterManager;

public class ProcessingResultsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
		serializationService = RouterManager.getInstance().getService(SerializationService.class);
		ProcessingResultsActivity substitute = (ProcessingResultsActivity)target;
		substitute.resultType = substitute.getIntent().getIntExtra("resultType", substitute.resultType);
		substitute.paymentType = substitute.getIntent().getIntExtra("paymentType", substitute.paymentType);
		substitute.payMoney = substitute.getIntent().getDoubleExtra("payMoney", substitute.payMoney);
		substitute.payAccount = substitute.getIntent().getStringExtra("payAccount");
  }
}
