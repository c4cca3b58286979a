/*
 * Fills Se_CommentActivity's routed fields from its launching Intent: extra "tuodan" becomes the
 * Moment item, and extra "type" becomes pageType, keeping the field's current value when that
 * extra is missing.
 */
package com.pridalia.obaus.se_activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import app.model.Moment;
import com.alibaba.android.arouter.launcher.ARouter;

public class Se_CommentActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Se_CommentActivity substitute = (Se_CommentActivity)target;
    // A missing "tuodan" extra leaves item null, and onCreate needs it to be non-null.
    substitute.item = (Moment)substitute.getIntent().getSerializableExtra("tuodan");
    substitute.pageType = substitute.getIntent().getIntExtra("type", substitute.pageType);
  }
}
