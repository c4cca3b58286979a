package com.pridalia.obaus.testing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dasc.base_self_innovate.model.LoginResponse;
import com.dasc.base_self_innovate.model.vo.ConfigVo;
import com.dasc.base_self_innovate.model.vo.UserVo;
import com.pridalia.obaus.se_activity.MainActivity;
import com.pridalia.obaus.se_model.UserModel;
import com.pridalia.obaus.se_utils.Se_Constant;
import com.pridalia.obaus.se_utils.UrlValueUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.base.core.manager.AppStore;
import app.model.User;
import chat.message.db.DaoManager;
import backend.BackendServer;

/**
 * Base of the app's tests. Stands for the device around the app: a fresh process per test (the
 * app's static singletons start empty), the backend stand-in on a loopback port with the server
 * check's addresses pointed at it, an accelerometer, granted permissions, and following an activity the app
 * started into that activity, as the system would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;

    @Before
    public void startDevice() throws Exception {
        for (String[] field : new String[][]{{"com.pridalia.obaus.se_model.UserModel", "userModel"},
                {"com.pridalia.obaus.se_model.UserModel", "user"}, {"chat.message.db.DaoManager", "instance"},
                {"com.pridalia.obaus.se_utils.CityPickerView", "cityPickerView"}, {"com.pridalia.obaus.se_utils.MediaUtils", "utils"}}) {
            ReflectionHelpers.setStaticField(Class.forName(field[0]), field[1], null);
        }
        com.pridalia.obaus.se_model.DateModel.getCommentMap().clear();
        server = new BackendServer(0, new File("stubs/backend/data.json"));
        Se_Constant.PROXY_SERVER_URL1 = server.getUrl() + "/proxy/a";
        Se_Constant.PROXY_SERVER_URL2 = server.getUrl() + "/proxy/b";
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stopDevice() {
        shadowOf(Looper.getMainLooper()).idle();
        if (DaoManager.instance != null) DaoManager.instance.writeSession.getDatabase().close();
        server.stop();
    }

    /** A signed-in user, stored as the sign-in stand-in stores it, with the API address known. */
    protected User signIn(String nick) {
        UrlValueUtils.de_setApiUrl(server.getUrl());
        User user = new User();
        user.setId(18666661);
        user.setNick(nick);
        UserModel.getInstance().putUser(user);
        AppStore.saveLoginResponse(new LoginResponse(new UserVo(user.getId(), nick), new ConfigVo("投诉标题", "投诉说明")));
        return UserModel.getInstance().getUser();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.nanoTime() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity of that class and brings it up, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Class<T> cls) {
        Intent[] started = new Intent[1];
        waitFor("a started " + cls.getSimpleName(), () -> (started[0] = nextStarted()) != null);
        if (!cls.getName().equals(started[0].getComponent().getClassName())) {
            fail("started " + started[0].getComponent().getClassName() + ", not " + cls.getName());
        }
        return Robolectric.buildActivity(cls, started[0]).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Clicks a view and lets the click's debounce reset, as the next frame would. */
    protected static void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static <T extends Fragment> T fragment(AppCompatActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
