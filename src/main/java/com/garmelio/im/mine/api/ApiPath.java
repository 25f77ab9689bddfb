/*
 * Constant request paths for account close and logout, the friend blacklist, the offline-status
 * setting, character accounts and sign-in. The two account paths sit under /auth and all others
 * under /biz. Paths are strings relative to the server root, each beginning with a slash.
 */
package com.garmelio.im.mine.api;

/**
 * 我的（账号、签到、角色账号）接口路径
 */
public final class ApiPath {

    public static final String accountClose = "/auth/account/accountClose";
    public static final String logout = "/auth/account/logout";
    public static final String blackList = "/biz/friend/blackList";
    public static final String setShowOffLineStatus = "/biz/user/setShowOffLineStatus";
    public static final String characterAccountBind = "/biz/characterAccount/bind";
    public static final String characterAccountGetInfo = "/biz/characterAccount/getInfo";
    public static final String characterAccountRegister = "/biz/characterAccount/register";
    public static final String characterAccountUnBind = "/biz/characterAccount/unBind";
    public static final String signInConfig = "/biz/signInRecord/config";
    public static final String signInGetInfo = "/biz/signInRecord/getInfo";
    public static final String signInGetPointRecords = "/biz/signInRecord/pointRecords";
    public static final String signInGetRecords = "/biz/signInRecord/records";
}
