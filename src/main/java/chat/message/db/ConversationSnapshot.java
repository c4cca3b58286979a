/*
 * Carries the same seven fields as ConversationBean and is the entity that MessageDaoSession pairs
 * with conversationTextDao. ConversationBean's copy constructor reads it through its getters to
 * build a conversation row.
 */
package chat.message.db;

public class ConversationSnapshot {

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
        return id;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public String getNick() {
        return nick;
    }

    public long getUserId() {
        return userId;
    }



    /**
     * Declared apart from the other fields but included in the all-fields constructor;
     * ConversationBean's copy constructor does not read it, so it is not carried across.
     */
    public Long kId;
    public void setKId(Long kId) {
        this.kId = kId;
    }



    public Long getKId() {
        return this.kId;
    }
    @Override
    public String toString() {
        // Output starts with "ConversationBean{" and uses the same labels as
        // ConversationBean.toString, so a snapshot and a bean with equal fields print identically.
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
    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }


    public String getHeadUrl() {
        return this.headUrl;
    }
    public void setDate(String date) {
        this.date = date;
    }
    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
    /**
     * The lowercase parameters userid, lastmsg and headurl are stored into userId, lastMsg and
     * headUrl without checks.
     */
    public ConversationSnapshot(Long kId, long userid, long id, String nick, String lastmsg,
                                String date, String headurl) {
        this.kId = kId;
        this.userId = userid;
        this.id = id;
        this.nick = nick;
        this.lastMsg = lastmsg;
        this.date = date;
        this.headUrl = headurl;
    }
    public ConversationSnapshot() {
    }

}
