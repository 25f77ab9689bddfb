/*
 * Builds the complaint request sent to Api.systemComplain as a JSON body. Each chained setter
 * fills one field and returns this: the reporter's uid, nickname and email, the target id and
 * type, the target group or user, the comment, the image references and a complaint category. It
 * carries the same fields as ServerComplainApi but keeps the library's default client and host,
 * and it has no fixed product code.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

/**
 * 系统投诉
 *
 */
public class SystemComplainApi implements IRequestApi, IRequestType {


    /**
     *  用户表上的uid
     */
    private String userUid;

    /**
     *  用户表上昵称
     */
    private String nickname;

    /**
     *  投诉者邮箱
     */
    private String ufbUserEmail;

    /**
     *  投诉的id
     */
    private String ufbTo;

    /**
     * ufbContentGroup is an int, so it goes out as 0 when this setter is never called, while any
     * unset string field stays null.
     */
    public SystemComplainApi setUfbContentGroup(int ufbContentGroup) {
        this.ufbContentGroup = ufbContentGroup;
        return this;
    }

    public SystemComplainApi setUfbToUserId(String ufbToUserId) {
        this.ufbToUserId = ufbToUserId;
        return this;
    }

    /**
     *  投诉的类型
     */
    private String ufbToType;

    public SystemComplainApi setUfbUserEmail(String ufbUserEmail) {
        this.ufbUserEmail = ufbUserEmail;
        return this;
    }

    public SystemComplainApi setUfbImages(String ufbImages) {
        this.ufbImages = ufbImages;
        return this;
    }

    public SystemComplainApi setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    /**
     *  要投诉的频道id
     */
    private String ufbToGroupId;

    /**
     *  要投诉的用户id
     */
    private String ufbToUserId;

    /**
     *  投诉的内容
     */
    private  String ufbComment;

    /**
     *  对应投诉的消息图片
     */
    private String ufbImages;

    public SystemComplainApi setUfbTo(String ufbTo) {
        this.ufbTo = ufbTo;
        return this;
    }

    public SystemComplainApi setUfbToType(String ufbToType) {
        this.ufbToType = ufbToType;
        return this;
    }

    /**
     *  投诉类型
     */
    private int ufbContentGroup;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        // Unlike ServerComplainApi, this class uses the path as declared, including its /biz part.
        return com.garmelio.base.http.api.Api.systemComplain;
    }

    public SystemComplainApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public SystemComplainApi setUfbComment(String ufbComment) {
        this.ufbComment = ufbComment;
        return this;
    }

    public SystemComplainApi setUfbToGroupId(String ufbToGroupId) {
        this.ufbToGroupId = ufbToGroupId;
        return this;
    }
}
