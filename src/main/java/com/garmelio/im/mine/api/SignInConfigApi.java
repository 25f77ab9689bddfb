/*
 * Fetches a user's sign-in settings from ApiPath.signInConfig, sending the user id as JSON, and
 * defines Response for the reply. Response holds a switch, a mode, three integer amounts for the
 * minimum, maximum and fixed rewards, and three rule strings whose format this class leaves to the
 * code that reads them.
 */
package com.garmelio.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class SignInConfigApi implements IRequestApi, IRequestType {
    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.signInConfig;
    }

    public SignInConfigApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Plain holder with a getter and setter for each field. The int fields are 0 and the strings
     * null until set, so an unfilled reply reads as switch 0 and mode 0 rather than failing.
     */
    public static class Response {
        private int signInSwitch;//    签到开关
        private int signMode;//    签到模式
        private String signContinueRule;//    连续签到规则
        /**
         * Amounts are whole ints, so fractional values cannot be held. The continue and random
         * rules are kept as raw strings for the caller to parse.
         */
        private int signMinMoney;//    签到最小金额
        private int signMaxMoney;//    签到最大金额
        private int signDayMoney;//    签到固定金额
        private String signContinueReward;//    连续签到奖励规则
        private String signRandomRule;//    随机签到金额奖励

        public void setSignDayMoney(int signDayMoney) {
            this.signDayMoney = signDayMoney;
        }

        public String getSignContinueRule() {
            return signContinueRule;
        }

        public int getSignMode() {
            return signMode;
        }

        public String getSignContinueReward() {
            return signContinueReward;
        }

        public void setSignMode(int signMode) {
            this.signMode = signMode;
        }

        public int getSignMinMoney() {
            return signMinMoney;
        }

        public int getSignMaxMoney() {
            return signMaxMoney;
        }

        public void setSignContinueRule(String signContinueRule) {
            this.signContinueRule = signContinueRule;
        }

        public void setSignRandomRule(String signRandomRule) {
            this.signRandomRule = signRandomRule;
        }

        public void setSignInSwitch(int signInSwitch) {
            this.signInSwitch = signInSwitch;
        }

        public int getSignInSwitch() {
            return signInSwitch;
        }

        public void setSignMinMoney(int signMinMoney) {
            this.signMinMoney = signMinMoney;
        }

        public int getSignDayMoney() {
            return signDayMoney;
        }

        public String getSignRandomRule() {
            return signRandomRule;
        }

        public void setSignContinueReward(String signContinueReward) {
            this.signContinueReward = signContinueReward;
        }

        public void setSignMaxMoney(int signMaxMoney) {
            this.signMaxMoney = signMaxMoney;
        }
    }
}
