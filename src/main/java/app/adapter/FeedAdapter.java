/*
 * Binds a list of ConversationBean entries to conversation rows showing the nick, avatar, last
 * message and date. It inflates feed_item only when no row is recycled and caches the child views
 * in a FeedHolder kept as the row's tag. Every field is rebound on each call, so a reused row
 * shows only the current conversation.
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

import chat.message.db.ConversationBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class FeedAdapter extends BaseAdapter {

    /**
     * Read by position on every call and never copied, so the rows follow whatever this list holds
     * when the view asks for them.
     */
    public List<ConversationBean> feed;
    public Context context;
    public FeedAdapter(Context context, List<ConversationBean> feed) {
        this.context = context;
        this.feed = feed;
    }

    @Override
    public int getCount() {
        return feed.size();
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

        FeedHolder holder = null;
        final ConversationBean conversation = feed.get(position);
        if (convertView == null) {
            holder = new FeedHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.feed_item, null);
            holder.dateView = convertView.findViewById(R.id.date);
            holder.avatarView = convertView.findViewById(R.id.avatar);
            holder.nameView = convertView.findViewById(R.id.nick);
            holder.subtitleView = convertView.findViewById(R.id.subtitle);
            convertView.setTag(holder);
        } else {
            holder = (FeedHolder) convertView.getTag();
        }
        holder.subtitleView.setText(conversation.getLastMsg());
        holder.nameView.setText(conversation.getNick());
        // Loading into the same ImageView cancels the earlier Glide request, so a recycled row
        // does not end up with the old avatar.
        Glide.with(convertView).load(conversation.getHeadUrl()).circleCrop().into(holder.avatarView);
        holder.dateView.setText(conversation.getDate());

        return convertView;
    }

    /**
     * Keeps the four child views of one row so findViewById runs once per inflated row rather than
     * once per bind.
     */
    public class FeedHolder {
        public TextView  dateView ;
        public ImageView  avatarView;
        public TextView  nameView;
        public TextView  subtitleView;
    }

}
