/*
 * Shows text chat messages. Each TextMsgBean's message type serves as its view type, and only type
 * 2 is inflated as se_item_text into a TextViewHolder and bound through that holder's bind.
 */
package com.pridalia.obaus.se_adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridalia.obaus.R;

import chat.message.db.TextMsgBean;

import java.util.List;

public class TextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<TextMsgBean> items;
    public Context context;

    public TextAdapter(Context context, List<TextMsgBean> items) {

        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The raw message type doubles as the view type, which is why both onCreateViewHolder and
        // onBindViewHolder test for 2.
        return items.get(position).getMsgType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.se_item_text, null, false);
            return new TextViewHolder(view, context);
        } else {
            return null;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The type is checked again rather than the holder class, so the cast holds as long as
        // type 2 rows were created as TextViewHolder above.
        if (getItemViewType(position) == 2) {
            TextMsgBean bean = items.get(position);
            ((TextViewHolder) holder).bind(bean);
        }

    }
}
