package com.pridalia.obaus.se_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Every view here is required, so a missing id in the layout throws when binding happens.
 */
public class Se_CommentActivity_ViewBinding implements Unbinder {
  public Se_CommentActivity target;

  public View sendView;

  @UiThread
  public Se_CommentActivity_ViewBinding(final Se_CommentActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, 2131296584, "field 'head'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, 2131296762, "field 'nick'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, 2131296488, "field 'content'", TextView.class);
    target.dianzhanIV = Utils.findRequiredViewAsType(source, 2131296510, "field 'dianzhanIV'", ImageView.class);
    target.dianzhanTV = Utils.findRequiredViewAsType(source, 2131296511, "field 'dianzhanTV'", TextView.class);
    target.jubaoIV = Utils.findRequiredViewAsType(source, 2131296641, "field 'jubaoIV'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, 2131296469, "field 'listView'", ListView.class);
    target.editText = Utils.findRequiredViewAsType(source, 2131296487, "field 'editText'", EditText.class);
    // sendIV is both a bound field and the Send click target, so one lookup serves both.
    view = Utils.findRequiredView(source, 2131296885, "field 'sendIV' and method 'Send'");
    target.sendIV = Utils.castView(view, 2131296885, "field 'sendIV'", ImageView.class);
    sendView = view;
    // Debouncing drops quick repeated taps, so one tap adds one comment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Send();
      }
    });
  }

  /**
   * Calling unbind twice throws. All fields are nulled and the send listener is removed, so the
   * views no longer hold the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    Se_CommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.nick = null;
    target.content = null;
    target.dianzhanIV = null;
    target.dianzhanTV = null;
    target.jubaoIV = null;
    target.listView = null;
    target.editText = null;
    target.sendIV = null;

    sendView.setOnClickListener(null);
    sendView = null;
  }
}
