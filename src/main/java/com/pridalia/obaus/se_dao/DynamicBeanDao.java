/*
 * Maps DynamicBean objects to a three-column table with no primary key, so GreenDAO tracks no
 * identity for them. Id is always written, while dynamic and date are written only when non-null
 * and otherwise stay NULL. Every key method answers null or false, so rows can only be picked out
 * by querying their column values.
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
import chat.message.db.DynamicBean;

/**
 * DAO for table "DYNAMIC_BEAN", in the form GreenDAO generates.
 * Posts have no key of their own: id is the author's user id, so one user holds several rows.
 */
public class DynamicBeanDao extends AbstractDao<DynamicBean, Void> {

    public static final String TABLENAME = "DYNAMIC_BEAN";

    /**
     * Ordinal n is read at offset + n and bound at index n + 1. For example, Date has ordinal 2,
     * so it is read at offset + 2 and bound at index 3.
     */
    public static class Properties {
        /**
         * Marked as not a key, and nothing in the schema makes it unique, so inserting the same
         * bean twice stores two identical rows.
         */
        public final static Property Id = new Property(0, long.class, "id", false, "ID");
        public final static Property Dynamic = new Property(1, String.class, "dynamic", false, "DYNAMIC");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
    }

    public DynamicBeanDao(DaoConfig config) {
        super(config);
    }

    public DynamicBeanDao(DaoConfig config, MessageDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * ifNotExists true skips creation when the table exists; false makes an existing table an SQL
     * error.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DYNAMIC_BEAN\" (" +
                "\"ID\" INTEGER NOT NULL," +
                "\"DYNAMIC\" TEXT," +
                "\"DATE\" TEXT);");
    }

    /**
     * Removes every stored row. With ifExists false, a missing table fails the statement.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DYNAMIC_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds the three columns in table order. It must stay in step with the SQLiteStatement
     * overload below.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DynamicBean entity) {
        // The reused statement is cleared first so a null dynamic or date is stored as NULL
        // instead of an earlier value.
        stmt.clearBindings();
        // Id is a primitive long and is bound every time; an unset id is stored as 0.
        stmt.bindLong(1, entity.getId());
        String dynamic = entity.getDynamic();
        if (dynamic != null) {
            stmt.bindString(2, dynamic);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }
    }

    /**
     * Identical bindings for Android's statement type; change both overloads together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DynamicBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        String dynamic = entity.getDynamic();
        if (dynamic != null) {
            stmt.bindString(2, dynamic);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }
    }

    /**
     * There is no key column, so there is never a key to read.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /**
     * Creates a blank bean and fills it through the overload below, so both reads share one
     * mapping.
     */
    @Override
    public DynamicBean readEntity(Cursor cursor, int offset) {
        DynamicBean entity = new DynamicBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DynamicBean entity, int offset) {
        // Offsets 0 to 2 follow the CREATE TABLE order ID, DYNAMIC, DATE, counted from where this
        // entity's columns start.
        entity.setId(cursor.getLong(offset + 0));
        entity.setDynamic(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * The SQLite row id from the insert is discarded, so the bean keeps no link to its row.
     */
    @Override
    protected final Void updateKeyAfterInsert(DynamicBean entity, long rowId) {
        // No key column
        return null;
    }

    @Override
    public Void getKey(DynamicBean entity) {
        return null;
    }

    /**
     * Always false, so saving through the library inserts a new row instead of updating one.
     */
    @Override
    public boolean hasKey(DynamicBean entity) {
        return false;
    }

    /**
     * True even though there is no key; the write-back step it allows does nothing here.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
