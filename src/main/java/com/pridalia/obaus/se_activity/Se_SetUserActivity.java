/*
 * Lets the signed-in user edit their nickname, signature and avatar. onCreate takes the cached
 * User from UserModel and, when userType is 2, shows and pre-fills the signature input. Both save
 * buttons reject empty text and then call Se_NetWorkRequest.UpdateUser. On success the new value
 * goes into currentUser, is stored through UserModel.putUser and the screen finishes; on failure a
 * toast shows and the input is reset from currentUser. An avatar is picked through Matisse with
 * request code 4, and onActivityResult shows it and sets it on currentUser.
 */
package com.pridalia.obaus.se_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pridalia.obaus.R;
import com.pridalia.obaus.se_bean.BaseActivity;
import com.pridalia.obaus.se_model.UserModel;
import com.pridalia.obaus.se_network.Se_NetWordResult;
import com.pridalia.obaus.se_network.Se_NetWorkCallBack;
import com.pridalia.obaus.se_network.request.Se_NetWorkRequest;
import com.pridalia.obaus.se_utils.GifSizeFilter;

import app.model.User;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.SelectionCreator;

import org.json.JSONException;

@Route(path = "/sechs/setuser")
public class Se_SetUserActivity extends BaseActivity {

    @BindView(R.id.headiv)
    public ImageView headIV;

    @BindView(R.id.nicket)
    public EditText nickEd;


    @BindView(R.id.singnature)
    public EditText SignED;

    @BindView(R.id.headlayout)
    public LinearLayout headlayout;

    @BindView(R.id.signlayout)
    public LinearLayout signlayout;

    /**
     * Filled from the "type" intent extra; only the value 2 changes behaviour here, by showing the
     * signature section.
     */
    @Autowired
    public int userType;

    /**
     * Profile object shared with UserModel. The callbacks change it only inside onSuccess and then
     * store it with putUser, so a picked avatar reaches the store only with a later successful
     * save.
     */
    public User currentUser;

    public String imagePath;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.setuser);

        currentUser = UserModel.getInstance().getUser();
        initTopNavigation(R.mipmap.back,"编辑个人资料",R.color.black,
                -1,R.color.colorPrimary);


        if (userType == 2){
            showSignInput();
        }
    }
    public final void showSignInput(){
        signlayout.setVisibility(View.VISIBLE);
        // A missing signature is shown as an empty field instead of being passed to setText as
        // null.
        String signature = currentUser.getSignature() == null ? "" : currentUser.getSignature();
        SignED.setText(signature);
    }

    @OnClick({R.id.saveBtn, R.id.headiv,R.id.savebtnSign})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.saveBtn:
                String nickstr = nickEd.getText().toString();

                // Only the exact empty string is rejected; text made of spaces counts as content
                // and is sent.
                if (nickstr.equals("")) {
                    Toast.makeText(this, "内容不可为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                updateNickname(nickstr);
                break;
            case R.id.headiv:
                openImagePicker();
                break;
            case R.id.savebtnSign:
                String content = SignED.getText().toString();
                if (content.length() > 0){
                    updateSignature(content);
                }else Toast.makeText(this, "内容不可为空！", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    //修改个性签名需要访问网络
    public final void updateSignature(final String signature){
        Se_NetWorkRequest.UpdateUser(new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(Se_NetWordResult NetResult, String errorInfo) {
                Toast.makeText(Se_SetUserActivity.this, "网络异常！", Toast.LENGTH_SHORT).show();
                // Puts back the signature still held in currentUser, since onSuccess never ran to
                // change it.
                SignED.setText(""+currentUser.getSignature());
            }

            @Override
            public void onSuccess(Se_NetWordResult NetResult) throws JSONException {
                // currentUser changes only after the request succeeds, so a failed save leaves the
                // cached profile as it was.
                currentUser.setSignature(signature);
                UserModel.getInstance().putUser(currentUser);
                Toast.makeText(Se_SetUserActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }
        }));
    }


    public final void updateNickname(final String nickname) {
        Se_NetWorkRequest.UpdateUser(new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(Se_NetWordResult NetResult, String errorInfo) {
                Toast.makeText(Se_SetUserActivity.this, "网络异常！", Toast.LENGTH_SHORT).show();
                nickEd.setText(""+currentUser.getNick());
            }

            @Override
            public void onSuccess(Se_NetWordResult NetResult) throws JSONException {
                currentUser.setNick(nickname);
                UserModel.getInstance().putUser(currentUser);
                Toast.makeText(Se_SetUserActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd() {
            }
        }));
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择头像图片后的回调，请求码与 openImagePicker 中一致
        if (resultCode == RESULT_OK && requestCode == 4) {
            // With at most one selectable image, the first Uri in the result is the chosen one;
            // its string form is kept in imagePath.
            imagePath = Matisse.obtainResult(data).get(0).toString();
            Glide.with(this).load(imagePath).circleCrop().into(headIV);

            currentUser.setHeadurl(imagePath);
        }

    }

    public final void openImagePicker(){
        SelectionCreator creator = Matisse.from(this).choose(MimeType.ofImage());
        creator.countable(true);
        // Limits the picker to a single image, which onActivityResult relies on when it reads only
        // index 0.
        creator.maxSelectable(1);
        creator.addFilter(new GifSizeFilter(320, 320, 5242880));
        creator.restrictOrientation(-1);
        creator.thumbnailScale(0.85f);
        creator.imageEngine(new GlideEngine());
        creator.forResult(4);

    }


}
