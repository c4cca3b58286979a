/*
 * These tests drive the profile and settings screens on Robolectric. Each test signs in through
 * AppTest.signIn, opens a screen by its ARouter path, and brings up the started activity with
 * follow. It then clicks views and checks the user stored in UserModel, the latest toast, dialogs
 * and web views. Saves that go over the network are awaited with waitFor, which keeps running the
 * main looper until the condition holds. The settings helper saves a config whose protocol address
 * points at the test server, so the agreement pages load from it.
 */
package com.pridalia.obaus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dasc.module_login_register.activity.LoginActivity;
import com.pridalia.obaus.se_activity.MainActivity;
import com.pridalia.obaus.se_activity.Se_AgreementActivity;
import com.pridalia.obaus.se_activity.Se_LabelActivty;
import com.pridalia.obaus.se_activity.Se_ProposalActivity;
import com.pridalia.obaus.se_activity.Se_SetActivity;
import com.pridalia.obaus.se_activity.Se_SetUserActivity;
import com.pridalia.obaus.se_model.DateModel;
import com.pridalia.obaus.se_model.UserModel;
import com.pridalia.obaus.se_network.entity.Se_LoadDataEn;
import com.pridalia.obaus.se_utils.Se_ConfigUtil;
import com.pridalia.obaus.se_utils.UrlValueUtils;
import com.pridalia.obaus.testing.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.TreeSet;

import app.base.core.manager.AppStore;
import app.model.User;

public class ProfileTest extends AppTest {

    @Test
    public void chosenLabelsAreSavedAndShownOnTheMyTab() {
        // signIn returns the stored user. Setting a label and putting the user back means the
        // picker opens with that label already chosen.
        User me = signIn("小鱼");
        me.setLabels(new HashSet<>(Collections.singletonList("幽默")));
        UserModel.getInstance().putUser(me);
        ARouter.getInstance().build("/sechs/label").navigation();
        Se_LabelActivty picker = follow(Se_LabelActivty.class);
        GridView grid = picker.findViewById(R.id.gridView);
        // The grid has one cell per entry of DateModel.Label().
        assertEquals(DateModel.Label().length, grid.getAdapter().getCount());
        // Positions are looked up by text rather than written as numbers, so the test follows
        // whatever order DateModel.Label() uses.
        int humour = Arrays.asList(DateModel.Label()).indexOf("幽默");
        int travel = Arrays.asList(DateModel.Label()).indexOf("旅行");
        // getView with a null convertView builds a fresh cell. Its selected state can only come
        // from the stored labels.
        assertTrue(grid.getAdapter().getView(humour, null, grid).findViewById(R.id.name).isSelected());
        click(grid.getAdapter().getView(travel, null, grid).findViewById(R.id.name));
        // The right icon saves the choice and closes the picker.
        click(picker, R.id.de_right_iv);
        assertTrue(picker.isFinishing());
        // Set.equals compares contents only, so the TreeSet matches whatever Set type getLabels
        // returns, in any order.
        assertEquals(new TreeSet<>(Arrays.asList("幽默", "旅行")), UserModel.getInstance().getUser().getLabels());

        MainActivity main = openMain();
        click(main, R.id.tab_my);
        click(main, R.id.label_tv);
        // Two chosen labels give three cells, the extra one being the add cell that TabsTest also
        // counts.
        assertEquals(3, ((GridView) main.findViewById(R.id.labelGridview)).getAdapter().getCount());
    }

