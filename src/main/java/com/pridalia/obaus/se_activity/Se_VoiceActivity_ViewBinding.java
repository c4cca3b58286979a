/*
 * Binds Se_VoiceActivity's five view fields from the given root view by resource id, each one
 * required and cast to its field's type, and keeps the activity as target. unbind nulls those
 * fields and the target, so it can run only once; a second call throws IllegalStateException.
 */
package com.pridalia.obaus.se_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridalia.obaus.R;

public class Se_VoiceActivity_ViewBinding implements Unbinder {
  public Se_VoiceActivity target;

  @UiThread
  public Se_VoiceActivity_ViewBinding(Se_VoiceActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message when the view is missing or of
    // another type.
    target.iv_record = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'iv_record'", ImageView.class);
    target.sendVoice = Utils.findRequiredViewAsType(source, R.id.send, "field 'sendVoice'", TextView.class);
    target.layout_record = Utils.findRequiredViewAsType(source, R.id.layout_record, "field 'layout_record'", RelativeLayout.class);
    target.tv_voice_tips = Utils.findRequiredViewAsType(source, R.id.tv_voice_tips, "field 'tv_voice_tips'", TextView.class);
    target.voicerecyclerview = Utils.findRequiredViewAsType(source, R.id.voicerecyclerview, "field 'voicerecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Se_VoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_record = null;
    target.sendVoice = null;
    target.layout_record = null;
    target.tv_voice_tips = null;
    target.voicerecyclerview = null;
  }
}
