/*
 * Launch screen: it places the layout under a transparent status bar and, on Android 6 and up,
 * asks for storage permission. It then calls checkUrl with two proxy URLs. On success the listener
 * starts getConfig, which posts app and device details to the loadData endpoint on a worker thread
 * and saves the decoded config. getConfig then either shows a banner through Se_ShowBannerUtil or
 * calls next directly. The banner countdown runs on dr_handler. Failures inside getConfig also
 * reach next; a checkUrl failure is only logged.
 */
package com.jalnevo.Sechs.se_activity;

import android.Manifest;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pridalia.obaus.R;
import com.pridalia.obaus.se_bean.BaseActivity;
import com.pridalia.obaus.se_model.UserModel;
import com.pridalia.obaus.se_network.entity.Se_ConfigResultEn;
import com.pridalia.obaus.se_network.request.OsEnum;
import com.pridalia.obaus.se_network.request.Se_NetWorkStringUtil;
import com.pridalia.obaus.se_utils.Se_ConfigUtil;
import com.pridalia.obaus.se_utils.Se_Constant;
import com.pridalia.obaus.se_utils.Se_GsonUtil;
import com.pridalia.obaus.se_utils.Se_ShowBannerUtil;
import com.pridalia.obaus.se_utils.SystemUtil;
import com.pridalia.obaus.se_utils.UrlValueUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Se_SplashActivity extends BaseActivity {
    @BindView(R.id.splash_container)
    FrameLayout dr_framecontainer;
    @BindView(R.id.skip_tv)
    TextView dr_skipTV;

    /**
     * Built on the main thread when the activity is created, so messages are handled there and may
     * update dr_skipTV.
     */
    private Handler dr_handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // With what 1, arg1 holds the seconds left. The handler shows arg1 - 1 and posts a new
            // message carrying arg1 - 1 one second later; for example, arg1 5 shows "点击跳过 4 s" and
            // schedules arg1 4. With what 2, the countdown stops and the screen moves on.
            switch (msg.what){
                case 1:
                    // A fresh Message is needed because the one being handled is still in use
                    // during dispatch and cannot be sent again.
                    Message msg2 = new Message();
                    msg2.what = 1;
                    msg2.arg1 = msg.arg1 - 1;
                    dr_skipTV.setText("点击跳过 "+(msg.arg1-1)+" s");
                    dr_handler.sendMessageDelayed(msg2, 1000);
                    break;
                case 2:
                    // Pending countdown messages are dropped so the label stops changing while
                    // next navigates away.
                    dr_handler.removeMessages(1);
                    next();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Passed to checkUrl. success starts loading the config, while fail only logs, which leaves
     * the splash on screen.
     */
    BaseActivity.RequestListener listener = new RequestListener() {
        @Override
        public void success() {
            Log.e("启动界面-->","success()");
            getConfig();
        }

        @Override
        public void fail() {
            Log.e("启动界面","网络加载失败");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //这行代码是为了让在api在21以上 可以展示透明的效果
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Below API 23, dangerous permissions are granted at install, so checkUrl runs at once.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // Only the write permission is checked, but both read and write are requested below.
            if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED){
                checkUrl(Se_Constant.PROXY_SERVER_URL1,Se_Constant.PROXY_SERVER_URL2,listener);
            }else {
                //申请读取sd卡的权限
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            }
        }else{
            checkUrl(Se_Constant.PROXY_SERVER_URL1,Se_Constant.PROXY_SERVER_URL2,listener);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            // This proceeds whether or not the user granted. The banner later receives the real
            // grant state from checkPermissionAvailable.
            case 2:
                checkUrl(Se_Constant.PROXY_SERVER_URL1,Se_Constant.PROXY_SERVER_URL2,listener);
                break;
        }
    }

    /**
     * The request runs on a new thread because OkHttp's execute blocks and Android disallows
     * network calls on the main thread.
     */
    private void getConfig() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = UrlValueUtils.de_getApiUrl() + "/v1/svc/loadData";
                try {
                    //获取软件版本号，如：6.0.0
                    PackageManager pm = getApplicationContext().getPackageManager();
                    PackageInfo pi = pm.getPackageInfo(getApplicationContext().getPackageName(), 0);
                    String appVersion = String.valueOf(pi.versionName);
                    ApplicationInfo appInfo = getPackageManager()
                            .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    // The channel comes from the manifest meta-data key TD_CHANNEL_ID. If reading
                    // it throws, the catch block sends the user on through next.
                    String channel = appInfo.metaData.getString("TD_CHANNEL_ID");

                    Map<String, String> params = new HashMap<String, String>();
                    params.put("packName", getPackageName());
                    params.put("appVersion", appVersion);
                    params.put("appChannel", channel);
                    params.put("mingcheng", getString(R.string.app_name));
                    // A uniqueId of 0 is treated as none and left out of the request.
                    if (Se_ConfigUtil.config().getUniqueId() != 0) {
                        params.put("uniqueId", Se_ConfigUtil.config().getUniqueId() + "");
                    }
                    params.put("os", OsEnum.ANDROID.getType() + "");
                    params.put("mac", SystemUtil.de_getMacAddress(Se_SplashActivity.this));
                    String json = Se_GsonUtil.GsonToString(params);
                    // The client has 10-second connect, write and read timeouts and no retry, so a
                    // stalled request throws and the catch block moves on to next.
                    OkHttpClient client = new OkHttpClient.Builder()
                            .retryOnConnectionFailure(false)
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS).build();
                    // The parameter map is turned into JSON, wrapped by requestString and sent as
                    // the single form field "req"; responseString unwraps the reply the same way.
                    FormBody formBody = new FormBody.Builder().add("req", Se_NetWorkStringUtil.requestString(json)).build();
                    Request req = new Request.Builder().url(url).post(formBody).build();
                    Response response = client.newCall(req).execute();
                    String body = null;
                    // Without a body, body stays null and is passed unchanged to responseString.
                    if(response.body() != null){
                        body = response.body().string();
                    }else{
                        Log.e("网络异常","splashactivty");
                    }
                    String reply = Se_NetWorkStringUtil.responseString(body);
                    Se_ConfigResultEn configResultEn =
                            Se_GsonUtil.GsonToBean(reply, Se_ConfigResultEn.class);
                    Log.e("启动界面", reply);
                    // The config is saved whether or not an ad is shown.
                    Se_ConfigUtil.de_saveLoadDataBean(configResultEn.getData());
                    Log.e("广告", "  id=" + configResultEn.toString());

                    // An advertState of 1 shows the banner; any other value goes straight to next.
                    if (configResultEn.getData().getAdvertState() == 1) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // From API 23 up, the banner is told whether write-storage permission
                            // was actually granted; the branch below passes true, since that
                            // permission is granted at install there.
                            Se_ShowBannerUtil.showBanner(Se_SplashActivity.this, checkPermissionAvailable(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    dr_framecontainer, dr_skipTV, configResultEn.getData().getBannerVo(),
                                    dr_handler, new Se_ShowBannerUtil.BannerListener() {
                                        @Override
                                        public void next() {
                                            Se_SplashActivity.this.next();
                                        }

                                        @Override
                                        public void removeCallback() {
                                            // Clears any pending countdown and finish messages and
                                            // sets the label to a plain "跳过".
                                            dr_handler.removeMessages(1);
                                            dr_handler.removeMessages(2);
                                            dr_skipTV.setText("跳过");
                                        }
                                    });
                        } else {
                            Se_ShowBannerUtil.showBanner(Se_SplashActivity.this, true,
                                    dr_framecontainer, dr_skipTV, configResultEn.getData().getBannerVo(),
                                    dr_handler, new Se_ShowBannerUtil.BannerListener() {
                                        @Override
                                        public void next() {
                                            Se_SplashActivity.this.next();
                                        }

                                        @Override
                                        public void removeCallback() {
                                            dr_handler.removeMessages(1);
                                            dr_handler.removeMessages(2);
                                            dr_skipTV.setText("跳过");
                                        }
                                    });
                        }
                    } else {
                        next();
                    }
                } catch (Exception e) {
                    // A config that can't be loaded or read does not hold the user on the splash.
                    e.printStackTrace();
                    next();
                }
            }
        }).start();
    }

    /**
     * descripption: 检查权限是否已授予
     */
    private boolean checkPermissionAvailable(String permission) {
        // Returns the live grant state on API 23 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } else {
            //没用危险权限
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, delayed countdown or finish messages would still fire after the activity
        // is gone and touch its views or call next.
        dr_handler.removeMessages(1);
        dr_handler.removeMessages(2);
    }

    /**
     * descripption: 从广告界面 登录界面 进行判断后 调用
     */
    private void next() {
        // A stored user id of 0 counts as not logged in and leads to the login route; any other id
        // opens main.
        if (UserModel.getInstance().getUser().getId() == 0) {
            ARouter.getInstance().build("/login_register/login").navigation();
        } else {
            ARouter.getInstance().build("/sechs/main").navigation();
        }
        // finish keeps the splash off the back stack, so Back from the next screen does not return
        // here.
        finish();
    }
}
