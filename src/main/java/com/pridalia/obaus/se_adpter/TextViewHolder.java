/*
 * Binds one text message row: it sets the message text and a circle-cropped Glide avatar, looking
 * the views up from the item root on each bind.
 */
package com.pridalia.obaus.se_adpter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridalia.obaus.R;
import com.pridalia.obaus.se_model.UserModel;

import chat.message.db.TextMsgBean;
import com.bumptech.glide.Glide;

public class TextViewHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public Context context;

    public TextViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.rootView = itemView;
        this.context = context;

    }

    public void bind(TextMsgBean bean) {
        TextView textView = rootView.findViewById(R.id.tv_1);
        textView.setText(bean.getText());
        ImageView avatar = rootView.findViewById(R.id.iv_2);
        // The avatar comes from the user held by UserModel, not from the bean, so every text row
        // shows the same picture.
        Glide.with(context).load(UserModel.getInstance().getUser().getHeadurl()).circleCrop().into(avatar);
    }
}
