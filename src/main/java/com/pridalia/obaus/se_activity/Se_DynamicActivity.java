/*
 * Shows a feed of moments built from network data. initView sends the circle-list request through
 * the presenter. GetListSuccess then turns each returned user into a Moment with a text from
 * DateModel.Tuodan(), random like and comment counts, and that user's face and nick. For each
 * moment it also starts a separate user-list request, whose results are stored as Comment lists in
 * DateModel's comment map under the nick. dynamicList is shared between GetListSuccess, which
 * appends to it, and the adapter that setupAdapter builds over it.
 */
package com.pridalia.obaus.se_activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pridalia.obaus.R;
import com.pridalia.obaus.mvp.circlrList.CircleListPresenter;
import com.pridalia.obaus.mvp.circlrList.CircleViews;
import com.pridalia.obaus.se_bean.BaseActivity;
import com.pridalia.obaus.se_model.DateModel;
import com.pridalia.obaus.se_network.Se_NetWordResult;
import com.pridalia.obaus.se_network.Se_NetWorkCallBack;
import com.pridalia.obaus.se_network.entity.Se_CircleListResponeEn;
import com.pridalia.obaus.se_network.entity.Se_MyUserEn;
import com.pridalia.obaus.se_network.request.Se_NetWorkRequest;
import com.pridalia.obaus.se_utils.Se_GsonUtil;
import com.dasc.base_self_innovate.model.vo.UserVo;

import app.adapter.DetailCommentAdapter;
import app.model.Comment;
import app.model.Moment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;

@Route(path = "/sechs/dynamic")
public class Se_DynamicActivity extends BaseActivity implements CircleViews {

    /**
     * Created in initView before loadCircleList uses it; the presenter reports back through
     * GetListSuccess and GetListFailed on this activity.
     */
    public CircleListPresenter presenter;
    @BindView(R.id.listView)
    public ListView listView;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    /**
     * Assigned in initView; GetListSuccess appends to it and every adapter built by setupAdapter
     * reads it.
     */
    public List<Moment> dynamicList;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.se_activity_dynamic);
        initView();
    }

    /**
     * Order matters: the presenter must exist before loadCircleList calls it, and the title and
     * status bar are set before any data arrives.
     */
    public final void initView() {
        //绑定presenter
        presenter = new CircleListPresenter(this);
        initTopNavigation(R.mipmap.ic_back,
                "动态",
                -1, -1,
                R.color.title_color);
        setStatusBar(-1);

        // Called before loadCircleList, so whatever it prepares in DateModel is in place before
        // any loadComments result is put into DateModel.getCommentMap().
        DateModel.initComment();

        loadCircleList();
        dynamicList = new ArrayList<>();

        //延迟加载

        // The adapter is attached 3000 ms after start, whether or not GetListSuccess has run by
        // then; the progress bar is hidden at the same moment. A later result attaches it again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setupAdapter();
                progressBar.setVisibility(View.INVISIBLE);
            }
        }, 3000);

    }

    /**
     * Each call builds a fresh DetailCommentAdapter over dynamicList and replaces the ListView's
     * adapter, so calling it again shows the list's current contents.
     */
    public final void setupAdapter() {

        //实例化DetailCommentAdapter
        DetailCommentAdapter adapter = new DetailCommentAdapter(this, dynamicList);
        //给listView设置adapter
        listView.setAdapter(adapter);
    }


    @Override
    public void GetListSuccess(List<Se_CircleListResponeEn> lists) {

        // j starts at a random 0..24 and goes up by one per entry, so the texts used are
        // consecutive and wrap. For example, starting at 23, three entries use indexes 23, 24 and
        // 0.
        Random r = new Random();
        int j = r.nextInt(25);

        for (Se_CircleListResponeEn en : lists) {

            UserVo userVo = en.getUserVo();
            //动态头像和名字
            Moment moment = new Moment();
            moment.setContent(DateModel.Tuodan()[j % 25]);
            moment.setHeadurl(userVo.getFace());
            moment.setNick(userVo.getNick());
            // Likes fall in 100..299. The comment count falls in 3..32, and the same number is
            // passed to loadComments as the page size.
            moment.setDz(r.nextInt(200) + 100);
            int pl = r.nextInt(30) + 3;
            moment.setPl(pl);
            // Starts one asynchronous request per moment. Results are keyed by nick, so two
            // entries with the same nick end up sharing whichever comment list is stored last.
            loadComments(userVo.getNick(), pl);
            dynamicList.add(moment);
            j++;
        }
        // Before the delayed task has run there is no adapter, so the list is only filled. After
        // it has run, the adapter is rebuilt so the new moments appear.
        if (listView.getAdapter() != null) {
            setupAdapter();
        }

    }

    /**
     * Only shows a short toast. dynamicList stays empty, and the delayed task still attaches an
     * adapter over it.
     */
    @Override
    public void GetListFailed() {
        Toast.makeText(this, "网络异常!", Toast.LENGTH_SHORT).show();
    }

    public final void loadCircleList() {
        presenter.getCircleList(30);
    }


    /**
     * Requests one page of users with pageSize equal to count and sex 0. Each user's sign becomes
     * the comment text, and the user's face and nick become the commenter.
     */
    public final void loadComments(String nick, int count) {
        Random random = new Random();
        // Random page in 0..14.
        int page = random.nextInt(15);
        int pageSize = count;
        int sex = 0;
        //加载匹配列表
        Se_NetWorkRequest.getUserList(page, pageSize, sex, new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(Se_NetWordResult result) throws JSONException {

                // The list is written into the map DateModel hands out, keyed by the moment
                // author's nick; any earlier entry for that nick is replaced.
                Map<String, List<Comment>> map = DateModel.getCommentMap();
                List<Comment> comments=new ArrayList<>();
                List<Se_MyUserEn> list = Se_GsonUtil.GsonToList(result.getData(), Se_MyUserEn.class);
                for (Se_MyUserEn en : list) {
                    Comment comment = new Comment();
                    comment.setContent(en.getSign());
                    comment.setHeadurl(en.getFace());
                    comment.setNick(en.getNick());
                    comments.add(comment);
                }
                map.put(nick, comments);



            }

            // A failed request leaves no entry for this nick in the comment map.
            @Override
            public void onFail(Se_NetWordResult result, String message) {

            }

            @Override
            public void onEnd() {

            }
        }));
    }

}
