/*
 * Binds Se_ScreenActivity's location and age text views. It also gives each of the city, age and
 * confirm buttons its own debounced click listener, and each one forwards to the activity's single
 * onClick, which branches on the view id. Each button is kept in a field so unbind can remove its
 * listener. unbind also clears the text-view fields and throws if called twice.
 */
package com.pridalia.obaus.se_activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridalia.obaus.R;

public class Se_ScreenActivity_ViewBinding implements Unbinder {
    public Se_ScreenActivity target;

    public View cityButton;
    public View ageButton;
    public View confirmButton;

    @UiThread
    public Se_ScreenActivity_ViewBinding(final Se_ScreenActivity target, View source) {
        this.target = target;

        View view;
        // The third argument names the field in the exception that is thrown if R.id.locatonTV is
        // not found in source.
        target.locationTV = Utils.findRequiredViewAsType(source, R.id.locatonTV, "field 'locationTV'", TextView.class);
        target.ageTV = Utils.findRequiredViewAsType(source, R.id.ageTV, "field 'ageTV'", TextView.class);
        // The local view is reused for each button; the field assignment right after it keeps each
        // button reachable for unbind.
        view = Utils.findRequiredView(source, R.id.cityButton, "method 'onClick'");
        cityButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ageButton, "method 'onClick'");
        ageButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirmButton, "method 'onClick'");
        confirmButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Se_ScreenActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.locationTV = null;
        target.ageTV = null;

        // Each listener is set to null before its field is dropped, so the buttons no longer call
        // into the activity.
        cityButton.setOnClickListener(null);
        cityButton = null;
        ageButton.setOnClickListener(null);
        ageButton = null;
        confirmButton.setOnClickListener(null);
        confirmButton = null;
    }
}
