/*
 * Holds request path strings for captcha and account endpoints: login, registration, password
 * reset, verification codes and user existence. They are compile-time constant literals, so Java
 * inlines them into each class that uses them, and those classes must be recompiled after a path
 * changes.
 */
package com.garmelio.login.http;

/**
 * 登录、注册接口路径
 */
public final class ApiPath {

    public static final String captcha = "/auth/captcha/get";
    public static final String captchaValid = "/auth/captcha/check";
    public static final String checkVerification = "/auth/account/checkVerificationCode";
    public static final String loginV4 = "/auth/account/v4/login";
    public static final String loginV5 = "/auth/account/v5/login";
    public static final String register = "/auth/account/register";
    public static final String registerWithMode = "/auth/account/registerWithMode";
    public static final String resetPwd = "/auth/account/resetPwd";
    public static final String securityCodeLogin = "/auth/account/securityCodeLogin";
    public static final String sendVerificationCodeV2 = "/auth/account/sendVerificationCode/v2";
    public static final String sendVerificationCodeV3 = "/auth/account/sendVerificationCode/v3";
    public static final String userExist = "/auth/account/userExist";
}
