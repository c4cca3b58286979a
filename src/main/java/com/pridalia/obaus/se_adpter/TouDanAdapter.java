/*
 * Lists Moment posts in se_item_toudan rows for a RecyclerView. The Moment at each position goes
 * to TouDanViewHolder.bind, which fills the content, nickname, date, avatar and counters and
 * attaches the report, like and comment handlers. Likes are added to the Moment objects of the
 * shared list, so the count survives rebinding while the icon's selected state does not.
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

public class TouDanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Held by reference from the caller; getItemCount and onBindViewHolder read it directly, and
     * like taps change its elements.
     */
    public List<Moment> items;


    public TouDanAdapter(Context context, List<Moment> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new TouDanViewHolder(LayoutInflater.from(context).inflate(R.layout.se_item_toudan,null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Moment d = items.get(position);
        ((TouDanViewHolder)holder).bind(d);

    }


    public class TouDanViewHolder extends RecyclerView.ViewHolder {
        public View rootView;

        public TouDanViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
        }

        /**
         * Each bind looks up the child views again and sets new listeners, replacing those left by
         * whichever Moment the recycled view showed before.
         */
        public void bind(final Moment d) {
            TextView content = rootView.findViewById(R.id.content);//内容
            TextView nick = rootView.findViewById(R.id.moment_nick);//昵称
            TextView time = rootView.findViewById(R.id.time);//时间
            ImageView head = rootView.findViewById(R.id.head);//头像
            final ImageView zan = rootView.findViewById(R.id.dianzhan_iv);
            final TextView zan_num = rootView.findViewById(R.id.dianzhan_tv);
            TextView comment_num = rootView.findViewById(R.id.comment_num);
            ImageView jubao = rootView.findViewById(R.id.jubao_iv);
            // Reporting only shows the "已举报" (reported) toast; the Moment and the list stay as
            // they are.
            jubao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //举报
                    Toast.makeText(TouDanAdapter.this.context, "已举报", Toast.LENGTH_SHORT).show();
                }
            });
            content.setText(d.getContent());
            nick.setText(d.getNick());
            time.setText(d.getDate());
            zan.setSelected(false);
            zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //赞
                    if (!zan.isSelected()) {
                        // Only the first tap counts. The selected icon blocks further increments,
                        // and the new dz stays in the shared Moment. Bind clears the selection,
                        // so a recycled row starts unliked.
                        zan.setSelected(true);
                        d.setDz(d.getDz() + 1);
                        zan_num.setText(d.getDz() + "");
                    }

                }
            });
            comment_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Navigates to the same comment route as DynamicAdpter2 with the Moment under
                    // "tuodan", but passes type 68 where that adapter passes 51.
                    ARouter.getInstance().build("/sechs/comment").withInt("type", 68).withSerializable("tuodan", d).navigation();
                }
            });


            // Glide loads the head URL circle-cropped into the avatar; the like count below is
            // read from the Moment, so likes made before a rebind still show.
            Glide.with(TouDanAdapter.this.context).load(d.getHeadurl()).circleCrop().into(head);
            zan_num.setText(d.getDz() + "");
            comment_num.setText(d.getPl() + "");
        }
    }
}
