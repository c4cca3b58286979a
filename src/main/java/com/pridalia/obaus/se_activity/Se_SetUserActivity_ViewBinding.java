/*
 * Binds Se_SetUserActivity's avatar image, both text inputs and both layouts. Debouncing listeners
 * send clicks on the avatar and the two save buttons to target.onClick, which switches on view id.
 * The avatar is looked up once and used both as a field and as a click source. The View fields
 * keep the clickable views so unbind can remove their listeners; unbind also clears the activity's
 * fields and throws if called a second time.
 */
package com.pridalia.obaus.se_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridalia.obaus.R;

public class Se_SetUserActivity_ViewBinding implements Unbinder {
  public Se_SetUserActivity target;

  public View saveBtnView;

  public View savebtnSignView;

  public View headivView;

  @UiThread
  public Se_SetUserActivity_ViewBinding(final Se_SetUserActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.headiv, "field 'headIV' and method 'onClick'");
    target.headIV = Utils.castView(view, R.id.headiv, "field 'headIV'", ImageView.class);
    headivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nickEd = Utils.findRequiredViewAsType(source, R.id.nicket, "field 'nickEd'", EditText.class);
    target.SignED = Utils.findRequiredViewAsType(source, R.id.singnature, "field 'SignED'", EditText.class);
    target.headlayout = Utils.findRequiredViewAsType(source, R.id.headlayout, "field 'headlayout'", LinearLayout.class);
    target.signlayout = Utils.findRequiredViewAsType(source, R.id.signlayout, "field 'signlayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.saveBtn, "method 'onClick'");
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.savebtnSign, "method 'onClick'");
    savebtnSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Se_SetUserActivity target = this.target;
    // A null target means unbind already ran, so a second call throws here instead of clearing
    // everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIV = null;
    target.nickEd = null;
    target.SignED = null;
    target.headlayout = null;
    target.signlayout = null;

    // Listeners are removed before the references are dropped, so no later click reaches the
    // released activity.
    headivView.setOnClickListener(null);
    headivView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    savebtnSignView.setOnClickListener(null);
    savebtnSignView = null;
  }
}
