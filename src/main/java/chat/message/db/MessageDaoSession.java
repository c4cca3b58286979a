/*
 * Builds one data-access session on a database. For each of six DAO types it copies the config
 * from the master's map, sets up an identity scope of the requested type on the copy, creates the
 * DAO around that copy and this session, and registers the DAO under its entity class. Generic
 * session calls then find the right DAO from an object's class. The fields and getters expose the
 * same six DAO instances for the life of the session.
 */
package chat.message.db;

import com.pridalia.obaus.se_dao.ConversationBeanDao;
import com.pridalia.obaus.se_dao.ConversationTextBeanDao;
import com.pridalia.obaus.se_dao.DynamicBeanDao;
import com.pridalia.obaus.se_dao.TextMsgBeanDao;
import com.pridalia.obaus.se_dao.UserBeanDao;
import com.pridalia.obaus.se_dao.VoiceMsgBaenDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class MessageDaoSession extends AbstractDaoSession {

    public final DaoConfig conversationConfig;
    public final DaoConfig conversationTextConfig;
    public final DaoConfig dynamicConfig;
    public final DaoConfig textMsgConfig;
    public final DaoConfig userConfig;
    public final DaoConfig voiceMsgConfig;

    public final ConversationBeanDao conversationDao;
    public final ConversationTextBeanDao conversationTextDao;
    public final DynamicBeanDao dynamicDao;
    public final TextMsgBeanDao textMsgDao;
    public final UserBeanDao userDao;
    public final VoiceMsgBaenDao voiceMsgDao;

    public MessageDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>daoConfigMap) {
        super(db);

        // Cloning gives this session its own config object, so several sessions made from one
        // master do not share a config or its identity scope.
        conversationConfig = daoConfigMap.get(ConversationBeanDao.class).clone();
        // The scope type comes from MessageDaoMaster.newSession, which passes Session unless a
        // type is given.
        conversationConfig.initIdentityScope(type);

        conversationTextConfig = daoConfigMap.get(ConversationTextBeanDao.class).clone();
        conversationTextConfig.initIdentityScope(type);

        dynamicConfig = daoConfigMap.get(DynamicBeanDao.class).clone();
        dynamicConfig.initIdentityScope(type);

        textMsgConfig = daoConfigMap.get(TextMsgBeanDao.class).clone();
        textMsgConfig.initIdentityScope(type);

        userConfig = daoConfigMap.get(UserBeanDao.class).clone();
        userConfig.initIdentityScope(type);

        voiceMsgConfig = daoConfigMap.get(VoiceMsgBaenDao.class).clone();
        voiceMsgConfig.initIdentityScope(type);

        // DAOs are created only after every config is cloned and scoped, and each one is handed
        // this session.
        conversationDao = new ConversationBeanDao(conversationConfig, this);
        conversationTextDao = new ConversationTextBeanDao(conversationTextConfig, this);
        dynamicDao = new DynamicBeanDao(dynamicConfig, this);
        textMsgDao = new TextMsgBeanDao(textMsgConfig, this);
        userDao = new UserBeanDao(userConfig, this);
        voiceMsgDao = new VoiceMsgBaenDao(voiceMsgConfig, this);

        // Maps entity classes to DAOs for AbstractDaoSession's generic methods;
        // ConversationSnapshot is paired with ConversationTextBeanDao, not with conversationDao.
        registerDao(ConversationBean.class, conversationDao);
        registerDao(ConversationSnapshot.class, conversationTextDao);
        registerDao(DynamicBean.class, dynamicDao);
        registerDao(TextMsgBean.class, textMsgDao);
        registerDao(UserBean.class, userDao);
        registerDao(VoiceMsgBean.class, voiceMsgDao);
    }

    public ConversationBeanDao getConversationDao() {
        return conversationDao;
    }

    public ConversationTextBeanDao getConversationTextDao() {
        return conversationTextDao;
    }

    public DynamicBeanDao getDynamicDao() {
        return dynamicDao;
    }

    public TextMsgBeanDao getTextMsgDao() {
        return textMsgDao;
    }

    public UserBeanDao getUserDao() {
        return userDao;
    }

    public VoiceMsgBaenDao getVoiceMsgDao() {
        return voiceMsgDao;
    }

}
