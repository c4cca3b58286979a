/*
 * Shows the signed-in user's profile page: avatar, nickname, an editable signature, and two tabs,
 * one listing the user's stored posts and one listing their labels. Posts are read from the local
 * database by user id and turned into Moment items held in dyniclist, which the RecyclerView
 * adapter displays. init repeats that read on every onStart and redraws whichever tab currindex
 * names. Tab clicks go through onclick into showText, which keeps the tab text colours and
 * underline views in step with currindex. Saving the signature calls the network and updates the
 * cached user only after the call succeeds.
 */
package com.jalnevo.Sechs.se_activity.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.pridalia.obaus.R;
import com.pridalia.obaus.se_adpter.DynamicAdpter2;
import app.adapter.LabelAdapter;
import app.model.Moment;
import app.model.User;
import com.pridalia.obaus.se_bean.BaseFragment;
import chat.message.db.DynamicBean;
import com.pridalia.obaus.se_dao.DynamicBeanDao;
import chat.message.db.DaoManager;
import com.pridalia.obaus.se_model.UserModel;
import com.pridalia.obaus.se_network.Se_NetWordResult;
import com.pridalia.obaus.se_network.Se_NetWorkCallBack;
import com.pridalia.obaus.se_network.request.Se_NetWorkRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;

public class MyFragment extends BaseFragment {

    @BindView(R.id.head_iv)
    ImageView headIV;
    @BindView(R.id.nick_tv)
    TextView nickTV;

    @BindView(R.id.setuser_iv)
    ImageView setUser;
    @BindView(R.id.set_sign)
    ImageView setSign;
    @BindView(R.id.sign_ed)
    EditText signEd;
    @BindView(R.id.dynamic_tv)
    TextView dynamicTV;
    @BindView(R.id.dynamic_v)
    View dynamicview;
    @BindView(R.id.label_tv)
    TextView labelTV;
    @BindView(R.id.label_v)
    View labelview;


    @BindView(R.id.dynamic_layout)
    RelativeLayout dynamicLayout;

    //标签部分
    @BindView(R.id.label_layout)
    RelativeLayout labelLayout;

    @BindView(R.id.dynamic_K)
    ImageView dynamicK;
    @BindView(R.id.dynamic_I)
    ImageView dynamicI;
    @BindView(R.id.dynamoiclistview)
    RecyclerView dynamicListView;
    @BindView(R.id.label_K)
    ImageView labelK;
    @BindView(R.id.label_I)
    ImageView labelI;
    @BindView(R.id.labelGridview)
    GridView labelGridView;

    private User user;
    /**
     * Indexed by currindex: slot 0 is the posts tab and slot 1 the labels tab. They are filled in
     * onActivityCreated after binding, so showText depends on that having run.
     */
    private TextView[] textViews;
    private View[] views;
    /**
     * The adapter is built over this same list object, so clearing and refilling it and then
     * calling notifyDataSetChanged updates the RecyclerView without building a new adapter.
     */
    private List<Moment> dynamiclist = new ArrayList<>();

