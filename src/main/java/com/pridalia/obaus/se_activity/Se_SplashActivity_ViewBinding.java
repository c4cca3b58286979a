/*
 * Looks up the splash screen's ad image and skip text on a Se_SplashActivity without attaching any
 * click listener; unbind nulls both fields and throws if the bindings were already cleared.
 */
package com.pridalia.obaus.se_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridalia.obaus.R;

public class Se_SplashActivity_ViewBinding implements Unbinder {
  public Se_SplashActivity target;

  @UiThread
  public Se_SplashActivity_ViewBinding(Se_SplashActivity target, View source) {
    this.target = target;

    target.start_ad_iv = Utils.findRequiredViewAsType(source, R.id.start_ad_iv, "field 'start_ad_iv'", ImageView.class);
    target.start_ad_skip = Utils.findRequiredViewAsType(source, R.id.start_ad_skip, "field 'start_ad_skip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so any later unbind call hits the guard below.
    Se_SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start_ad_iv = null;
    target.start_ad_skip = null;
  }
}
