/*
 * Settings screen: on creation it shows the installed app version, and one click handler routes
 * taps on four rows and a sign-out button. The first row opens a route through ARouter, and the
 * next two open Se_AgreementActivity with a "Type" extra. Every other bound view falls to a
 * confirmation dialog. On confirm, that dialog starts MainActivity with a "singout" flag and
 * closes this screen. The dialog is kept in a field so that its own button listeners can dismiss
 * it.
 */
package com.jalnevo.Sechs.se_activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_bean.BaseActivity;

public class Se_SetActivity extends BaseActivity {
    /**
     * Receives the version name read from the package manager in init.
     */
    @BindView(R.id.viserionNum_Tv)
    TextView viserion;
    /**
     * Holds the last dialog built by the default branch of OnclickSet. Both button listeners read
     * this field, so it must be assigned before the dialog can be tapped.
     */
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        // Runs after setContentView, so the layout's views exist when init fills them.
        init();
    }

    private void init() {
        initTopNavigation(R.mipmap.ic_return_black, "设置", R.color.colorW,
                -1, R.color.colorB);
        all(-1);
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e1) {
        }
        // Shows the version name with a "V " prefix.
        viserion.setText("V " + packageInfo.versionName);
    }

    /**
     * All five ids route here. set4_tv and sigout_btn have no case of their own, so both reach the
     * default branch and raise the sign-out dialog.
     */
    @OnClick({R.id.set1_tv, R.id.set2_tv, R.id.set3_tv, R.id.set4_tv, R.id.sigout_btn})
    public void OnclickSet(View view) {
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.set1_tv:
                ARouter.getInstance().build("/sechs/proposal").navigation();
                break;
            case R.id.set2_tv:
                bundle = new Bundle();
                // The two agreement rows differ only in this Type value: 2 here and 1 in the next
                // case.
                bundle.putInt("Type", 2);
                de_startActivity(Se_AgreementActivity.class, bundle, false);
                break;
            case R.id.set3_tv:
                bundle = new Bundle();
                bundle.putInt("Type", 1);
                de_startActivity(Se_AgreementActivity.class, bundle, false);
                break;
            default:
                AlertDialog.Builder alertDia = new AlertDialog.Builder(this);
                alertDia.setTitle("退出登录");
                alertDia.setMessage("你确定退出登录");
                alertDia.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // Dismissing through the field closes the dialog before this screen starts
                        // the next one and finishes.
                        alertDialog.dismiss();
                        Intent intent = new Intent(Se_SetActivity.this, MainActivity.class);
                        // MainActivity receives "singout" set to true, and finish then removes
                        // this settings screen from the back stack.
                        intent.putExtra("singout", true);
                        startActivity(intent);
                        finish();
                    }
                });
                alertDia.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        alertDialog.dismiss();
                    }
                });
                // Assigning the field before show means a button tap always finds a non-null
                // dialog.
                alertDialog = alertDia.create();
                alertDialog.show();
                break;
        }
    }
}
