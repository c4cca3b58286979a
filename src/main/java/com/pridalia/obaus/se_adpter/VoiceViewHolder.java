/*
 * Binds one voice message row and plays it on tap. bind shows the duration and the avatar. Each
 * tap starts playback of the bean's file through MediaUtils and runs a frame animation on the play
 * icon. Finished playback, or a stop reported by MediaUtils, calls stopAnimation, which puts the
 * idle icon back.
 */
package com.pridalia.obaus.se_adpter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridalia.obaus.R;
import com.pridalia.obaus.se_model.UserModel;
import com.pridalia.obaus.se_utils.MediaUtils;

import chat.message.db.VoiceMsgBean;
import com.bumptech.glide.Glide;

public class VoiceViewHolder extends RecyclerView.ViewHolder {

    public View rootView;
    public Context context;
    /**
     * Taken from MediaUtils.initPlayer on each bind; here it is only used to receive the
     * completion listener.
     */
    public MediaPlayer mediaPlayer;

    public MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            stopAnimation();
        }
    };
    public AnimationDrawable animation;
    public ImageView playIcon;

    public VoiceViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.rootView = itemView;
        this.context = context;

    }

    public void bind(final VoiceMsgBean vb) {
        mediaPlayer = MediaUtils.getInstance().initPlayer();
        TextView durationView = rootView.findViewById(R.id.tv_2);
        // Integer division by 1000 drops the remainder, e.g. 4500 gives "4s" and 800 gives "0s".
        durationView.setText(vb.getDuration() / 1000 + "s");
        ImageView avatar = rootView.findViewById(R.id.iv_2);
        Glide.with(context).load(UserModel.getInstance().getUser().getHeadurl()).circleCrop().into(avatar);
        //播放图标
        playIcon = rootView.findViewById(R.id.play_icon);
        // Stored in the field that stopAnimation later stops, replacing the one kept from any
        // earlier bind.
        animation = (AnimationDrawable) context.getResources().getDrawable(R.drawable.voice_play_anim);
        playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaUtils.getInstance().startPlayer(vb.getFilePath());
                MediaUtils.getInstance().setonMediaplayerListener(new MediaUtils.onMediaplayerClicklist() {
                    @Override
                    public void OnStop() {
                        stopAnimation();
                    }
                });
                mediaPlayer.setOnCompletionListener(completionListener);
                playIcon.setImageDrawable(animation);
                animation.start();
            }
        });
    }

    /**
     * Needs bind to have run first, because animation and playIcon are assigned only there; it
     * stops the frames and restores the idle drawable.
     */
    public final void stopAnimation() {
        animation.stop();
        playIcon.setImageResource(R.drawable.voice_play_idle);
    }
}
