/*
 * Base screen for subclasses to build on. Once a layout is set, it binds annotated views and
 * injects route arguments. It then offers helpers for the title bar, status bar, soft keyboard,
 * launching screens with a bundle and returning results. The title bar helpers look up four views
 * by fixed ids and wire their clicks to the left and right listener fields, which are read only
 * when a click happens. Screens pass data under the package name as the extra key, which
 * de_startActivity writes and de_getBundle reads. checkUrl alternates between two addresses over a
 * capped number of calls and reports back through urlListener.
 */
package com.pridalia.obaus.se_bean;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.pridalia.obaus.R;
import com.pridalia.obaus.se_utils.GetUrlUtils;
import com.pridalia.obaus.se_utils.UrlValueUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

public abstract class BaseActivity extends AppCompatActivity {

    /**------------------------------------------------------------------------------------公共属性 */
    public int de_checkUrlTimes = 1;
    /**
     * Holds the listener from the latest checkUrl call, and urlListener reads it when GetUrlUtils
     * answers. A later call replaces it, so an earlier caller is no longer told the outcome.
     */
    public RequestListener de_requestListener;
    public TextView de_TitleTV, de_RightTV;
    public ImageView de_RightIV, de_LeftIV;
    /**
     * Read at click time, so OnclickRight may be called before or after initTopNavigation.
     */
    public listenerRight de_listenerRight;
    public listenerLeft de_listenerLeft;

