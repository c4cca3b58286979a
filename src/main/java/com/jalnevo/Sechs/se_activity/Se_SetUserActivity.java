/*
 * Profile editor: it loads the current User from UserModel and shows the avatar cropped to a
 * circle, along with the nickname. From here the user can pick a new avatar through Matisse or
 * save a new nickname. A picked image replaces the avatar on screen at once and its URI is written
 * into the in-memory user. updateUser then calls the server; on success it stores the nickname and
 * the user back into UserModel and closes the screen. On failure the nickname field is reset from
 * the user object.
 */
package com.jalnevo.Sechs.se_activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_base.User;
import com.jalnevo.Sechs.se_bean.BaseActivity;
import com.jalnevo.Sechs.se_model.UserModel;
import com.jalnevo.Sechs.se_network.Se_NetWordResult;
import com.jalnevo.Sechs.se_network.Se_NetWorkCallBack;
import com.jalnevo.Sechs.se_network.request.Se_NetWorkRequest;
import com.jalnevo.Sechs.se_utils.GifSizeFilter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;

import org.json.JSONException;

import java.util.List;

public class Se_SetUserActivity extends BaseActivity {

    @BindView(R.id.head_iv)
    ImageView headIV;
    @BindView(R.id.nick_ed)
    EditText nickEd;
    /**
     * The object returned by UserModel.getUser(). Avatar and nickname edits go into it, and it is
     * put back into UserModel only in the success callback of updateUser.
     */
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setuser);
        init();
    }

    private void init() {
        initTopNavigation(R.mipmap.ic_return_black, "编辑个人资料", R.color.colorW,
                -1, R.color.colorB);
        all(-1);
        user = UserModel.getInstance().getUser();

        // The stored avatar is circle-cropped, while a freshly picked one further down uses
        // rounded corners of 10.
        Glide.with(this).load(user.getHeadurl()).circleCrop().into(headIV);
        // Concatenating "" makes a null nickname show as the text "null" instead of throwing.
        nickEd.setText(user.getNick() + "");
    }

    /**
     * Request code 4 ties this picker to the matching case in onActivityResult. maxSelectable(1)
     * keeps the result list to a single URI. The GifSizeFilter limits images to 320 by 320 and to
     * a size of 5 * K * K, using Matisse's Filter.K.
     */
    private void openAlbum() {
        //打开相册
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)//表示是否选择图片的数量
                .maxSelectable(1)//表示最多选择的图片的数量
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))//表示过滤大小
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(4);
    }

    /**
     * String form of the last picked image URI; it is set only in onActivityResult.
     */
    private String imagestr;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns without RESULT_OK and leaves the avatar unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 4:
                    List<Uri> uris = Matisse.obtainResult(data);
                    // Only the first URI is read; with maxSelectable(1) it is the only one.
                    imagestr = uris.get(0) + "";
                    Glide.with(this)
                            .load(imagestr)
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                            .into(headIV);
                    // Only the in-memory user changes here; UserModel receives it later, in the
                    // success path of updateUser.
                    user.setHeadurl(imagestr);
                    break;
            }
        }
    }

    @OnClick({R.id.head_iv, R.id.complete_tv})
    public void onClick(View view) {
        String nick;
        switch (view.getId()) {
            case R.id.head_iv:
                openAlbum();
                break;
            case R.id.complete_tv:
                nick = nickEd.getText().toString();
                // Only a fully empty field is refused, so a nickname made of spaces passes.
                if (!nick.equals("")) {
                    updateUser(nick);
                } else {
                    Toast.makeText(this, "内容不可为空！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * nick is final so the anonymous callback can read it once the request completes.
     */
    private void updateUser(final String nick) {
        Se_NetWorkRequest.UpdateUser(new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(Se_NetWordResult se_netWordResult) throws JSONException {
                // The nickname is applied only after the server succeeds, so a failed update
                // leaves the stored nickname as it was.
                user.setNick(nick);
                UserModel.getInstance().putUser(user);
                Toast.makeText(Se_SetUserActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFail(Se_NetWordResult se_netWordResult, String errorMessage) {
                Toast.makeText(Se_SetUserActivity.this, "网络异常！", Toast.LENGTH_SHORT).show();
                // Puts the last saved nickname back into the field, discarding what was typed.
                nickEd.setText(user.getNick() + "");
            }

            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }
        }));
    }
}
