/*
 * Holds one voice message: id, user id, an int type, a local file path, a URL and an int duration.
 * MessageDaoSession registers it with voiceMsgDao.
 */
package chat.message.db;

public class VoiceMsgBean {
    public long id;
    public long userId;
    public int type;
    /**
     * filePath and url are separate fields set independently; with the no-arg constructor both
     * stay null until their setters run.
     */
    public String filePath;
    public String url;
    public int duration;


    public void setUserId(long userId) {
        this.userId = userId;
    }
    public void setId(long id) {
        this.id = id;
    }
    public int getDuration() {
        return this.duration;
    }
    public int getType() {
        return this.type;
    }
    public long getId() {
        return this.id;
    }
    public String getFilePath() {
        return this.filePath;
    }
    public String getUrl() {
        return this.url;
    }
    public long getUserId() {
        return this.userId;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public void setType(int type) {
        this.type = type;
    }
    public void setDuration(int duration) {
        this.duration = duration;
    }
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
    /**
     * id and userId are both long and type and duration are both int, so swapped arguments still
     * compile. Every value is stored unchecked.
     */
    public VoiceMsgBean( long id, long userId, int type, String filePath, String url, int duration) {
        this.id = id;
        this.userId = userId;
        this.type = type;
        this.filePath = filePath;
        this.url = url;
        this.duration = duration;
    }
    public VoiceMsgBean() {
    }

}
