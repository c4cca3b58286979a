/*
 * Maps TextMsgBean objects to a five-column table that has no primary key. Id, userId and msgType
 * are primitives and are always written, while text and date are written only when non-null. With
 * no key, every insert adds a row and rows can be reached only by querying their columns. The
 * column order is shared by Properties ordinals, CREATE TABLE, binding indexes and cursor offsets.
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
import chat.message.db.TextMsgBean;

/**
 * DAO for table "TEXT_MSG_BEAN", in the form GreenDAO generates.
 * Text messages have no key: id and userId name the two users of a chat, which holds many rows.
 */
public class TextMsgBeanDao extends AbstractDao<TextMsgBean, Void> {

    public static final String TABLENAME = "TEXT_MSG_BEAN";

    /**
     * Ordinal n is read at offset + n and bound at index n + 1. For example, Text has ordinal 3,
     * so it is read at offset + 3 and bound at index 4.
     */
    public static class Properties {
        /**
         * Neither Id nor Userid is a key or unique, so the same pair appears on as many rows as
         * are inserted.
         */
        public final static Property Id = new Property(0, long.class, "id", false, "ID");
        public final static Property Userid = new Property(1, long.class, "userId", false, "USER_ID");
        /**
         * An int kept in an INTEGER column. It is widened for bindLong and read back with getInt,
         * and as a primitive it is 0 when unset, never NULL.
         */
        public final static Property MsgType = new Property(2, int.class, "msgType", false, "MSG_TYPE");
        public final static Property Text = new Property(3, String.class, "text", false, "TEXT");
        public final static Property Date = new Property(4, String.class, "date", false, "DATE");
    }

    public TextMsgBeanDao(DaoConfig config) {
        super(config);
    }

    public TextMsgBeanDao(DaoConfig config, MessageDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * ifNotExists true leaves an existing table alone; false makes an existing table an SQL error.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"TEXT_MSG_BEAN\" (" +
                "\"ID\" INTEGER NOT NULL," +
                "\"USER_ID\" INTEGER NOT NULL," +
                "\"MSG_TYPE\" INTEGER NOT NULL," +
                "\"TEXT\" TEXT," +
                "\"DATE\" TEXT);");
    }

    /**
     * Deletes every stored message. With ifExists false, a missing table fails the statement.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEXT_MSG_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds the five columns in table order. It must match the SQLiteStatement overload below, as
     * either may be used.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TextMsgBean entity) {
        // The statement is reused, so it is cleared first; a null text or date is then stored as
        // NULL and not as an earlier message's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getUserId());
        // The three primitive columns are bound every time, so their NOT NULL constraints always
        // hold.
        stmt.bindLong(3, entity.getMsgType());
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(4, text);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
    }

    /**
     * The same bindings for Android's statement class; keep both overloads in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TextMsgBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getMsgType());
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(4, text);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
    }

    /**
     * No key column exists, so there is never a key to read.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /**
     * Creates a blank message and fills it through the overload below, so there is a single column
     * mapping.
     */
    @Override
    public TextMsgBean readEntity(Cursor cursor, int offset) {
        TextMsgBean entity = new TextMsgBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Reads the five columns from this entity's start offset in CREATE TABLE order.
     */
    @Override
    public void readEntity(Cursor cursor, TextMsgBean entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        // The NOT NULL columns are read directly; only text and date need the isNull check.
        entity.setMsgType(cursor.getInt(offset + 2));
        entity.setText(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    /**
     * The row id SQLite assigned is dropped, so a stored message cannot be traced back to its row
     * through the object.
     */
    @Override
    protected final Void updateKeyAfterInsert(TextMsgBean entity, long rowId) {
        // No key column
        return null;
    }

    @Override
    public Void getKey(TextMsgBean entity) {
        return null;
    }

    /**
     * Always false, so the library treats every message as new, and a save through it inserts.
     */
    @Override
    public boolean hasKey(TextMsgBean entity) {
        return false;
    }

    /**
     * True, but with no key column the write-back after insert changes nothing.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
