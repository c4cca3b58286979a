/*
 * Runs a shake-to-receive screen: a ShakeListner counts shakes, the third shake asks
 * CircleListPresenter for a list, and GetListSuccess turns one randomly chosen entry into a Letter
 * held in circleInfo and sets hasCircleData. On the tenth shake the phone vibrates and the
 * listener stops; if a letter is already held, a delayed message makes the handler slide in the
 * rl_send_letter panel. Tapping the panel opens a dialog with the letter, from which the user can
 * close it or open a chat; closing or cancelling plays the letter animation, which resets the
 * count and restarts listening for the next round. A second dialog sends a letter of at least five
 * characters through Se_NetWorkRequest.SendLetter. Both dialogs are stored in the single
 * alertDialog field, so it holds whichever dialog was built last.
 */
package com.pridalia.obaus.se_activity.fragment;

import android.app.AlertDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pridalia.obaus.R;
import com.pridalia.obaus.mvp.circlrList.CircleListPresenter;
import com.pridalia.obaus.mvp.circlrList.CircleViews;
import com.pridalia.obaus.se_bean.BaseFragment;
import com.pridalia.obaus.se_network.Se_NetWordResult;
import com.pridalia.obaus.se_network.Se_NetWorkCallBack;
import com.pridalia.obaus.se_network.entity.Se_CircleListResponeEn;
import com.pridalia.obaus.se_network.request.Se_NetWorkRequest;
import com.pridalia.obaus.se_utils.ShakeListner;
import com.bumptech.glide.Glide;
import chat.message.db.DaoManager;
import app.model.Letter;
import com.pridalia.obaus.se_bean.BaseActivity;

import java.util.List;
import java.util.Random;

import org.json.JSONException;

public class TaohuaFragment extends BaseFragment implements CircleViews {


    @BindView(R.id.rl_send_letter)
    public RelativeLayout relativeLayout;
    @BindView(R.id.tv_tips)
    public TextView tipsTV;
    @BindView(R.id.iv_plain)
    public ImageView letter1;
    @BindView(R.id.iv_letter)
    public ImageView  letter2;
    @BindView(R.id.tv_use_writer)
    public TextView writerTV;

    ShakeListner shakeListener;
    Vibrator vibrator;
    BaseActivity baseActivity;
    /**
     * Holds the letter built by GetListSuccess and read by showCircleDialog; it is null until the
     * first successful list arrives.
     */
    Letter circleInfo;
    CircleListPresenter circlePresenter;
    /**
     * Set true on success and false on failure, but never cleared when a round restarts, so a
     * later round can reveal the letter kept from an earlier one if no newer result has come in.
     */
    boolean hasCircleData;
    AlertDialog alertDialog;

    /**
     * Shakes in the current round; it is reset to 0 in onStart, when the fragment is hidden, and
     * when the letter animation ends.
     */
    int shakeCount;

