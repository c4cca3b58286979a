/*
 * Renders chat conversations as list rows. The first element of each conversation's last message
 * is read as a custom element whose bytes hold JSON for a MyMessage. From it the row shows the
 * other party's avatar and nickname, an unread badge, the time and a preview chosen by content
 * type. convert draws a full row through bindUser, while convertPayloads handles partial
 * refreshes: with a non-empty payload list it skips the avatar and rewrites only the text.
 */
package com.pridalia.obaus.se_adpter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.TextTipChat;

import e.e.a.b;
import e.e.a.r.f_2;
import e.h.a.e.JsonUtils;
import e.p.b.c.TimeUtils;
import e.p.b.c.UserSession;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<TIMConversation, BaseViewHolder> {
    public Context context;

    public MessageAdapter(int layoutResId, @Nullable List<TIMConversation> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convertPayloads(@NonNull BaseViewHolder helper, TIMConversation item, @NonNull List<Object> p) {
        // The base payload handling runs first; everything after it rebinds the row whatever the
        // payloads contain.
        super.convertPayloads(helper, item, p);
        TIMMessage lastMessage = item.getLastMsg();
        // Element 0 is cast to TIMCustomElem, and its bytes become a String in the platform
        // default charset before JSON parsing.
        TIMCustomElem elem = (TIMCustomElem) lastMessage.getElement(0);
        MyMessage chatM = JsonUtils.fromJson(new String(elem.getData()), MyMessage.class);
        // If the last message was sent from this side, the partner is its toUser; otherwise it is
        // the chatUser, so either branch names the other person.
        if (item.getLastMsg().isSelf()) {
            // An empty payload list means a full bind, so the avatar is loaded again; with
            // payloads only the nickname is set, which spares an image load on a partial update.
            if (p.isEmpty()) {
                b.d(context).a(chatM.getToUser().getFace()).a(false)
                        .a(f_2.b(new UserSession(context, 10))).a((ImageView) helper.getView(2131296585));
                helper.setText(2131296755, chatM.getToUser().getNick());
            } else {
                helper.setText(2131296755, chatM.getToUser().getNick());
            }

        } else {
            if (p.isEmpty()) {
                b.d(context).a(chatM.getChatUser().getFace()).a(false)
                        .a(f_2.b(new UserSession(context, 10))).a((ImageView) helper.getView(2131296585));
                helper.setText(2131296755, chatM.getChatUser().getNick());
            } else {
                helper.setText(2131296755, chatM.getChatUser().getNick());
            }

        }

        // The badge's visibility follows whether the unread count is nonzero, and its text is that
        // count, e.g. 3 gives "3".
        helper.setGone(2131296754, item.getUnreadMessageNum() != 0);
        helper.setText(2131296754, String.valueOf(item.getUnreadMessageNum()));
        // timestamp() is multiplied by 1000 before formatting, e.g. 90 becomes 90000.
        helper.setText(R.id.time, TimeUtils.formatTime(item.getLastMsg().timestamp() * 1000));
        // Types 0 and 5 fall through to show the raw content, 3 and 2 show voice and image
        // placeholders, 6 parses the content as TextTipChat JSON and shows its inner text, and any
        // other type asks the user to upgrade.
        switch (chatM.getContentType()) {

            case 3:

                helper.setText(com.google.android.material.R.id.content, "[语音]");

                break;
            case 0:

            case 5:
                helper.setText(com.google.android.material.R.id.content, (String) chatM.getContent());
                break;
            case 2:
                helper.setText(com.google.android.material.R.id.content, "[图片]");
                break;
            case 6:
                helper.setText(com.google.android.material.R.id.content, ((TextTipChat) JsonUtils.fromJson(chatM.getContent(), TextTipChat.class)).getContent());
                break;
            default:
                helper.setText(com.google.android.material.R.id.content, "请升级新版本查看");

        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TIMConversation item) {
        TIMMessage lastMessage = item.getLastMsg();
        TIMCustomElem elem = (TIMCustomElem) lastMessage.getElement(0);
        MyMessage chatM = JsonUtils.fromJson(new String(elem.getData()), MyMessage.class);
        if (item.getLastMsg().isSelf()) {
            bindUser(helper, chatM.getToUser().getFace(), chatM.getToUser().getNick());
        } else {
            bindUser(helper, chatM.getChatUser().getFace(), chatM.getChatUser().getNick());
        }
        helper.setGone(2131296754, item.getUnreadMessageNum() != 0);
        helper.setText(2131296754, String.valueOf(item.getUnreadMessageNum()));
        helper.setText(R.id.time, TimeUtils.formatTime(item.getLastMsg().timestamp() * 1000));
        switch (chatM.getContentType()) {

            case 3:

                helper.setText(com.google.android.material.R.id.content, "[语音]");

                break;
            case 0:

            case 5:
                helper.setText(com.google.android.material.R.id.content, (String) chatM.getContent());
                break;
            case 2:
                helper.setText(com.google.android.material.R.id.content, "[图片]");
                break;
            case 6:
                helper.setText(com.google.android.material.R.id.content, ((TextTipChat) JsonUtils.fromJson(chatM.getContent(), TextTipChat.class)).getContent());
                break;
            default:
                helper.setText(com.google.android.material.R.id.content, "请升级新版本查看");

        }
    }

    /**
     * Used by convert for the avatar and nickname; convertPayloads repeats these calls inline so
     * it can skip the image.
     */
    public final void bindUser(BaseViewHolder helper, String img, String username) {

        b.d(context).a(img).a(false)
                .a(f_2.b(new UserSession(context, 10))).a((ImageView) helper.getView(2131296585));
        helper.setText(2131296755, username);
    }
}
