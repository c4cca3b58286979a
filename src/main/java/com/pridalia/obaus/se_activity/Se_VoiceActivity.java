/*
 * Records and lists voice messages exchanged with one chat partner, whose user id arrives in id.
 * onCreate resolves the partner and wires the list adapter, then hooks the recorder's level
 * updates and the send button's touch listener, then loads stored messages. Pressing the send
 * button checks the record permission and starts recording into a new .amr file. Sliding above the
 * button and releasing cancels the recording. A normal release stops it and, for a valid duration,
 * appends the message to the shared messages list and stores it. Storing also creates or refreshes
 * the conversation row for this partner.
 */
package com.pridalia.obaus.se_activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pridalia.obaus.R;
import com.pridalia.obaus.se_adpter.VoiceAdapter;
import com.pridalia.obaus.se_bean.BaseActivity;
import com.pridalia.obaus.se_dao.ConversationBeanDao;
import com.pridalia.obaus.se_dao.UserBeanDao;
import com.pridalia.obaus.se_dao.VoiceMsgBaenDao;
import com.pridalia.obaus.se_model.UserModel;
import com.pridalia.obaus.se_utils.MediaUtils;

import chat.message.db.ConversationBean;
import chat.message.db.DaoManager;
import chat.message.db.MessageDaoSession;
import chat.message.db.UserBean;
import chat.message.db.VoiceMsgBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Route(path = "/sechs/voice")
public class Se_VoiceActivity extends BaseActivity {
    /**
     * User id of the chat partner; it must hold that id by the time initViews runs, because the
     * partner lookup uses it.
     */
    @Autowired
    public long id;
    /**
     * Partner's record, loaded once in initViews. Its id and nick feed the title, the history
     * query and every saved message and conversation.
     */
    public UserBean user;

    @BindView(R.id.iv_record)
    public ImageView iv_record;
    @BindView(R.id.send)
    public TextView sendVoice;
    @BindView(R.id.layout_record)
    public RelativeLayout layout_record;//录音显示Dialog

    @BindView(R.id.tv_voice_tips)
    public TextView tv_voice_tips;
    /**
     * Five level images, indexed directly by the level the recorder callback reports.
     */
    public Drawable[] drawables;
    /**
     * File of the recording in progress, set on each accepted press and read on release when the
     * message is added.
     */
    public File recordFile;

    // 开始录音时间
    public long downTime;
    // 松开结束时间
    public long upTime;
    /**
     * Duration returned by stopRecorder for the last release; -1 is treated as too short and adds
     * nothing.
     */
    public int recordDuration = 0;

    public MediaRecorder mediaRecorder;

    //录音权限的请求码
    public static int permissionRequestCode = 2;
    //需要申请的运行时权限
    public static String[] permissions = new String[]{
            Manifest.permission.RECORD_AUDIO
    };

    @BindView(R.id.voicerecyclerview)
    public RecyclerView voicerecyclerview;

    /**
     * Absolute path of the app-specific "Voice" directory, set in initViews and refreshed on each
     * accepted press.
     */
    public String voiceDir;

    public VoiceAdapter adapter;
    public LinearLayoutManager layoutManager;

