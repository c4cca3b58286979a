/*
 * Follows posts and comments through the UI. The feed screen shows server posts with preview
 * comments from DateModel. The comment screen shows cached comments or loads them and adds sent
 * ones. The announce screen stores a new post that the main screen's My tab lists. Comments sit in
 * DateModel's map keyed by the author's nick, so tests put lists into that map before opening a
 * screen to control what it shows. Screens are reached by ARouter paths or launched with an
 * intent.
 */
package com.pridalia.obaus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pridalia.obaus.se_activity.MainActivity;
import com.pridalia.obaus.se_activity.Se_AnnounceActivity;
import com.pridalia.obaus.se_activity.Se_CommentActivity;
import com.pridalia.obaus.se_activity.Se_DynamicActivity;
import com.pridalia.obaus.se_model.DateModel;
import com.pridalia.obaus.se_network.entity.Se_CircleListResponeEn;
import com.pridalia.obaus.se_utils.Se_GsonUtil;
import com.pridalia.obaus.se_utils.UrlValueUtils;
import com.pridalia.obaus.testing.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import app.adapter.DetailCommentAdapter;
import app.model.Comment;
import app.model.Moment;
import app.model.User;
import chat.message.db.DaoManager;
import chat.message.db.DynamicBean;

public class PostsTest extends AppTest {

    @Test
    public void feedShowsPostsWithPreviewCommentsLikesOnceAndOpensComments() {
        signIn("小鱼");
        // The /sechs/dynamic route opens the feed screen.
        ARouter.getInstance().build("/sechs/dynamic").navigation();
        Se_DynamicActivity feed = follow(Se_DynamicActivity.class);
        // Waits for 30 posts and for every post's author to have a comment list in the map, since
        // rows read their previews from there.
        waitFor("the posts and their comments", () -> feed.dynamicList.size() == 30
                && feed.dynamicList.stream().allMatch(m -> DateModel.getCommentMap().containsKey(m.getNick())));
        // Three seconds of clock time pass before the progress bar is checked as hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ListView list = feed.findViewById(R.id.listView);
        assertEquals(View.INVISIBLE, feed.findViewById(R.id.progressBar).getVisibility());
        assertEquals(30, list.getAdapter().getCount());

        Moment post = feed.dynamicList.get(0);
        // The row is built straight from the adapter with no view to reuse, so the checks below
        // see one fresh row.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.comment).getVisibility());
        List<Comment> comments = DateModel.getComment(post.getNick());
        // The third preview slot shows the third cached comment's nick followed by a colon and a
        // space.
        assertEquals(comments.get(2).getNick() + ": ", ((TextView) row.findViewById(R.id.nick_three)).getText().toString());
        int likes = post.getDz();
        click(row.findViewById(R.id.liked));
        // Two clicks on like raise the count by one, not two.
        click(row.findViewById(R.id.liked));
        assertEquals(String.valueOf(likes + 1), ((TextView) row.findViewById(R.id.likecount)).getText().toString());

        // Tapping the reply count opens the comment screen for this post with page type 51,
        // listing every cached comment for the author.
        click(row.findViewById(R.id.replycount));
        Se_CommentActivity detail = follow(Se_CommentActivity.class);
        assertEquals(51, detail.pageType);
        assertEquals(post.getNick(), ((TextView) detail.findViewById(R.id.moment_nick)).getText().toString());
        assertEquals(comments.size(), ((ListView) detail.findViewById(R.id.comment_list_view)).getAdapter().getCount());
    }

    private Moment post() {
        Moment post = new Moment();
        post.setNick("北辰");
        post.setContent("今天的晚霞好美");
        post.setDz(120);
        post.setPl(4);
        return post;
    }

    /**
     * The post travels as the tuodan extra and the page type as type; the tests pass 51 for a post
     * whose comments are cached and 68 for one whose comments are loaded.
     */
    private static Intent comments(int type, Moment post) {
        return new Intent(RuntimeEnvironment.getApplication(), Se_CommentActivity.class)
                .putExtra("type", type).putExtra("tuodan", post);
    }

    @Test
    public void cachedCommentsShowWithoutLoadingAndASentOneIsAdded() {
        User me = signIn("小鱼");
        Comment cached = new Comment();
        cached.setNick("南风");
        cached.setContent("真好");
        // A mutable ArrayList is needed because the sent comment is added to this author's list at
        // index 1, and a list from Collections.singletonList would throw on add.
        DateModel.getCommentMap().put("北辰", new java.util.ArrayList<>(java.util.Collections.singletonList(cached)));
        Se_CommentActivity detail = launch(Se_CommentActivity.class, comments(51, post()));
        ListView list = detail.findViewById(R.id.comment_list_view);
        assertEquals(1, list.getAdapter().getCount());
        // The like count shows the post's 120 from setDz.
        assertEquals("120", ((TextView) detail.findViewById(R.id.dianzhan_tv)).getText().toString());

        click(detail, R.id.send_iv);
        // An empty field is refused with a toast and nothing is added.
        assertEquals("内容不可为空", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getCount());

        ((EditText) detail.findViewById(R.id.edit_text)).setText("羡慕");
        click(detail, R.id.send_iv);
        assertEquals(2, list.getAdapter().getCount());
        Comment sent = DateModel.getComment("北辰").get(1);
        assertEquals(me.getNick(), sent.getNick());
        assertEquals(me.getHeadurl(), sent.getHeadurl());
        // The field is cleared after a send.
        assertEquals("", ((EditText) detail.findViewById(R.id.edit_text)).getText().toString());
    }

