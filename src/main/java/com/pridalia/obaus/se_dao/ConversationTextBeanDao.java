/*
 * Maps ConversationSnapshot objects to rows of the CONVERSATION_SNAPSHOT table, for GreenDAO's
 * AbstractDao. The layout matches the conversation-bean table, but the two are separate tables and
 * share no rows. The column order is fixed in Properties ordinals, CREATE TABLE, binding indexes
 * and cursor offsets, and all four must change together. Inserts leave the key NULL when kId is
 * unset, and updateKeyAfterInsert then stores the row id SQLite assigned.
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
import chat.message.db.ConversationSnapshot;

/**
 * DAO for table "CONVERSATION_SNAPSHOT", in the form GreenDAO generates.
 * One mailbox row per pair of users, stored from ConversationSnapshot; keyed by kId like ConversationBeanDao.
 */
public class ConversationTextBeanDao extends AbstractDao<ConversationSnapshot, Long> {

    public static final String TABLENAME = "CONVERSATION_SNAPSHOT";

    /**
     * Ordinal n is read at offset + n and bound at index n + 1. For example, HeadUrl has ordinal
     * 6, so it is read at offset + 6 and bound at index 7.
     */
    public static class Properties {
        /**
         * The only key property; a snapshot with a null kId counts as not yet stored.
         */
        public final static Property KId = new Property(0, Long.class, "kId", true, "_id");
        /**
         * Userid and Id are primitive longs, so they never hold NULL; an unset value is written as
         * 0.
         */
        public final static Property Userid = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property Id = new Property(2, long.class, "id", false, "ID");
        public final static Property Nick = new Property(3, String.class, "nick", false, "NICK");
        public final static Property LastMsg = new Property(4, String.class, "lastMsg", false, "LAST_MSG");
        public final static Property Date = new Property(5, String.class, "date", false, "DATE");
        public final static Property HeadUrl = new Property(6, String.class, "headUrl", false, "HEAD_URL");
    }

    public ConversationTextBeanDao(DaoConfig config) {
        super(config);
    }

    public ConversationTextBeanDao(DaoConfig config, MessageDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * ifNotExists decides between doing nothing and failing when the table already exists.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION_SNAPSHOT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"USER_ID\" INTEGER NOT NULL," +
                "\"ID\" INTEGER NOT NULL," +
                "\"NICK\" TEXT," +
                "\"LAST_MSG\" TEXT," +
                "\"DATE\" TEXT," +
                "\"HEAD_URL\" TEXT);");
    }

    /**
     * Dropping removes every stored snapshot. With ifExists false, a missing table makes the
     * statement fail.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION_SNAPSHOT\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column of one snapshot in table order. It is kept identical to the
     * SQLiteStatement overload below, since either may be used for writes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ConversationSnapshot entity) {
        // Clearing first is needed because the statement is reused: a null field is simply not
        // bound and must end up NULL rather than keep an older value.
        stmt.clearBindings();
        Long kId = entity.getKId();
        // Left unbound, the key goes in as NULL and SQLite assigns the next AUTOINCREMENT id,
        // which never repeats an id of a deleted row.
        if (kId != null) {
            stmt.bindLong(1, kId);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getId());
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(4, nick);
        }
        String lastMsg = entity.getLastMsg();
        if (lastMsg != null) {
            stmt.bindString(5, lastMsg);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(6, date);
        }
        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(7, headUrl);
        }
    }

    /**
     * The same mapping for Android's statement class; both overloads must bind the same columns at
     * the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ConversationSnapshot entity) {
        stmt.clearBindings();
        Long kId = entity.getKId();
        if (kId != null) {
            stmt.bindLong(1, kId);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getId());
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(4, nick);
        }
        String lastMsg = entity.getLastMsg();
        if (lastMsg != null) {
            stmt.bindString(5, lastMsg);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(6, date);
        }
        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(7, headUrl);
        }
    }

    /**
     * The key sits at the start of this entity's columns; offset is that start, which is nonzero
     * when the cursor carries other columns first.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Creates a blank snapshot and fills it through the overload below, so there is a single
     * column mapping for reads.
     */
    @Override
    public ConversationSnapshot readEntity(Cursor cursor, int offset) {
        ConversationSnapshot entity = new ConversationSnapshot();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Refills an existing object, which lets a cached snapshot be updated in place.
     */
    @Override
    public void readEntity(Cursor cursor, ConversationSnapshot entity, int offset) {
        // Nullable columns go through isNull so SQL NULL maps to Java null; the NOT NULL longs at
        // offsets 1 and 2 are read as they are.
        entity.setKId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setId(cursor.getLong(offset + 2));
        entity.setNick(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastMsg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHeadUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    /**
     * Copies the assigned row id into kId so the snapshot can later be found again for update or
     * delete. For example, a second insert into a table that has never had a deletion gets kId 2.
     */
    @Override
    protected final Long updateKeyAfterInsert(ConversationSnapshot entity, long rowId) {
        entity.setKId(rowId);
        return rowId;
    }

    /**
     * A null entity gives a null key rather than an exception.
     */
    @Override
    public Long getKey(ConversationSnapshot entity) {
        if (entity != null) {
            return entity.getKId();
        } else {
            return null;
        }
    }

    /**
     * Calls a method on the entity, so it must not be null; the answer is true once kId is set.
     */
    @Override
    public boolean hasKey(ConversationSnapshot entity) {
        return entity.getKId() != null;
    }

    /**
     * True lets the library pass the new row id to updateKeyAfterInsert after each insert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
