/*
 * Butter Knife binding that fills Se_ConVersationActivity.listView from the layout, failing if the
 * view is missing or not a ListView, and clears it once on unbind.
 */
package com.pridalia.obaus.se_activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridalia.obaus.R;

public class Se_ConVersationActivity_ViewBinding implements Unbinder {
  public Se_ConVersationActivity target;

  @UiThread
  public Se_ConVersationActivity_ViewBinding(Se_ConVersationActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.conversation_list_view, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Se_ConVersationActivity target = this.target;
    // A second unbind throws here, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
