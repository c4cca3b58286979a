/*
 * Shows four random statistics and a list of posts built from a fetched user list. After the
 * activity exists, loadData fills the numbers, gives the RecyclerView a vertical list layout and
 * asks GetUserListPresenter for users. GetUserListSuccess wraps each UserVo in a Moment with text
 * from DateModel.Tuodan() and random counts, then setupAdapter shows the posts and fills up to
 * three header avatars. Two buttons route to /sechs/announce and /sechs/dynamic.
 */
package com.pridalia.obaus.se_activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import app.base.core.manager.AppStore;
import com.pridalia.obaus.R;
import com.pridalia.obaus.mvp.getUserList.GetUserListPresenter;
import com.pridalia.obaus.mvp.getUserList.GetUsetListView;
import com.pridalia.obaus.se_adpter.TouDanAdapter;
import com.pridalia.obaus.se_bean.BaseFragment;
import com.pridalia.obaus.se_model.DateModel;
import com.bumptech.glide.Glide;
import app.model.Moment;
import com.dasc.base_self_innovate.model.vo.UserVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ToudanFragment extends BaseFragment implements GetUsetListView {
    @BindView(R.id.tv_sum)
    public TextView sum;
    @BindView(R.id.tv_transform)
    public TextView transform;

    @BindView(R.id.tv_day)
    public TextView day;
    @BindView(R.id.tv_long)
    public TextView longs;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerView;

    @BindView(R.id.iv_head1)
    public ImageView head1;
    @BindView(R.id.iv_head2)
    public ImageView head2;
    @BindView(R.id.iv_head3)
    public ImageView head3;

    /**
     * Rebuilt from scratch on each successful fetch and null before the first one.
     */
    private List<Moment> posts;


    private GetUserListPresenter      userListPresenter;

    @Nullable
    @Override
    public View onCreateView (@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        de_rootView = inflater.inflate(R.layout.se_fragment_toudan, null);
        ButterKnife.bind(this, de_rootView);
        return de_rootView;
    }

    @Override
    public void onActivityCreated (@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound the views that loadData writes to.
        loadData();
    }


    private void loadData () {
        Random random = new Random();
        // Display-only random numbers: sum 30–39, transform 10–14, day 1–5, longs 10–19.
        sum.setText("" + (random.nextInt(10) + 30));
        transform.setText("" + (random.nextInt(5) + 10));
        day.setText("" + (random.nextInt(5) + 1));
        longs.setText("" + (random.nextInt(10) + 10));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        userListPresenter = new GetUserListPresenter(this);
        // Sends the current user's id from AppStore, the fixed values 10 and 0, and a random value
        // from 0 to 4.
        userListPresenter.getUserList(AppStore.getUserData().getUserVo().getUserId(),  10,  0, (new Random().nextInt(5)));
    }

    @Override
    public void GetUserListSuccess (final List<UserVo> list) {

        Random random = new Random();
        // j starts at a random 0–24 and rises by one per user; j%25 wraps it, so with a start of
        // 23 and four users the texts are 23, 24, 0 and 1. DateModel.Tuodan() must return at least
        // 25 entries.
        int            j        = random.nextInt(25);
        posts = new ArrayList<>();
        for (UserVo u:list) {
            Moment p = new Moment();
            p.setContent(DateModel.Tuodan()[j%25]);
            p.setHeadurl(u.getFace());
            p.setNick(u.getNick());
            // Date is 60–159 followed by a suffix, dz is 100–299 and pl is 3–32.
            p.setDate((random.nextInt(100) + 60) + "天");
            p.setDz(random.nextInt(200)+100);
            p.setPl(random.nextInt(30)+3);
            posts.add(p);
            j++;
        }

        setupAdapter();
    }

    @Override
    public void GetUserListFailed (String   message) {
        Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
    }

    private void setupAdapter () {
        // Each call builds a new adapter over the current posts.
        TouDanAdapter adapter = new TouDanAdapter(getContext(), posts);
        recyclerView.setAdapter(adapter);
        // Positions 5, 7 and 9 fill the header avatars, each only when posts reaches it.
        if (posts.size() > 5) Glide.with(getContext()).load(posts.get(5).getHeadurl()).circleCrop().into(head1);
        if (posts.size() > 7) Glide.with(getContext()).load(posts.get(7).getHeadurl()).circleCrop().into(head2);
        if (posts.size() > 9) Glide.with(getContext()).load(posts.get(9).getHeadurl()).circleCrop().into(head3);

    }


    /**
     * The presenter's begin and finish hooks do nothing here.
     */
    @Override
    public void onBegin () {

    }

    @Override
    public void onFinish () {

    }


    @OnClick({R.id.btn_announce_cp, R.id.btn_dynamic_cp})
    public void onclick (View v) {
        switch (v.getId()) {
            case R.id.btn_announce_cp:
                ARouter.getInstance().build("/sechs/announce").navigation();
                break;
            case R.id.btn_dynamic_cp:
                ARouter.getInstance().build("/sechs/dynamic").navigation();
                break;
        }
    }
}