    /**
     * 0 means posts and 1 means labels; it starts at 0, so the posts tab is the first one shown.
     */
    private int currindex;
    /**
     * Stays null until initDynamic finds at least one post, which is why init checks it before
     * notifying.
     */
    private DynamicAdpter2 adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; de_rootView is inherited from BaseFragment, and ButterKnife
        // fills every @BindView field from it.
        de_rootView = inflater.inflate(R.layout.fragment_my, null);
        ButterKnife.bind(this, de_rootView);
        return de_rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        textViews = new TextView[]{dynamicTV,labelTV};
        views = new View[]{dynamicview,labelview};
        user = UserModel.getInstance().getUser();
        //动态数据
        List<DynamicBean> list = DaoManager.getInstance().getSession(16).getDynamicDao().queryBuilder().where(DynamicBeanDao.Properties.Id.eq(user.getId())).list();
        Log.e("MydynamicData-->", list.toString());
        // With no stored posts, initDynamic is not called here; init, run on start, shows the
        // current tab.
        if (list.size()!=0){
            for (DynamicBean dynamicBean : list){
                // Only the date and the text come from the row; the nick and avatar are the user's
                // own, and dz and pl are fixed at 0.
                Moment tuodanDynamic = new Moment();
                tuodanDynamic.setDz(0);
                tuodanDynamic.setNick(user.getNick());
                tuodanDynamic.setHeadurl(user.getHeadurl());
                tuodanDynamic.setDate(dynamicBean.getDate());
                tuodanDynamic.setContent(dynamicBean.getDynamic());
                tuodanDynamic.setPl(0);
                dynamiclist.add(tuodanDynamic);
            }
            initDynamic();
        }
    }

    @Override
    public void onStart() {
        // init runs before super.onStart, so the header and the open tab are rebuilt each time the
        // fragment becomes visible, including after returning from a route opened in onclick.
        init();
        super.onStart();
    }

    private void init(){
        // The list is cleared first so re-reading the rows does not double the entries added in
        // onActivityCreated. The current tab is then shown again, so a first post or new labels
        // appear on return.
        dynamiclist.clear();
        user = UserModel.getInstance().getUser();
        // Header fields are refreshed from the cached user, so profile edits made on another
        // screen show up here.
        nickTV.setText(user.getNick());
        Glide.with(getContext()).load(user.getHeadurl()).circleCrop().into(headIV);
        signEd.setText(user.getSignature() + "");
        //动态数据
        List<DynamicBean> list = DaoManager.getInstance().getSession(16).getDynamicDao().queryBuilder().where(DynamicBeanDao.Properties.Id.eq(user.getId())).list();
        Log.e("MydynamicData-->", list.toString());
        if (list.size()!=0){
            for (DynamicBean dynamicBean : list){
                Moment tuodanDynamic = new Moment();
                tuodanDynamic.setDz(0);
                tuodanDynamic.setNick(user.getNick());
                tuodanDynamic.setHeadurl(user.getHeadurl());
                tuodanDynamic.setDate(dynamicBean.getDate());
                tuodanDynamic.setContent(dynamicBean.getDynamic());
                tuodanDynamic.setPl(0);
                dynamiclist.add(tuodanDynamic);
                // Notifies once per added row; the adapter reads dynamiclist directly, so each
                // call sees the list as grown so far.
                if (adapter!=null)
                    adapter.notifyDataSetChanged();
            }
        }
        // Re-applies the open tab; with currindex 1 the label grid is rebuilt from the freshly
        // read user's labels.
        if (currindex==0){
            initDynamic();
        }
        if (currindex==1){
            initLabel();
        }
    }

    /**
     * set_iv, setuser_iv, dynamic_I and label_I open other routes, set_sign saves the signature,
     * and the two tab texts switch which section is visible.
     */
    @OnClick({R.id.set_iv,R.id.setuser_iv,R.id.set_sign,R.id.dynamic_tv,R.id.label_tv,R.id.dynamic_I,R.id.label_I})
    public void onclick(View view){
        // The tab clicks change the current tab; every other click keeps it.
        int currindex = this.currindex;
        switch (view.getId()){
            case R.id.set_iv:
                ARouter.getInstance().build("/sechs/set").navigation();
                break;
            case R.id.setuser_iv:
                ARouter.getInstance().build("/sechs/setuser").navigation();
                break;
            case R.id.set_sign:
                // The keyboard is hidden first; empty text gets a toast and sends no request.
                hideSoftInput();
                if (!signEd.getText().toString().equals("")){
                    updateUser();
                }
                else Toast.makeText(getContext(),"内容不可为空！",Toast.LENGTH_SHORT).show();
                break;
            case R.id.dynamic_tv:
                initDynamic();
                currindex = 0;
                break;
            case R.id.label_tv:
                initLabel();
                currindex = 1;
                break;
            case R.id.dynamic_I:
                ARouter.getInstance().build("/sechs/announce").navigation();
                break;
            case R.id.label_I:
                ARouter.getInstance().build("/sechs/label").navigation();
                break;
        }
        showText(currindex);
    }

    /**
     * Example: with the field at 0, a click on label_tv passes 1, so tab 0 gets colorN and an
     * invisible underline, tab 1 gets colorY and a visible one, and the field becomes 1. With an
     * equal index only the highlight is re-applied.
     */
    private void showText(int currindex) {
        if (currindex!=this.currindex){
            textViews[this.currindex].setTextColor(getActivity().getResources().getColor(R.color.colorN));
            views[this.currindex].setVisibility(View.INVISIBLE);
        }
        textViews[currindex].setTextColor(getActivity().getResources().getColor(R.color.colorY));
        views[currindex].setVisibility(View.VISIBLE);
        this.currindex = currindex;
    }


    /**
     * Copies the user's label set into a list in the set's iteration order for LabelAdapter. A
     * null set still shows the labels section, but the grid and the label_I and label_K views keep
     * their earlier visibility.
     */
    private void initLabel() {
        dynamicLayout.setVisibility(View.GONE);
        labelLayout.setVisibility(View.VISIBLE);
        Set<String> set = user.getLabels();
        if (set != null){
            Iterator<String> itor = set.iterator();
            List<String> list = new ArrayList<>();
            while (itor.hasNext()) {
                list.add(itor.next());
            }
            LabelAdapter adapter = new LabelAdapter(getContext(),list);
            labelGridView.setAdapter(adapter);
            // When labels exist, the placeholder icons are hidden and the grid is shown.
            labelI.setVisibility(View.GONE);
            labelK.setVisibility(View.GONE);
            labelGridView.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Builds a fresh adapter over the shared dynamiclist on each call and sets a vertical
     * LinearLayoutManager.
     */
    private void initDynamic(){
        labelLayout.setVisibility(View.GONE);
        dynamicLayout.setVisibility(View.VISIBLE);
        if (dynamiclist.size()!=0){
            adapter = new DynamicAdpter2(getContext(),dynamiclist);
            dynamicListView.setAdapter(adapter);
            dynamicListView.setLayoutManager(new LinearLayoutManager(getContext()));
            dynamicListView.setVisibility(View.VISIBLE);
            dynamicI.setVisibility(View.GONE);
            dynamicK.setVisibility(View.GONE);
        }else {
            dynamicI.setVisibility(View.VISIBLE);
            dynamicK.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The cached user changes only in onSuccess, where the edit text becomes the signature and is
     * stored with UserModel.putUser. onFail puts the stored signature back into the field, so
     * after a failed save the field shows the last saved text.
     */
    private void updateUser() {
        Se_NetWorkRequest.UpdateUser(new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(Se_NetWordResult result) throws JSONException {
                user.setSignature(signEd.getText().toString());
                UserModel.getInstance().putUser(user);
                Toast.makeText(getContext(),"保存成功",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(Se_NetWordResult result, String error_msg) {
                Toast.makeText(getContext(),"网络异常",Toast.LENGTH_SHORT).show();
                signEd.setText(user.getSignature() + "");
            }

            @Override
            public void onEnd() {

            }
        }));
    }
}
