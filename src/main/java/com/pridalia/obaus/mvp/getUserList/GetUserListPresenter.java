package com.pridalia.obaus.mvp.getUserList;

import com.dasc.base_self_innovate.model.vo.UserVo;
import com.pridalia.obaus.se_network.Se_NetWordResult;
import com.pridalia.obaus.se_network.Se_NetWorkCallBack;
import com.pridalia.obaus.se_network.request.Se_NetWorkRequest;
import com.pridalia.obaus.se_utils.Se_GsonUtil;

/**
 * Asks for a page of users of every sex: page plus the offset n, of size users. userId is the
 * asker's own id; the list request does not carry it.
 */
public class GetUserListPresenter {
    private final GetUsetListView view;

    public GetUserListPresenter(GetUsetListView view) {
        this.view = view;
    }

    public void getUserList(long userId, int size, int page, int n) {
        Se_NetWorkRequest.getUserList(page + n, size, 0, new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onSuccess(Se_NetWordResult result) {
                view.GetUserListSuccess(Se_GsonUtil.GsonToList(result.getData(), UserVo.class));
            }

            @Override
            public void onFail(Se_NetWordResult result, String message) {
                view.GetUserListFailed(message);
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }
        }));
    }
}
