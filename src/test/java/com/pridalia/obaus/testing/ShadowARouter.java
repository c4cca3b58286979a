package com.pridalia.obaus.testing;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * Stands for a fresh app process. On a device ARouter.init runs once per process. Robolectric
 * keeps loaded classes (and so ARouter's static state) from test to test while it creates a new
 * Application for each test; without this, init is skipped after the first test and ARouter
 * keeps starting activities on the first test's Application. Here a repeated init clears the
 * route tables and runs the real init again for the current Application.
 */
@Implements(value = ARouter.class, isInAndroidSdk = false)
public class ShadowARouter {

    @Implementation
    protected static void init(Application application) {
        if (ReflectionHelpers.<Boolean>getStaticField(ARouter.class, "hasInit")) {
            LogisticsCenter.suspend(); // Warehouse.clear()
            ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        }
        reflector(ARouterReflector.class).init(application);
    }

    @ForType(ARouter.class)
    interface ARouterReflector {
        @Static
        @Direct
        void init(Application application);
    }
}
