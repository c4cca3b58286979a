package com.dasc.base_self_innovate.model;

import com.dasc.base_self_innovate.model.vo.ConfigVo;
import com.dasc.base_self_innovate.model.vo.UserVo;

/**
 * Stand-in for the maker's base module sign-in reply: the signed-in user and the configuration.
 */
public class LoginResponse {
    private UserVo userVo;
    private ConfigVo configVo;

    public LoginResponse() {
    }

    public LoginResponse(UserVo userVo, ConfigVo configVo) {
        this.userVo = userVo;
        this.configVo = configVo;
    }

    public UserVo getUserVo() {
        return userVo;
    }

    public ConfigVo getConfigVo() {
        return configVo;
    }
}
