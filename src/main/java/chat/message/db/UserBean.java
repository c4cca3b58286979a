/*
 * Holds one user's profile: id, nickname, avatar, signature, sex and age as ints, location and
 * email. It has only constructors and accessors, and MessageDaoSession registers it with userDao.
 */
package chat.message.db;

public class UserBean {
    public long id;
    public String nick;
    public String avatar;
    public String signature;
    /**
     * Both ints default to 0 with the no-arg constructor, so an unset sex or age cannot be told
     * from a stored 0.
     */
    public int sex;
    public int age;
    public String location;
    public String email;

    public void setId(long id) {
        this.id = id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getNick() {
        return this.nick;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getAge() {
        return this.age;
    }

    public String getSignature() {
        return this.signature;
    }

    public long getId() {
        return this.id;
    }
    public int getSex() {
        return this.sex;
    }
    public void setAge(int age) {
        this.age = age;
    }

    public String getAvatar() {
        return this.avatar;
    }
    public void setLocation(String location) {
        this.location = location;
    }
    public String getLocation() {
        return this.location;
    }
    public void setSex(int sex) {
        this.sex = sex;
    }
    public String getEmail() {
        return this.email;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    /**
     * Argument order is id, nick, avatar, signature, sex, age, location, email. Swapping sex and
     * age, or any two String arguments, still compiles and stores the values unchecked.
     */
    public UserBean(long id, String nick, String avatar, String signature, int sex,
                    int age, String location, String email) {
        this.id = id;
        this.nick = nick;
        this.avatar = avatar;
        this.signature = signature;
        this.sex = sex;
        this.age = age;
        this.location = location;
        this.email = email;
    }
    public UserBean() {
    }


}
