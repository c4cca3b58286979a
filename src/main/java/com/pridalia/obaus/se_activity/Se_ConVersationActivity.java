/*
 * Lists the current user's stored conversations from local database session 16 and opens a chat
 * screen for the tapped one. pageType 17 reads call records from the conversation DAO and routes
 * taps to "/sechs/voice". pageType 34 reads text conversations, wraps each snapshot in a
 * ConversationBean so the same FeedAdapter can show it, and routes taps to "/sechs/text". Both
 * pass the tapped row's user id as the "id" extra. Any other type shows only the layout and status
 * bar.
 */
package com.pridalia.obaus.se_activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pridalia.obaus.R;
import com.pridalia.obaus.se_bean.BaseActivity;
import com.pridalia.obaus.se_dao.ConversationBeanDao;
import com.pridalia.obaus.se_dao.ConversationTextBeanDao;
import com.pridalia.obaus.se_model.UserModel;

import app.adapter.FeedAdapter;
import chat.message.db.ConversationBean;
import chat.message.db.ConversationSnapshot;
import chat.message.db.DaoManager;
import chat.message.db.MessageDaoSession;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/sechs/record")
public class Se_ConVersationActivity extends BaseActivity {
    @BindView(R.id.conversation_list_view)
    public ListView listView;
    @Autowired(name = "type")
    public int pageType;
    public List<ConversationBean>conversations;
    public List<ConversationSnapshot>textConversations;
    public MessageDaoSession session;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.se_activity_conversation);
        // Only 17 and 34 build a list; any other value leaves listView without an adapter.
        switch (pageType){
            case 17:
                initRecordView();
                break;
            case 34:
                initTextView();
                break;
        }
        setStatusBar(-1);
    }
    public final void initRecordView(){
        initTopNavigation(R.mipmap.ic_back,"通话记录",-1,-1,R.color.title_color);
        session = DaoManager.getInstance().getSession(16);
        // Keeps only rows whose Id equals the logged-in user's id, so one device can hold lists
        // for several users.
        conversations = session.getConversationDao().queryBuilder()
                .where(ConversationBeanDao.Properties.Id.eq(UserModel.getInstance().getUser().getId())).list();
        Log.e("Record-->",conversations.toString());
        FeedAdapter adapter = new FeedAdapter(this,conversations);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {//点击列表项跳转
                // The adapter was built from this same list, so the tapped position indexes the
                // matching row.
                long userId = conversations.get(position).getUserId();
                ARouter.getInstance().build("/sechs/voice").withLong("id",userId).navigation();
            }
        });
    }
    public final void initTextView(){
        initTopNavigation(R.mipmap.ic_back,"信箱",-1,-1,R.color.title_color);
        session = DaoManager.getInstance().getSession(16);
        textConversations = session.getConversationTextDao().queryBuilder()
                .where(ConversationTextBeanDao.Properties.Id.eq(UserModel.getInstance().getUser().getId())).list();
        conversations = new ArrayList<>();
        for (ConversationSnapshot snapshot:
             textConversations) {
            // Wrapping keeps the query's order, so a list position indexes the same row in both
            // textConversations and conversations.
            conversations.add(new ConversationBean(snapshot));
        }
        FeedAdapter adapter = new FeedAdapter(this,conversations);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {//点击列表项跳转
                // The id is read from the snapshot rather than its wrapper; that works because
                // both lists hold the rows in the same order.
                long userId = textConversations.get(position).getUserId();
                ARouter.getInstance().build("/sechs/text").withLong("id",userId).navigation();
            }
        });
    }
}
