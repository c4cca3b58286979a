/*
 * Plain holder for one comment's author nick, avatar URL and text. Both CommentAdapter and the
 * preview lines of DetailCommentAdapter read it, and toString prints all three fields.
 */
package app.model;

public class Comment {

	public String nick;
	public String headurl;
	public String content;

	public String getContent() {
		return content;
	}

	public String getHeadurl() {
		return headurl;
	}

	public String getNick() {
		return nick;
	}

	@Override
	public String toString() {
		return "Comment{" +
				"nick='" + nick + '\'' +
				", headurl='" + headurl + '\'' +
				", content='" + content + '\'' +
				'}';
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setHeadurl(String headurl) {
		this.headurl = headurl;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}
}
