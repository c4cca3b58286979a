/*
 * Binds the grid view from the given root into Se_LabelActivty's gridView field and clears it on
 * unbind. The lookup throws if the view is absent, and a second unbind throws because target is
 * already null.
 */
package com.pridalia.obaus.se_activity;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridalia.obaus.R;

public class Se_LabelActivty_ViewBinding implements Unbinder {
    public Se_LabelActivty target;

    @UiThread
    public Se_LabelActivty_ViewBinding(Se_LabelActivty target, View source) {
        this.target = target;

        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Se_LabelActivty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridView = null;
    }
}
