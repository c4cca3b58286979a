package com.pridalia.obaus.se_network.entity;

import com.dasc.base_self_innovate.model.vo.CircleVo;
import com.dasc.base_self_innovate.model.vo.UserVo;

/**
 * One entry of the circle list: a post and its author.
 */
public class Se_CircleListResponeEn {
    private UserVo userVo;
    private CircleVo circleVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public CircleVo getCircleVo() {
        return circleVo;
    }
}
