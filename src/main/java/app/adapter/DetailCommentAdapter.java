/*
 * Renders each Moment as a detail row: author, date, text, avatar, like and reply counts, and a
 * preview of up to three comments fetched from DateModel. Every getView call inflates a fresh
 * detailcomment_item view and ignores convertView, so the listeners and the like icon's selected
 * state belong to that one view only. Tapping the like icon raises dz on the shared Moment.
 * Tapping the reply count routes to "/sechs/comment" with the post attached. The more icon only
 * shows a toast.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pridalia.obaus.R;
import com.pridalia.obaus.se_model.DateModel;

import app.model.Comment;
import app.model.Moment;

import com.bumptech.glide.Glide;

import java.util.List;

public class DetailCommentAdapter extends BaseAdapter {

    /**
     * The like handler changes these Moment objects in place, so whoever owns the list sees the
     * raised dz.
     */
    public List<Moment> posts;
    public Context context;
    public DetailCommentAdapter(Context context, List<Moment> posts) {
        this.context = context;
        this.posts = posts;
    }

    @Override
    public int getCount() {
        return posts.size();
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
        final Moment post = posts.get(position);
        final View v = LayoutInflater.from(context).inflate(
                R.layout.detailcomment_item, null);
        final TextView content = v.findViewById(R.id.text_content);
        final TextView nick = v.findViewById(R.id.nick);
        final TextView date = v.findViewById(R.id.date);
        final ImageView avatar = v.findViewById(R.id.avatar);
        final ImageView liked = v.findViewById(R.id.liked);
        final TextView likecount= v.findViewById(R.id.likecount);
        final TextView replycount= v.findViewById(R.id.replycount);
        final ImageView moreComment = v.findViewById(R.id.more_comment);

        moreComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap only shows a short toast; nothing is sent or stored here.
                Toast.makeText(DetailCommentAdapter.this.context,"已举报", Toast.LENGTH_SHORT).show();
            }
        });



        LinearLayout comment = v.findViewById(R.id.comment);

        TextView nickone = v.findViewById(R.id.nick_one);
        TextView nicktwo = v.findViewById(R.id.nick_two);
        TextView nickthree = v.findViewById(R.id.nick_three);

        TextView contentone = v.findViewById(R.id.content_one);
        TextView contenttwo = v.findViewById(R.id.content_two);
        TextView contentthree = v.findViewById(R.id.content_three);




        // Comments are looked up by the post author's nick, not by the post itself, and the lookup
        // runs again every time this row is built.
        List<Comment> comments = DateModel.getComment(post.getNick());

        // With no comments, the comment block keeps the visibility set by the layout. Otherwise
        // entries 0, 1 and 2 fill the three preview lines in order, as far as there are entries.
        if(comments.size() != 0 ){

            comment.setVisibility(View.VISIBLE);

            nickone.setText(comments.get(0).getNick() + ": ");
            nicktwo.setText(comments.size() > 1 ? comments.get(1).getNick() + ": " : "");
            nickthree.setText(comments.size() > 2 ? comments.get(2).getNick() + ": " : "");


            contentone.setText(comments.get(0).getContent());
            contenttwo.setText(comments.size() > 1 ? comments.get(1).getContent() : "");
            contentthree.setText(comments.size() > 2 ? comments.get(2).getContent() : "");

        }


        replycount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the comment screen through ARouter, passing the whole Moment as a
                // Serializable extra under "tuodan" together with the int extra "type" set to 51;
                // Moment must stay Serializable for this call.
                ARouter.getInstance().build("/sechs/comment").withSerializable("tuodan", post).withInt("type", 51).navigation();
            }
        });

        liked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // The icon's selected flag stops a second count on this view: the first tap
                    // sets it and adds one to dz, so 7 becomes 8 and the label shows "8". Later
                    // taps on the same view do nothing, and nothing here clears the flag.
                    if (!liked.isSelected()) {
                        liked.setSelected(true);
                        post.setDz(post.getDz()+1);
                        likecount.setText(""+post.getDz());

                    }

            }
        });

        // The counts are written from the model each time the row is built, so a dz raised by an
        // earlier tap shows when the row is drawn again.
        content.setText(post.getContent());
        nick.setText(post.getNick());
        date.setText(post.getDate());
        Glide.with(context).load(post.getHeadurl()).circleCrop().into(avatar);
        // Concatenating with "" turns the count into its decimal text; setText(int) would instead
        // treat the int as a string resource id.
        likecount.setText(""+post.getDz());
        replycount.setText(""+post.getPl());

        return v;
    }

}
