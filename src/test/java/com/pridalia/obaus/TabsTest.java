/*
 * These tests cover the main screen's tabs on Robolectric. On the Taohua tab, accelerometer shakes
 * reveal a letter that can be replayed or answered in chat. The Toudan tab lists posts whose likes
 * count once, and the phone tab matches a user into the chat database and opens the voice chat.
 * The My tab shows labels, posts and the signature. shake and listening work on the shadow
 * SensorManager and the fragment's private fields, read by reflection. After each step the main
 * looper is idled, or advanced with idleFor, so delayed posts run before the asserts.
 */
package com.pridalia.obaus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dasc.base_self_innovate.model.vo.UserVo;
import com.dasc.module_chat.activity.ChatActivity;
import com.pridalia.obaus.se_activity.MainActivity;
import com.pridalia.obaus.se_activity.Se_AnnounceActivity;
import com.pridalia.obaus.se_activity.Se_LabelActivty;
import com.pridalia.obaus.se_activity.Se_ScreenActivity;
import com.pridalia.obaus.se_activity.Se_VoiceActivity;
import com.pridalia.obaus.se_activity.fragment.TaohuaFragment;
import com.pridalia.obaus.se_activity.fragment.ToudanFragment;
import com.pridalia.obaus.se_adpter.DynamicAdpter2;
import com.pridalia.obaus.se_adpter.TouDanAdapter;
import com.pridalia.obaus.se_model.DateModel;
import com.pridalia.obaus.se_model.UserModel;
import com.pridalia.obaus.se_network.entity.Se_CircleListResponeEn;
import com.pridalia.obaus.se_network.entity.Se_LoadDataEn;
import com.pridalia.obaus.se_utils.Se_ConfigUtil;
import com.pridalia.obaus.se_utils.Se_GsonUtil;
import com.pridalia.obaus.se_utils.ShakeListner;
import com.pridalia.obaus.testing.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.model.Moment;
import app.model.Region;
import chat.message.db.DaoManager;
import chat.message.db.UserBean;

public class TabsTest extends AppTest {
    /**
     * Timestamp in nanoseconds for sensor events. It grows across shake calls within one test, and
     * each test gets a new instance, so it starts at 0.
     */
    private long clock;

    private void shake(TaohuaFragment taohua, int times) {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        for (int i = 0; i < times; i++) {
            // Each event is half a second (500,000,000 ns) after the previous one, the spacing at
            // which these tests count one shake per event.
            clock += 500_000_000L;
            // The values push 30 on x with gravity (9.8) on z, a strong sideways jolt to every
            // registered listener.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setTimestamp(clock).setValues(new float[]{30f, 5f, 9.8f}).build());
            // Idling after each event lets handlers posted by the listener run before the next
            // shake.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static boolean listening(TaohuaFragment taohua) {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Reads the fragment's private shakeListener field. hasListener is true only while that
        // exact listener is registered with the SensorManager.
        return shadowOf(sensors).hasListener(ReflectionHelpers.<ShakeListner>getField(taohua, "shakeListener"));
    }

    @Test
    public void tenShakesBringALetterThatCanBeReplayedOrAnswered() {
        signIn("小鱼");
        MainActivity main = openMain();
        TaohuaFragment taohua = fragment(main, TaohuaFragment.class);
        // Three shakes first, then a wait until the circle list has loaded, so the later shakes
        // have letters to show.
        shake(taohua, 3);
        waitFor("the circle list", () -> ReflectionHelpers.<Boolean>getField(taohua, "hasCircleData"));
        shake(taohua, 6);
        // After nine shakes in all, the letter envelope is still hidden.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.rl_send_letter).getVisibility());
        shake(taohua, 1);
        // The tenth shake unregisters the listener.
        assertFalse("the tenth shake stops listening", listening(taohua));
        // idleFor moves the looper clock ahead one second, so the delayed reveal of the envelope
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_send_letter).getVisibility());

