/*
 * Copies the "title", "time" and "content" string extras from a TextShowActivity's launching
 * intent into its matching public fields, after fetching a SerializationService from
 * RouterManager.
 */
package com.galrabex.play.ui.system.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouterManager;

public class TextShowActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = RouterManager.getInstance().getService(SerializationService.class);
        // The cast fails with ClassCastException for any other target, and a missing extra leaves
        // its field null.
        TextShowActivity substitute = (TextShowActivity) target;
        substitute.title = substitute.getIntent().getStringExtra("title");
        substitute.time = substitute.getIntent().getStringExtra("time");
        substitute.content = substitute.getIntent().getStringExtra("content");
    }
}
