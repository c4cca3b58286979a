/*
 * Holds one text message, its row id, user id, an int type code, the text and a date string, and
 * is registered with textMsgDao in MessageDaoSession.
 */
package chat.message.db;

public class TextMsgBean {
    public long id;
    public long userId;
    /**
     * A plain int; no value is checked or given a meaning here.
     */
    public int msgType;
    public String text;
    public String date;
    public void setUserId(long userId) {
        this.userId = userId;
    }
    public void setId(long id) {
        this.id = id;
    }

    public String getText() {
        return this.text;
    }

    public int getMsgType() {
        return this.msgType;
    }

    public long getId() {
        return this.id;
    }
    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public long getUserId() {
        return this.userId;
    }
    public String getDate() {
        return this.date;
    }
    public void setText(String text) {
        this.text = text;
    }
    public void setDate(String date) {
        this.date = date;
    }
    /**
     * The userid parameter goes into userId. Because id and userid are both long, passing them in
     * swapped order still compiles, and nothing here checks them.
     */
    public TextMsgBean( long id, long userid, int msgType, String text, String date) {
        this.id = id;
        this.userId = userid;
        this.msgType = msgType;
        this.text = text;
        this.date = date;
    }
    public TextMsgBean() {
    }
}
