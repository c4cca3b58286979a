/*
 * Connects TaohuaFragment to its layout. The constructor looks up each required view by id, stores
 * it in the fragment's fields, and sends clicks on rl_send_letter and tv_use_writer to onclick.
 * The two clickable views are also kept here so unbind can remove their listeners; unbind nulls
 * the fragment's fields and can run only once.
 */
package com.pridalia.obaus.se_activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridalia.obaus.R;

public class TaohuaFragment_ViewBinding  implements Unbinder {
    private TaohuaFragment target;

    private View view2131296660;

    private View view2131297113;

    @UiThread
    public TaohuaFragment_ViewBinding(final TaohuaFragment target, View source) {
        this.target = target;

        View  view;
        // The description string names the field and method, so a missing view reports which
        // binding failed.
        view = Utils.findRequiredView(source, R.id.rl_send_letter, "field 'relativeLayout' and method 'onclick'");
        target.relativeLayout = Utils.castView(view, R.id.rl_send_letter, "field 'relativeLayout'", RelativeLayout.class);
        view2131296660 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View p0) {
                target.onclick(p0);
            }
        });
        target.tipsTV = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tipsTV'", TextView.class);
        target.letter1 = Utils.findRequiredViewAsType(source, R.id.iv_plain, "field 'letter1'", ImageView.class);
        target.letter2 = Utils.findRequiredViewAsType(source, R.id.iv_letter, "field 'letter2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_use_writer, "field 'writerTV' and method 'onclick'");
        target.writerTV = Utils.castView(view, R.id.tv_use_writer, "field 'writerTV'", TextView.class);
        view2131297113 = view;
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
        TaohuaFragment target = this.target;
        // A second call throws, because the line below has already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.relativeLayout = null;
        target.tipsTV = null;
        target.letter1 = null;
        target.letter2 = null;
        target.writerTV = null;

        // Removing the listener drops the reference to the fragment that the anonymous listener
        // holds.
        view2131296660.setOnClickListener(null);
        view2131296660 = null;
        view2131297113.setOnClickListener(null);
        view2131297113 = null;
    }
}
