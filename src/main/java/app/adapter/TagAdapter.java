/*
 * Shows each Tag as a selectable chip and toggles its selection on tap. A fresh tag_item view is
 * inflated per call, and its selected state is copied from the Tag. A tap flips the Tag first and
 * then copies that state onto the view, so the model holds the selection and a redraw restores it.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pridalia.obaus.R;

import app.model.Tag;

import java.util.List;

public class TagAdapter extends BaseAdapter {

    public List<Tag> tags;
    public Context context;
    public TagAdapter(Context context, List<Tag> tags) {
        this.context = context;
        this.tags = tags;
    }

    @Override
    public int getCount() {
        return tags.size();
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
    public View getView(int position, final View convertView, ViewGroup parent) {

        final View v = LayoutInflater.from(context).inflate(R.layout.tag_item, null);
        final Tag tag = tags.get(position);
        final TextView nameView = v.findViewById(R.id.name);
        nameView.setText(tag.getName());
        nameView.setSelected(tag.isSelected());

        nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Model first, view second, so the chip always ends up matching tag.isSelected().
                 tag.setSelected(!tag.isSelected());
                 nameView.setSelected(tag.isSelected());
            }
        });

        return v;
    }

}
