/*
 * Wires the settings screen's views to a Se_SetActivity instance. The versionTV text field is
 * looked up and cast. Six row or button views each get a debouncing click listener that passes the
 * clicked view to target.OnclickSet, so that one method must tell them apart by view id. The View
 * fields exist only so unbind can detach those listeners later. unbind may run once after binding;
 * a second call throws.
 */
package com.pridalia.obaus.se_activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridalia.obaus.R;

public class Se_SetActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  public Se_SetActivity target;

  public View bangzhuView;

  public View aboutusView;

  public View adviceView;

  public View viserView;

  public View banquanView;

  public View clearcacheView;

  @UiThread
  public Se_SetActivity_ViewBinding(final Se_SetActivity target, View source) {
    this.target = target;

    View view;
    // versionTV is bound only as a text field and gets no click handler.
    view = Utils.findRequiredView(source, R.id.viserion, "field 'versionTV'");
    target.versionTV = Utils.castView(view, R.id.viserion, "field 'versionTV'", TextView.class);
    // Each view that gets a listener is kept in one of the six View fields, whatever the field's
    // name, so unbind can reach it; here the feedback row is held in aboutusView.
    view = Utils.findRequiredView(source, R.id.rl_sechs_set_feedBack, "method 'OnclickSet'");
    aboutusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSet(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_agreement, "method 'OnclickSet'");
    adviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSet(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacyAgreement, "method 'OnclickSet'");
    banquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSet(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_logoff, "method 'OnclickSet'");
    bangzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSet(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_complaint, "method 'OnclickSet'");
    clearcacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSet(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_signOut, "method 'OnclickSet'");
    viserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSet(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Se_SetActivity target = this.target;
    // Makes unbind single-use: target is nulled right after this check, so a repeated call fails
    // fast instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionTV = null;

    // Each listener is removed before its reference is dropped, so later clicks cannot reach the
    // released activity.
    aboutusView.setOnClickListener(null);
    aboutusView = null;
    adviceView.setOnClickListener(null);
    adviceView = null;
    banquanView.setOnClickListener(null);
    banquanView = null;
    bangzhuView.setOnClickListener(null);
    bangzhuView = null;
    clearcacheView.setOnClickListener(null);
    clearcacheView = null;
    viserView.setOnClickListener(null);
    viserView = null;
  }
}
