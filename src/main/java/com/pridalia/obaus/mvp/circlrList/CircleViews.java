/*
 * Circle-list outcome callbacks; unlike the user-list view, failure carries no message.
 */
package com.pridalia.obaus.mvp.circlrList;

import com.pridalia.obaus.se_network.entity.Se_CircleListResponeEn;

import java.util.List;

public interface CircleViews {
    void GetListSuccess(List<Se_CircleListResponeEn> list);

    void GetListFailed();
}
