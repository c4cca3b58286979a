/*
 * Shows one moment (head image, nick, content, like count) with a comment list, keyed by the
 * moment's nick in DateModel. When pageType is 51, the list DateModel already holds is shown
 * directly. Any other type shows the cached list and fetches users from the network when it is
 * empty. Each fetched user becomes a comment, and the result is stored back under that nick. Send
 * only adds a comment to the list on screen. No request sends it anywhere.
 */
package com.pridalia.obaus.se_activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pridalia.obaus.R;
import com.pridalia.obaus.se_bean.BaseActivity;
import com.pridalia.obaus.se_model.DateModel;
import com.pridalia.obaus.se_model.UserModel;
import com.pridalia.obaus.se_network.Se_NetWordResult;
import com.pridalia.obaus.se_network.Se_NetWorkCallBack;
import com.pridalia.obaus.se_network.entity.Se_MyUserEn;
import com.pridalia.obaus.se_network.request.Se_NetWorkRequest;
import com.pridalia.obaus.se_utils.Se_GsonUtil;

import app.adapter.CommentAdapter;
import app.model.Comment;
import app.model.Moment;
import app.model.User;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;

@Route(path = "/sechs/comment")
public class Se_CommentActivity extends BaseActivity {
    @BindView(R.id.head)
    public ImageView head;
    @BindView(R.id.moment_nick)
    public TextView nick;
    @BindView(R.id.content)
    public TextView content;
    @BindView(R.id.dianzhan_iv)
    public ImageView dianzhanIV;
    @BindView(R.id.dianzhan_tv)
    public TextView dianzhanTV;
    @BindView(R.id.jubao_iv)
    public ImageView jubaoIV;
    @BindView(R.id.comment_list_view)
    public ListView listView;
    @BindView(R.id.edit_text)
    public EditText editText;
    @BindView(R.id.send_iv)
    public ImageView sendIV;
    /**
     * 51 selects initDetailView; any other value, including 0 when no "type" extra was given,
     * selects initDefaultView.
     */
    @Autowired(name = "type")
    public int pageType;
    @Autowired(name = "tuodan")
    public Moment item ;

    public CommentAdapter adapter;
    /**
     * The list the current adapter shows; Send appends to it, and showComments replaces it with
     * DateModel's list for the nick.
     */
    public List<Comment>comments;
    public User user;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.se_activity_comment);
        user = UserModel.getInstance().getUser();
        // Read before either view is built, because initDetailView hands this same list straight
        // to its adapter.
        comments = DateModel.getComment(item.getNick());
        if (pageType==51){
            initDetailView();

        }else{
            initDefaultView();
        }

    }
    /**
     * 加载数据
     */
    public final void initDetailView(){
        initTopNavigation(R.mipmap.ic_back,"动态详情",R.color.title_bg_color,-1,R.color.title_color);
        Glide.with(this).load(item.getHeadurl()).circleCrop().into(head);
        nick.setText(item.getNick());
        content.setText(item.getContent());
        // Appending "" makes a String, so setText shows the count as text rather than taking an
        // int as a string resource id.
        dianzhanTV.setText(item.getDz()+"");
        adapter = new CommentAdapter(this,comments);
        listView.setAdapter(adapter);
    }
    public final void initDefaultView(){
        initTopNavigation(R.mipmap.ic_back,"动态详情",R.color.title_bg_color,-1,R.color.title_color);
        Glide.with(this).load(item.getHeadurl()).circleCrop().into(head);
        nick.setText(item.getNick());
        content.setText(item.getContent());
        dianzhanTV.setText(item.getDz()+"");

        // An empty cache for this nick triggers a load, with the empty list shown until it
        // arrives. Otherwise the cached list is shown with no request.
        if(DateModel.getComment(item.getNick()).size() == 0){
            showComments();
            loadComments(item.getNick(),item.getPl());
        }else{
            showComments();
        }
    }

    @OnClick(R.id.send_iv)
    public void Send(){
        String text = editText.getText().toString();
        // Only exactly empty text is refused; spaces alone still make a comment.
        if (!text.equals("")){

            Comment comment = new Comment();

            comment.setContent(text);
            comment.setHeadurl(user.getHeadurl());
            comment.setNick(user.getNick());
            // The adapter holds this same list object, so notifyDataSetChanged is enough to show
            // the new row without rebuilding.
            comments.add(comment);
            editText.setText("");
            adapter.notifyDataSetChanged();
            Log.e("CommentData-->",comments.toString());
        }else{
            Toast.makeText(this,"内容不可为空",Toast.LENGTH_SHORT).show();
        }
    }
    public final void loadComments(final String username, int pl){
        // nextInt(15) gives a value from 0 to 14, so repeated loads can ask for different results;
        // pl and 0 are passed through unchanged.
        Se_NetWorkRequest.getUserList(new Random().nextInt(15),pl,0, new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(Se_NetWordResult root) throws JSONException {
                Map<String,List<Comment>> map = DateModel.getCommentMap();
                // This local list hides the field of the same name, so the activity's current list
                // is reached through Se_CommentActivity.this.
                List<Comment>comments = new ArrayList<>();
                Comment comment ;
                // Each returned user becomes a comment: sign as text, face as head image, nick as
                // name.
                List<Se_MyUserEn> userEns = Se_GsonUtil.GsonToList(root.getData(),Se_MyUserEn.class);
                for (Se_MyUserEn e:userEns
                     ) {
                    comment = new Comment();
                    comment.setContent(e.getSign());
                    comment.setHeadurl(e.getFace());
                    comment.setNick(e.getNick());
                    comments.add(comment);
                }
                // Comments sent while loading follow the loaded ones. The result is stored under
                // the moment's nick, so later visits find a non-empty cache and skip the request.
                comments.addAll(Se_CommentActivity.this.comments);
                map.put(username,comments);

                // Rebuilding the adapter here points the comments field at the newly stored list,
                // so later Sends add to the cached list.
                showComments();
            }

            // On failure nothing is stored, so the cache stays empty and the next visit tries the
            // request again.
            @Override
            public void onFail(Se_NetWordResult root,String msg) {

            }

            @Override
            public void onEnd() {

            }
        }));
    }
    /**
     * Builds a new adapter from the cache map each time, so it always shows the map's current list
     * for this nick, and a sent comment goes into that list.
     */
    public final void showComments(){
        adapter = new CommentAdapter(this,comments = DateModel.getComment(item.getNick()));
        listView.setAdapter(adapter);

    }
}