    @Test
    public void commentsFromToudanAreLoadedWhenNotCachedAndTakeASentOne() {
        signIn("小鱼");
        Se_CommentActivity detail = launch(Se_CommentActivity.class, comments(68, post()));
        ListView list = detail.findViewById(R.id.comment_list_view);
        // With type 68 and nothing cached for the nick, the comments come from the server, and the
        // test waits for the 4 it sends.
        waitFor("the loaded comments", () -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        ((EditText) detail.findViewById(R.id.edit_text)).setText("加油");
        click(detail, R.id.send_iv);
        // A sent comment is appended to the loaded ones, taking the count from 4 to 5.
        assertEquals(5, list.getAdapter().getCount());
    }

    @Test
    public void aPostWithOneCommentPreviewsOnlyThatOne() {
        Comment only = new Comment();
        only.setNick("南风");
        only.setContent("真好");
        DateModel.getCommentMap().put("北辰", Collections.singletonList(only));
        ListView parent = new ListView(RuntimeEnvironment.getApplication());
        // The adapter is used without an activity, with a bare ListView as parent, to check a
        // single row.
        View row = new DetailCommentAdapter(RuntimeEnvironment.getApplication(), Collections.singletonList(post())).getView(0, null, parent);
        assertEquals("南风: ", ((TextView) row.findViewById(R.id.nick_one)).getText().toString());
        // Unused preview slots get an empty string rather than keeping old text.
        assertEquals("", ((TextView) row.findViewById(R.id.nick_two)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.content_three)).getText().toString());
    }

    @Test
    public void aCommentSentWhileTheLoadFailsIsShown() {
        signIn("小鱼");
        // Port 1 refuses connections, so the comment load fails.
        UrlValueUtils.de_setApiUrl("http://127.0.0.1:1");
        Se_CommentActivity detail = launch(Se_CommentActivity.class, comments(68, post()));
        ((EditText) detail.findViewById(R.id.edit_text)).setText("沙发");
        click(detail, R.id.send_iv);
        // The sent comment is shown even though nothing was loaded.
        assertEquals(1, ((ListView) detail.findViewById(R.id.comment_list_view)).getAdapter().getCount());
    }

    @Test
    public void aFeedReplyAfterTheThreeSecondsStillShows() {
        signIn("小鱼");
        UrlValueUtils.de_setApiUrl("http://127.0.0.1:1");
        Se_DynamicActivity feed = launch(Se_DynamicActivity.class, new Intent());
        // After the three seconds pass, GetListSuccess is called directly, the way a late server
        // answer would arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        feed.GetListSuccess(Se_GsonUtil.GsonToList("[{\"userVo\":{\"userId\":5,\"nick\":\"北辰\"},\"circleVo\":{\"content\":\"你好\"}}]",
                Se_CircleListResponeEn.class));
        // One post in the JSON gives one row, so a late reply is not dropped.
        assertEquals(1, ((ListView) feed.findViewById(R.id.listView)).getCount());
    }

    @Test
    public void publishingNeedsBothFieldsStoresThePostAndMyTabListsIt() {
        User me = signIn("小鱼");
        ARouter.getInstance().build("/sechs/announce").navigation();
        Se_AnnounceActivity announce = follow(Se_AnnounceActivity.class);
        ((EditText) announce.findViewById(R.id.dynamic_ed)).setText("我们在一起一百天了");
        // With the day field still empty the post is refused with a toast.
        click(announce, R.id.send_view);
        assertEquals("内容和脱单时间都不可为空！", ShadowToast.getTextOfLatestToast());

        ((EditText) announce.findViewById(R.id.day_ed)).setText("100");
        click(announce, R.id.send_view);
        // Storing the post ends the screen, so the wait is on isFinishing.
        waitFor("the post stored", announce::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        List<DynamicBean> mine = DaoManager.getInstance().getSession(16).getDynamicDao().loadAll();
        assertEquals(1, mine.size());
        // The post is stored under the signed-in user's id.
        assertEquals(me.getId(), mine.get(0).getId());

        MainActivity main = openMain();
        click(main, R.id.tab_my);
        RecyclerView posts = main.findViewById(R.id.dynamoiclistview);
        assertEquals(1, posts.getAdapter().getItemCount());
        // Row 0 has to be laid out to be found by position; its content and time come from the two
        // fields entered above.
        View row = posts.getLayoutManager().findViewByPosition(0);
        assertEquals("我们在一起一百天了", ((TextView) row.findViewById(R.id.content)).getText().toString());
        assertEquals("100", ((TextView) row.findViewById(R.id.time)).getText().toString());
    }

    @Test
    public void pickingAnImageShowsItAndADeniedPermissionPicksNothing() {
        signIn("小鱼");
        Se_AnnounceActivity announce = launch(Se_AnnounceActivity.class, new Intent());
        // Tapping the image opens a content picker for images.
        click(announce, R.id.image_iv);
        Intent picker = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        // The picked uri comes back through the activity result and is kept as a string in
        // imageUri.
        shadowOf(announce).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        assertEquals("content://media/external/images/1", announce.imageUri);

        // Denying the permission and opening a new screen makes the same tap ask for the
        // permission instead.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Se_AnnounceActivity again = launch(Se_AnnounceActivity.class, new Intent());
        click(again, R.id.image_iv);
        assertEquals("the permission is asked for", "android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        // This is the second read of nextStarted; the first returned the permission request.
        assertNull("and no picker opens", nextStarted());
        assertNull(again.imageUri);
    }
}
