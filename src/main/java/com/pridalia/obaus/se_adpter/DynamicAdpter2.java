/*
 * Binds a list of Moment posts into se_item_dynamic rows for a RecyclerView. onCreateViewHolder
 * inflates a CommentViewHolder, and onBindViewHolder takes the Moment at that position and hands
 * it to bind. bind fills the text and avatar and wires the report, comment and like taps. Like
 * counts are written back into the Moment objects of the shared items list, so they survive
 * rebinding for as long as that list lives.
 */
package com.pridalia.obaus.se_adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pridalia.obaus.R;
import app.model.Moment;
import com.bumptech.glide.Glide;

import java.util.List;

//动态适配器
public class DynamicAdpter2 extends RecyclerView.Adapter {
    public Context context;
    /**
     * Held by reference from the caller; getItemCount and onBindViewHolder read it directly, and
     * like taps change its elements.
     */
    public List<Moment> items;

    public DynamicAdpter2(Context context, List<Moment> items) {
        this.context = context;
        this.items = items;
    }

    //动态
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public View rootView;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
        }

        /**
         * Looks up every child view again on each bind, then sets new click listeners, so a
         * recycled row never keeps the handlers of the Moment it showed before.
         */
        public void bind(final Moment c) {
            TextView content = rootView.findViewById(R.id.content);//内容
            TextView nick = rootView.findViewById(R.id.moment_nick);//昵称
            TextView time = rootView.findViewById(R.id.time);//时间
            final ImageView head = rootView.findViewById(R.id.head);//头像
            final ImageView zan = rootView.findViewById(R.id.dianzhan_iv);
            final TextView zan_num = rootView.findViewById(R.id.dianzhan_tv);
            TextView comment_num = rootView.findViewById(R.id.comment_num);
            ImageView jubao = rootView.findViewById(R.id.jubao_iv);
            // Reporting only shows the short "已举报" (reported) toast; the Moment and the list are
            // left unchanged.
            jubao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //举报
                    Toast.makeText(DynamicAdpter2.this.context, "已举报", Toast.LENGTH_SHORT).show();
                }
            });

            comment_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Opens the comment route with the whole Moment as a Serializable under
                    // "tuodan" and type 51; TouDanAdapter opens the same route with type 68.
                    ARouter.getInstance().build("/sechs/comment").withSerializable("tuodan", c).withInt("type", 51).navigation();
                }
            });
            zan.setSelected(false);
            zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //赞
                    if (!zan.isSelected()) {
                        // Only the first tap counts. Selecting the icon blocks further increments,
                        // and the new dz is written back into the shared Moment. Bind clears the
                        // selection, so a recycled row starts unliked.
                        zan.setSelected(true);
                        c.setDz(c.getDz() + 1);
                        zan_num.setText(c.getDz() + "");
                    }

                }
            });
            content.setText(c.getContent());
            nick.setText(c.getNick());
            time.setText(c.getDate());
            Glide.with(DynamicAdpter2.this.context).load(c.getHeadurl()).circleCrop().into(head);
            // The count is redrawn from the Moment, so a like made earlier on this item still
            // shows after rebinding, even though the icon's selection was cleared above.
            zan_num.setText(c.getDz() + "");
            comment_num.setText(c.getPl() + "");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.se_item_dynamic, null);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Moment c = items.get(position);
        ((CommentViewHolder) holder).bind(c);

    }
}
