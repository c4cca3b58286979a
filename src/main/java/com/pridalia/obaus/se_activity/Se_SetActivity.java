/*
 * Settings screen whose single click handler routes each row by view id: feedback, the two
 * agreement pages, an account-cancellation dialog, a complaint dialog, or sign-out. Sign-out and a
 * successful cancellation run the same steps. They navigate to the login route, store an empty
 * LoginResponse, clear CacheManager, sign out UserModel and finish every activity except
 * LoginActivity. Cancellation goes through CancellationPresenter, which reports back through
 * onCancellation or onCancellationFailed. initView also shows the app's version name.
 */
package com.pridalia.obaus.se_activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pridalia.obaus.R;
import com.pridalia.obaus.dialog.CancellationDlg;
import com.pridalia.obaus.dialog.ComplaintDlg;
import com.pridalia.obaus.mvp.cancellation.CancellationPresenter;
import com.pridalia.obaus.mvp.cancellation.CancellationViews;
import com.pridalia.obaus.se_bean.BaseActivity;
import com.pridalia.obaus.se_model.UserModel;
import com.dasc.base_self_innovate.model.LoginResponse;
import com.dasc.module_login_register.activity.LoginActivity;

import app.base.core.cache.CacheManager;
import app.base.core.manager.AppManager;
import app.base.core.manager.AppStore;

@Route(path = "/sechs/set")
public class Se_SetActivity extends BaseActivity implements CancellationViews {
    /**
     * Shows "V " followed by the package's versionName.
     */
    @BindView(R.id.viserion)
    public TextView versionTV;

    /**
     * Created in onCreate after initView; used only from the cancellation dialog's confirm
     * callback, which runs after a user tap.
     */
    public CancellationPresenter presenter;

    @OnClick({R.id.rl_sechs_set_feedBack, R.id.rl_agreement, R.id.rl_privacyAgreement, R.id.rl_logoff, R.id.rl_complaint,R.id.txt_signOut})
    public void OnclickSet(View view) {
        // Declared once and reused by the two agreement cases.
        Bundle bundle;
        switch (view.getId()) {

            case R.id.rl_sechs_set_feedBack:
                startActivity(new Intent(getBaseContext(), Se_ProposalActivity.class));
                break;
            case R.id.rl_agreement:
                bundle = new Bundle();
                // The two agreement rows differ only in this Type value: 2 here, and 1 for
                // rl_privacyAgreement.
                bundle.putInt("Type", 2);
                de_startActivity(Se_AgreementActivity.class, bundle, false);
                break;
            case R.id.rl_privacyAgreement:
                bundle = new Bundle();
                bundle.putInt("Type", 1);
                de_startActivity(Se_AgreementActivity.class, bundle, false);
                break;
            case R.id.rl_logoff:
                // The presenter is called only after the user confirms in the dialog; the screen
                // changes only when onCancellation arrives.
                CancellationDlg cancellationDlg=new CancellationDlg(this, new CancellationDlg.OnCancellationListener() {
                    @Override
                    public void onConfirm() {
                        presenter.cancellation();
                    }
                });

                cancellationDlg.show();


                break;
            case R.id.rl_complaint:
                // The dialog's title and content come from the config in the stored login
                // response.
                ComplaintDlg complaintDlg = new ComplaintDlg(this,
                        AppStore.getLoginResponse().getConfigVo().getComplaintTitle(),
                        AppStore.getLoginResponse().getConfigVo().getComplaintContent(),
                        new ComplaintDlg.OnComplaintListener() {
                            @Override
                            public void onSubmit(String content) {
                            }

                        });
                complaintDlg.show();
                break;
            // Navigation to login starts first. Stored login data, cache and user state are then
            // reset, and the remaining activities are finished so that only LoginActivity stays.
            case R.id.txt_signOut:
                ARouter.getInstance().build("/login_register/login").navigation();
                AppStore.saveLoginResponse(new LoginResponse());
                CacheManager.getInstance().clear();
                UserModel.getInstance().SignOut();
                AppManager.getInstance().finishAllActivityExcept(new Class[]{LoginActivity.class});
                break;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.se_activity_set);
        initView();
        presenter=new CancellationPresenter(this);
    }

    public final void initView() {

        initTopNavigation(R.mipmap.ic_back,
                "设置",
                R.color.title_bg_color,
                -1,
                R.color.title_color);

        setStatusBar(-1);

        PackageInfo info =
                null;
        try {
            // Looks up this app's own package; versionName is filled in whichever flags are
            // passed.
            info = this.getPackageManager().getPackageInfo(
                    this.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
        }
        versionTV.setText("V " + info.versionName);
    }

    /**
     * Runs the same teardown as the sign-out row, then shows a success toast.
     */
    @Override
    public void onCancellation() {
        ARouter.getInstance().build("/login_register/login").navigation();
        AppStore.saveLoginResponse(new LoginResponse());
        CacheManager.getInstance().clear();
        UserModel.getInstance().SignOut();
        AppManager.getInstance().finishAllActivityExcept(new Class[]{LoginActivity.class});
        Toast.makeText(this, "注销成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * The failure message is ignored, and the screen stays as it is.
     */
    @Override
    public void onCancellationFailed(String s) {

    }
}
