/*
 * Builds a nickname field and button in code; tapping with a non-empty trimmed nickname stores a
 * new local user and a fixed complaint config, opens the main route and finishes.
 */
package com.dasc.module_login_register.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dasc.base_self_innovate.model.LoginResponse;
import com.dasc.base_self_innovate.model.vo.ConfigVo;
import com.dasc.base_self_innovate.model.vo.UserVo;
import com.pridalia.obaus.se_model.UserModel;

import app.base.core.manager.AppStore;
import app.model.User;

/**
 * Plain stand-in for the maker's sign-in module: registers a local user under a nickname and
 * opens the main screen.
 */
@Route(path = "/login_register/login")
public class LoginActivity extends AppCompatActivity {
    public EditText nickEd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        nickEd = new EditText(this);
        nickEd.setHint("昵称");
        Button login = new Button(this);
        login.setText("登录");
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn(nickEd.getText().toString().trim());
            }
        });
        layout.addView(nickEd);
        layout.addView(login);
        setContentView(layout);
    }

    private void signIn(String nick) {
        if (nick.isEmpty()) {
            Toast.makeText(this, "请输入昵称", Toast.LENGTH_SHORT).show();
            return;
        }
        User user = new User();
        user.setId(UserModel.getInstance().getRegisterID());
        user.setNick(nick);
        UserModel.getInstance().putUser(user);
        AppStore.saveLoginResponse(new LoginResponse(new UserVo(user.getId(), nick),
                new ConfigVo("投诉", "请写下您要投诉的内容，我们会尽快处理。")));
        ARouter.getInstance().build("/sechs/main").navigation();
        finish();
    }
}
