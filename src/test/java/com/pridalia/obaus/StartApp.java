package com.pridalia.obaus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dasc.module_login_register.activity.LoginActivity;
import com.jalnevo.Sechs.se_activity.Se_SplashActivity;
import com.pridalia.obaus.se_activity.MainActivity;
import com.pridalia.obaus.testing.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): runs the app from its launcher on Robolectric against the
 * backend stand-in, follows each screen it opens up to the main screen, and writes a PNG of each
 * under target/screens/. Not part of the test suite (surefire runs *Test classes).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + server.getUrl());
        Se_SplashActivity splash = Robolectric.buildActivity(Se_SplashActivity.class).setup().get();
        shoot(splash, "1-splash");
        LoginActivity login = follow(LoginActivity.class);
        shoot(login, "2-sign-in");
        login.nickEd.setText("游客");
        click(((ViewGroup) login.nickEd.getParent()).getChildAt(1));
        MainActivity main = follow(MainActivity.class);
        RecyclerView posts = main.findViewById(R.id.recyclerview);
        shoot(main, "3-main-taohua");
        click(main, R.id.tab_toudan);
        waitFor("the Toudan posts", () -> posts.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        shoot(main, "4-main-toudan");
    }

    private static void shoot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen: " + out.getAbsolutePath());
    }
}
