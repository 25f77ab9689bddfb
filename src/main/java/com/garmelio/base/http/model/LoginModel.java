/*
 * Serializable holder for a logged-in user's session and profile: token and refresh token, name,
 * nickname, sex, UID, avatar, a multSign value, two notice flags, two role names and a head-wear
 * URL. Each private String field has a plain getter and setter with no checks. Any field may
 * therefore be null until it is set, and toString gives a one-line dump of part of the state.
 */
package com.garmelio.base.http.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class LoginModel  implements Serializable {
    private String token;
    private String refreshToken;
    private String userName;
    private String nickname;
    private String userSex;
    private String userUID;
    private String avatar;
    private String multSign;
    /**
     * The voice and shake notice flags are stored as text, not booleans, so callers compare string
     * values rather than test true or false.
     */
    private String isVoiceNotice;
    private String isShakeNotice;

    private String roleName;
    private String roleNameEn;

    private String headWearUrl;

    public void setAvatar(String avatar){
        this.avatar=avatar;
    }
    public void setNickname(String nickname){
        this.nickname=nickname;
    }
    public String getRoleName(){
        return this.roleName;
    }
    public void setUserUID(String uuID){
        this.userUID=uuID;
    }
    public void setHeadWearUrl(String headWearUrl){
        this.headWearUrl=headWearUrl;
    }
    public String getToken(){
        return this.token;
    }
    public String getMultSign(){
        return this.multSign;
    }
    public String getRoleNameEn(){
        return this.roleNameEn;
    }
    public void setMultSign(String multSign){
        this.multSign=multSign;
    }
    public void setIsVoiceNotice(String isVoiceNotice){
        this.isVoiceNotice=isVoiceNotice;
    }
    public String getRefreshToken(){
        return this.refreshToken;
    }
    public String getIsShakeNotice(){
        return this.isShakeNotice;
    }
    public void setRoleNameEn(String roleNameEn){
        this.roleNameEn=roleNameEn;
    }
    public void setUserSex(String userSex){
        this.userSex=userSex;
    }
    public String getHeadWearUrl(){
        return this.headWearUrl;
    }
    public String getAvatar(){
        return this.avatar;
    }
    public void setUserName(String userName){
        this.userName=userName;
    }
    public String getUserName(){
        return this.userName;
    }
    @Override
    public String toString() {
        // The output covers only the ten fields from token through isShakeNotice. roleName,
        // roleNameEn and headWearUrl never appear, and null fields print as the word null.
        return "Bean{" +
                "token='" + token + '\'' +
                "refreshToken='" + refreshToken + "\', "+
                "userName='" + userName + "\', "+
                "nickname='" + nickname + "\', "+
                "userSex='" + userSex + "\', "+
                "userUID='" + userUID + "\', "+
                "avatar='" + avatar + "\', "+
                "multSign='" + multSign + "\', "+
                "isVoiceNotice='" + isVoiceNotice + "\', "+
                "isShakeNotice='" + isShakeNotice + "\'"+
                '}';
    }
    public void setIsShakeNotice(String isShakeNotice){
        this.isShakeNotice=isShakeNotice;

    }
    public void setRefreshToken(String refreshToken){
        this.refreshToken=refreshToken;
    }
    public String getUserUID(){
        return this.userUID;
    }
    public void setRoleName(String roleName){
        this.roleName=roleName;
    }
    public String getNickname(){
        return this.nickname;
    }
    public String getUserSex(){
        return this.userSex;
    }
    public String getIsVoiceNotice(){
        return this.isVoiceNotice;
    }
    public void setToken(String token){
        this.token=token;

    }

}
