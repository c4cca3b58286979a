/*
 * Keeps the signed-in user's profile and a daily usage counter in the private SharedPreferences
 * file SechrUser. putUser writes the profile fields, and getUser copies them back into one shared
 * cached User. SignOut wipes the whole file and drops that cache. Because getNum keeps its counter
 * in the same file, signing out also resets the counter to a fresh 5 on the next call.
 */
package com.pridalia.obaus.se_model;

import android.content.Context;
import android.content.SharedPreferences;

import com.dasc.base_self_innovate.base_.BaseApplication;
import app.model.User;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class UserModel {
    private static UserModel userModel;
    /**
     * Static cache shared by all callers. getUser returns this same object each time and
     * overwrites its fields, so anyone holding it sees later changes.
     */
    private static User user;
    /**
     * Read from the application when the singleton is first built, so
     * BaseApplication.getInstance() must already return an instance at that point.
     */
    private Context context = BaseApplication.getInstance().getApplicationContext();

    public static UserModel getInstance() {
        if (userModel == null) userModel = new UserModel();
        return userModel;
    }

    public void putUser(User user) {
        SharedPreferences sp = context.getSharedPreferences("SechrUser", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("nick",user.getNick());
        editor.putString("headurl",user.getHeadurl());
        editor.putString("sign",user.getSignature());//签名
        editor.putLong("id",user.getId());
        editor.putStringSet("labelset",user.getLabels());//标签
        editor.commit();
    }
    public User getUser() {
        if (user == null) user = new User();
        // Missing keys fall back to null for nick, headurl and labels, to an empty string for
        // sign, and to 0 for id. This is what getUser returns after SignOut.
        SharedPreferences sp = context.getSharedPreferences("SechrUser", Context.MODE_PRIVATE);
        user.setHeadurl(sp.getString("headurl", null));
        user.setNick(sp.getString("nick", null));
        user.setSignature(sp.getString("sign", ""));
        user.setId(sp.getLong("id", 0));
        user.setLabels(sp.getStringSet("labelset",null));
        return user;
    }
    public void UpdataUser(User user){
        putUser(user);
        getUser();
    }
    //每日剩余次数，新的一天重置为5次，有剩余时消耗一次并返回true
    public boolean getNum(){
        SharedPreferences sp = context.getSharedPreferences("SechrUser", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        long currentTime = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // The date key uses the device's default time zone, so the daily reset happens at local
        // midnight.
        String date = format.format(new Date(currentTime));
        // A fresh count of 5 is given whenever the stored date is not today, whatever was left
        // the day before. Example: on today's first call, the count is set to 5 and one use is
        // taken, leaving 4; the sixth call that day returns false.
        if(!sp.getString("date","").equals(date)){
            editor.putString("date",date);
            editor.putInt("num",5);
            editor.commit();
        }
        int num  = sp.getInt("num", 0);
        if (num > 0 && sp.getString("date","").equals(date)){
            editor.putInt("num",num-1);
            editor.commit();
            return true;
        } else {
            return false;
        }
    }
    //退出
    public void SignOut(){
        SharedPreferences sp = context.getSharedPreferences("SechrUser", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
        SharedPreferences sp1 = context.getSharedPreferences("SechrUser", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = sp1.edit();
        editor1.clear();
        editor1.commit();
        user = null;
    }

    /**
     * 随机生成注册ID
     */
    public long getRegisterID(){
        String[] digits = {"1","2","3","4","5","6","7","8","9"};
        String[] middles = {"86669","15668","74556","85669","85968","77396","85369","15768","74156","85669","85768","74396"};
        Random random = new Random();
        // Builds a seven-digit number from a digit 1–9, one of the five-digit middles, and another
        // digit 1–9. For example, picks 0, 0 and 8 give "1" + "86669" + "9" = 1866699. The first
        // digit is never 0, so the value always has seven digits. "85669" is listed twice, so it
        // is drawn twice as often as the other middles.
        return Long.valueOf(digits[random.nextInt(9)]+middles[random.nextInt(12)]+digits[random.nextInt(9)]);
    }

}
