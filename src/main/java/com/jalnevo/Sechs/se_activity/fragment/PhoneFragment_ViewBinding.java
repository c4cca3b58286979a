/*
 * Looks up the fragment's views in the given root and stores three of them in the fragment's
 * fields. It also makes three image views call the fragment's single onClick method. The views
 * that carry listeners are kept here so that unbind can detach them later. unbind may be called
 * only once.
 */
package com.jalnevo.Sechs.se_activity.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridalia.obaus.R;

/**
 * Wires PhoneFragment's fields and its onClick handler to the views of its root layout.
 */
public class PhoneFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes it the marker that bindings are already cleared.
   */
  private PhoneFragment target;

  private View phoneIVListenerView;
  private View recordIvListenerView;
  private View screenIvListenerView;

  public PhoneFragment_ViewBinding(final PhoneFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and its message names the
    // field and method that needed it, so a broken layout fails at bind time.
    view = Utils.findRequiredView(source, R.id.phone_iv, "field 'phoneIV' and method 'onClick'");
    target.phoneIV = Utils.castView(view, R.id.phone_iv, "field 'phoneIV'", ImageView.class);
    phoneIVListenerView = view;
    // The debouncing listener filters rapid repeat taps. All three views call the same
    // target.onClick, which gets the tapped view so it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bannerFrame = Utils.findRequiredViewAsType(source, R.id.fragment_banner, "field 'bannerFrame'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.tops, "field 'progressBar'", ProgressBar.class);
    // The record and screen views get only a listener and no fragment field, so this class holds
    // the only reference to them.
    view = Utils.findRequiredView(source, R.id.record_iv, "method 'onClick'");
    recordIvListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_iv, "method 'onClick'");
    screenIvListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it from holding views of a layout that is being torn
    // down.
    target.phoneIV = null;
    target.bannerFrame = null;
    target.progressBar = null;

    // Removing each listener drops the view's path back to the fragment through the anonymous
    // listener.
    phoneIVListenerView.setOnClickListener(null);
    phoneIVListenerView = null;
    recordIvListenerView.setOnClickListener(null);
    recordIvListenerView = null;
    screenIvListenerView.setOnClickListener(null);
    screenIvListenerView = null;
  }
}
