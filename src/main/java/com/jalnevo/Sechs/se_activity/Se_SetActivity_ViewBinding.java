/*
 * Connects Se_SetActivity to its layout. The constructor looks up the version text view and
 * assigns it to the activity. It also attaches a debouncing click listener to each of five views,
 * and each listener forwards the tapped view to OnclickSet. Those views are kept in fields so that
 * unbind can remove their listeners and clear the activity's reference. unbind works once; a
 * second call throws.
 */
package com.jalnevo.Sechs.se_activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class Se_SetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its marker that the bindings were
   * cleared.
   */
  private Se_SetActivity target;

  /**
   * Holds the set1_tv view so unbind can detach its listener. The four fields below do the same
   * for set2_tv, set3_tv, set4_tv and sigout_btn.
   */
  private View view7f080127;

  private View view7f080128;

  private View view7f080129;

  private View view7f08012a;

  private View view7f080133;

  public Se_SetActivity_ViewBinding(Se_SetActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Se_SetActivity_ViewBinding(final Se_SetActivity target, View source) {
    this.target = target;

    View view;
    // Fails at once if the id is absent or not a TextView. The quoted text names the field in that
    // error.
    target.viserion = Utils.findRequiredViewAsType(source, R.id.viserionNum_Tv, "field 'viserion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set1_tv, "method 'OnclickSet'");
    view7f080127 = view;
    // The debouncing listener ignores a click that arrives within the same short window as the
    // previous one, so a quick double tap calls OnclickSet only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSet(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set2_tv, "method 'OnclickSet'");
    view7f080128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSet(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set3_tv, "method 'OnclickSet'");
    view7f080129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSet(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set4_tv, "method 'OnclickSet'");
    view7f08012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSet(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sigout_btn, "method 'OnclickSet'");
    view7f080133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSet(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Se_SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so a repeated unbind hits the check above.
    this.target = null;

    target.viserion = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    view7f080127.setOnClickListener(null);
    view7f080127 = null;
    view7f080128.setOnClickListener(null);
    view7f080128 = null;
    view7f080129.setOnClickListener(null);
    view7f080129 = null;
    view7f08012a.setOnClickListener(null);
    view7f08012a = null;
    view7f080133.setOnClickListener(null);
    view7f080133 = null;
  }
}
