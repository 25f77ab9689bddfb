/*
 * Collects every endpoint path as a string constant, grouped by feature. Each path begins with
 * "/", which is the only separator when a path is joined to a host, as in HttpCacheManager's keys.
 * Request classes return one of these from getApi; TeamShareApi, for example, returns teamShare.
 */
package com.garmelio.base.http.api;

/**
 * 接口路径（拼在服务器地址后面）
 */
public final class Api {

    // 账号
    public static final String authLogin = "/auth/account/authLogin";
    public static final String getEncryptKey = "/auth/account/getEncryptKey";
    /**
     * The name says refreshToken, but the path requested is /auth/account/v2/autoToken.
     */
    public static final String refreshToken = "/auth/account/v2/autoToken";
    public static final String userPswExist = "/auth/account/userPswExist";
    public static final String weakPasswordCheck = "/auth/account/weakPasswordCheck";
    /**
     * This path and the next two are in the account group but sit under /biz rather than /auth.
     */
    public static final String checkUserPassword = "/biz/user/checkUserPassword";
    public static final String getUserAuthority = "/biz/user/getUserAuthority";
    public static final String createTextVerCode = "/biz/verCode/createTextVerCode";

    // 收藏
    public static final String collectAdd = "/biz/collect/add";
    public static final String collectDelete = "/biz/collect/delete";
    public static final String collectDetail = "/biz/collect/detail";
    public static final String collectList = "/biz/collect/list";

    // 团队
    public static final String createTeam = "/biz/team/createTeam";
    public static final String updateTeamInfo = "/biz/team/updateTeamInfo";
    public static final String teamDetailInfo = "/biz/team/teamDetailInfo";
    public static final String teamHomeInfo = "/biz/team/teamHomeInfo";
    /**
     * The path ends in /list rather than teamList; quickWebGetList and discoveryGetList follow the
     * same pattern.
     */
    public static final String teamList = "/biz/team/list";
    public static final String teamMemberList = "/biz/team/memberList";
    public static final String teamKickMember = "/biz/team/kickMember";
    public static final String getTeamRandomCode = "/biz/team/getTeamRandomCode";
    /**
     * defaultTeamShare and teamShare are separate paths, and TeamShareApi uses teamShare.
     */
    public static final String defaultTeamShare = "/biz/team/defaultTeamShare";
    public static final String teamShare = "/biz/team/teamShare";
    /**
     * inviteApi points to /biz/team/shareInvite, whose name differs from the constant's.
     */
    public static final String inviteApi = "/biz/team/shareInvite";

    // 快捷网页
    public static final String quickWebCreate = "/biz/quickWeb/create";
    public static final String quickWebDelete = "/biz/quickWeb/delete";
    public static final String quickWebGetDetail = "/biz/quickWeb/getDetail";
    public static final String quickWebGetList = "/biz/quickWeb/list";
    public static final String quickWebUpdate = "/biz/quickWeb/update";

    // 翻译
    public static final String translateTo = "/biz/translate/translateTo";
    public static final String translateGetChannelList = "/biz/translate/getChannelList";
    public static final String translateGetChannelAndLanguageList = "/biz/translate/getChannelAndLanguageList";

    // 其他
    public static final String discoveryGetList = "/biz/discovery/list";
    public static final String getNodeInfo = "/biz/node/getNodeInfo";
    public static final String getStsToken = "/biz/oss/getStsToken";
    public static final String groupActiveConfiguration = "/biz/group/groupActiveConfiguration";
    /**
     * The only path outside /auth and /biz; it sits at the server root.
     */
    public static final String health = "/health";
    /**
     * sensitiveApi is the list path under /biz/sensitive.
     */
    public static final String sensitiveApi = "/biz/sensitive/list";
    public static final String systemComplain = "/biz/complain/systemComplain";
}
