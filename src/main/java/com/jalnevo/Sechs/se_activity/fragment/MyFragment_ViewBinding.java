/*
 * Connects MyFragment's @BindView fields and its onclick handler to the views of an inflated
 * layout, and undoes this in unbind. The constructor looks up each id in source, casts the view to
 * the field's type and stores it on the target. For the seven clickable ids it also installs a
 * listener that forwards to target.onclick and keeps that view so unbind can detach it. unbind may
 * run once: it nulls the 17 view fields and the listener references, and a second call throws.
 */
package com.jalnevo.Sechs.se_activity.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridalia.obaus.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as released.
   */
  private MyFragment target;

  /**
   * These views carry click listeners and are kept only so unbind can remove those listeners.
   */
  private View setUserListenerView;
  private View setSignListenerView;
  private View dynamicTVListenerView;
  private View labelTVListenerView;
  private View dynamicIListenerView;
  private View labelIListenerView;
  private View setIvListenerView;

  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into its field, then given a
    // listener.
    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type; the quoted text names the field in that error.
    target.headIV = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIV'", ImageView.class);
    target.nickTV = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setuser_iv, "field 'setUser' and method 'onclick'");
    target.setUser = Utils.castView(view, R.id.setuser_iv, "field 'setUser'", ImageView.class);
    setUserListenerView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onclick, so a quick
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_sign, "field 'setSign' and method 'onclick'");
    target.setSign = Utils.castView(view, R.id.set_sign, "field 'setSign'", ImageView.class);
    setSignListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.signEd = Utils.findRequiredViewAsType(source, R.id.sign_ed, "field 'signEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dynamic_tv, "field 'dynamicTV' and method 'onclick'");
    target.dynamicTV = Utils.castView(view, R.id.dynamic_tv, "field 'dynamicTV'", TextView.class);
    dynamicTVListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // dynamic_v and label_v are bound as plain View because they are only shown or hidden.
    target.dynamicview = Utils.findRequiredView(source, R.id.dynamic_v, "field 'dynamicview'");
    view = Utils.findRequiredView(source, R.id.label_tv, "field 'labelTV' and method 'onclick'");
    target.labelTV = Utils.castView(view, R.id.label_tv, "field 'labelTV'", TextView.class);
    labelTVListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.labelview = Utils.findRequiredView(source, R.id.label_v, "field 'labelview'");
    target.dynamicLayout = Utils.findRequiredViewAsType(source, R.id.dynamic_layout, "field 'dynamicLayout'", RelativeLayout.class);
    target.labelLayout = Utils.findRequiredViewAsType(source, R.id.label_layout, "field 'labelLayout'", RelativeLayout.class);
    target.dynamicK = Utils.findRequiredViewAsType(source, R.id.dynamic_K, "field 'dynamicK'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dynamic_I, "field 'dynamicI' and method 'onclick'");
    target.dynamicI = Utils.castView(view, R.id.dynamic_I, "field 'dynamicI'", ImageView.class);
    dynamicIListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.dynamicListView = Utils.findRequiredViewAsType(source, R.id.dynamoiclistview, "field 'dynamicListView'", RecyclerView.class);
    target.labelK = Utils.findRequiredViewAsType(source, R.id.label_K, "field 'labelK'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.label_I, "field 'labelI' and method 'onclick'");
    target.labelI = Utils.castView(view, R.id.label_I, "field 'labelI'", ImageView.class);
    labelIListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.labelGridView = Utils.findRequiredViewAsType(source, R.id.labelGridview, "field 'labelGridView'", GridView.class);
    // set_iv has a click handler but no field on MyFragment, so it is only looked up as a View.
    view = Utils.findRequiredView(source, R.id.set_iv, "method 'onclick'");
    setIvListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second call finds target already null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so MyFragment no longer holds views of a layout that is being torn
    // down.
    target.headIV = null;
    target.nickTV = null;
    target.setUser = null;
    target.setSign = null;
    target.signEd = null;
    target.dynamicTV = null;
    target.dynamicview = null;
    target.labelTV = null;
    target.labelview = null;
    target.dynamicLayout = null;
    target.labelLayout = null;
    target.dynamicK = null;
    target.dynamicI = null;
    target.dynamicListView = null;
    target.labelK = null;
    target.labelI = null;
    target.labelGridView = null;

    // Removing the listeners stops these views from calling back into the fragment.
    setUserListenerView.setOnClickListener(null);
    setUserListenerView = null;
    setSignListenerView.setOnClickListener(null);
    setSignListenerView = null;
    dynamicTVListenerView.setOnClickListener(null);
    dynamicTVListenerView = null;
    labelTVListenerView.setOnClickListener(null);
    labelTVListenerView = null;
    dynamicIListenerView.setOnClickListener(null);
    dynamicIListenerView = null;
    labelIListenerView.setOnClickListener(null);
    labelIListenerView = null;
    setIvListenerView.setOnClickListener(null);
    setIvListenerView = null;
  }
}
