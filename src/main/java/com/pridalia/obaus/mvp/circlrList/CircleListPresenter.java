/*
 * Requests page 1 with the given size, 0 as the third argument and TYPE_ALL. On success it parses
 * the result's data into a list of Se_CircleListResponeEn for GetListSuccess; any failure calls
 * GetListFailed with no detail.
 */
package com.pridalia.obaus.mvp.circlrList;

import com.pridalia.obaus.se_network.Se_NetWordResult;
import com.pridalia.obaus.se_network.Se_NetWorkCallBack;
import com.pridalia.obaus.se_network.entity.Se_CircleListResponeEn;
import com.pridalia.obaus.se_network.request.Se_NetWorkRequest;
import com.pridalia.obaus.se_utils.Se_GsonUtil;

/**
 * Asks for the first page of the circle list, of every sex and resource type.
 */
public class CircleListPresenter {
    private final CircleViews views;

    public CircleListPresenter(CircleViews views) {
        this.views = views;
    }

    public void getCircleList(int size) {
        // The page is fixed at 1, so every call fetches the same first page and only size changes
        // between calls.
        Se_NetWorkRequest.getCircleList(1, size, 0, Se_NetWorkRequest.TYPE_ALL, new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(Se_NetWordResult result) {
                // The data string is turned into typed entries here, so the views never see the
                // raw result.
                views.GetListSuccess(Se_GsonUtil.GsonToList(result.getData(), Se_CircleListResponeEn.class));
            }

            @Override
            public void onFail(Se_NetWordResult result, String message) {
                views.GetListFailed();
            }

            @Override
            public void onEnd() {
            }
        }));
    }
}
