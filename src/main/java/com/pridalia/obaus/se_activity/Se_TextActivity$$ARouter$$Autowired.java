/*
 * Stores the SerializationService fetched from ARouter, then copies the intent's long extra "id"
 * into Se_TextActivity.chatUserId, keeping the field's current value when the extra is absent.
 */
package com.pridalia.obaus.se_activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class Se_TextActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Se_TextActivity substitute = (Se_TextActivity)target;
    substitute.chatUserId = substitute.getIntent().getLongExtra("id", substitute.chatUserId);
  }
}
