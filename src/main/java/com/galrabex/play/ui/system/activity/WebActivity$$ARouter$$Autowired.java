/*
 * Copies the "baseUrl" string extra from a WebActivity's launching intent into its baseUrl field,
 * which stays null if the extra is absent, after fetching a SerializationService from
 * RouterManager.
 */
package com.galrabex.play.ui.system.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouterManager;

public class WebActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = RouterManager.getInstance().getService(SerializationService.class);
        WebActivity substitute = (WebActivity) target;
        substitute.baseUrl = substitute.getIntent().getStringExtra("baseUrl");

    }
}
