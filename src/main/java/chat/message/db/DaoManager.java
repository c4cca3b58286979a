/*
 * Opens the app database once and keeps two sessions over it, one built on the writable handle and
 * one on the readable handle. getInstance lazily creates a single shared manager from the
 * application context, and getSession chooses between the two sessions by a mode number.
 */
package chat.message.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dasc.base_self_innovate.base_.BaseApplication;

/**
 * @Description: EntityDao管理类
 */
public class DaoManager {
    public MessageDaoSession readSession;   //只读数据库
    public MessageDaoSession writeSession;  //读写数据库
    /**
     * volatile makes the double-checked locking in getInstance work, so another thread never sees
     * a partly constructed manager.
     */
    public static volatile DaoManager instance;

    public DaoManager(Context context) {
        //初始化 获取只读和读写 SQLiteDatabase
        SQLiteOpenHelper helper = new MessageDaoMaster.DevOpenHelper(context, "Sesentasql", null);
        // Opening the writable handle first creates the file or runs DevOpenHelper.onUpgrade,
        // which drops all tables when the stored version differs.
        SQLiteDatabase writeDb = helper.getWritableDatabase();
        SQLiteDatabase readDb = helper.getReadableDatabase();
        //返回master类
        MessageDaoMaster writeMaster = new MessageDaoMaster(writeDb);
        MessageDaoMaster readMaster = new MessageDaoMaster(readDb);
        //获取session对象
        writeSession = writeMaster.newSession();
        readSession = readMaster.newSession();
    }

    public static DaoManager getInstance() {
        if (instance == null) {
            synchronized (DaoManager.class) {
                if (instance == null) {
                    instance = new DaoManager(BaseApplication.getContext());
                }
            }
        }
        return instance;
    }


    /**
     * 16读写，其他数字只读
     */
    public MessageDaoSession getSession(int daoMode) {
        // Only the exact value 16 gives the write session; getSession(0) or getSession(15) both
        // return the read session.
        if (daoMode == 16) {
            return writeSession;
        } else {
            return readSession;
        }
    }

}
