/*
 * Outcome, begin and end callbacks for a user-list request, forwarded from its network callback.
 */
package com.pridalia.obaus.mvp.getUserList;

import com.dasc.base_self_innovate.model.vo.UserVo;

import java.util.List;

public interface GetUsetListView {
    void GetUserListSuccess(List<UserVo> list);

    void GetUserListFailed(String message);

    void onBegin();

    void onFinish();
}
