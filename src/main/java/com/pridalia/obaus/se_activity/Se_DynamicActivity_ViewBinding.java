/*
 * Binds Se_DynamicActivity's list view and progress bar from the given root view into the
 * activity's fields, and unbind clears them again. findRequiredViewAsType throws if either view is
 * missing from the root.
 */
package com.pridalia.obaus.se_activity;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridalia.obaus.R;

public class Se_DynamicActivity_ViewBinding implements Unbinder {
    public Se_DynamicActivity target;

    @UiThread
    public Se_DynamicActivity_ViewBinding(Se_DynamicActivity target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Se_DynamicActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.progressBar = null;
    }
}
