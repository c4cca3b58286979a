/*
 * Connects a ToudanFragment to its inflated layout. The constructor looks up eight required views
 * and stores them in the fragment's fields, then attaches click handlers to two more views; unbind
 * undoes all of it. The constructor must run on the inflated root before the fragment uses those
 * fields, and unbind may run only once after that.
 */
package com.jalnevo.Sechs.se_activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class ToudanFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the fragment's fields. Setting it to null in unbind is how a
   * second unbind call is detected.
   */
  private ToudanFragment target;

  private View gotoDynamicView;

  private View gotoDynamicLayoutView;

  public ToudanFragment_ViewBinding(final ToudanFragment target, View source) {
    this.target = target;

    View view;
    target.sum = Utils.findRequiredViewAsType(source, R.id.tuodanSum_tv, "field 'sum'", TextView.class);
    target.T = Utils.findRequiredViewAsType(source, R.id.tuodanT_tv, "field 'T'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.tuodanDay_tv, "field 'day'", TextView.class);
    target.longs = Utils.findRequiredViewAsType(source, R.id.tuodanLong_tv, "field 'longs'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_td, "field 'recyclerView'", RecyclerView.class);
    target.head1 = Utils.findRequiredViewAsType(source, R.id.head1_iv, "field 'head1'", ImageView.class);
    target.head2 = Utils.findRequiredViewAsType(source, R.id.head2_iv, "field 'head2'", ImageView.class);
    target.head3 = Utils.findRequiredViewAsType(source, R.id.head3_iv, "field 'head3'", ImageView.class);
    // Both click views pass the clicked view to the same target.onclick. The debouncing listener
    // ignores rapid repeated clicks, and a missing id throws here instead of leaving a null
    // behind.
    view = Utils.findRequiredView(source, R.id.goto_dynamoic, "method 'onclick'");
    gotoDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_dynamoic_layout, "method 'onclick'");
    gotoDynamicLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ToudanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sum = null;
    target.T = null;
    target.day = null;
    target.longs = null;
    target.recyclerView = null;
    target.head1 = null;
    target.head2 = null;
    target.head3 = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the fragment reachable after unbind.
    gotoDynamicView.setOnClickListener(null);
    gotoDynamicView = null;
    gotoDynamicLayoutView.setOnClickListener(null);
    gotoDynamicLayoutView = null;
  }
}
