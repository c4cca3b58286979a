/*
 * Shows voice chat messages. Each VoiceMsgBean's type serves as its view type, and only type 2 is
 * inflated as se_item_voice into a VoiceViewHolder and bound.
 */
package com.pridalia.obaus.se_adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridalia.obaus.R;

import chat.message.db.VoiceMsgBean;

import java.util.List;

public class VoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<VoiceMsgBean> items;
    public Context context;

    public VoiceAdapter(Context context, List<VoiceMsgBean> items) {
        this.context = context;
        this.items = items;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Reads getType from the bean, whereas TextAdapter reads getMsgType.
        return items.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.se_item_voice, null, false);
            return new VoiceViewHolder(view, context);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Using the same type test as onCreateViewHolder keeps this cast in step with the holder
        // that was built for the row.
        if (getItemViewType(position) == 2) {
            VoiceMsgBean vb = items.get(position);
            ((VoiceViewHolder) holder).bind(vb);
        }
    }
}
