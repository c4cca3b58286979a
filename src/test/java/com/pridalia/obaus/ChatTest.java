/*
 * Robolectric tests that drive the chat screens against the session DaoManager returns for 16. The
 * setup signs a user in and stores a partner. The tests then work the filter screen, voice chat,
 * microphone permission handling, call records and text chat through clicks, touches and picker
 * wheels. Results are checked in views, toasts, the returned intent and the greenDAO tables. The
 * helpers launch, click, follow, waitFor, nextStarted and signIn are inherited from AppTest.
 */
package com.pridalia.obaus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pridalia.obaus.se_activity.Se_ConVersationActivity;
import com.pridalia.obaus.se_activity.Se_ScreenActivity;
import com.pridalia.obaus.se_activity.Se_TextActivity;
import com.pridalia.obaus.se_activity.Se_VoiceActivity;
import com.pridalia.obaus.testing.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.model.Region;
import app.model.User;
import chat.message.db.ConversationBean;
import chat.message.db.ConversationSnapshot;
import chat.message.db.DaoManager;
import chat.message.db.MessageDaoSession;
import chat.message.db.UserBean;

public class ChatTest extends AppTest {
    /**
     * The partner's user id, used both as the stored UserBean id and as the "id" extra that opens
     * a chat with them.
     */
    private static final long PARTNER = 10005;

    /**
     * Signs in and stores the partner with insertOrReplace, so storing the same id again replaces
     * the row instead of failing.
     */
    private User meWithAPartner() {
        User me = signIn("小鱼");
        DaoManager.getInstance().getSession(16).getUserDao()
                .insertOrReplace(new UserBean(PARTNER, "糖糖", "http://face/5", "认真生活", 1, 24, "成都", null));
        return me;
    }

    /**
     * Gives every test the same session that meWithAPartner writes into.
     */
    private static MessageDaoSession db() {
        return DaoManager.getInstance().getSession(16);
    }

