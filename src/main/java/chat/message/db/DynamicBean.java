/*
 * Holds one dynamic entry, an id, its text and a date string, and is registered with dynamicDao in
 * MessageDaoSession.
 */
package chat.message.db;

public class DynamicBean {

    public long id;
    public String dynamic;
    public String date;

    public void setId(long id) {
        this.id = id;
    }

    public String getDynamic() {
        return this.dynamic;
    }

    public long getId() {
        return this.id;
    }

    @Override
    public String toString() {
        return "DynamicBean{" +
                "id=" + id +
                ", dynamic='" + dynamic + '\'' +
                ", date='" + date + '\'' +
                '}';
    }

    public String getDate() {
        return this.date;
    }
    public void setDynamic(String dynamic) {
        this.dynamic = dynamic;
    }
    public void setDate(String date) {
        this.date = date;
    }
    /**
     * id is a primitive long, so a bean made with the no-arg constructor has id 0 rather than
     * null.
     */
    public DynamicBean( long id, String dynamic, String date) {
        this.id = id;
        this.dynamic = dynamic;
        this.date = date;
    }
    public DynamicBean() {
    }
}
