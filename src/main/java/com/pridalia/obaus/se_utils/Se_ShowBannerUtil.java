package com.pridalia.obaus.se_utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pridalia.obaus.se_network.entity.Se_MyBannerEn;

import java.util.List;

/**
 * Shows banners: the splash's, with its countdown and skip, and the Phone tab's. A tap on a banner
 * opens its link. The image is kept on disk only with the storage permission granted.
 */
public class Se_ShowBannerUtil {

    /**
     * Counts down through the handler: message 1 carries the seconds to show plus one in arg1,
     * message 2 comes when they are up and leaves. Skip removes the countdown and goes on.
     */
    public static void showBanner(final Activity activity, final boolean granted, final FrameLayout frame,
                                  final TextView skipView, final Se_MyBannerEn banner, final Handler handler,
                                  final BannerListener listener) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                show(activity, granted, frame, banner);
                skipView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.removeCallback();
                        listener.next();
                    }
                });
                int seconds = Math.max(banner.getSeconds(), 1);
                Message tick = handler.obtainMessage(1);
                tick.arg1 = seconds + 1;
                handler.sendMessage(tick);
                handler.sendEmptyMessageDelayed(2, seconds * 1000L);
            }
        });
    }

    /**
     * Shows the first banner of the list in the frame.
     */
    public static void showBanner(Activity activity, boolean granted, FrameLayout frame, List<Se_MyBannerEn> banners) {
        show(activity, granted, frame, banners.get(0));
    }

    private static void show(final Activity activity, boolean granted, FrameLayout frame, final Se_MyBannerEn banner) {
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        frame.removeAllViews();
        frame.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Glide.with(activity).load(banner.getImageUrl())
                .diskCacheStrategy(granted ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Se_StringUtil.isBlank(banner.getJumpUrl())) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getJumpUrl())));
                }
            }
        });
    }

    public interface BannerListener {
        void next();

        void removeCallback();
    }
}
