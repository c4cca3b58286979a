package com.pridalia.obaus.se_activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.pridalia.obaus.R;
import com.pridalia.obaus.se_bean.BaseActivity;
import com.pridalia.obaus.se_utils.Se_ConfigUtil;

/**
 * Shows the document the bundle's Type asks for, from the configuration's protocolUrl: 2 the user
 * agreement, 1 the privacy policy.
 */
public class Se_AgreementActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.se_activity_agreement);
        int type = de_getBundle().getInt("Type");
        initTopNavigation(R.mipmap.ic_back, type == 2 ? "用户协议" : "隐私政策", R.color.title_bg_color, R.color.title_color);
        WebView webView = findViewById(R.id.agreement_web);
        webView.loadUrl(Se_ConfigUtil.config().getProtocolUrl() + "?type=" + type);
    }
}
