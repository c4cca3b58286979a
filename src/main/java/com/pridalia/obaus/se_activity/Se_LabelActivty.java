/*
 * Lets the current user pick labels. initView copies the user's saved label set, then builds one
 * Tag per name from DateModel.Label(), marking it selected when the name is in the saved set, and
 * shows the tags in a grid through TagAdapter. The title bar's right button collects the names of
 * the selected tags, saves them on the UserModel user and closes the screen. The save handler
 * reads isSelected on the same Tag objects that were handed to the adapter.
 */
package com.pridalia.obaus.se_activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pridalia.obaus.R;
import com.pridalia.obaus.se_bean.BaseActivity;
import com.pridalia.obaus.se_model.DateModel;
import com.pridalia.obaus.se_model.UserModel;

import app.adapter.TagAdapter;
import app.model.Tag;
import app.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

@Route(path = "/sechs/label")
public class Se_LabelActivty extends BaseActivity {
    @BindView(R.id.gridView)
    public GridView gridView;

    /**
     * One Tag per label name, in the order DateModel.Label() returns them; given to TagAdapter and
     * read back on save.
     */
    public List<Tag> labelList = new ArrayList<>();
    /**
     * Copy of the user's saved labels, used only to mark tags as selected during setup.
     */
    public List<String> selectedLabels = new ArrayList<>();
    public User user;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.se_activity_label);


        // Read once here; initView calls user.getLabels() on it without a check, so UserModel must
        // already hold a user.
        user = UserModel.getInstance().getUser();

        initView();

    }

    public final void initView() {

        Set<String> user_labels = user.getLabels();
        // A null label set counts as no saved labels, so every tag starts unselected.
        if (user_labels != null) {
            for (String s : user_labels) {
                selectedLabels.add(s);
            }
        }
        String[] labels = DateModel.Label();

        for (String s : labels) {
            Tag tag = new Tag();

            // Each label is compared with every saved label. A saved name that is not in
            // DateModel.Label() selects nothing, and a duplicate only sets the flag again.
            if (!(selectedLabels.size() == 0)) {
                for (String one : selectedLabels) {
                    if (one.equals(s)) {
                        tag.setSelected(true);
                    }
                }
            }

            tag.setName(s);
            labelList.add(tag);
        }


        TagAdapter adapter = new TagAdapter(this, labelList);
        gridView.setAdapter(adapter);


        initTopNavigation(R.mipmap.ic_back,
                "标签选择",
                R.color.title_bg_color,
                R.mipmap.ic_label_save,
                R.color.title_color);

        setStatusBar(-1);
        OnclickRight(new listenerRight() {
            @Override
            public void OnClick() {
                // TreeSet keeps the names sorted and without duplicates, so the saved set follows
                // name order, not grid order.
                Set<String> chosenLabels = new TreeSet<>();
                for (Tag label : labelList) {
                    if (label.isSelected()) {
                        Log.e("label--》", label.getName());
                        chosenLabels.add(label.getName());
                    }
                }
                // The user is fetched again here rather than taken from the field, and its label
                // set is replaced as a whole before UpdataUser is called.
                User currentUser = UserModel.getInstance().getUser();
                currentUser.setLabels(chosenLabels);
                UserModel.getInstance().UpdataUser(currentUser);
                finish();
            }
        });


    }

}
