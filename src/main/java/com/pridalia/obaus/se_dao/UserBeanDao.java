/*
 * Maps UserBean objects to an eight-column table keyed by the entity's own long id. Because the
 * key is bound from the entity and not generated, the caller decides each row's identity. Text
 * fields are written only when non-null, and sex and age are always written. The column order is
 * shared by Properties ordinals, CREATE TABLE, binding indexes and cursor offsets.
 */
package com.pridalia.obaus.se_dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import chat.message.db.MessageDaoSession;
import chat.message.db.UserBean;

/**
 * DAO for table "USER_BEAN", in the form GreenDAO generates.
 * Matched users, keyed by their user id, so insertOrReplace keeps one row per user.
 */
public class UserBeanDao extends AbstractDao<UserBean, Long> {

    public static final String TABLENAME = "USER_BEAN";

    /**
     * Ordinal n is read at offset + n and bound at index n + 1. For example, Email has ordinal 7,
     * so it is read at offset + 7 and bound at index 8.
     */
    public static class Properties {
        /**
         * The key is the primitive id stored in _id. As an INTEGER PRIMARY KEY, _id is the SQLite
         * row id itself, and with no AUTOINCREMENT the id bound from the entity is what gets
         * stored.
         */
        public final static Property UserId = new Property(0, long.class, "id", true, "_id");
        public final static Property Nick = new Property(1, String.class, "nick", false, "NICK");
        public final static Property Avatar = new Property(2, String.class, "avatar", false, "AVATAR");
        public final static Property Signature = new Property(3, String.class, "signature", false, "SIGNATURE");
        /**
         * Sex and Age are primitive ints in NOT NULL columns, so they are 0 when never set.
         */
        public final static Property Sex = new Property(4, int.class, "sex", false, "SEX");
        public final static Property Age = new Property(5, int.class, "age", false, "AGE");
        public final static Property Location = new Property(6, String.class, "location", false, "LOCATION");
        public final static Property Email = new Property(7, String.class, "email", false, "EMAIL");
    }

    public UserBeanDao(DaoConfig config) {
        super(config);
    }

    public UserBeanDao(DaoConfig config, MessageDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * ifNotExists true skips an existing table; false makes an existing table an SQL error.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL," +
                "\"NICK\" TEXT," +
                "\"AVATAR\" TEXT," +
                "\"SIGNATURE\" TEXT," +
                "\"SEX\" INTEGER NOT NULL," +
                "\"AGE\" INTEGER NOT NULL," +
                "\"LOCATION\" TEXT," +
                "\"EMAIL\" TEXT);");
    }

    /**
     * Drops every stored user. With ifExists false, a missing table makes the statement fail.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds all eight columns in table order. It must stay in step with the SQLiteStatement
     * overload below.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBean entity) {
        // The reused statement is cleared first so a null nick, avatar, signature, location or
        // email is stored as NULL and not as an earlier user's value.
        stmt.clearBindings();
        // The key is bound every time, so the stored id always comes from the entity; an unset id
        // is written as 0, which is a real key.
        stmt.bindLong(1, entity.getId());
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(2, nick);
        }
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }
        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(4, signature);
        }
        // Sex and age are widened to long for binding and always written, which keeps their NOT
        // NULL constraints satisfied.
        stmt.bindLong(5, entity.getSex());
        stmt.bindLong(6, entity.getAge());
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(7, location);
        }
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(8, email);
        }
    }

    /**
     * The same bindings for Android's statement type; a change must be made in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(2, nick);
        }
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }
        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(4, signature);
        }
        stmt.bindLong(5, entity.getSex());
        stmt.bindLong(6, entity.getAge());
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(7, location);
        }
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(8, email);
        }
    }

    /**
     * Reads the key from the start of this entity's columns; offset is where they begin in the
     * cursor.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No isNull check is needed because _id is NOT NULL.
        return cursor.getLong(offset + 0);
    }

    /**
     * Creates a blank user and fills it through the overload below, so there is a single column
     * mapping.
     */
    @Override
    public UserBean readEntity(Cursor cursor, int offset) {
        UserBean entity = new UserBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Fills an existing object, so a cached user can be refreshed in place.
     */
    @Override
    public void readEntity(Cursor cursor, UserBean entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setNick(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAvatar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSignature(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // The primitive columns are read directly, while text columns pass through isNull so SQL
        // NULL becomes Java null.
        entity.setSex(cursor.getInt(offset + 4));
        entity.setAge(cursor.getInt(offset + 5));
        entity.setLocation(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEmail(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    /**
     * The key was bound from the entity, so the row id returned is the id already set and this
     * write leaves it unchanged. For example, inserting a user with id 42 returns row id 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(UserBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Boxes the primitive id, giving null only when the entity itself is null.
     */
    @Override
    public Long getKey(UserBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * A primitive key is never absent, so there is no true or false answer to give.
     */
    @Override
    public boolean hasKey(UserBean entity) {
        // Throws instead of answering, so any call to hasKey on this DAO fails.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * True lets the library run updateKeyAfterInsert after each insert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
