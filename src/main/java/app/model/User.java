/*
 * Mutable user profile: a numeric id, nick, avatar URL, signature, location text and a set of
 * label strings. LabelAdapter.saveLabels fills labels with a sorted TreeSet and hands the User to
 * UserModel for saving. setLabels keeps the given set itself and getLabels returns that same set,
 * so a change made through either reference shows in the other.
 */
package app.model;

import java.util.Set;

public class User {

    public long id;
    public String nick;
    public String headurl;
    public String signature;
    public String location;
    public Set<String> labels;

    public String getLocation() {
        return location;
    }

    public long getId() {
        return id;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getNick() {
        return nick;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public Set<String> getLabels() {
        return labels;
    }

    public String getSignature() {
        return signature;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLabels(Set<String> labels) {
        this.labels = labels;
    }
}
