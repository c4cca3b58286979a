/*
 * Runs a feedback form whose submit button checks that the content field is not blank, then that
 * the contact field is not blank, and shows a toast prompt for the first one that is empty. When
 * both are filled, it hides the soft keyboard, shows an acknowledgement toast and closes the
 * screen. onCreate also lays the window out under a white status bar on newer Android versions.
 */
package com.pridalia.obaus.se_activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pridalia.obaus.R;
import com.pridalia.obaus.se_bean.BaseActivity;
import com.pridalia.obaus.se_utils.Se_StringUtil;

@Route(path = "/sechs/proposal")
public class Se_ProposalActivity extends BaseActivity {
    @BindView(R.id.dr_edt_content)
    public EditText dr_edt_content;
    @BindView(R.id.dr_edt_contact)
    public EditText dr_edt_contact;

    /**
     * Reached through the binder's debounced listener; the switch handles only the submit id.
     */
    @OnClick(R.id.dr_btn_submit)
    public void dr_onClick(View v) {
        switch (v.getId()) {
            case R.id.dr_btn_submit:
                // Content is checked before contact, so with both fields empty only the content
                // prompt is shown.
                if (Se_StringUtil.isBlank(dr_edt_content.getText().toString())) {
                    showToast("请填写反馈内容");
                } else if (Se_StringUtil.isBlank(dr_edt_contact.getText().toString())) {
                    showToast("请填写联系方式");
                } else {
                        de_hideSoftInput();
                        showToast("我们已经收到您的反馈");
                    finish();
                }
                break;

        }
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.se_activity_proposal);
        // From API 21 the layout extends under the status bar, which is painted white.
        // LIGHT_STATUS_BAR asks for dark status-bar icons to suit the white bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.WHITE);
        }
        initView();
    }

    public final void initView() {
        initTopNavigation(R.mipmap.ic_back,
                "意见反馈",
                R.color.title_bg_color,
                R.color.title_color);

    }

}
