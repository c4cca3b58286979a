/*
 * Binds the two text fields of Se_ProposalActivity and wires the submit button to dr_onClick
 * through a DebouncingOnClickListener, which drops a click that comes too soon after one already
 * handled. The button is kept in submitButton so that unbind can detach its listener. unbind also
 * clears both text fields and throws if it is called twice.
 */
package com.pridalia.obaus.se_activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridalia.obaus.R;

public class Se_ProposalActivity_ViewBinding implements Unbinder {
    public Se_ProposalActivity target;

    /**
     * Kept only so that unbind can remove the click listener from this view.
     */
    public View submitButton;

    @UiThread
    public Se_ProposalActivity_ViewBinding(final Se_ProposalActivity target, View source) {
        this.target = target;

        View view;
        target.dr_edt_content = Utils.findRequiredViewAsType(source, R.id.dr_edt_content, "field 'dr_edt_content'", EditText.class);
        target.dr_edt_contact = Utils.findRequiredViewAsType(source, R.id.dr_edt_contact, "field 'dr_edt_contact'", EditText.class);
        view = Utils.findRequiredView(source, R.id.dr_btn_submit, "method 'dr_onClick'");
        submitButton = view;
        // Forwards the clicked view itself, so dr_onClick can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dr_onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Se_ProposalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dr_edt_content = null;
        target.dr_edt_contact = null;

        submitButton.setOnClickListener(null);
        submitButton = null;
    }
}
