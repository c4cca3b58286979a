/*
 * Butter Knife binding for Se_AnnounceActivity: it looks up the layout's image, day and content
 * views, fills the activity's fields, and sends clicks on the image and on send_view to its
 * onClick. unbind clears those fields and the two listeners, and may run only once.
 */
package com.pridalia.obaus.se_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridalia.obaus.R;

public class Se_AnnounceActivity_ViewBinding implements Unbinder {
  public Se_AnnounceActivity target;

  /**
   * Both clicked views are kept here so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  public View imageView;

  public View sendView;

  @UiThread
  public Se_AnnounceActivity_ViewBinding(final Se_AnnounceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this field and method if the layout has no
    // image_iv.
    view = Utils.findRequiredView(source, R.id.image_iv, "field 'imageIV' and method 'onClick'");
    target.imageIV = Utils.castView(view, R.id.image_iv, "field 'imageIV'", ImageView.class);
    imageView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.dayEd = Utils.findRequiredViewAsType(source, R.id.day_ed, "field 'dayEd'", EditText.class);
    target.dynamicEd = Utils.findRequiredViewAsType(source, R.id.dynamic_ed, "field 'dynamicEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_view, "method 'onClick'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Se_AnnounceActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIV = null;
    target.dayEd = null;
    target.dynamicEd = null;

    imageView.setOnClickListener(null);
    imageView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
