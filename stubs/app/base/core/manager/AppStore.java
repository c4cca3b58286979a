package app.base.core.manager;

import android.content.Context;

import com.dasc.base_self_innovate.base_.BaseApplication;
import com.dasc.base_self_innovate.model.LoginResponse;
import com.google.gson.Gson;

/**
 * Stand-in for the maker's store of the sign-in reply, kept as JSON in preferences.
 */
public class AppStore {
    private static final String PREFS = "AppStore";
    private static final String LOGIN = "loginResponse";

    public static void saveLoginResponse(LoginResponse response) {
        BaseApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(LOGIN, new Gson().toJson(response)).commit();
    }

    public static LoginResponse getLoginResponse() {
        String json = BaseApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(LOGIN, null);
        return json == null ? new LoginResponse() : new Gson().fromJson(json, LoginResponse.class);
    }

    public static LoginResponse getUserData() {
        return getLoginResponse();
    }
}
