/*
 * Exercises the request layer against the test server. Se_NetWorkRequest calls report through
 * Se_NetWorkCallBack to a BaseCallBack, and CircleListPresenter reports to a CircleViews. Outcome
 * records how a request ended, and await polls until onEnd, so a test can send a request and then
 * read the result. The tests cover paging and city filters, a refusal message from the server, an
 * unreachable address, an exception thrown inside onSuccess, and the common parameters built from
 * the saved config.
 */
package com.pridalia.obaus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pridalia.obaus.mvp.circlrList.CircleListPresenter;
import com.pridalia.obaus.mvp.circlrList.CircleViews;
import com.pridalia.obaus.se_network.Se_NetWordResult;
import com.pridalia.obaus.se_network.Se_NetWorkCallBack;
import com.pridalia.obaus.se_network.entity.Se_CircleListResponeEn;
import com.pridalia.obaus.se_network.entity.Se_LoadDataEn;
import com.pridalia.obaus.se_network.entity.Se_MyUserEn;
import com.pridalia.obaus.se_network.request.Se_CommonParams;
import com.pridalia.obaus.se_network.request.Se_NetWorkRequest;
import com.pridalia.obaus.se_utils.Se_ConfigUtil;
import com.pridalia.obaus.se_utils.Se_GsonUtil;
import com.pridalia.obaus.se_utils.UrlValueUtils;
import com.pridalia.obaus.testing.AppTest;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class NetworkTest extends AppTest {

    /** What a request ended in: the result on success, the message on failure. */
    static class Outcome implements Se_NetWorkCallBack.BaseCallBack {
        Se_NetWordResult success;
        String failure;
        /**
         * await waits on this flag alone, so the tests rely on onEnd coming after onSuccess or
         * onFail.
         */
        boolean ended;

        @Override
        public void onBegin() {
        }

        @Override
        public void onSuccess(Se_NetWordResult result) {
            success = result;
        }

        @Override
        public void onFail(Se_NetWordResult result, String message) {
            failure = message;
        }

        @Override
        public void onEnd() {
            ended = true;
        }

        Outcome await() {
            waitFor("the request", () -> ended);
            return this;
        }
    }

    @Before
    public void knowTheServer() {
        // Every request in this class goes to the test server unless a test points the api url
        // elsewhere.
        UrlValueUtils.de_setApiUrl(server.getUrl());
    }

    private List<Se_MyUserEn> users(Outcome outcome) {
        assertNull(outcome.failure);
        // The result's data is parsed into users with Se_GsonUtil.
        return Se_GsonUtil.GsonToList(outcome.await().success.getData(), Se_MyUserEn.class);
    }

    @Test
    public void userListHonoursPageSizeAndCity() {
        Outcome page = new Outcome();
        Se_NetWorkRequest.getUserList(2, 3, 0, new Se_NetWorkCallBack(page));
        // Page 2 of size 3 starts at offset 6, and the ids 10007 to 10009 show the users run from
        // 10001 in order.
        List<Se_MyUserEn> three = users(page.await());
        assertEquals(3, three.size());
        assertEquals(10007, three.get(0).getUserId());
        assertEquals(10009, three.get(2).getUserId());

        Outcome wrapped = new Outcome();
        Se_NetWorkRequest.getUserList(29, 1, 0, new Se_NetWorkCallBack(wrapped));
        // Worked: 29 mod 26 is 3, and the user at offset 3 is 10004.
        assertEquals("page 29 of size 1 wraps round the 26 users", 10004, users(wrapped.await()).get(0).getUserId());

        Outcome city = new Outcome();
        // The overload with a city returns only users of that city, each with a face set.
        Se_NetWorkRequest.getUserList(0, 4, 0, "成都", new Se_NetWorkCallBack(city));
        List<Se_MyUserEn> inCity = users(city.await());
        assertEquals(4, inCity.size());
        for (Se_MyUserEn user : inCity) assertEquals("成都", user.getCity());
        assertNotNull(inCity.get(0).getFace());
    }

    @Test
    public void circleListReachesTheViewWithPostsAndAuthors() {
        final List<Se_CircleListResponeEn> got = new ArrayList<>();
        final boolean[] failed = {false};
        new CircleListPresenter(new CircleViews() {
            @Override
            public void GetListSuccess(List<Se_CircleListResponeEn> list) {
                got.addAll(list);
            }

            @Override
            public void GetListFailed() {
                failed[0] = true;
            }
        }).getCircleList(10);
        // The wait ends on either outcome, so a failure shows up as a wrong size rather than a
        // timeout.
        waitFor("the circle list", () -> !got.isEmpty() || failed[0]);
        assertEquals(10, got.size());
        assertFalse(got.get(0).getCircleVo().getContent().isEmpty());
        assertTrue(got.get(0).getUserVo().getUserId() > 0);
        assertFalse(got.get(0).getUserVo().getNick().isEmpty());
    }

    @Test
    public void aFailureCodeAndAnUnreachableServerEndInFailure() {
        Outcome refused = new Outcome();
        // Page 0 with size 0 is refused: the server's message arrives as the failure text and
        // success stays null.
        Se_NetWorkRequest.getUserList(0, 0, 0, new Se_NetWorkCallBack(refused));
        assertNull(refused.await().success);
        assertEquals("page must be 0 or more and size above 0", refused.failure);

        // Port 1 refuses connections, so the presenter must report GetListFailed.
        UrlValueUtils.de_setApiUrl("http://127.0.0.1:1");
        final boolean[] failed = {false};
        new CircleListPresenter(new CircleViews() {
            @Override
            public void GetListSuccess(List<Se_CircleListResponeEn> list) {
            }

            @Override
            public void GetListFailed() {
                failed[0] = true;
            }
        }).getCircleList(10);
        waitFor("the failure", () -> failed[0]);
    }

    @Test
    public void anExceptionInOnSuccessEndsInFailure() {
        Outcome outcome = new Outcome() {
            @Override
            public void onSuccess(Se_NetWordResult result) {
                // The list holds one user, so index 5 throws IndexOutOfBoundsException. The
                // callback turns it into onFail with the exception in the message, and onEnd still
                // runs, since await returns.
                Se_GsonUtil.GsonToList(result.getData(), Se_MyUserEn.class).get(5);
            }
        };
        Se_NetWorkRequest.getUserList(0, 1, 0, new Se_NetWorkCallBack(outcome));
        assertTrue(outcome.await().failure.contains("IndexOutOfBounds"));
    }

    @Test
    public void commonParametersCarryTheSavedUniqueId() {
        // Before any config is saved the unique id is sent as the string 0; after 4321 is saved it
        // comes back as the string 4321.
        assertEquals("0", Se_CommonParams.commonParams().get("uniqueId"));
        Se_LoadDataEn config = new Se_LoadDataEn();
        config.setUniqueId(4321);
        Se_ConfigUtil.de_saveLoadDataBean(config);
        assertEquals("4321", Se_CommonParams.commonParams().get("uniqueId"));
        assertEquals("official", Se_CommonParams.commonParams().get("channel"));
    }
}