    @Test
    public void theNicknameIsSavedRefusedWhenEmptyAndRestoredOnFailure() {
        signIn("小鱼");
        ARouter.getInstance().build("/sechs/setuser").navigation();
        Se_SetUserActivity edit = follow(Se_SetUserActivity.class);
        // With no "type" extra, the signature section stays hidden.
        assertEquals(View.GONE, edit.findViewById(R.id.signlayout).getVisibility());
        EditText nick = edit.findViewById(R.id.nicket);
        // Saving with an empty nickname is refused with a toast before any request is made.
        click(edit, R.id.saveBtn);
        assertEquals("内容不可为空！", ShadowToast.getTextOfLatestToast());

        // Port 1 on loopback refuses connections, so the next save takes the network-failure path.
        UrlValueUtils.de_setApiUrl("http://127.0.0.1:1");
        nick.setText("大鱼");
        click(edit, R.id.saveBtn);
        waitFor("the failure", () -> "网络异常！".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure, the field is reset to the stored nickname and the stored user keeps
        // its old nick.
        assertEquals("小鱼", nick.getText().toString());
        assertEquals("小鱼", UserModel.getInstance().getUser().getNick());

        // The API address points at the test server again, so the second save can succeed.
        UrlValueUtils.de_setApiUrl(server.getUrl());
        click(edit, R.id.headiv);
        // The avatar tap starts a content picker. receiveResult hands the image URI back as if the
        // user had picked it.
        Intent picker = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/9")));
        nick.setText("大鱼");
        click(edit, R.id.saveBtn);
        waitFor("the save", edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("大鱼", UserModel.getInstance().getUser().getNick());
        // The picked URI becomes the head URL only as part of the nickname save.
        assertEquals("the avatar is kept with the save", "content://media/external/images/9", UserModel.getInstance().getUser().getHeadurl());
    }

    @Test
    public void typeTwoShowsAndSavesTheSignature() {
        User me = signIn("小鱼");
        me.setSignature("旧签名");
        UserModel.getInstance().putUser(me);
        // The "type" extra of 2 switches the screen to the signature form, filled from the stored
        // signature.
        ARouter.getInstance().build("/sechs/setuser").withInt("type", 2).navigation();
        Se_SetUserActivity edit = follow(Se_SetUserActivity.class);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.signlayout).getVisibility());
        EditText sign = edit.findViewById(R.id.singnature);
        assertEquals("旧签名", sign.getText().toString());
        sign.setText("新签名");
        click(edit, R.id.savebtnSign);
        waitFor("the save", edit::isFinishing);
        assertEquals("新签名", UserModel.getInstance().getUser().getSignature());
    }

    private Se_SetActivity settings() {
        signIn("小鱼");
        Se_LoadDataEn config = new Se_LoadDataEn();
        // The agreement screens build their addresses from this saved protocol URL, so they load
        // from the test server.
        config.setProtocolUrl(server.getUrl() + "/protocol");
        Se_ConfigUtil.de_saveLoadDataBean(config);
        ARouter.getInstance().build("/sechs/set").navigation();
        return follow(Se_SetActivity.class);
    }

    @Test
    public void settingsShowTheVersionAndOpenFeedbackAndBothAgreements() {
        Se_SetActivity set = settings();
        // The version label reads the app's version name, shown with a "V " prefix.
        assertEquals("V 1.0.0", ((TextView) set.findViewById(R.id.viserion)).getText().toString());
        click(set, R.id.rl_sechs_set_feedBack);
        // follow fails unless the next started activity is the feedback screen.
        follow(Se_ProposalActivity.class);

        click(set, R.id.rl_agreement);
        Se_AgreementActivity user = follow(Se_AgreementActivity.class);
        assertEquals("用户协议", ((TextView) user.findViewById(R.id.de_title)).getText().toString());
        // The user agreement appends type=2 to the protocol URL. The privacy agreement below
        // appends type=1.
        assertEquals(server.getUrl() + "/protocol?type=2", shadowOf((WebView) user.findViewById(R.id.agreement_web)).getLastLoadedUrl());
        click(set, R.id.rl_privacyAgreement);
        Se_AgreementActivity privacy = follow(Se_AgreementActivity.class);
        assertEquals(server.getUrl() + "/protocol?type=1", shadowOf((WebView) privacy.findViewById(R.id.agreement_web)).getLastLoadedUrl());
    }

    @Test
    public void confirmedDeletionSignsOut() {
        Se_SetActivity set = settings();
        click(set, R.id.rl_logoff);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button confirms the account deletion, which runs a request; the success
        // toast is awaited next.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the deletion", () -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        follow(LoginActivity.class);
        // An id of 0 marks the stored user as cleared after the deletion.
        assertEquals(0, UserModel.getInstance().getUser().getId());
        assertTrue(set.isFinishing());
    }

    @Test
    public void theComplaintShowsTheConfiguredTitle() {
        Se_SetActivity set = settings();
        click(set, R.id.rl_complaint);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The complaint title comes from the ConfigVo that signIn saved with the login response.
        assertEquals("投诉标题", shadowOf(dialog).getTitle().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void signOutLeavesOnlyTheSignInWithTheUserCleared() {
        MainActivity main;
        Se_SetActivity set = settings();
        // The main screen is opened after settings, so both are alive when signing out; both must
        // finish.
        main = openMain();
        click(set, R.id.txt_signOut);
        follow(LoginActivity.class);
        assertTrue(set.isFinishing());
        assertTrue(main.isFinishing());
        assertEquals(0, UserModel.getInstance().getUser().getId());
        // Signing out also empties the saved login response's user.
        assertNull(AppStore.getLoginResponse().getUserVo());
    }
}
