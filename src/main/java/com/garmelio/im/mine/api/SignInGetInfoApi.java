/*
 * Requests a user's sign-in summary from ApiPath.signInGetInfo with the user id as a JSON body,
 * and declares Response for the reply. Response mixes types: the day counts and balances are
 * strings, the today flag is a boolean, the sign time is a long and the mode is an int, so callers
 * must parse the counts themselves.
 */
package com.garmelio.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class SignInGetInfoApi implements IRequestApi, IRequestType {
    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SignInGetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.signInGetInfo;
    }

    public static class Response {
        private String signTotalDay;//总签到天数
        private String continuityDay;//持续签到天数
        private String signTotalLoyalty;//总签到疯币
        private String loyalty;//疯币余额
        private String monthTotalDay;//本月签到天数
        /**
         * The accessors follow the boolean pattern isSignIn and setSignIn, which drop the is
         * prefix from the property name, while the field itself keeps it.
         */
        private boolean isSignIn;//今天是否签到
        private long signTime;//签到时间
        private int signModel;//签到模式

        public void setMonthTotalDay(String monthTotalDay) {
            this.monthTotalDay = monthTotalDay;
        }

        public int getSignModel() {
            return signModel;
        }

        public void setContinuityDay(String continuityDay) {
            this.continuityDay = continuityDay;
        }

        public void setLoyalty(String loyalty) {
            this.loyalty = loyalty;
        }

        /**
         * Writes the isSignIn field; the class has no separate signIn field.
         */
        public void setSignIn(boolean signIn) {
            isSignIn = signIn;
        }

        public String getSignTotalLoyalty() {
            return signTotalLoyalty;
        }

        public void setSignModel(int signModel) {
            this.signModel = signModel;
        }

        public void setSignTotalLoyalty(String signTotalLoyalty) {
            this.signTotalLoyalty = signTotalLoyalty;
        }

        public void setSignTime(long signTime) {
            this.signTime = signTime;
        }

        public String getLoyalty() {
            return loyalty;
        }

        public void setSignTotalDay(String signTotalDay) {
            this.signTotalDay = signTotalDay;
        }

        public long getSignTime() {
            return signTime;
        }

        public String getSignTotalDay() {
            return signTotalDay;
        }

        public String getMonthTotalDay() {
            return monthTotalDay;
        }

        public String getContinuityDay() {
            return continuityDay;
        }

        public boolean isSignIn() {
            return isSignIn;
        }

        /**
         * Prints the string fields in quotes and the boolean, time and mode bare, so a missing
         * count shows as 'null' inside quotes.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "signTotalDay='" + signTotalDay + '\'' +
                    ", continuityDay='" + continuityDay + '\'' +
                    ", signTotalLoyalty='" + signTotalLoyalty + '\'' +
                    ", loyalty='" + loyalty + '\'' +
                    ", monthTotalDay='" + monthTotalDay + '\'' +
                    ", isSignIn=" + isSignIn +
                    ", signTime=" + signTime +
                    ", signModel=" + signModel +
                    '}';
        }
    }
}
