/*
 * Butter Knife binding for Se_CommentActivity: it fills nine view fields from the layout and makes
 * send_iv call Send. Each view is required and must have the declared type, or construction fails
 * with an exception naming the field. Only send_iv gets a listener, so it is the only view kept
 * here and the only listener removed in unbind. unbind nulls all nine fields and may run only
 * once.
 */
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

import com.pridalia.obaus.R;

public class Se_CommentActivity_ViewBinding implements Unbinder {
  public Se_CommentActivity target;

  /**
   * Kept only so unbind can remove the click listener from send_iv.
   */
  public View sendView;

  @UiThread
  public Se_CommentActivity_ViewBinding(final Se_CommentActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.moment_nick, "field 'nick'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.dianzhanIV = Utils.findRequiredViewAsType(source, R.id.dianzhan_iv, "field 'dianzhanIV'", ImageView.class);
    target.dianzhanTV = Utils.findRequiredViewAsType(source, R.id.dianzhan_tv, "field 'dianzhanTV'", TextView.class);
    target.jubaoIV = Utils.findRequiredViewAsType(source, R.id.jubao_iv, "field 'jubaoIV'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.comment_list_view, "field 'listView'", ListView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    // The same view is both assigned to sendIV and given the click listener, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.send_iv, "field 'sendIV' and method 'Send'");
    target.sendIV = Utils.castView(view, R.id.send_iv, "field 'sendIV'", ImageView.class);
    sendView = view;
    // Debouncing drops a repeated tap that arrives before the first is handled, so one tap adds at
    // most one comment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Send();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Se_CommentActivity target = this.target;
    // Setting target to null right after this check makes any second call fail, rather than
    // clearing fields twice.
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