    /**
     * Backing list handed to the adapter. It is changed in place and followed by
     * notifyDataSetChanged, so it must not be swapped for a new list.
     */
    public List<VoiceMsgBean> messages = new ArrayList<>();
    public MediaUtils mediaUtils;
    /**
     * Database session used by every lookup and insert here; it is fetched in onCreate before
     * initViews, which already queries it.
     */
    public MessageDaoSession daoSession;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.se_activity_voice);
        daoSession = DaoManager.getInstance().getSession(16);
        // Order matters: loadMessages reads user and adapter, and both are set by initViews.
        initViews();
        init();
        loadMessages();
    }

    /**
     * A denial is only told to the user; the next press asks again. On a grant, the re-check
     * finds the permission held and requests nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array means the request was interrupted, so nothing is done.
        if (requestCode == permissionRequestCode && grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
              showToast("未获得录音权限");
            }else{
                requestRecordPermission();
            }
        }
    }

    /**
    * 适配运行时权限
    * */
    public final boolean requestRecordPermission() {
        // Runtime checks apply only above API 21; at 21 and below the method reports no request. A
        // true result means a dialog was just requested and the caller must not start recording.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP){
             if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
                return true;
            }
        }
        return false;
    }


    public final void initViews() {
        Log.e("Voice-->"," id="+id);
        voiceDir = getExternalFilesDir("Voice").getAbsolutePath();
        user = daoSession.getUserDao().queryBuilder()
                .where(UserBeanDao.Properties.UserId.eq(id)).unique();
        initTopNavigation(R.mipmap.ic_back_voice,user.getNick(),-1,-1,R.color.title_bg_color);
        layoutManager = new LinearLayoutManager(this);
        adapter = new VoiceAdapter(this, messages);
        voicerecyclerview.setLayoutManager(layoutManager);
        voicerecyclerview.setAdapter(adapter);
    }


    /**
    * 获取之前存储的历史语音
    * */
    public final void loadMessages() {

        // Matches id = the partner and userId = the logged-in user, the order addVoiceMessage
        // builds a message in. An empty result leaves
        // the current list as it is; otherwise the list is replaced, not appended to.
        List<VoiceMsgBean> listdata = daoSession.getVoiceMsgDao().queryBuilder().where(
                VoiceMsgBaenDao.Properties.Id.eq(user.getId()),
                VoiceMsgBaenDao.Properties.Userid.eq(UserModel.getInstance().getUser().getId())).
                list();
        Log.e("Voice","listdata="+listdata.toString()+" Usre");
        if (listdata.size() != 0) {
            messages.clear();
            // 添加新的聊天信息
            messages.addAll(listdata);
            // 通知聊天消息更新
            adapter.notifyDataSetChanged();
        }

    }


    /**
     * 设置音量变化的回调
     */
    public final void setRecorderCallback() {
        mediaUtils.setonClickMediaRecorder(new MediaUtils.onClickMediaRecorder() {
            @Override
            public void UpdataMediaRecorder(int level) {
                // level indexes drawables directly, so the recorder must report values 0 to 4 for
                // the five images.
                iv_record.setImageDrawable(drawables[level]);
            }
        });

    }
    /**
     * 加载音量变化声音大小的图片
     */
    public final void initDrawables() {
        drawables = new Drawable[]{
                getResources().getDrawable(R.mipmap.no),
                getResources().getDrawable(R.mipmap.four),
                getResources().getDrawable(R.mipmap.five),
                getResources().getDrawable(R.mipmap.six),
                getResources().getDrawable(R.mipmap.seven)
        };
    }

    /**
     * Runs after initViews; drawables are created before the level callback is set, so the first
     * update finds them.
     */
    public final void init() {
        mediaUtils = MediaUtils.getInstance();//获取单例对象
        initDrawables();
        setRecorderCallback();//设置动画的接口
        sendVoice.setOnTouchListener(new RecordTouchListener());

        setStatusBar();
    }

    /**
     * Drives recording from one press on the send button. Down starts recording and move updates
     * the cancel hint. Up cancels, discards a too-short clip, or adds the message.
     */
    public class RecordTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            Log.e("onTouch",""+event.getAction());
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //按住事件发生后执行代码的区域
                    view.setPressed(true);
                    // If a permission dialog was just requested, the press is consumed without
                    // recording.
                    if (requestRecordPermission()) {
                        return true;
                    }
                    downTime = System.currentTimeMillis();
                    // upTime is 0 before the first release, so the first press always passes. A
                    // later press within one second of the last release is refused. For example, a
                    // release at 10,000 ms and a press at 10,600 ms give a gap of 600, which is
                    // not over 1000, so a toast shows and the recorder is not started.
                    if (Math.abs(upTime - downTime) > 1000) {
                        layout_record.setVisibility(View.VISIBLE);
                        tv_voice_tips.setText("松开手指，取消发送");
                    }else{
                        // 距上次录音间隔太短
                        showToast("请长按。。。");
                        // Returning false reports the down event as not handled by this listener.
                        return false;
                    }
                    // 录音起始就存储路径
                    String filename = System.currentTimeMillis() + ".amr";
                    // The file name is the current time in milliseconds plus .amr, so presses in
                    // different milliseconds get distinct files.
                    voiceDir = getExternalFilesDir("Voice").getAbsolutePath();
                    Log.e("语音界面",voiceDir);
                    recordFile = new File(voiceDir, filename);
                    // initRecorder is called before startRecorder for each recording, and the
                    // returned recorder is kept in mediaRecorder.
                    mediaRecorder = mediaUtils.initRecorder();
                    Log.e("开始录音","开始");
                    mediaUtils.startRecorder(recordFile.getAbsolutePath());
                    return true;

                case MotionEvent.ACTION_MOVE: {
                    //滑动事的区域
                    Log.e("开始录音","ACTION_MOVE");
                    // getY is relative to the button, so a value below -10 means the finger is
                    // more than 10 px above its top edge. The same test on release decides
                    // cancellation.
                    if (event.getY() < -10) {
                        tv_voice_tips.setText("手指松开，取消发送");
                        tv_voice_tips.setTextColor(Color.RED);
                    } else {
                        tv_voice_tips.setTextColor(Color.WHITE);
                        tv_voice_tips.setText("手指上滑，取消发送");
                    }
                    return true;
                }
                // upTime is stored first, so the next press can measure its gap from this release
                // whether or not this recording is kept.
                case MotionEvent.ACTION_UP: {
                    //松开事件发生后执行代码的区域
                    upTime = System.currentTimeMillis();
                    view.setPressed(false);
                    layout_record.setVisibility(View.INVISIBLE);
                    try {
                        Log.e("开始录音"," ACTION_UP ");
                        // Cancelling discards the recording. Otherwise stopRecorder returns the
                        // duration, or -1 for a clip too short to keep.
                        if (event.getY() < -10) {
                            //取消录音
                            mediaUtils.cancelRecording();
                        } else {
                            recordDuration = mediaUtils.stopRecorder();
                            // 录音时长有效则添加语音消息
                            if (recordDuration != -1) {
                                addVoiceMessage(recordFile, recordDuration);
                            } else {
                                Log.e("开始录音"," 录音时间过短，则提示录音过短的提示");
                                // Setting GONE after INVISIBLE above also removes the overlay from
                                // layout.
                                layout_record.setVisibility(View.GONE);
                                createTooShortToast().show();

                            }
                        }
                    } catch (Exception e) {
                        // Any exception from stopping or saving is printed, and the release is
                        // still reported as handled.
                        e.printStackTrace();
                    }
                    return true;
                }
            }
            // Other actions, such as ACTION_CANCEL, are left unhandled.
            return false;
        }
    }

    /**
     * Returned without being shown; the caller calls show().
     */
    public final Toast createTooShortToast() {
        return Toast.makeText(this, "语言不能少于1秒", Toast.LENGTH_SHORT);
    }

    public final void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }


    // 单独提供 添加发送语音消息 的方法
    public final void addVoiceMessage(File file, int duration) {
        // id is the partner and userId the logged-in user, the same pairing loadMessages queries,
        // so saved messages reappear on the next load. The third and fifth arguments are fixed
        // values, and the recorded file's path goes in as the content.
        VoiceMsgBean voiceMsgBean = new VoiceMsgBean(user.getId(),UserModel.getInstance().getUser().getId(),2,
                file.getAbsolutePath(),"",duration);
        messages.add(voiceMsgBean); // content代表本地录音文件地址
        // The whole list is refreshed, then the view scrolls to align the new last item with its
        // top edge.
        adapter.notifyDataSetChanged();
        layoutManager.scrollToPositionWithOffset(adapter.getItemCount()-1, 0);
        // 将语音聊天信息存入本地存储中
        saveMessage(voiceMsgBean);

    }

    /**
     * Inserts the message, then keeps one conversation row per pair, found by Id = logged-in user
     * and Userid = partner. A new row gets these same two values taken from msg, plus the
     * partner's avatar and nick, the current month-day and a fixed last-message text. An existing
     * row only has its date refreshed; its last message is left unchanged.
     */
    public void saveMessage(VoiceMsgBean msg){
            Log.e("Voice-->", "insert（）");
            daoSession.getVoiceMsgDao().insert(msg);
            ConversationBean bean = daoSession.getConversationDao().queryBuilder().where(
                    ConversationBeanDao.Properties.Id.eq(UserModel.getInstance().getUser().getId()),
                    ConversationBeanDao.Properties.Userid.eq(user.getId())).unique();
            if (bean == null){
                // The format keeps only two-digit month and day, so no year is stored.
                final SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
                ConversationBean conversation = new ConversationBean();
                conversation.setDate(sdf.format(new Date(System.currentTimeMillis())));
                conversation.setHeadUrl(user.getAvatar());
                conversation.setId(msg.getUserId());
                conversation.setNick(user.getNick());
                conversation.setUserId(msg.getId());
                conversation.setLastMsg("发送了一条语音");
                daoSession.getConversationDao().insert(conversation);
                Log.e("Voice-->", "insert（）");
            }else {
                SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
                bean.setDate(sdf.format(new Date(System.currentTimeMillis())));
                daoSession.getConversationDao().update(bean);
                Log.e("Voice-->", "updata（）");
            }
    }


}
