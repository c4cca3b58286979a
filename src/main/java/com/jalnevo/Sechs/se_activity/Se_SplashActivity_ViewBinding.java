/*
 * Assigns the splash layout's banner container and skip label to Se_SplashActivity's fields; no
 * click listeners are bound. unbind clears both fields and throws if it is called twice.
 */
package com.jalnevo.Sechs.se_activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridalia.obaus.R;

public class Se_SplashActivity_ViewBinding implements Unbinder {
  private Se_SplashActivity target;

  public Se_SplashActivity_ViewBinding(Se_SplashActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Se_SplashActivity_ViewBinding(Se_SplashActivity target, View source) {
    this.target = target;

    target.dr_framecontainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'dr_framecontainer'", FrameLayout.class);
    target.dr_skipTV = Utils.findRequiredViewAsType(source, R.id.skip_tv, "field 'dr_skipTV'", TextView.class);
  }

  @Override
  public void unbind() {
    Se_SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Null marks the cleared state that the check above looks for.
    this.target = null;

    target.dr_framecontainer = null;
    target.dr_skipTV = null;
  }
}
