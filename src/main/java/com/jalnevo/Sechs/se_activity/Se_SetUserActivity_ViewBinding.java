/*
 * Binds Se_SetUserActivity to its layout. The avatar image view and the nickname field are
 * assigned to the activity. The avatar and the complete_tv button each get a debouncing listener
 * that forwards to onClick. The views holding listeners are kept so that unbind can detach them.
 * unbind clears the activity's fields and throws if it is called a second time.
 */
package com.jalnevo.Sechs.se_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class Se_SetUserActivity_ViewBinding implements Unbinder {
  private Se_SetUserActivity target;

  private View view7f0800a7;

  private View view7f08006c;

  public Se_SetUserActivity_ViewBinding(Se_SetUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Se_SetUserActivity_ViewBinding(final Se_SetUserActivity target, View source) {
    this.target = target;

    View view;
    // head_iv is both a field and a click target, so it is found once and then cast. The
    // description text names both uses in case of an error.
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'headIV' and method 'onClick'");
    target.headIV = Utils.castView(view, R.id.head_iv, "field 'headIV'", ImageView.class);
    view7f0800a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The nickname field has no listener, so no reference to it is kept for unbind.
    target.nickEd = Utils.findRequiredViewAsType(source, R.id.nick_ed, "field 'nickEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.complete_tv, "method 'onClick'");
    view7f08006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Se_SetUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Null marks the cleared state that the check above looks for.
    this.target = null;

    target.headIV = null;
    target.nickEd = null;

    view7f0800a7.setOnClickListener(null);
    view7f0800a7 = null;
    view7f08006c.setOnClickListener(null);
    view7f08006c = null;
  }
}
