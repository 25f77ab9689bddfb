/*
 * Serializable record of one team's data: its id, name, an invite code, a register HTML string, a
 * group count, several invite counters and two int flags. Every field has a plain getter and
 * setter with no validation. Nothing ties the counters to each other, so callers fill the object
 * one field at a time.
 */
package com.garmelio.base.http.model;

import java.io.Serializable;

public class TeamInfoModel implements Serializable {

    /**
     * The int fields default to 0 and the String fields to null until a setter runs, so a fresh
     * object reads as zero counts and no id.
     */
    private int groupNum;
    private String teamId;
    private String teamName;
    /**
     * isDefaultTeam and isSystemCreate are ints, not booleans, and this class gives no meaning to
     * their values, so callers decide which number means yes.
     */
    private int isDefaultTeam;
    private int todayInviteNum;
    private int totalInviteNum;
    private int mouthInviteCount;
    private int isSystemCreate;
    /**
     * registerHtml is held as a raw string, with no parsing or escaping here.
     */
    private String registerHtml;
    private int yesterdayInviteNum;
    private String inviteCode;

    public int getGroupNum() {
        return groupNum;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setIsDefaultTeam(int isDefaultTeam) {
        this.isDefaultTeam = isDefaultTeam;
    }

    public void setTodayInviteNum(int todayInviteNum) {
        this.todayInviteNum = todayInviteNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public void setTotalInviteNum(int totalInviteNum) {
        this.totalInviteNum = totalInviteNum;
    }

    public int getMouthInviteCount() {
        return mouthInviteCount;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setIsSystemCreate(int isSystemCreate) {
        this.isSystemCreate = isSystemCreate;
    }

    public int getIsDefaultTeam() {
        return isDefaultTeam;
    }

    public void setYesterdayInviteNum(int yesterdayInviteNum) {
        this.yesterdayInviteNum = yesterdayInviteNum;
    }

    public int getYesterdayInviteNum() {
        return yesterdayInviteNum;
    }

    public void setRegisterHtml(String registerHtml) {
        this.registerHtml = registerHtml;
    }

    public int getTotalInviteNum() {
        return totalInviteNum;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getIsSystemCreate() {
        return isSystemCreate;
    }

    public String getRegisterHtml() {
        return registerHtml;
    }

    public void setMouthInviteCount(int mouthInviteCount) {
        this.mouthInviteCount = mouthInviteCount;
    }

    public int getTodayInviteNum() {
        return todayInviteNum;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
