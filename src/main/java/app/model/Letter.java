/*
 * Mutable record of a letter: a numeric id, the author's nick, an avatar URL, the letter text and
 * a remark. Each field has a getter and a setter.
 */
package app.model;

public class Letter {

    public long id;
    public String nick;
    public String headurl;
    public String letter;
    public String remark;

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getNick() {
        return nick;
    }

    public String getRemark() {
        return remark;
    }

    @Override
    public String toString() {
        // The remark is left out, so two Letters that differ only in remark print the same text.
        return "Letter{" +
                "id=" + id +
                ", nick='" + nick + '\'' +
                ", headurl='" + headurl + '\'' +
                ", letter='" + letter + '\'' +
                '}';
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getLetter() {
        return letter;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }
}
