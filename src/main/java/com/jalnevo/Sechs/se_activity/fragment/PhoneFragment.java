/*
 * Runs the matching screen: tapping the phone icon fetches a user list from the server, stores the
 * first user locally, and after one second opens the voice route with that user's id. An optional
 * Region filter, returned from Se_ScreenActivity through onActivityResult, makes the request also
 * pass its city. When the remote config's advert state is 1, a banner list is fetched as well and
 * shown in bannerFrame. The DAO session is set in onActivityCreated, which screen's callbacks need
 * because they write matched users through it.
 */
package com.jalnevo.Sechs.se_activity.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pridalia.obaus.R;
import com.pridalia.obaus.se_activity.Se_ScreenActivity;
import app.model.Region;
import com.pridalia.obaus.se_bean.BaseFragment;
import chat.message.db.MessageDaoSession;
import chat.message.db.DaoManager;
import chat.message.db.UserBean;
import com.pridalia.obaus.se_network.Se_NetWordResult;
import com.pridalia.obaus.se_network.Se_NetWorkCallBack;
import com.pridalia.obaus.se_network.entity.Se_MyBannerEn;
import com.pridalia.obaus.se_network.entity.Se_MyUserEn;
import com.pridalia.obaus.se_network.request.Se_NetWorkRequest;
import com.pridalia.obaus.se_utils.Se_ConfigUtil;
import com.pridalia.obaus.se_utils.Se_GsonUtil;
import com.pridalia.obaus.se_utils.Se_ShowBannerUtil;

import java.util.List;
import java.util.Random;

import org.json.JSONException;

//匹配Fragment
public class PhoneFragment extends BaseFragment {
    @BindView(R.id.phone_iv)
    ImageView phoneIV;
    @BindView(R.id.fragment_banner)
    FrameLayout bannerFrame;

    @BindView(R.id.tops)
    ProgressBar progressBar;

    /**
     * Assigned by init in onActivityCreated; both success paths of screen store the matched user
     * through it.
     */
    private MessageDaoSession daoSession;

