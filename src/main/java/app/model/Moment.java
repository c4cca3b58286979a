/*
 * One feed post: author nick, avatar URL, text, a date kept as a ready-to-show string, and two
 * counters, dz and pl. It is Serializable so DetailCommentAdapter can pass the whole object to the
 * comment screen as a route extra. That adapter shows dz as the like count, raises it on a like
 * tap, and shows pl as the reply count.
 */
package app.model;

import java.io.Serializable;

public class Moment implements Serializable {

	public String nick;
	public String headurl;
	public String content;
	public String date;
	public int pl;
	public int dz;



	public String getContent() {
		return content;
	}

	public String getDate() {
		return date;
	}

	public int getDz() {
		return dz;
	}

	public String getHeadurl() {
		return headurl;
	}

	public String getNick() {
		return nick;
	}

	public int getPl() {
		return pl;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDz(int dz) {
		this.dz = dz;
	}

	public void setHeadurl(String headurl) {
		this.headurl = headurl;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public void setPl(int pl) {
		this.pl = pl;
	}
}
