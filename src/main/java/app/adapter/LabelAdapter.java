/*
 * Shows the user's labels as cells followed by one extra cell holding an add button that routes to
 * "/sechs/label". Each label cell gets one of five backgrounds in turn and a delete icon. Deleting
 * removes the label from the backing list, redraws the cells and writes the remaining labels to
 * the current User through UserModel. The list passed in is edited directly, so its owner sees
 * every removal.
 */
package app.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pridalia.obaus.R;
import com.pridalia.obaus.se_model.UserModel;

import app.model.User;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class LabelAdapter extends BaseAdapter {
    /**
     * Picked by position modulo 5, so the backgrounds repeat every five cells.
     */
    public int[] labelBackgrounds = new int[]{R.drawable.label1, R.drawable.label2, R.drawable.label3, R.drawable.label4, R.drawable.label5};
    public List<String> labels;
    public Context context;

    public LabelAdapter(Context context, List<String> labels) {
        this.context = context;
        this.labels = labels;
    }

    // one extra cell at the end holds the add button
    @Override
    public int getCount() {
        return labels.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v;

        // The add cell sits at index labels.size(), one past the last label; with an empty list it
        // is the only cell, at position 0.
        if (position == labels.size()) {
            v = LayoutInflater.from(context).inflate(R.layout.label_add, null);
            ImageView addView = v.findViewById(R.id.name);
            addView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/sechs/label").navigation();
                }
            });
        } else {
            v = LayoutInflater.from(context).inflate(R.layout.label_item, null);
            RelativeLayout layout = v.findViewById(R.id.layout);

            // Context.getDrawable(int) exists only from API 21, so older devices keep the layout's
            // own background. Example: position 7 gives 7 % 5 = 2, which selects label3.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                layout.setBackground(context.getDrawable(labelBackgrounds[position % 5]));

            }

            TextView nameView = v.findViewById(R.id.name);
            ImageView deleteView = v.findViewById(R.id.delete);
            nameView.setText(labels.get(position));

            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by index, using the position this cell was built for;
                    // notifyDataSetChanged then rebuilds every cell, so each label after the
                    // removed one moves down one position.
                    labels.remove(position);
                    LabelAdapter.this.notifyDataSetChanged();
                    saveLabels();

                }
            });
        }
        return v;
    }

    /**
     * Copies the labels into a TreeSet, so the stored set is sorted and duplicates collapse:
     * ["b","a","b"] is saved as {"a","b"}. The set replaces the user's labels, and the whole User
     * is then passed to UserModel.UpdataUser.
     */
    public final void saveLabels() {
        Set<String> labelSet = new TreeSet<String>();
        for (String label : labels) {
            labelSet.add(label);
        }

        User user = UserModel.getInstance().getUser();
        user.setLabels(labelSet);

        UserModel.getInstance().UpdataUser(user);
    }

}
