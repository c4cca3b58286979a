/*
 * Binds Se_TextActivity's message list and input field, and a debouncing listener sends clicks on
 * the send button to target.OnclikSend. unbind nulls both fields, removes the send listener and
 * throws if called again after the target is cleared.
 */
package com.pridalia.obaus.se_activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridalia.obaus.R;

public class Se_TextActivity_ViewBinding implements Unbinder {
  public Se_TextActivity target;

  public View buttonSendView;

  @UiThread
  public Se_TextActivity_ViewBinding(final Se_TextActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.TextImage_recycle, "field 'ImageTextrecycler'");
    target.ImageTextrecycler = Utils.castView(view, R.id.TextImage_recycle, "field 'ImageTextrecycler'", RecyclerView.class);
    target.messageET = Utils.findRequiredViewAsType(source, R.id.messageET, "field 'messageET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ButtonSend, "method 'OnclikSend'");
    // Kept only so unbind can remove the listener set next.
    buttonSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclikSend(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Se_TextActivity target = this.target;
    // A second unbind finds target null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ImageTextrecycler = null;
    target.messageET = null;

    buttonSendView.setOnClickListener(null);
    buttonSendView = null;
  }
}