    /**
     * A Handler created without a Looper binds to the thread that builds the fragment.
     * handleMessage never checks msg.what, so any message sent here reveals the panel.
     */
    Handler  handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Log.e("anmin-->", " star()");
            Animation animation = AnimationUtils.loadAnimation(baseActivity, R.anim.se_showview);
            relativeLayout.setVisibility(View.VISIBLE);
            relativeLayout.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart (Animation animation) {
                    // The tips text is hidden as soon as the panel starts appearing and shown
                    // again when the round restarts.
                    tipsTV.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationEnd (Animation animation) {
                    relativeLayout.clearAnimation();
                }

                @Override
                public void onAnimationRepeat (Animation animation) {

                }
            });
        }
    };


    @Nullable
    @Override
    public View onCreateView (@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        de_rootView = inflater.inflate(R.layout.se_fragment_taohua, null);
        // Kept as the context the handler uses to load the reveal animation.
        baseActivity = (BaseActivity) getActivity();
        // Fills the @BindView fields and wires onclick; no view field may be used before this
        // runs.
        ButterKnife.bind(this, de_rootView);
        return de_rootView;
    }

    @Override
    public void onActivityCreated (@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initShake creates shakeListener and circlePresenter here, and onStart and
        // onHiddenChanged depend on them, since onActivityCreated runs before onStart.
        initShake();
    }

    @Override
    public void onHiddenChanged (boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("hiedden-->", " " + hidden + "()");
        // Becoming visible resumes listening. Becoming hidden stops it and zeroes the count, so
        // shakes made while hidden never count toward ten.
        if (!hidden) {
            shakeListener.start();
        } else {
            shakeCount = 0;
            if (shakeListener != null) {
                shakeListener.stop();
            }
        }
    }

    @Override
    public void onStart () {
        super.onStart();
        // Each start begins a fresh round, with a zero count and the tips visible.
        shakeListener.start();
        shakeCount = 0;
        tipsTV.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStop () {
        super.onStop();
        shakeListener.stop();
    }


    @OnClick({R.id.rl_send_letter, R.id.tv_use_writer})
    public void onclick (View v) {
        switch (v.getId()) {
            case R.id.rl_send_letter:

                // The panel is hidden before the dialog opens; it appears again only after ten
                // shakes in a later round.
                relativeLayout.setVisibility(View.INVISIBLE);
                showCircleDialog();
                break;
            case R.id.tv_use_writer:
                showInputDialog();
                break;

        }
    }


    /**
     * Runs two animations at once, but only an1 has a listener, so the end of an1 alone decides
     * when the images are hidden and the next round begins.
     */
    private void playLetterAnimation () {
        Animation an1 = AnimationUtils.loadAnimation(getContext(), R.anim.se_letter_show_0);
        Animation an2 = AnimationUtils.loadAnimation(getContext(), R.anim.se_letter_show_1);
        letter2.startAnimation(an2);
        letter1.startAnimation(an1);
        an1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart (Animation animation) {
                letter1.setVisibility(View.VISIBLE);
                letter2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd (Animation animation) {
                letter1.clearAnimation();
                letter2.clearAnimation();
                letter1.setVisibility(View.INVISIBLE);
                letter2.setVisibility(View.INVISIBLE);
                shakeCount = 0;
                shakeListener.start();
                tipsTV.setVisibility(View.VISIBLE);
            }


            @Override
            public void onAnimationRepeat (Animation animation) {

            }
        });

    }

    /**
     * Takes no arguments and passes only a callback; the result is shown only as a success or
     * failure toast.
     */
    private void sendLetter () {

        Se_NetWorkRequest.SendLetter(new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin () {

            }

            @Override
            public void onSuccess (Se_NetWordResult se_netWordResult) throws JSONException {

                Toast.makeText(getContext(), "信已成功发出。", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail (Se_NetWordResult se_netWordResult, String error) {
                Toast.makeText(getContext(), "网络异常！，信发送失败！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onEnd () {

            }
        }));
    }

    private void showCircleDialog () {

        Log.e("circle-->", " data=" + circleInfo.toString());
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.item_letter_test, null);
        TextView letterTV = view.findViewById(R.id.tv_content);
        letterTV.setText(circleInfo.getLetter());
        ImageView headIv = view.findViewById(R.id.iv_head);
        // Loads the sender's avatar into the dialog, cropped to a circle.
        Glide.with(this).load(circleInfo.getHeadurl()).circleCrop().into(headIv);
        TextView nickTV = view.findViewById(R.id.tv_nick_name);
        nickTV.setText(circleInfo.getNick());
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView chat = view.findViewById(R.id.tv_chat);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                // Cancel and chat share one listener and are told apart by view id. Only cancel
                // replays the animation; after chat the listener stays stopped until onStart or
                // onHiddenChanged restarts it.
                if (v.getId() == cancel.getId()) {
                    alertDialog.dismiss();
                    playLetterAnimation();
                }
                if (v.getId() == chat.getId()) {
                    alertDialog.dismiss();

                    // Values come from the Letter built in GetListSuccess: toUserId is the user
                    // id, toUserName the nickname, and toUserImId the remark field, which holds
                    // the user's ImId.
                    ARouter.getInstance().build("/chat/chat")
                            .withLong("toUserId", circleInfo.getId())
                            .withString("toUserName", circleInfo.getNick())
                            .withString("toUserImId", circleInfo.getRemark()).navigation();
                }
            }
        };
        cancel.setOnClickListener(onClickListener);
        chat.setOnClickListener(onClickListener);
        builder.setView(view);
        // The click listeners above read alertDialog when clicked rather than when created, so
        // storing the dialog here is what lets them dismiss it.
        alertDialog = builder.create();
        // Tapping outside or pressing back replays the letter animation, as cancel does.
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel (DialogInterface dialog) {
                playLetterAnimation();
            }
        });
        // A transparent window background lets only the inflated layout show.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    private void showInputDialog () {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.item_input, null);
        EditText input = view.findViewById(R.id.tv_content);
        view.findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                // The text must be at least five characters long: "hello" sends, "hi" only shows a
                // toast, and the dialog stays open.
                if (input.getText().toString().length() >= 5) {
                    alertDialog.dismiss();
                    sendLetter();
                } else {
                    Toast.makeText(getContext(), "内容太少", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                alertDialog.dismiss();
            }
        });
        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }


    private void requestCircleList () {
        // Asks for ten entries, and GetListSuccess picks one of those that arrive.
        circlePresenter.getCircleList(10);
    }

    private void initShake () {
        // Used only on the tenth shake, for a 200 ms vibration.
        vibrator = (Vibrator) getActivity().getSystemService(Service.VIBRATOR_SERVICE);

        shakeListener = new ShakeListner(getContext());
        shakeListener.setOnShakeListener(new ShakeListner.OnShakeListenerCallBack() {
            @Override
            public void onShake () {

                // The letter is fetched after a few shakes and revealed after ten
                shakeCount++;
                // Stopping the listener here holds the count at ten, so the reveal is scheduled at
                // most once per round; it fires 1000 ms later only if a letter is already held.
                if (shakeCount == 10) {
                    vibrator.vibrate(200);
                    if (hasCircleData) {
                        handler.sendEmptyMessageDelayed(0x11, 1000);
                    }
                    shakeListener.stop();
                }
                // Requesting on the third shake leaves shakes four to ten for the reply to arrive;
                // if it is still pending at ten, this round shows nothing.
                if (shakeCount == 3) {
                    requestCircleList();
                }

            }
        });
        DaoManager.getInstance().getSession(16);
        // The presenter reports back through GetListSuccess and GetListFailed, which this fragment
        // implements.
        circlePresenter = new CircleListPresenter(this);
    }

    @Override
    public void GetListSuccess (List<Se_CircleListResponeEn> vo) {
        // nextInt(size) gives an index from 0 to size-1; a list of ten can yield any index from 0
        // to 9.
        Se_CircleListResponeEn circleVo = vo.get(new Random().nextInt(vo.size()));
        Log.e("circle-->", " data=" + circleVo.toString());
        circleInfo = new Letter();
        circleInfo.setId(circleVo.getUserVo().getUserId());
        circleInfo.setHeadurl(circleVo.getUserVo().getFace());
        circleInfo.setNick(circleVo.getUserVo()
                                   .getNick());
        circleInfo.setLetter(circleVo.getCircleVo().getContent());
        circleInfo.setRemark(circleVo.getUserVo().getImId());
        hasCircleData = true;

    }

    @Override
    public void GetListFailed () {
        Toast.makeText(getContext(), "网络异常", Toast.LENGTH_SHORT).show();
        hasCircleData = false;
    }
}
