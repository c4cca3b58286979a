/*
 * Shows and sends text messages between the signed-in user and one chat partner, whose id arrives
 * as chatUserId. onCreate runs initViews before loadMessages, because loading needs the adapter,
 * the database session and currentUser that initViews creates. Sending adds the message to the
 * shared list the adapter shows, then stores it and creates or refreshes the conversation summary
 * row for this pair. The partner's UserBean gives the title and, for a new conversation, the
 * nickname and avatar.
 */
package com.pridalia.obaus.se_activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pridalia.obaus.R;
import com.pridalia.obaus.se_adpter.TextAdapter;
import com.pridalia.obaus.se_bean.BaseActivity;
import com.pridalia.obaus.se_dao.ConversationTextBeanDao;
import com.pridalia.obaus.se_dao.TextMsgBeanDao;
import com.pridalia.obaus.se_dao.UserBeanDao;
import com.pridalia.obaus.se_model.UserModel;

import app.model.User;
import chat.message.db.ConversationSnapshot;
import chat.message.db.DaoManager;
import chat.message.db.MessageDaoSession;
import chat.message.db.TextMsgBean;
import chat.message.db.UserBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Route(path = "/sechs/text")
public class Se_TextActivity extends BaseActivity {
    @BindView(R.id.TextImage_recycle)
    public RecyclerView ImageTextrecycler;

    @BindView(R.id.messageET)
    public EditText messageET;

    public TextAdapter adapter;

    public LinearLayoutManager layoutManager;

    @Autowired
    public long chatUserId;

    public User currentUser;

    /**
     * Backing list handed to TextAdapter; it is changed in place and followed by
     * notifyDataSetChanged, so it must stay the same list object.
     */
    public List<TextMsgBean> messages = new ArrayList<>();

   public TextMsgBean message;

    public MessageDaoSession daoSession;

    public UserBean userBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.textimage);

        initViews();
        loadMessages();
    }


    @OnClick(R.id.ButtonSend)
    public void OnclikSend(View view){
     switch (view.getId()){
         case R.id.ButtonSend:
             if (!messageET.getText().toString().equals("")) {
                 // The message carries the sender's id, chatUserId and the fixed value 2, and
                 // appears on screen before it is saved.
                 message = new TextMsgBean(currentUser.getId(),chatUserId,2,messageET.getText().toString(),null);
                 messages.add(message);
                 messageET.setText("");
                 adapter.notifyDataSetChanged();
                 // Scrolls to the newest item: with three earlier messages the count becomes 4,
                 // and position 3 is aligned to the top with offset 0.
                 layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, 0);

                 saveMessage(message);
             } else {
                 showToast("不能发送空消息!");
             }
             break;
     }
    }

    public void saveMessage(TextMsgBean message){
        daoSession.getTextMsgDao().insert(message);
        updateConversation(message);
    }

    public final void updateConversation(TextMsgBean message) {
        // Finds the summary row whose Id is the current user's id and whose Userid is chatUserId;
        // unique() expects at most one such row.
        ConversationSnapshot conversation = daoSession.getConversationTextDao()
                .queryBuilder()
                .where(ConversationTextBeanDao.Properties.Id.eq(currentUser.getId()),
                        ConversationTextBeanDao.Properties.Userid.eq(chatUserId))
                .unique();

        if (conversation == null) {
            // The stored date keeps only month and day, two digits each joined by a hyphen, so the
            // year is lost.
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");

            conversation = new ConversationSnapshot();
            conversation.setDate(sdf.format(new Date(System.currentTimeMillis())));
            conversation.setHeadUrl(userBean.getAvatar());
            // A new summary takes its Id and UserId from the message and its nickname and avatar
            // from the partner's UserBean.
            conversation.setId(message.getId());
            conversation.setNick(userBean.getNick());
            conversation.setUserId(message.getUserId());
            conversation.setLastMsg(message.getText());
            daoSession.getConversationTextDao().insert(conversation);
            Log.e("Voice-->","insert（）");
        }else {
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
            // An existing summary gets only a new date and last message; its nickname and avatar
            // stay as first stored.
            conversation.setDate(sdf.format(new Date(System.currentTimeMillis())));
            conversation.setLastMsg(message.getText());
            daoSession.getConversationTextDao().update(conversation);
            Log.e("Voice-->","updata（）");
        }
    }
    public final void showToast(String content){
        Toast.makeText(this,content,Toast.LENGTH_SHORT).show();
    }

    public final void initViews(){
        adapter = new TextAdapter(this,messages);
        layoutManager = new LinearLayoutManager(this);
        ImageTextrecycler.setLayoutManager(layoutManager);
        ImageTextrecycler.setAdapter(adapter);
        currentUser = UserModel.getInstance().getUser();
        daoSession = DaoManager.getInstance()
                .getSession(16);
        // Looks up the chat partner by chatUserId and uses its nickname as the title, so
        // chatUserId must already be injected when initViews runs.
        userBean = daoSession.getUserDao().queryBuilder()
                .where(UserBeanDao.Properties.UserId.eq(chatUserId))
                .unique();

        initTopNavigation(R.mipmap.back,userBean.getNick(),-1,
                -1,R.color.colorPrimary);
    }


    public final void loadMessages(){
        List<TextMsgBean> list = daoSession.getTextMsgDao().queryBuilder()
                .where(TextMsgBeanDao.Properties.Userid.eq(chatUserId),
                        TextMsgBeanDao.Properties.Id.eq(currentUser.getId()))
                .list();

        // An empty query result leaves the list as it is rather than clearing it.
        if (list.size() != 0) {
            messages.clear();
            messages.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }
}
