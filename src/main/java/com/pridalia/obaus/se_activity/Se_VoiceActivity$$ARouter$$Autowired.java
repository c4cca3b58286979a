/*
 * Before reading anything, fetches a SerializationService from ARouter, then fills
 * Se_VoiceActivity's id from the launching Intent's long extra "id", keeping the field's current
 * value when the extra is absent.
 */
package com.pridalia.obaus.se_activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class Se_VoiceActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Se_VoiceActivity substitute = (Se_VoiceActivity)target;
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
  }
}