    /**
     * Null until the filter screen returns a result. Once set, it applies to every later match
     * until a new result replaces it.
     */
    private Region filter;//筛选对象

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent into the inherited de_rootView, which ButterKnife then binds.
        de_rootView = inflater.inflate(R.layout.fragment_phone,null);
        ButterKnife.bind(this,de_rootView);
        return de_rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
        // The banner is requested only when getAdvertState() returns exactly 1; any other value
        // shows none.
        if (Se_ConfigUtil.config().getAdvertState() == 1){
            requestBanner();
        }
    }

    private void requestBanner() {
        Se_NetWorkRequest.Binner(new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(Se_NetWordResult result) {
                // An empty list returns here and leaves bannerFrame untouched.
                List<Se_MyBannerEn> banners = Se_GsonUtil.GsonToList(result.getData(),Se_MyBannerEn.class);
                if (banners.size()==0) return;
                // The banner work is posted to the UI thread before it touches bannerFrame.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // From Android 6.0 storage permission is granted at run time, so the
                        // current grant is checked and passed on. Earlier versions grant it at
                        // install time, hence the literal true.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            int per = getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            Se_ShowBannerUtil.showBanner(getActivity(),per == PackageManager.PERMISSION_GRANTED,bannerFrame,banners);
                        } else {
                            Se_ShowBannerUtil.showBanner(getActivity(),true,bannerFrame,banners);
                        }
                    }
                });
            }

            @Override
            public void onFail(Se_NetWordResult result, String error_msg) {
            }

            @Override
            public void onEnd() {

            }
        }));
    }

    private void init(){
        daoSession = DaoManager.getInstance().getSession(16);
    }

    @OnClick({R.id.phone_iv,R.id.record_iv,R.id.screen_iv})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.phone_iv:
                // The button stays disabled while a request is running. Failure re-enables it at
                // once and success after the delay, so no second match can start in between.
                progressBar.setVisibility(View.VISIBLE);
                phoneIV.setEnabled(false);
               screen(filter);
                break;
            case R.id.record_iv:
                // Opens the record route with the int extra type set to 17.
                ARouter.getInstance().build("/sechs/record").withInt("type",17).navigation();
                break;
            case R.id.screen_iv:
                // Request code 83 is the value onActivityResult checks before reading the filter.
                startActivityForResult(new Intent(getActivity(), Se_ScreenActivity.class),83);
                break;
        }
    }

    /**
     * Both branches request a user list with a random first argument from 0 to 29 (nextInt(30));
     * only the filtered branch passes filter.getCity(). Only element 0 of the parsed list is used.
     */
    public void screen(Region filter){
        if (filter != null){
            Se_NetWorkRequest.getUserList(new Random().nextInt(30),1,0, filter.getCity(), new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
                @Override
                public void onBegin() {

                }

                @Override
                public void onSuccess(Se_NetWordResult result) throws JSONException {
                    // In this branch the spinner is hidden as soon as the result arrives, and
                    // again after the delay.
                    progressBar.setVisibility(View.GONE);
                    // Maps the server fields onto the local UserBean: face to avatar, userId to
                    // id, sign to signature and city to location.
                    Se_MyUserEn en = Se_GsonUtil.GsonToList(result.getData(),Se_MyUserEn.class).get(0);
                    UserBean userBean = new UserBean();
                    userBean.setAge(en.getAge());
                    userBean.setNick(en.getNick());
                    userBean.setAvatar(en.getFace());
                    userBean.setId(en.getUserId());
                    userBean.setSex(en.getSex());
                    userBean.setSignature(en.getSign());
                    userBean.setLocation(en.getCity());
                    // insertOrReplace replaces a row with the same key instead of failing, so
                    // matching the same user again overwrites the stored copy.
                    daoSession.getUserDao().insertOrReplace(userBean);
                    // After 1000 ms the button is re-enabled, the spinner hidden, and the voice
                    // route opened with the stored user's id.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            phoneIV.setEnabled(true);
                            progressBar.setVisibility(View.GONE);
                            daoSession.getUserDao().insertOrReplace(userBean);
                            ARouter.getInstance().build("/sechs/voice").withLong("id",userBean.getId()).navigation();
                        }
                    },1000);
                }

                @Override
                public void onFail(Se_NetWordResult result, String error_msg) {
                    phoneIV.setEnabled(true);
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getActivity(),"网络异常",Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onEnd() {

                }
            }));
        }else {
            // Without a filter the same request is sent with no city. The spinner stays visible
            // until the delayed runnable hides it.
            Se_NetWorkRequest.getUserList(new Random().nextInt(30),1,0, new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
                @Override
                public void onBegin() {

                }

                @Override
                public void onSuccess(Se_NetWordResult result) throws JSONException {
                    Se_MyUserEn en = Se_GsonUtil.GsonToList(result.getData(),Se_MyUserEn.class).get(0);
                    UserBean userBean = new UserBean();
                    userBean.setAge(en.getAge());
                    userBean.setNick(en.getNick());
                    userBean.setAvatar(en.getFace());
                    userBean.setId(en.getUserId());
                    userBean.setSex(en.getSex());
                    userBean.setSignature(en.getSign());
                    userBean.setLocation(en.getCity());
                    daoSession.getUserDao().insertOrReplace(userBean);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            phoneIV.setEnabled(true);
                            progressBar.setVisibility(View.GONE);
                            ARouter.getInstance().build("/sechs/voice").withLong("id",userBean.getId()).navigation();
                        }
                    },1000);
                }

                @Override
                public void onFail(Se_NetWordResult result, String error_msg) {
                    phoneIV.setEnabled(true);
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getActivity(),"网络异常",Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onEnd() {

                }
            }));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 83 with result code 16 is accepted; any other result, such as backing out,
        // keeps the previous filter.
        if (requestCode == 83 && resultCode == 16){
            filter = (Region) data.getSerializableExtra("screen");
            // The toast only announces the change. The new filter is used the next time the phone
            // icon is tapped.
            Toast.makeText(getActivity(),"已为您重新匹配",Toast.LENGTH_SHORT).show();
        }

    }
}
