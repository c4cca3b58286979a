/*
 * Binds a list of Comment objects to list rows, one row per comment, showing the author's nick,
 * the text, a circle-cropped avatar loaded by Glide and a floor number. getView inflates
 * comment_item only when no recycled row is passed in. It stores the found child views in a
 * CommentHolder set as the row's tag, and on reuse reads the holder back from that tag so the
 * lookups are not repeated.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridalia.obaus.R;

import app.model.Comment;

import com.bumptech.glide.Glide;

import java.util.List;

public class CommentAdapter extends BaseAdapter {

    /**
     * Read by position on each getCount and getView call rather than copied, so the caller's list
     * is the only source of rows.
     */
    public List<Comment> comments;
    public Context context;
    public CommentAdapter(Context context, List<Comment> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getCount() {
        return comments.size();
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

        CommentHolder holder = null;
        final Comment comment = comments.get(position);
        if (convertView == null) {
            holder = new CommentHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.comment_item, null);
            holder.floorView = convertView.findViewById(R.id.floor);
            holder.avatarView = convertView.findViewById(R.id.avatar);
            holder.nickView = convertView.findViewById(R.id.nick);
            holder.contentView = convertView.findViewById(R.id.subtitle);
            convertView.setTag(holder);
        } else {

            holder = (CommentHolder) convertView.getTag();
        }
        holder.contentView.setText(comment.getContent());
        holder.nickView.setText(comment.getNick());
        // Loading into the same ImageView again cancels its earlier Glide request, so a recycled
        // row does not keep the previous row's avatar.
        Glide.with(convertView).load(comment.getHeadurl()).circleCrop().into(holder.avatarView);
        // The floor number is one-based: position 0 shows "1楼" and position 4 shows "5楼".
        holder.floorView.setText((position+1)+"楼");



        return convertView;
    }

    /**
     * Holds the four child views of one inflated row; one instance stays in that row's tag for as
     * long as the row is recycled.
     */
    public class CommentHolder {
        public TextView  floorView ;
        public ImageView  avatarView;
        public TextView  nickView;
        public TextView  contentView;
    }

}
