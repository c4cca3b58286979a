/*
 * Binds six DAO classes to one schema version. createAllTables and dropAllTables act on the same
 * six tables in the same order. The constructors register each DAO class, so newSession can pass
 * their configs in daoConfigMap to MessageDaoSession. OpenHelper creates the tables when a new
 * database file is first opened. DevOpenHelper, on any version change, drops every table and
 * rebuilds it, so all stored rows are lost.
 */
package chat.message.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.pridalia.obaus.se_dao.ConversationBeanDao;
import com.pridalia.obaus.se_dao.ConversationTextBeanDao;
import com.pridalia.obaus.se_dao.DynamicBeanDao;
import com.pridalia.obaus.se_dao.TextMsgBeanDao;
import com.pridalia.obaus.se_dao.UserBeanDao;
import com.pridalia.obaus.se_dao.VoiceMsgBaenDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class MessageDaoMaster extends AbstractDaoMaster {
    /**
     * Used by both the master and OpenHelper; changing it from 1 to 2 makes
     * DevOpenHelper.onUpgrade run on existing installs and wipe every table.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ConversationBeanDao.createTable(db, ifNotExists);
        ConversationTextBeanDao.createTable(db, ifNotExists);
        DynamicBeanDao.createTable(db, ifNotExists);
        TextMsgBeanDao.createTable(db, ifNotExists);
        UserBeanDao.createTable(db, ifNotExists);
        VoiceMsgBaenDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ConversationBeanDao.dropTable(db, ifExists);
        ConversationTextBeanDao.dropTable(db, ifExists);
        DynamicBeanDao.dropTable(db, ifExists);
        TextMsgBeanDao.dropTable(db, ifExists);
        UserBeanDao.dropTable(db, ifExists);
        VoiceMsgBaenDao.dropTable(db, ifExists);
    }

    public MessageDaoMaster(SQLiteDatabase db) {
        // Wraps the Android SQLiteDatabase in a StandardDatabase so the greenDAO constructor below
        // can take it.
        this(new StandardDatabase(db));
    }

    public MessageDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each DAO must be registered here, before newSession runs, because MessageDaoSession
        // looks up its config in daoConfigMap; a missing entry gives null there and a
        // NullPointerException on clone.
        registerDaoClass(ConversationBeanDao.class);
        registerDaoClass(ConversationTextBeanDao.class);
        registerDaoClass(DynamicBeanDao.class);
        registerDaoClass(TextMsgBeanDao.class);
        registerDaoClass(UserBeanDao.class);
        registerDaoClass(VoiceMsgBaenDao.class);
    }

    @Override
    public MessageDaoSession newSession() {
        // The default session uses IdentityScopeType.Session.
        return new MessageDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public MessageDaoSession newSession(IdentityScopeType type) {
        return new MessageDaoSession(db, type, daoConfigMap);
    }

    /**
     * Drops all tables and recreates them on upgrade.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            StringBuilder sb = new StringBuilder();
            sb.append("Upgrading schema from version ").append(oldVersion).append(" to ").append(newVersion);
            sb.append(" by dropping all tables");

            // ifExists true lets the drop go through even if some tables are absent; onCreate then
            // recreates all six with ifNotExists false. Example: stored version 1 and
            // SCHEMA_VERSION 2 leaves six empty tables.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false is passed because onCreate runs only for a freshly created database, where
            // none of the tables exist yet.
            createAllTables(db, false);

        }
    }
}