    /**
     * ButterKnife can only find views once the layout is in place, so binding comes after
     * super.setContentView. ARouter then fills annotated fields from the launching intent.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
    }

    /**
     * The light-status-bar flag asks for dark icons, and layout-fullscreen lets content draw under
     * the bar, which shows through the transparent colour. Below Lollipop nothing changes.
     */
    public void setStatusBar() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public void setStatusBar(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // -1 means transparent, so passing opaque white (0xFFFFFFFF, which equals -1) also
            // gives a transparent bar. The parameter is a colour value, not a resource id.
            if (color == -1) {
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                window.setStatusBarColor(color);
            }
        }
    }

    /**
     * 隐藏键盘
     *
     */
    public void de_hideSoftInput() {

        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the window is not already set to the hidden soft-input
        // state and some view has focus, because that view's window token is needed. Otherwise the
        // call does nothing.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Unchecked cast to whatever type the caller assigns it to. A wrong view type shows up as a
     * ClassCastException at the call site, and an id that is absent returns null.
     */
    @SuppressWarnings("all")
    public <T extends View> T getView(int resourceId) {
        return (T) findViewById(resourceId);
    }

    /**
     * Title-only bar: all three side views are hidden and no clicks are wired. The colour
     * arguments are resource ids resolved through getResources, and -1 keeps the layout's colour.
     * The layout must contain all four ids, or the setVisibility calls throw NullPointerException.
     */
    public void initTopNavigation(String title, int titleBgColor, int titleColor) {


        de_TitleTV = getView(R.id.de_title);
        de_RightTV = getView(R.id.de_right_tv);
        de_RightIV = getView(R.id.de_right_iv);
        de_LeftIV = getView(R.id.de_left_iv);

        de_RightIV.setVisibility(View.GONE);
        de_RightTV.setVisibility(View.GONE);
        de_LeftIV.setVisibility(View.GONE);
        de_TitleTV.setText(title);
        if (titleBgColor != -1) {
            de_TitleTV.setBackgroundColor(getResources().getColor(titleBgColor));
        }
        if (titleColor != -1) {
            de_TitleTV.setTextColor(getResources().getColor(titleColor));
        }
    }

    /**
     * Left icon plus right text; the right text keeps whatever visibility the layout gives it. A
     * left tap runs the left listener and then always finishes the activity. Passing a String
     * rather than an int as the fourth argument picks this overload over the right-icon one.
     */
    public void initTopNavigation(int leftIcon, String title, int titleBgColor, String rightText, int titleColor) {

        de_TitleTV = getView(R.id.de_title);
        de_RightTV = getView(R.id.de_right_tv);
        de_RightIV = getView(R.id.de_right_iv);
        de_LeftIV = getView(R.id.de_left_iv);

        if (leftIcon != -1) {
            de_LeftIV.setImageResource(leftIcon);
        }
        de_RightIV.setVisibility(View.GONE);
        de_RightTV.setText(rightText);

        de_RightTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (de_listenerRight != null) {
                    de_listenerRight.OnClick();
                }
            }
        });
        de_LeftIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (de_listenerLeft != null) {
                    de_listenerLeft.OnClick();
                }
                finish();
            }
        });

        de_TitleTV.setText(title);
        if (titleBgColor != -1) {
            de_TitleTV.setBackgroundColor(getResources().getColor(titleBgColor));
        }
        if (titleColor != -1) {
            de_TitleTV.setTextColor(getResources().getColor(titleColor));
        }
    }
    public void initTopNavigation(int leftIcon, String title, int titleBgColor, int titleColor) {


        de_TitleTV = getView(R.id.de_title);
        de_RightTV = getView(R.id.de_right_tv);
        de_RightIV = getView(R.id.de_right_iv);
        de_LeftIV = getView(R.id.de_left_iv);

        de_RightIV.setVisibility(View.GONE);
        de_RightTV.setVisibility(View.GONE);

        if (leftIcon != -1) {
            de_LeftIV.setImageResource(leftIcon);
        }
        de_LeftIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (de_listenerLeft != null) {
                    de_listenerLeft.OnClick();
                }
                finish();
            }
        });
        de_TitleTV.setText(title);
        if (titleBgColor != -1) {
            de_TitleTV.setBackgroundColor(getResources().getColor(titleBgColor));
        }
        if (titleColor != -1) {
            de_TitleTV.setTextColor(getResources().getColor(titleColor));
        }
    }

    /**
     * Left and right icons, where -1 for either keeps the layout's image. Only the left tap
     * finishes the activity; the right tap just calls its listener.
     */
    public void initTopNavigation(int leftIcon, String title, int titleBgColor, int rightIcon, int titleColor) {


        de_TitleTV = getView(R.id.de_title);
        de_RightTV = getView(R.id.de_right_tv);
        de_RightIV = getView(R.id.de_right_iv);
        de_LeftIV = getView(R.id.de_left_iv);

        de_RightTV.setVisibility(View.GONE);
        if (leftIcon != -1) {
            de_LeftIV.setImageResource(leftIcon);
        }
        if (rightIcon != -1) {
            de_RightIV.setImageResource(rightIcon);
        }

        de_RightIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (de_listenerRight != null) {
                    de_listenerRight.OnClick();
                }
            }
        });
        de_LeftIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (de_listenerLeft != null) {
                    de_listenerLeft.OnClick();
                }
                finish();
            }
        });

        de_TitleTV.setText(title);
        if (titleBgColor != -1) {
            de_TitleTV.setBackgroundColor(getResources().getColor(titleBgColor));
        }
        if (titleColor != -1) {
            de_TitleTV.setTextColor(getResources().getColor(titleColor));
        }
    }

    /**
     * Clicks check the listener for null, so passing null here only drops the extra action; a left
     * tap still finishes the activity.
     */
    public void OnclickLeft(listenerLeft left) {

        de_listenerLeft = left;
    }


    public void OnclickRight(listenerRight right) {

        de_listenerRight = right;
    }

    public interface listenerLeft {
        void OnClick();
    }

    public interface listenerRight {
        void OnClick();
    }


    /**
     * 启动Activity
     */
    public void de_startActivity(Class<? extends Activity> destination, Bundle bundle, boolean isFinish) {
        // The bundle is stored under the package name as key, to match de_getBundle on the
        // receiving screen. A null bundle adds no extra, and de_getBundle there then returns null.
        Intent intent = new Intent();
        intent.setClass(this, destination);
        if (bundle != null) {
            intent.putExtra(getPackageName(), bundle);
        }
        startActivity(intent);
        if (isFinish) {
            finish();
        }
    }

    /**
     * Packs the bundle the same way as de_startActivity. The result comes back to onActivityResult
     * with this request code, and the target can answer with de_setResult.
     */
    public void de_startActivityForResult(Class<? extends Activity> destination, Bundle bundle, int request) {
        Intent intent = new Intent();
        intent.setClass(this, destination);
        if (bundle != null) {
            intent.putExtra(getPackageName(), bundle);
        }
        startActivityForResult(intent, request);
    }


    /**
     * 启动软盘
     */
    public void de_showSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // This toggles rather than forces the keyboard, so if the keyboard is already up the call
        // may hide it instead.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    /**
     * 获取Intent传值
     */
    public Bundle de_getBundle() {


        // Returns null when there is no intent or nothing is stored under the package-name key, so
        // callers must handle null.
        if (getIntent() != null) {
            if (getIntent().hasExtra(getPackageName()))
                return getIntent().getBundleExtra(getPackageName());
        }
        return null;
    }

    /**
     * Each de_setResult overload stores one value under the caller's key, sets the result code and
     * finishes the activity, so it should be the screen's last action. The receiver reads the
     * value back with the same key and type.
     */
    public void de_setResult(int result, String key, Bundle data) {

        Intent intent = new Intent();
        intent.putExtra(key, data);
        setResult(result, intent);
        finish();
    }

    public void de_setResult(int result, String key, double data) {
        Intent intent = new Intent();
        intent.putExtra(key, data);
        setResult(result, intent);
        finish();
    }

    public void de_setResult(int result, String key, double[] data) {
        Intent intent = new Intent();
        intent.putExtra(key, data);
        setResult(result, intent);
        finish();
    }

    public void de_setResult(int result, String key, long data) {
        Intent intent = new Intent();
        intent.putExtra(key, data);
        setResult(result, intent);
        finish();
    }

    public void de_setResult(int result, String key, long[] data) {
        Intent intent = new Intent();
        intent.putExtra(key, data);
        setResult(result, intent);
        finish();
    }

    public void de_setResult(int result, String key, boolean data) {
        Intent intent = new Intent();
        intent.putExtra(key, data);
        setResult(result, intent);
        finish();
    }

    public void de_setResult(int result, String key, boolean[] data) {
        Intent intent = new Intent();
        intent.putExtra(key, data);
        setResult(result, intent);
        finish();
    }

    public void de_setResult(int result, String key, char data) {
        Intent intent = new Intent();
        intent.putExtra(key, data);
        setResult(result, intent);
        finish();
    }

    public void de_setResult(int result, String key, char[] data) {
        Intent intent = new Intent();
        intent.putExtra(key, data);
        setResult(result, intent);
        finish();
    }

    public void de_setResult(int result, String key, int data) {
        Intent intent = new Intent();
        intent.putExtra(key, data);
        setResult(result, intent);
        finish();
    }

    public void de_setResult(int result, String key, int[] data) {
        Intent intent = new Intent();
        intent.putExtra(key, data);
        setResult(result, intent);
        finish();
    }

    /**
     * A String argument goes to the String overload below, since that one is more specific; both
     * store the value under the key.
     */
    public void de_setResult(int result, String key, Serializable data) {

        Intent intent = new Intent();
        intent.putExtra(key, data);
        setResult(result, intent);
        finish();
    }

    public void de_setResult(int result, String key, String[] data) {
        Intent intent = new Intent();
        intent.putExtra(key, data);
        setResult(result, intent);
        finish();
    }

    public void de_setResult(int result, String key, String data) {
        Intent intent = new Intent();
        intent.putExtra(key, data);
        setResult(result, intent);
        finish();
    }

    /**
     * The counter starts at 1 and is raised before use. The first call sees 2 and tries checkUrlA
     * first, the second sees 3 and tries checkUrlB first, and so on. Once the counter reaches 7,
     * calls return at once without notifying the listener, so each activity instance gets at most
     * five attempts.
     */
    public void checkUrl(String checkUrlA, String checkUrlB, RequestListener listener) {
        de_checkUrlTimes++;
        if (de_checkUrlTimes > 6) return;
        de_requestListener = listener;
        GetUrlUtils.checkUrl(de_checkUrlTimes % 2 == 0 ? checkUrlA : checkUrlB,
                de_checkUrlTimes % 2 == 0 ? checkUrlB : checkUrlA, urlListener);
    }

    /**
     * success stores the returned address through UrlValueUtils before telling the listener, so
     * code run from success already sees the new address.
     */
    public GetUrlUtils.GetUrlListener urlListener = new GetUrlUtils.GetUrlListener() {
        @Override
        public void success(String url) {
            UrlValueUtils.de_setApiUrl(url);
            de_requestListener.success();
        }

        @Override
        public void fail() {
            de_requestListener.fail();
        }
    };
    public interface RequestListener {
        void success();

        void fail();
    }

}
