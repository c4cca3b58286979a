package com.dasc.module_chat.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Plain stand-in for the instant-messaging chat module's screen: shows whom the chat is with.
 */
@Route(path = "/chat/chat")
public class ChatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("与 " + getIntent().getStringExtra("toUserName") + " 聊天");
        setContentView(title);
    }
}
