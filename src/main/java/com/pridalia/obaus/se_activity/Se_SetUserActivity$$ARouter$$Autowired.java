/*
 * Stores the SerializationService fetched from ARouter, then copies the intent's int extra "type"
 * into Se_SetUserActivity.userType, keeping the field's current value when the extra is absent.
 */
package com.pridalia.obaus.se_activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class Se_SetUserActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Se_SetUserActivity substitute = (Se_SetUserActivity)target;
    substitute.userType = substitute.getIntent().getIntExtra("type", substitute.userType);
  }
}
