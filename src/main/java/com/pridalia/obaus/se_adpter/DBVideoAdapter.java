/*
 * Fills video list rows: BaseQuickAdapter inflates the layout given to the constructor and calls
 * convert for each VideoListResponse, which writes the nested VideoVo's title and image.
 */
package com.pridalia.obaus.se_adpter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dasc.base_self_innovate.base_.BaseApplication;
import com.dasc.base_self_innovate.model.vo.VideoListResponse;

import e.e.a.b;

import java.util.List;

public class DBVideoAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> {
    public DBVideoAdapter(int layoutResId, @Nullable List<VideoListResponse> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoListResponse item) {
        helper.setText(R.id.title, item.getVideoVo().getTitle());
        // The same VideoVo's image URL goes through the call chain on b, begun with the
        // application instance, and ends on the ImageView found by its numeric view id.
        b.d(BaseApplication.getInstance()).a(item.getVideoVo().getImageUrl()).b().a((ImageView) helper.getView(2131297081));
    }
}
