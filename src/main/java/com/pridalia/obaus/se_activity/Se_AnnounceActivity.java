/*
 * Lets the user write an announcement made of a day text and a content text, optionally pick one
 * image, and submit it. Tapping the image opens a single-image picker once storage-read permission
 * is granted, and the chosen image is shown rounded in place. Tapping send checks both texts and
 * calls Se_NetWorkRequest.SendLetter. Only when that request succeeds is a DynamicBean with the
 * current user's id, the day and the content inserted into the local database, after which the
 * screen closes. Both session and user are set in onCreate, before any click can reach the request
 * callback.
 */
package com.pridalia.obaus.se_activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pridalia.obaus.R;
import com.pridalia.obaus.se_bean.BaseActivity;
import com.pridalia.obaus.se_model.UserModel;
import com.pridalia.obaus.se_network.Se_NetWordResult;
import com.pridalia.obaus.se_network.Se_NetWorkCallBack;
import com.pridalia.obaus.se_network.request.Se_NetWorkRequest;
import com.pridalia.obaus.se_utils.GifSizeFilter;

import chat.message.db.DaoManager;
import chat.message.db.DynamicBean;
import chat.message.db.MessageDaoSession;
import app.model.User;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.SelectionCreator;

import com.tbruyelle.rxpermissions.RxPermissions;
import java.util.List;
import rx.functions.Action1;

import org.json.JSONException;

@Route(path = "/sechs/announce")
public class Se_AnnounceActivity extends BaseActivity {
    @BindView(R.id.image_iv)
    public ImageView imageIV;
    @BindView(R.id.day_ed)
    public EditText dayEd;
    @BindView(R.id.dynamic_ed)
    public EditText dynamicEd;
    /**
     * Holds the first Uri string returned by the picker; it stays null until an image has been
     * picked.
     */
    public String imageUri ;
    public MessageDaoSession session ;
    public User user ;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.se_activity_announce);
        initData();
    }

    public final void initData(){
        initTopNavigation(R.mipmap.ic_back,"发布",R.color.title_bg_color,-1,R.color.title_color);
        setStatusBar(-1);
        // Uses the same session key, 16, that Se_ConVersationActivity uses to read conversations.
        session = DaoManager.getInstance().getSession(16);
        user = UserModel.getInstance().getUser();
    }

    @OnClick({R.id.send_view,R.id.image_iv})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.image_iv://点击选择一张图片
                pickImage();
                break;
            case R.id.send_view://点击提交按钮

                String content = dynamicEd.getText().toString();//内容
                String day = dayEd.getText().toString();//时间
                // Both fields must be non-empty, with no trimming, so a content of " " passes the
                // check while "" shows the toast.
                if(!content.equals("") &&!day.equals("")){
                    sendAnnounce(day,content);

                }else {
                    //任一为空时给出提示
                    Toast.makeText(Se_AnnounceActivity.this,"内容和脱单时间都不可为空！",Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
    /**
     * 发送请求
     * @param day 脱单时间
     * @param content 内容
     */
    public final void sendAnnounce(final String day,final String content){
        Se_NetWorkRequest.SendLetter(new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(Se_NetWordResult root) throws JSONException {
                // The local row is written only after the server reports success, so a failed send
                // leaves nothing in the database.
                DynamicBean bean = new DynamicBean();
                bean.setId(user.getId());
                bean.setDate(day);
                bean.setDynamic(content);
               session.getDynamicDao().insert(bean);
               Toast.makeText(Se_AnnounceActivity.this,"发布成功",Toast.LENGTH_SHORT).show();
               // finish() runs only on success; on failure the screen stays open with the typed
               // text kept, so the user can retry.
               finish();
            }

            @Override
            public void onFail(Se_NetWordResult root,String msg) {
                Toast.makeText(Se_AnnounceActivity.this,"网络异常！",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onEnd() {

            }
        }));
    }
    public final void pickImage(){
        // The picker opens only when permission is granted; a denial ends the call with no
        // message.
        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean){
                            SelectionCreator creator = Matisse.from(Se_AnnounceActivity.this).choose(MimeType.ofImage());
                            creator.countable(true);
                            // Together with countable(true), this limits the picker to one image,
                            // which is why onActivityResult reads only index 0.
                            creator.maxSelectable(1);
                            creator.addFilter(new GifSizeFilter(320, 320, 5242880));
                            creator.restrictOrientation(-1);
                            creator.thumbnailScale(0.85f);
                            creator.imageEngine(new GlideEngine());
                            // Request code 4 must match the check in onActivityResult, or the
                            // result is ignored.
                            creator.forResult(4);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker does not return RESULT_OK, so imageUri and the shown image stay as
        // they were.
        if (resultCode==RESULT_OK&& requestCode==4){
            List<Uri> pathList=  Matisse.obtainResult(data);
            imageUri = pathList.get(0).toString();
            // RoundedCorners takes its radius in pixels, so corners are rounded by 10 px whatever
            // the screen density.
            Glide.with(this).load(imageUri).apply(new RequestOptions().transform(new RoundedCorners(10))).into(imageIV);
        }
    }
}
