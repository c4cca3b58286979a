/*
 * Holds one conversation row: the owning user id, the peer id, a nickname, the last message text,
 * a date string, an avatar URL and a nullable key kId. A bean can be built from every field,
 * copied from a ConversationSnapshot, or created empty and filled through setters.
 * MessageDaoSession registers this class with conversationDao, so session-level calls on a
 * ConversationBean go to that DAO.
 */
package chat.message.db;

/**
 * 会话实体类
 */
public class ConversationBean {
    /**
     * Boxed Long so the key can be null; the snapshot-copying constructor never sets it, so such
     * beans start with kId null.
     */
    public Long kId;
    public long userId;
    public long id;
    public String nick;
    public String lastMsg;
    public String date;
    public String headUrl;

    public void setId(long id) {
        this.id = id;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getId() {
        return this.id;
    }
    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getLastMsg() {
        return this.lastMsg;
    }
    public String getNick() {
        return this.nick;
    }
    public long getUserId() {
        return this.userId;
    }
    @Override
    public String toString() {
        // Labels are lowercase names such as k_id, userid and headurl, not the field names, and
        // null fields print as "null".
        return "ConversationBean{" +
                "k_id=" + kId +
                ", userid=" + userId +
                ", id=" + id +
                ", nick='" + nick + '\'' +
                ", lastmsg='" + lastMsg + '\'' +
                ", date='" + date + '\'' +
                ", headurl='" + headUrl + '\'' +
                '}';
    }

    public String getDate() {
        return this.date;
    }
    public String getHeadUrl() {
        return this.headUrl;
    }
    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    public Long getKId() {
        return this.kId;
    }
    public void setDate(String date) {
        this.date = date;
    }
    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
    public void setKId(Long kId) {
        this.kId = kId;
    }
    public ConversationBean( Long kId, long userId, long id, String nick, String lastMsg,
                            String date, String headUrl) {
        this.kId = kId;
        this.userId = userId;
        this.id = id;
        this.nick = nick;
        this.lastMsg = lastMsg;
        this.date = date;
        this.headUrl = headUrl;
    }
    /**
     * Copies every field except kId, so a bean copied from a snapshot with kId 7 ends up with kId
     * null; a null argument throws NullPointerException on the first getter call.
     */
    public ConversationBean(ConversationSnapshot conversationtext) {
        this.userId = conversationtext.getUserId();
        this.id = conversationtext.getId();
        this.nick = conversationtext.getNick();
        this.lastMsg = conversationtext.getLastMsg();
        this.date = conversationtext.getDate();
        this.headUrl = conversationtext.getHeadUrl();

    }
    /**
     * Leaves userId and id at 0 and every String and kId null until setters run.
     */
    public ConversationBean() {
    }



}
