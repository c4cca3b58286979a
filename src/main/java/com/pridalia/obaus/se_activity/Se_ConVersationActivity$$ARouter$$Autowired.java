/*
 * Copies the "type" Intent extra into Se_ConVersationActivity.pageType, falling back to the
 * field's current value when the extra is absent.
 */
package com.pridalia.obaus.se_activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class Se_ConVersationActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Se_ConVersationActivity substitute = (Se_ConVersationActivity)target;
    // With no extra, pageType stays 0, which matches neither case in onCreate, so no list is
    // built.
    substitute.pageType = substitute.getIntent().getIntExtra("type", substitute.pageType);
  }
}
