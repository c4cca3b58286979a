/*
 * Fragment counterpart of the activity base. It launches screens with a bundle under the host's
 * package name, hides the keyboard and builds the same title bar, but finds views inside
 * de_rootView rather than the activity. Unlike the activity version, a left-icon tap only calls
 * the left listener and never finishes anything. The subclass must assign de_rootView before
 * calling getView or any initTopNavigation, or they throw NullPointerException.
 */
package com.pridalia.obaus.se_bean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pridalia.obaus.R;

public abstract class BaseFragment extends Fragment {

    /**
     * Root of this fragment's inflated layout; nothing in this class assigns it.
     */
    public View de_rootView;
    /**
     * Uses BaseActivity's listener interfaces, so the same listener objects work for activities
     * and fragments.
     */
    public BaseActivity.listenerRight de_listenerRight;
    public BaseActivity.listenerLeft de_listenerLeft;

    public TextView de_TitleTV, de_RightTV;
    public ImageView de_RightIV, de_LeftIV;

    /**
     * 启动Activity
     *
     * @param destination e启动的窗口
     * @param bundle      传递的数据
     */
    public void startActivity(Class<? extends Activity> destination, Bundle bundle) {

        // Uses the host activity as context, so calling this while the fragment is detached
        // (getActivity is null) throws. The package-name key matches BaseActivity.de_getBundle on
        // the receiving screen.
        Intent intent = new Intent();
        intent.setClass(getActivity(), destination);
        if (bundle != null) {
            intent.putExtra(getActivity().getPackageName(), bundle);
        }
        getActivity().startActivity(intent);
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftInput() {

        // Same rule as the activity version: it acts only when the window is not in the hidden
        // soft-input state and some view has focus.
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getActivity().getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Taking an int makes this an overload rather than a replacement of Fragment's no-argument
     * getView, and lookups search only de_rootView.
     */
    @SuppressWarnings("all")
    public <T extends View> T getView(int resourceId) {
        return (T) de_rootView.findViewById(resourceId);
    }

    /**
     * Title-only bar: the side views are hidden and no clicks are wired. Colour arguments are
     * resource ids, and -1 keeps the layout's colour.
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

    public void de_OnclickLeft(BaseActivity.listenerLeft left) {

        de_listenerLeft = left;
    }

    public void de_OnclickRight(BaseActivity.listenerRight right) {

        de_listenerRight = right;
    }

    public void initTopNavigation(int leftIcon, String title, int titleBgColor, int rightIcon, int titleColor) {

        de_TitleTV = getView(R.id.de_title);
        // A null title hides the title view, though setText below still runs with null.
        if (title == null) de_TitleTV.setVisibility(View.GONE);
        de_RightTV = getView(R.id.de_right_tv);
        de_RightIV = getView(R.id.de_right_iv);
        de_LeftIV = getView(R.id.de_left_iv);
        de_RightTV.setVisibility(View.GONE);
        if (leftIcon != -1) {
            de_LeftIV.setImageResource(leftIcon);
        }

        // Unlike leftIcon, rightIcon has no -1 value to skip it and is always applied, so a real
        // drawable id is expected.
        de_RightIV.setImageResource(rightIcon);

        de_RightIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (de_listenerRight != null) {
                    de_listenerRight.OnClick();
                }
            }
        });
        // The left tap only calls the listener, so closing the screen is up to the listener.
        de_LeftIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (de_listenerLeft != null) {
                    de_listenerLeft.OnClick();
                }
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
        // This is the only fragment overload that forces the left icon visible, in case the layout
        // hides it.
        de_LeftIV.setVisibility(View.VISIBLE);

        de_LeftIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (de_listenerLeft != null) {
                    de_listenerLeft.OnClick();
                }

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
     * Left icon plus right text. The right text keeps the layout's visibility and passes taps to
     * the right listener.
     */
    public void initTopNavigation(int leftIcon, String title, int titleBgColor, String rightTex, int titleColor) {

        de_TitleTV = getView(R.id.de_title);
        de_RightTV = getView(R.id.de_right_tv);
        de_RightIV = getView(R.id.de_right_iv);
        de_LeftIV = getView(R.id.de_left_iv);

        if (leftIcon != -1) {
            de_LeftIV.setImageResource(leftIcon);
        }
        de_RightIV.setVisibility(View.GONE);
        de_RightTV.setText(rightTex);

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

    public interface listenerRight {
        void OnClick();
    }

    public interface listenerLeft {
        void OnClick();
    }
}
