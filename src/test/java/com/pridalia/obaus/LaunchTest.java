/*
 * Drives the app from the splash screen through the server check, config load, optional advert
 * banner and sign-in, into the main screen. It uses Robolectric activities and the test server
 * from AppTest. Each test launches the splash and changes what the server or the two proxy
 * addresses return. It then uses follow, nextStarted and the main looper to see which screen
 * starts next and when. The server check falls back from PROXY_SERVER_URL1 to PROXY_SERVER_URL2,
 * and only when both fail does the splash stay with no API url set.
 */
package com.pridalia.obaus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dasc.module_login_register.activity.LoginActivity;
import com.jalnevo.Sechs.se_activity.Se_SplashActivity;
import com.jalnevo.Sechs.se_activity.fragment.MyFragment;
import com.jalnevo.Sechs.se_activity.fragment.PhoneFragment;
import com.pridalia.obaus.se_activity.MainActivity;
import com.pridalia.obaus.se_activity.fragment.TaohuaFragment;
import com.pridalia.obaus.se_activity.fragment.ToudanFragment;
import com.pridalia.obaus.se_model.UserModel;
import com.pridalia.obaus.se_utils.Se_ConfigUtil;
import com.pridalia.obaus.se_utils.Se_Constant;
import com.pridalia.obaus.se_utils.UrlValueUtils;
import com.pridalia.obaus.testing.AppTest;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.base.core.manager.AppStore;

public class LaunchTest extends AppTest {

    /**
     * setup takes the splash through creation and resume, so its startup requests are already
     * under way when a test looks at it.
     */
    private Se_SplashActivity launch() {
        return Robolectric.buildActivity(Se_SplashActivity.class).setup().get();
    }

    @Test
    public void withoutUserSplashLeadsToSignInAndSignInToMainWithFourTabs() {
        Se_SplashActivity splash = launch();
        LoginActivity login = follow(LoginActivity.class);
        assertTrue(splash.isFinishing());
        // The saved config's protocol url is built on the test server's address, which shows the
        // config was fetched and stored.
        assertEquals("the config was loaded and saved", server.getUrl() + "/protocol", Se_ConfigUtil.config().getProtocolUrl());

        login.nickEd.setText("小鱼");
        // The sign-in button is reached as the second child of the nickname field's parent, the
        // same way as in the empty-name test.
        click(((android.view.ViewGroup) login.nickEd.getParent()).getChildAt(1));
        MainActivity main = follow(MainActivity.class);
        // Idling the main looper lets posted work from sign-in and the new main screen finish
        // before the stores are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("小鱼", UserModel.getInstance().getUser().getNick());
        // The id in UserModel and the one in AppStore must agree, so one sign-in fills both
        // stores.
        assertEquals(UserModel.getInstance().getUser().getId(), AppStore.getUserData().getUserVo().getUserId());
        assertTrue(fragment(main, TaohuaFragment.class).isVisible());
        assertTrue(fragment(main, ToudanFragment.class).isHidden());
        assertTrue(fragment(main, PhoneFragment.class).isHidden());
        assertTrue(fragment(main, MyFragment.class).isHidden());
        RecyclerView posts = main.findViewById(R.id.recyclerview);
        // The posts list fills asynchronously from the server, so the test waits until it holds 10
        // items instead of reading it at once.
        waitFor("the Toudan posts", () -> posts.getAdapter() != null && posts.getAdapter().getItemCount() == 10);

        // Switching to the My tab swaps which fragment is shown, and the nick from sign-in appears
        // there.
        click(main, R.id.tab_my);
        assertTrue(fragment(main, MyFragment.class).isVisible());
        assertTrue(fragment(main, TaohuaFragment.class).isHidden());
        assertEquals("小鱼", ((TextView) main.findViewById(R.id.nick_tv)).getText().toString());
    }

    @Test
    public void signInRefusesAnEmptyNickname() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(((android.view.ViewGroup) login.nickEd.getParent()).getChildAt(1));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // Id 0 means no user was stored, and a null from nextStarted means no screen was opened.
        assertEquals(0, UserModel.getInstance().getUser().getId());
        assertNull(nextStarted());
    }

    @Test
    public void withStoredUserSplashLeadsToMain() {
        signIn("阿青");
        launch();
        follow(MainActivity.class);
    }

    @Test
    public void advertStateOneShowsTheBannerCountsDownAndSkipGoesOn() {
        // With advertState set to 1 the splash shows a banner in its container and a skip
        // countdown.
        server.advertState = 1;
        Se_SplashActivity splash = launch();
        TextView skip = splash.findViewById(R.id.skip_tv);
        FrameLayout frame = splash.findViewById(R.id.splash_container);
        waitFor("the countdown", () -> skip.getText().toString().startsWith("点击跳过"));
        assertEquals("点击跳过 3 s", skip.getText().toString());
        assertEquals(1, frame.getChildCount());
        // One second of clock time moves the countdown from 3 to 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("点击跳过 2 s", skip.getText().toString());
        assertNull("still on the banner", nextStarted());

        click(skip);
        assertEquals("跳过", skip.getText().toString());
        follow(LoginActivity.class);
        // Five more seconds run well past where the 3-second countdown would have ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull("the countdown was removed and does not go on a second time", nextStarted());
    }

    @Test
    public void bannerCountdownEndsByItself() {
        server.advertState = 1;
        TextView skip = launch().findViewById(R.id.skip_tv);
        waitFor("the countdown", () -> skip.getText().toString().startsWith("点击跳过"));
        // Three seconds, the full countdown shown above, are enough for the splash to move on
        // without a click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        follow(LoginActivity.class);
    }

    @Test
    public void serverCheckFallsBackToTheSecondAddress() {
        // Port 1 on the loopback address refuses connections, so the first check fails and the api
        // url must come from the second address.
        Se_Constant.PROXY_SERVER_URL1 = "http://127.0.0.1:1/unreachable";
        launch();
        follow(LoginActivity.class);
        assertEquals(server.getUrl(), UrlValueUtils.de_getApiUrl());
    }

    @Test
    public void aConfigThatCantBeLoadedStillLeadsOn() throws Exception {
        // A local server on a free port answers every path with a domain url on port 1, so the
        // server check succeeds but whatever is fetched from that domain fails.
        HttpServer check = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        check.createContext("/", exchange -> {
            byte[] body = "{\"domain_url\":\"http://127.0.0.1:1\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        check.start();
        Se_Constant.PROXY_SERVER_URL1 = "http://127.0.0.1:" + check.getAddress().getPort() + "/";
        try {
            launch();
            follow(LoginActivity.class);
        } finally {
            // Stopping in finally frees the port even when follow fails.
            check.stop(0);
        }
    }

    @Test
    public void bothAddressesUnreachableKeepsTheSplash() throws Exception {
        Se_Constant.PROXY_SERVER_URL1 = "http://127.0.0.1:1/unreachable";
        Se_Constant.PROXY_SERVER_URL2 = "http://127.0.0.1:1/unreachable-too";
        Se_SplashActivity splash = launch();
        // About a second of idling with short sleeps gives the background checks time to fail
        // before the assertions run.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(splash.isFinishing());
        assertNull(nextStarted());
        // With neither address reachable the api url stays empty.
        assertEquals("", UrlValueUtils.de_getApiUrl());
    }
}
