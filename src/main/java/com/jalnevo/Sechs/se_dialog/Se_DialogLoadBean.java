/*
 * Shows a full-width modal image dialog. The constructor only stores the context, image address,
 * close-button flag and listener. builder inflates the layout, loads the image with rounded
 * corners and creates the Dialog, and show displays it. builder must be called before show,
 * because show uses the Dialog that builder creates. Tapping the image closes the dialog and
 * reports the tap, while tapping the close icon only closes it.
 */
package com.jalnevo.Sechs.se_dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_utils.Se_ScreenUtil;

/**
 * desc : 活动图
 */
public class Se_DialogLoadBean {
    private Context dr_context;
    private Dialog dr_dialog;
    private View dr_view;
    private String dr_imgPath;
    private boolean dr_showClose;
    private OnClickListener dr_listener;

    public Se_DialogLoadBean(Context context, String imgPath, boolean showClose, OnClickListener listener) {
        dr_context = context;
        dr_imgPath = imgPath;
        dr_showClose = showClose;
        dr_listener = listener;
    }

    public Se_DialogLoadBean builder() {
        dr_view = LayoutInflater.from(dr_context).inflate(R.layout.dialog_loadbean, null);
        // Concatenating with an empty string logs a null path as the text null instead of failing.
        Log.e("圖片地址", dr_imgPath + "");
        Glide.with(dr_context).load(dr_imgPath).apply(RequestOptions.bitmapTransform(new RoundedCorners(Se_ScreenUtil.dip2px(dr_context, 10.0f)))).into((ImageView) dr_view.findViewById(R.id.img_content));
        dr_view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dissmiss();
            }
        });
        dr_view.findViewById(R.id.img_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so a null listener passed to the
                // constructor throws here when the image is tapped.
                dr_dialog.dismiss();
                dr_listener.onClick();
            }
        });
        if (dr_showClose) {
            dr_view.findViewById(R.id.img_close).setVisibility(View.VISIBLE);
        } else {
            dr_view.findViewById(R.id.img_close).setVisibility(View.GONE);
        }
        dr_dialog = new Dialog(dr_context, R.style.DialogStyle);
        // Touch-outside closing is turned off here and back-button cancelling is turned off in
        // show. The dialog therefore closes only through the close icon, the image tap or
        // dissmiss.
        dr_dialog.setCanceledOnTouchOutside(false);
        // Zero decor padding together with MATCH_PARENT width lets the content span the whole
        // window width.
        dr_dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dr_dialog.getWindow().setDimAmount(0.5f);
        WindowManager.LayoutParams layoutParams = dr_dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dr_dialog.getWindow().setAttributes(layoutParams);
        dr_dialog.setContentView(dr_view);
        return this;
    }

    public void show() {
        dr_dialog.setCancelable(false);
        dr_dialog.show();
    }

    public void dissmiss() {
        // Does nothing if builder has not run yet or the dialog is already hidden.
        if (dr_dialog != null && dr_dialog.isShowing()) {
            dr_dialog.dismiss();
        }
    }

    /*图片点击监听*/
    public interface OnClickListener {
        void onClick();
    }
}