    /** Turns a picker dialog's wheels to the given positions (-1: the first wheel's last), as a finger would, and confirms. */
    private static void pick(int first, int second) {
        // Waits until the latest dialog exists and is showing, since pick is called right after
        // the click that opens it.
        waitFor("the picker", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels are collected depth-first from the decor view, so index 0 is the first picker in
        // layout order and index 1 the second.
        collect(dialog.getWindow().getDecorView(), wheels);
        if (first < 0) first = wheels.get(0).getMaxValue();
        wheels.get(0).setValue(first);
        // NumberPicker.setValue does not notify listeners, so the first wheel's change listener is
        // called by hand, as a finger turn would. Any listener that depends on the first wheel
        // then runs before the second wheel's value is set.
        shadowOf(wheels.get(0)).getOnValueChangeListener().onValueChange(wheels.get(0), 0, first);
        wheels.get(1).setValue(second);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the confirm button before the caller asserts. Reset
        // clears the shadow, so the next pick waits for a new dialog instead of finding this one.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.reset();
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) wheels.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), wheels);
        }
    }

    @Test
    public void theFilterNeedsCityAndAgeAndReturnsTheRegion() {
        Se_ScreenActivity screen = launch(Se_ScreenActivity.class, new Intent());
        // Confirming with nothing picked must show the empty-filter toast.
        click(screen, R.id.confirmButton);
        assertEquals("筛选条件不能为空！", ShadowToast.getTextOfLatestToast());

        click(screen, R.id.cityButton);
        // Positions 3 and 0 give 四川-成都, as the next assertion checks.
        pick(3, 0);
        assertEquals("四川-成都", ((TextView) screen.findViewById(R.id.locatonTV)).getText().toString());
        click(screen, R.id.confirmButton);
        assertFalse("a city alone is not enough", screen.isFinishing());

        click(screen, R.id.ageButton);
        // -1 selects the first wheel's maximum. With second position 0 the text reads 98-99, so
        // the last first age still has an upper age to pick.
        pick(-1, 0);
        assertEquals("the oldest first age still has a second", "98-99", ((TextView) screen.findViewById(R.id.ageTV)).getText().toString());
        click(screen, R.id.ageButton);
        // Positions 17 and 2 give 18-21, the range the returned Region must carry as min and max.
        pick(17, 2);
        assertEquals("18-21", ((TextView) screen.findViewById(R.id.ageTV)).getText().toString());
        click(screen, R.id.confirmButton);
        assertTrue(screen.isFinishing());
        assertEquals(16, shadowOf(screen).getResultCode());
        // The screen returns its choice as a Serializable Region under the "screen" extra.
        Region region = (Region) shadowOf(screen).getResultIntent().getSerializableExtra("screen");
        assertEquals("成都", region.getCity());
        assertEquals("四川", region.getProvince());
        assertEquals(18, region.getMin());
        assertEquals(21, region.getMax());
    }

    private static Se_VoiceActivity voice() {
        // Opens the voice chat with the partner's id in the "id" extra.
        return launch(Se_VoiceActivity.class, new Intent(RuntimeEnvironment.getApplication(), Se_VoiceActivity.class).putExtra("id", PARTNER));
    }

    private static void touch(View view, int action, float y) {
        // Builds a single-pointer event at x=10 and the given y. A negative y lies above the
        // view's top, which is how hold slides the finger up.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        // Idling lets handlers posted by the touch run before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The recorder times a recording by the wall clock, so the finger stays down for real. */
    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void hold(Se_VoiceActivity voice, long millis, float releaseY) {
        View send = voice.findViewById(R.id.send);
        touch(send, MotionEvent.ACTION_DOWN, 5);
        assertEquals(View.VISIBLE, voice.findViewById(R.id.layout_record).getVisibility());
        // A negative release height first moves the finger above the button, and the tip must
        // switch to the cancel text before the finger is lifted.
        if (releaseY < 0) {
            touch(send, MotionEvent.ACTION_MOVE, releaseY);
            assertEquals("手指松开，取消发送", ((TextView) voice.findViewById(R.id.tv_voice_tips)).getText().toString());
        }
        pause(millis);
        touch(send, MotionEvent.ACTION_UP, releaseY);
    }

    @Test
    public void aHeldRecordingIsStoredListedAgainAndKeepsOneCallRecord() {
        User me = meWithAPartner();
        Se_VoiceActivity voice = voice();
        assertEquals("糖糖", ((TextView) voice.findViewById(R.id.de_title)).getText().toString());
        // 1100 ms is past the one-second minimum that the short-recording test checks.
        hold(voice, 1100, 5);
        RecyclerView list = voice.findViewById(R.id.voicerecyclerview);
        assertEquals(1, list.getAdapter().getItemCount());
        pause(1100);
        hold(voice, 1100, 5);
        assertEquals(2, list.getAdapter().getItemCount());

        // Two recordings to the same partner still leave one conversation row, with my id as id,
        // the partner's as userId and the partner's nick.
        List<ConversationBean> records = db().getConversationDao().loadAll();
        assertEquals(1, records.size());
        assertEquals(me.getId(), records.get(0).getId());
        assertEquals(PARTNER, records.get(0).getUserId());
        assertEquals("糖糖", records.get(0).getNick());

        // A fresh activity lists both messages again, so they were read back from the table and
        // not only kept in the first adapter.
        Se_VoiceActivity again = voice();
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.voicerecyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void aShortRecordingIsRefusedAndSlidingUpCancels() {
        meWithAPartner();
        Se_VoiceActivity voice = voice();
        // 300 ms is under the one-second minimum, so the refusal toast shows.
        hold(voice, 300, 5);
        assertEquals("语言不能少于1秒", ShadowToast.getTextOfLatestToast());
        pause(1100);
        // Releasing at y=-50 after sliding up cancels even a long-enough recording. Neither the
        // list nor the voice and conversation tables gain a row.
        hold(voice, 1100, -50);
        assertEquals(0, ((RecyclerView) voice.findViewById(R.id.voicerecyclerview)).getAdapter().getItemCount());
        assertEquals(0, db().getVoiceMsgDao().count());
        assertEquals(0, db().getConversationDao().count());
    }

    @Test
    public void aDeniedMicrophoneIsToldAndNotAskedAgainAtOnce() {
        meWithAPartner();
        // With the microphone denied, the first press must start the system permission request.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        Se_VoiceActivity voice = voice();
        touch(voice.findViewById(R.id.send), MotionEvent.ACTION_DOWN, 5);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        // The system ends the pending request as it hands the answer back.
        ReflectionHelpers.setField(Activity.class, voice, "mHasCurrentPermissionsRequest", false);
        // The denial is delivered by hand. Afterwards no new request may be started, and the
        // no-permission toast must show.
        voice.onRequestPermissionsResult(2, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(nextStarted());
        assertEquals("未获得录音权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCallRecordsShowTheUserAndOpenTheVoiceChat() {
        User me = meWithAPartner();
        // The second record involves other users, so the list must show only the row for me and
        // the partner.
        db().getConversationDao().insert(new ConversationBean(null, PARTNER, me.getId(), "糖糖", "发送了一条语音", "05-20", null));
        db().getConversationDao().insert(new ConversationBean(null, 10006, 999, "别人的", "发送了一条语音", "05-20", null));
        // Opens the records screen through ARouter, and follow picks up the activity that
        // navigation started.
        ARouter.getInstance().build("/sechs/record").withInt("type", 17).navigation();
        Se_ConVersationActivity records = follow(Se_ConVersationActivity.class);
        ListView list = records.findViewById(R.id.conversation_list_view);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("糖糖", ((TextView) row.findViewById(R.id.nick)).getText().toString());
        // Clicking the row must open the voice chat with the partner, checked through the
        // activity's id field.
        list.performItemClick(row, 0, 0);
        Se_VoiceActivity voice = follow(Se_VoiceActivity.class);
        assertEquals(PARTNER, voice.id);
    }

    @Test
    public void textChatSendsKeepsOneMailboxRowAndShowsThemAgain() {
        User me = meWithAPartner();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), Se_TextActivity.class).putExtra("id", PARTNER);
        Se_TextActivity chat = launch(Se_TextActivity.class, open);
        assertEquals("糖糖", ((TextView) chat.findViewById(R.id.de_title)).getText().toString());
        // Sending with an empty input is refused with a toast.
        click(chat, R.id.ButtonSend);
        assertEquals("不能发送空消息!", ShadowToast.getTextOfLatestToast());
        EditText input = chat.findViewById(R.id.messageET);
        input.setText("你好");
        click(chat, R.id.ButtonSend);
        input.setText("周末有空吗");
        click(chat, R.id.ButtonSend);
        // Both sends appear in the adapter, while the mailbox table keeps a single row for the
        // partner holding the latest message.
        assertEquals(2, chat.adapter.getItemCount());

        List<ConversationSnapshot> mailbox = db().getConversationTextDao().loadAll();
        assertEquals(1, mailbox.size());
        assertEquals("周末有空吗", mailbox.get(0).getLastMsg());
        assertEquals("糖糖", mailbox.get(0).getNick());

        // Reopening with the same intent shows both messages read back from storage.
        Se_TextActivity again = launch(Se_TextActivity.class, open);
        assertEquals(2, again.adapter.getItemCount());

        // Type 34 opens the records screen on the text mailbox, whose row must lead to the text
        // chat with the partner.
        ARouter.getInstance().build("/sechs/record").withInt("type", 34).navigation();
        Se_ConVersationActivity box = follow(Se_ConVersationActivity.class);
        ListView list = box.findViewById(R.id.conversation_list_view);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals(PARTNER, follow(Se_TextActivity.class).chatUserId);
        // The mailbox row's id is the signed-in user's id.
        assertEquals(me.getId(), mailbox.get(0).getId());
    }
}