        click(main, R.id.rl_send_letter);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        String nick = ((TextView) dialog.findViewById(R.id.tv_nick_name)).getText().toString();
        assertFalse(nick.isEmpty());
        assertFalse(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().isEmpty());
        // Cancel closes the dialog. Two seconds later the envelope has replayed and the listener
        // is back, as the next assert shows.
        click(dialog.findViewById(R.id.tv_cancel));
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue("cancel replays the envelope and listens again", listening(taohua));

        // Another ten shakes from a listening state bring back the envelope for a second letter.
        shake(taohua, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(main, R.id.rl_send_letter);
        // Opening a letter stops listening until the dialog goes away.
        assertFalse(listening(taohua));
        // cancel() stands for back or a tap outside, which must also restore listening.
        ShadowAlertDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue("back or a tap outside replays the envelope too", listening(taohua));

        click(main, R.id.rl_send_letter);
        nick = ((TextView) ShadowAlertDialog.getLatestDialog().findViewById(R.id.tv_nick_name)).getText().toString();
        // The chat button opens ChatActivity. Its first content view reads the title built from
        // the nick, and the nick also goes in the toUserName extra.
        click(ShadowAlertDialog.getLatestDialog().findViewById(R.id.tv_chat));
        ChatActivity chat = follow(ChatActivity.class);
        assertEquals("与 " + nick + " 聊天", ((TextView) ((android.view.ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
        assertEquals(nick, chat.getIntent().getStringExtra("toUserName"));
    }

    @Test
    public void leavingTheAppStopsListeningUntilItComesBack() {
        signIn("小鱼");
        // The controller is kept so the test can drive the lifecycle itself.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        TaohuaFragment taohua = fragment(screen.get(), TaohuaFragment.class);
        assertTrue(listening(taohua));
        // Pausing and stopping unregisters the shake listener; restarting through resume registers
        // it again.
        screen.pause().stop();
        assertFalse(listening(taohua));
        screen.restart().start().resume();
        assertTrue(listening(taohua));
    }

    @Test
    public void shortRepliesStillFillTaohuaAndToudan() {
        signIn("小鱼");
        MainActivity main = openMain();
        TaohuaFragment taohua = fragment(main, TaohuaFragment.class);
        // A one-item list parsed from JSON, delivered twenty times as if the server kept returning
        // short replies.
        List<Se_CircleListResponeEn> one = Se_GsonUtil.GsonToList(
                "[{\"userVo\":{\"userId\":5,\"nick\":\"糖糖\"},\"circleVo\":{\"content\":\"你好\"}}]", Se_CircleListResponeEn.class);
        for (int i = 0; i < 20; i++) taohua.GetListSuccess(one);
        // Even with repeated one-item replies, the fragment still records that it has circle data.
        assertTrue(ReflectionHelpers.<Boolean>getField(taohua, "hasCircleData"));

        // Two users passed to the Toudan fragment give exactly two rows.
        fragment(main, ToudanFragment.class).GetUserListSuccess(Arrays.asList(new UserVo(1, "甲"), new UserVo(2, "乙")));
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRecycledRowStartsUnliked() {
        // The two adapters are built straight on two bare Moment objects, with no activity.
        Context context = RuntimeEnvironment.getApplication();
        List<Moment> moments = new ArrayList<>();
        for (int i = 0; i < 2; i++) moments.add(new Moment());
        // Both adapters go through the same recycling check.
        for (RecyclerView.Adapter<RecyclerView.ViewHolder> adapter : new RecyclerView.Adapter[]{
                new TouDanAdapter(context, moments), new DynamicAdpter2(context, moments)}) {
            // One holder is bound to row 0 and liked, then rebound to row 1 as recycling does. A
            // click there must still add exactly one like, so row 0's liked state must not carry
            // over.
            RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new RecyclerView(context), 0);
            adapter.onBindViewHolder(row, 0);
            click(row.itemView.findViewById(R.id.dianzhan_iv));
            adapter.onBindViewHolder(row, 1);
            int before = moments.get(1).getDz();
            click(row.itemView.findViewById(R.id.dianzhan_iv));
            assertEquals(before + 1, moments.get(1).getDz());
        }
    }

    @Test
    public void aLetterNeedsFiveCharacters() {
        signIn("小鱼");
        MainActivity main = openMain();
        click(main, R.id.tv_use_writer);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tv_content)).setText("你好你好");
        click(dialog.findViewById(R.id.tv_send));
        assertEquals("内容太少", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.tv_content)).setText("你好，陌生人");
        click(dialog.findViewById(R.id.tv_send));
        assertFalse(dialog.isShowing());
        waitFor("the letter sent", () -> "信已成功发出。".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void toudanListsTheServersUsersAndALikeCountsOnce() {
        signIn("小鱼");
        MainActivity main = openMain();
        click(main, R.id.tab_toudan);
        RecyclerView list = main.findViewById(R.id.recyclerview);
        // Waits until the adapter is set and at least one row is laid out, so getChildAt(0) has a
        // row.
        waitFor("the posts", () -> list.getAdapter() != null && list.getChildCount() > 0);
        // The server's data gives ten posts.
        assertEquals(10, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        // Post text is taken from DateModel.Tuodan(), while the nick comes from the listed user.
        assertTrue(Arrays.asList(DateModel.Tuodan()).contains(((TextView) row.findViewById(R.id.content)).getText().toString()));
        assertFalse(((TextView) row.findViewById(R.id.moment_nick)).getText().toString().isEmpty());
        TextView likes = row.findViewById(R.id.dianzhan_tv);
        int before = Integer.parseInt(likes.getText().toString());
        click(row.findViewById(R.id.dianzhan_iv));
        // A second click on the same row leaves the count one above where it started, so repeat
        // likes are ignored.
        click(row.findViewById(R.id.dianzhan_iv));
        assertEquals(before + 1, Integer.parseInt(likes.getText().toString()));
    }

    @Test
    public void aMatchStoresTheUserAndOpensTheVoiceChat() {
        signIn("小鱼");
        MainActivity main = openMain();
        click(main, R.id.tab_phone);
        click(main, R.id.phone_iv);
        // The phone button is disabled while a match is in progress.
        assertFalse(main.findViewById(R.id.phone_iv).isEnabled());
        // The match is detected by exactly one user stored in the DaoManager session numbered 16.
        waitFor("the match", () -> DaoManager.getInstance().getSession(16).getUserDao().count() == 1);
        // A further second of looper time lets the delayed start of the voice screen run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Se_VoiceActivity voice = follow(Se_VoiceActivity.class);
        UserBean matched = DaoManager.getInstance().getSession(16).getUserDao().loadAll().get(0);
        // The voice screen is opened for the stored user, carrying its id and showing its nick as
        // the title.
        assertEquals(matched.getId(), voice.id);
        assertEquals(matched.getNick(), ((TextView) voice.findViewById(R.id.de_title)).getText().toString());
        // The phone button is enabled again once the match is done.
        assertTrue(main.findViewById(R.id.phone_iv).isEnabled());
    }

    @Test
    public void thePhoneTabShowsTheBannerWhenAdvertStateIsOne() {
        signIn("小鱼");
        Se_LoadDataEn config = new Se_LoadDataEn();
        // An advert state of 1 in the saved config makes the main screen add one view to the
        // banner frame.
        config.setAdvertState(1);
        Se_ConfigUtil.de_saveLoadDataBean(config);
        MainActivity main = openMain();
        FrameLayout banner = main.findViewById(R.id.fragment_banner);
        waitFor("the banner", () -> banner.getChildCount() == 1);
    }

    @Test
    public void aFiltersCityReachesTheMatch() {
        signIn("小鱼");
        MainActivity main = openMain();
        click(main, R.id.tab_phone);
        click(main, R.id.screen_iv);
        // The filter button starts Se_ScreenActivity.
        Intent filterScreen = nextStarted();
        assertEquals(Se_ScreenActivity.class.getName(), filterScreen.getComponent().getClassName());
        Region region = new Region();
        region.setProvince("四川");
        region.setCity("成都");
        region.setMin(20);
        region.setMax(30);
        // receiveResult returns request code 16 with the Region in the "screen" extra, as if the
        // filter screen had finished.
        shadowOf(main).receiveResult(filterScreen, 16, new Intent().putExtra("screen", region));
        assertEquals("已为您重新匹配", ShadowToast.getTextOfLatestToast());

        click(main, R.id.phone_iv);
        waitFor("the match", () -> DaoManager.getInstance().getSession(16).getUserDao().count() == 1);
        // The matched user's location is the city from the filter.
        assertEquals("成都", DaoManager.getInstance().getSession(16).getUserDao().loadAll().get(0).getLocation());
    }

    /** Leaves the main screen for another and comes back to it, as the system does. */
    private static void comeBack(ActivityController<MainActivity> screen) {
        // A full stop-and-resume cycle followed by an idle, so work the screen does on coming back
        // has run.
        screen.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void myTabShowsMyPostsAndLabels() {
        signIn("小鱼");
        // The controller is kept so comeBack can cycle the screen after the picker and the post
        // screen finish.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        click(main, R.id.tab_my);
        click(main, R.id.label_tv);
        click(main, R.id.label_I);
        Se_LabelActivty picker = follow(Se_LabelActivty.class);
        GridView choices = picker.findViewById(R.id.gridView);
        // The first two label cells are chosen; the user had no labels before.
        click(choices.getAdapter().getView(0, null, choices).findViewById(R.id.name));
        click(choices.getAdapter().getView(1, null, choices).findViewById(R.id.name));
        click(picker, R.id.de_right_iv);
        // The My tab only shows the new labels after the main screen resumes.
        comeBack(screen);
        GridView labels = main.findViewById(R.id.labelGridview);
        assertEquals(View.VISIBLE, labels.getVisibility());
        assertEquals("two labels and the add cell", 3, labels.getAdapter().getCount());

        click(main, R.id.dynamic_tv);
        click(main, R.id.dynamic_I);
        Se_AnnounceActivity announce = follow(Se_AnnounceActivity.class);
        ((EditText) announce.findViewById(R.id.dynamic_ed)).setText("今天脱单啦");
        ((EditText) announce.findViewById(R.id.day_ed)).setText("7");
        click(announce, R.id.send_view);
        waitFor("the post stored", announce::isFinishing);
        comeBack(screen);
        RecyclerView posts = main.findViewById(R.id.dynamoiclistview);
        assertEquals(View.VISIBLE, posts.getVisibility());
        // The single post stored by the post screen appears after the main screen comes back.
        assertEquals(1, posts.getAdapter().getItemCount());

        click(main, R.id.label_tv);
        View first = labels.getAdapter().getView(0, null, labels);
        String deleted = ((TextView) first.findViewById(R.id.name)).getText().toString();
        // Tapping a label cell's delete view removes that label, taking the two stored labels down
        // to one.
        click(first.findViewById(R.id.delete));
        assertEquals(1, UserModel.getInstance().getUser().getLabels().size());
        assertFalse(UserModel.getInstance().getUser().getLabels().contains(deleted));
    }

    @Test
    public void anEmptySignatureIsRefused() {
        signIn("小鱼");
        MainActivity main = openMain();
        click(main, R.id.tab_my);
        ((EditText) main.findViewById(R.id.sign_ed)).setText("");
        click(main, R.id.set_sign);
        // An empty signature is refused with a toast.
        assertEquals("内容不可为空！", ShadowToast.getTextOfLatestToast());

        ((EditText) main.findViewById(R.id.sign_ed)).setText("认真生活");
        click(main, R.id.set_sign);
        // A non-empty signature is saved over the network, so the test waits for the stored user
        // to hold it.
        waitFor("the signature saved", () -> "认真生活".equals(UserModel.getInstance().getUser().getSignature()));
    }
}
