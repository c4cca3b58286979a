/*
 * Maps VoiceMsgBean objects to rows of a keyless SQLite table through GreenDAO's AbstractDao.
 * createTable and dropTable manage the schema. The two bindValues overloads write an entity's six
 * fields into a statement in column order, and readEntity reads them back from a cursor starting
 * at a given column offset. With no primary key, every key method returns null or false, so
 * GreenDAO gives rows no identity of their own and they are reached by queries on the Properties
 * columns. The Property ordinals must stay in step with the CREATE TABLE column order and with the
 * bind and read positions.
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
import chat.message.db.VoiceMsgBean;

/**
 * DAO for table "VOICE_MSG_BEAN", in the form GreenDAO generates.
 * Voice messages have no key: id and userId name the two users of a chat, which holds many rows.
 */
public class VoiceMsgBaenDao extends AbstractDao<VoiceMsgBean, Void> {

    public static final String TABLENAME = "VOICE_MSG_BEAN";

    /**
     * Each Property's ordinal is the cursor offset readEntity uses, from id at offset+0 to
     * duration at offset+5. The fourth argument, false, marks none of them as the primary key.
     */
    public static class Properties {
        public final static Property Id = new Property(0, long.class, "id", false, "ID");
        public final static Property Userid = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property FilePath = new Property(3, String.class, "filePath", false, "FILE_PATH");
        public final static Property Url = new Property(4, String.class, "url", false, "URL");
        public final static Property Duration = new Property(5, int.class, "duration", false, "DURATION");
    }

    public VoiceMsgBaenDao(DaoConfig config) {
        super(config);
    }

    public VoiceMsgBaenDao(DaoConfig config, MessageDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the statement gains IF NOT EXISTS, so running it on an existing table
     * does nothing instead of raising an SQLite error. FILE_PATH and URL are the only nullable
     * columns, which matches the null checks in bindValues and readEntity.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"VOICE_MSG_BEAN\" (" +
                "\"ID\" INTEGER NOT NULL," +
                "\"USER_ID\" INTEGER NOT NULL," +
                "\"TYPE\" INTEGER NOT NULL," +
                "\"FILE_PATH\" TEXT," +
                "\"URL\" TEXT," +
                "\"DURATION\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VOICE_MSG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VoiceMsgBean entity) {
        // Bindings are cleared first because GreenDAO reuses the statement. A null filePath or url
        // is left unbound, and without the clear it would keep the previous entity's string
        // instead of becoming NULL.
        stmt.clearBindings();
        // Bind indexes are 1-based while Property ordinals are 0-based, so the column with ordinal
        // N is bound at N+1.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getType());
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(4, filePath);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
        stmt.bindLong(6, entity.getDuration());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VoiceMsgBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getType());
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(4, filePath);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
        stmt.bindLong(6, entity.getDuration());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public VoiceMsgBean readEntity(Cursor cursor, int offset) {
        VoiceMsgBean entity = new VoiceMsgBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, VoiceMsgBean entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setFilePath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDuration(cursor.getInt(offset + 5));
    }

    @Override
    protected final Void updateKeyAfterInsert(VoiceMsgBean entity, long rowId) {
        // No key column
        return null;
    }

    @Override
    public Void getKey(VoiceMsgBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(VoiceMsgBean entity) {
        // Returns false for every entity, so GreenDAO treats each one as having no key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
