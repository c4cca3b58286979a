/*
 * Connects ToudanFragment to its layout. The constructor stores eight required views in the
 * fragment's fields and wires btn_announce_cp and btn_dynamic_cp to onclick through debounced
 * listeners. The button views are kept only in this object, since the fragment has no fields for
 * them, so that unbind can detach their listeners. unbind nulls the fragment's fields and can run
 * only once.
 */
package com.pridalia.obaus.se_activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridalia.obaus.R;

public class ToudanFragment_ViewBinding  implements Unbinder {
    private ToudanFragment target;

    private View view2131296576;

    private View view2131296577;

    @UiThread
    public ToudanFragment_ViewBinding(final ToudanFragment target, View source) {
        this.target = target;

        View      view;
        // findRequiredViewAsType both finds the view and checks its type, failing with the quoted
        // field name if either step fails.
        target.sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'sum'", TextView.class);
        target.transform = Utils.findRequiredViewAsType(source, R.id.tv_transform, "field 'transform'", TextView.class);
        target.day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'day'", TextView.class);
        target.longs = Utils.findRequiredViewAsType(source, R.id.tv_long, "field 'longs'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.head1 = Utils.findRequiredViewAsType(source, R.id.iv_head1, "field 'head1'", ImageView.class);
        target.head2 = Utils.findRequiredViewAsType(source, R.id.iv_head2, "field 'head2'", ImageView.class);
        target.head3 = Utils.findRequiredViewAsType(source, R.id.iv_head3, "field 'head3'", ImageView.class);
        // No target field receives this view, so it is stored only for unbind.
        view = Utils.findRequiredView(source, R.id.btn_announce_cp, "method 'onclick'");
        view2131296576 = view;
        // Rapid repeated clicks are dropped before onclick sees them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_dynamic_cp, "method 'onclick'");
        view2131296577 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind () {
        ToudanFragment target = this.target;
        // target becomes null on the first call, so a second call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sum = null;
        target.transform = null;
        target.day = null;
        target.longs = null;
        target.recyclerView = null;
        target.head1 = null;
        target.head2 = null;
        target.head3 = null;

        // Detaching the listeners releases the final references to the fragment held by this
        // object.
        view2131296576.setOnClickListener(null);
        view2131296576 = null;
        view2131296577.setOnClickListener(null);
        view2131296577 = null;
    }
}
