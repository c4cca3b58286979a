/*
 * Checks the local storage layer. The DAOs of one database session keep posts, chat messages,
 * conversation rows and matched users. The UserModel and DateModel singletons keep the signed-in
 * user, a daily use counter and comments per nick. Each test opens its session in openDatabase and
 * writes through it before reading back. Several tests read through a second getSession call, a
 * cleared static field or SharedPreferences directly, so the stored state is checked and not just
 * the object in hand.
 */
package com.pridalia.obaus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.pridalia.obaus.se_dao.ConversationBeanDao;
import com.pridalia.obaus.se_dao.DynamicBeanDao;
import com.pridalia.obaus.se_dao.TextMsgBeanDao;
import com.pridalia.obaus.se_dao.UserBeanDao;
import com.pridalia.obaus.se_model.DateModel;
import com.pridalia.obaus.se_model.UserModel;
import com.pridalia.obaus.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.model.Comment;
import app.model.User;
import chat.message.db.ConversationBean;
import chat.message.db.DaoManager;
import chat.message.db.DynamicBean;
import chat.message.db.MessageDaoSession;
import chat.message.db.TextMsgBean;
import chat.message.db.UserBean;

public class DataTest extends AppTest {
    private MessageDaoSession session;

    @Before
    public void openDatabase() {
        // The same session number is used wherever posts are read back, here and in PostsTest, so
        // reads and writes go through one database.
        session = DaoManager.getInstance().getSession(16);
    }

    @Test
    public void aUserKeepsSeveralPosts() {
        session.getDynamicDao().insert(new DynamicBean(7, "第一条", "3"));
        session.getDynamicDao().insert(new DynamicBean(7, "第二条", "5"));
        session.getDynamicDao().insert(new DynamicBean(8, "别人的", "1"));
        // Reads through a fresh getSession call rather than the field, so the posts must be
        // visible from the session the manager hands out, not only from the one that inserted
        // them; the post with id 8 is left out by Id eq 7.
        List<DynamicBean> mine = DaoManager.getInstance().getSession(16).getDynamicDao().queryBuilder()
                .where(DynamicBeanDao.Properties.Id.eq(7)).list();
        assertEquals(2, mine.size());
        // Index 1 is the second insert, so this relies on the query returning rows in insertion
        // order.
        assertEquals("第二条", mine.get(1).getDynamic());
        assertEquals("5", mine.get(1).getDate());
    }

    @Test
    public void aChatKeepsItsMessagesApartFromOtherChats() {
        session.getTextMsgDao().insert(new TextMsgBean(1, 2, 2, "你好", null));
        session.getTextMsgDao().insert(new TextMsgBean(1, 2, 2, "在吗", null));
        // This message differs from the first two only in its second argument, 3, and the query
        // below on Userid 2 and Id 1 leaves it out.
        session.getTextMsgDao().insert(new TextMsgBean(1, 3, 2, "另一个聊天", null));
        List<TextMsgBean> chat = session.getTextMsgDao().queryBuilder()
                .where(TextMsgBeanDao.Properties.Userid.eq(2), TextMsgBeanDao.Properties.Id.eq(1)).list();
        // Comparing as lists checks both the texts and their order in one assertion.
        assertEquals(Arrays.asList("你好", "在吗"), Arrays.asList(chat.get(0).getText(), chat.get(1).getText()));
    }

    @Test
    public void aConversationRowIsFoundAgainAndUpdated() {
        // The query below finds this row through Userid 2 and Id 1, the second and third
        // constructor arguments.
        ConversationBean row = new ConversationBean(null, 2, 1, "小鹿", "发送了一条语音", "01-02", "face");
        session.getConversationDao().insert(row);
        ConversationBean found = session.getConversationDao().queryBuilder()
                .where(ConversationBeanDao.Properties.Id.eq(1), ConversationBeanDao.Properties.Userid.eq(2)).unique();
        found.setDate("03-04");
        // update must change the stored row in place: loadAll below still finds a single row, with
        // the new date and the nick from the insert kept.
        session.getConversationDao().update(found);
        List<ConversationBean> all = session.getConversationDao().loadAll();
        assertEquals(1, all.size());
        assertEquals("03-04", all.get(0).getDate());
        assertEquals("小鹿", all.get(0).getNick());
    }

    @Test
    public void aMatchedUserStoredTwiceStaysOneRow() {
        session.getUserDao().insertOrReplace(new UserBean(10003, "阿木", "a", "签名", 1, 22, "广州", null));
        // Same user id 10003 both times, so insertOrReplace replaces the first row; the count of 1
        // and the second nick show the later values win.
        session.getUserDao().insertOrReplace(new UserBean(10003, "阿木木", "a", "新签名", 1, 22, "广州", null));
        assertEquals(1, session.getUserDao().count());
        assertEquals("阿木木", session.getUserDao().queryBuilder().where(UserBeanDao.Properties.UserId.eq(10003)).unique().getNick());
    }

    @Test
    public void userModelKeepsTheUserUntilSignOut() {
        User user = new User();
        user.setId(123456789);
        user.setNick("晴天");
        user.setHeadurl("http://face");
        user.setSignature("你好");
        user.setLabels(new HashSet<>(Arrays.asList("幽默", "旅行")));
        UserModel.getInstance().putUser(user);
        // Clearing the static field through reflection drops the in-memory user, so getUser has to
        // rebuild it, and the checks below show every field, labels included, outlives that
        // object.
        ReflectionHelpers.setStaticField(UserModel.class, "user", null);
        User again = UserModel.getInstance().getUser();
        assertEquals(123456789, again.getId());
        assertEquals("晴天", again.getNick());
        assertEquals("http://face", again.getHeadurl());
        assertEquals("你好", again.getSignature());
        assertEquals(new HashSet<>(Arrays.asList("幽默", "旅行")), again.getLabels());

        // After SignOut getUser still returns an object rather than null, with id 0 and no nick.
        UserModel.getInstance().SignOut();
        assertEquals(0, UserModel.getInstance().getUser().getId());
        assertNull(UserModel.getInstance().getUser().getNick());
    }

    @Test
    public void fiveUsesADay() {
        // Five calls on one day succeed and the sixth is refused.
        for (int i = 0; i < 5; i++) assertTrue(UserModel.getInstance().getNum());
        assertFalse(UserModel.getInstance().getNum());

        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SechrUser", Context.MODE_PRIVATE);
        // Worked: the stored date is backdated with 3 uses left, yet after the next call 4 remain,
        // so the count restarted at 5 and that call took one.
        prefs.edit().putString("date", "20000101").putInt("num", 3).commit();
        assertTrue("a new day starts again from five, whatever was left", UserModel.getInstance().getNum());
        assertEquals(4, prefs.getInt("num", 0));
    }

    @Test
    public void commentsAreKeptPerNick() {
        // An unknown nick gives an empty list, not null.
        assertTrue(DateModel.getComment("无人").isEmpty());
        Comment comment = new Comment();
        comment.setNick("小鹿");
        // A list put into the map from getCommentMap is seen by getComment, so that map is the
        // live store, and initComment empties it.
        DateModel.getCommentMap().put("晴天", Collections.singletonList(comment));
        assertEquals("小鹿", DateModel.getComment("晴天").get(0).getNick());
        DateModel.initComment();
        assertTrue(DateModel.getComment("晴天").isEmpty());
        // Tuodan is only checked for holding at least 25 entries.
        assertTrue(DateModel.Tuodan().length >= 25);
    }
}
