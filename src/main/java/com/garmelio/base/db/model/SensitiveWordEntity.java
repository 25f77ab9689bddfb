/*
 * Holds one sensitive word, both as stored in SENSITIVE_WORD_ENTITY and as received in the API's
 * page records, with plain getters and setters.
 */
package com.garmelio.base.db.model;

import androidx.annotation.Keep;

@Keep
public class SensitiveWordEntity {

    /**
     * 主键id
     */
    private long id;

    /**
     * 过滤方式
     */
    private int filterType;

    /**
     * 场景类型
     */
    private int sceneType;

    /**
     * 状态
     */
    private int status;

    /**
     * 更新时间
     */
    private String updateTime;

    /**
     * 敏感词
     */
    private String wordText;

    /**
     * 服务器
     */
    private String server;

    /**
     * Parameters follow the column order the DAO reads, id first and server last; the DAO's
     * readEntity calls this with a row's values.
     */
    public SensitiveWordEntity(long id, int filterType, int sceneType,
            int status, String updateTime, String wordText, String server) {
        this.id = id;
        this.filterType = filterType;
        this.sceneType = sceneType;
        this.status = status;
        this.updateTime = updateTime;
        this.wordText = wordText;
        this.server = server;
    }

    /**
     * Leaves id and the ints at 0 and the strings null. The DAO's filling readEntity completes
     * such an object, and status 0 is what the manager treats as in force.
     */
    public SensitiveWordEntity() {
    }

    public int getSceneType() {
        return sceneType;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public int getFilterType() {
        return filterType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getServer() {
        return server;
    }

    /**
     * The manager calls this on every entity it stores, overriding any value given.
     */
    public void setServer(String server) {
        this.server = server;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getWordText() {
        return this.wordText;
    }

    public void setWordText(String wordText) {
        this.wordText = wordText;
    }
}
