/*
 * Fetches a user's sign-in status and totals by uid, sent as a JSON body, and defines the Response
 * fields that the reply maps onto. The only input is the uid set through the chained setter.
 */
package com.garmelio.redpack.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

/**
 * 签到接口
 */
public class SignInGetInfoApi implements IRequestApi, IRequestType {

    private String userUid;


    public SignInGetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/signInRecord/sigInInfo";
    }


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    /**
     * Reply data. Day counts and reward amounts are strings, the sign-in flag is a boolean, the
     * time is a long and the mode is an int.
     */
    public static class Response {

        private String signTotalDay; //签到总天数
        private String continuityDay;  //连续签到天数
        private String signTotalLoyalty;  //签到总礼金
        private String loyalty; //签到礼金
        private String monthTotalDay; //签到月累计天数
        /**
         * The field keeps the name isSignIn while its accessors are isSignIn and setSignIn, so a
         * rename must keep the field name as it is for the reply to still fill it.
         */
        private boolean isSignIn;
        /**
         * The unit of the value is not fixed here; it is only stored and returned.
         */
        private long signTime;  //签到时间
        private int signModel;   //签到模式

        public void setSignTotalDay(String signTotalDay) {
            this.signTotalDay = signTotalDay;
        }

        public void setSignTime(long signTime) {
            this.signTime = signTime;
        }

        public void setLoyalty(String loyalty) {
            this.loyalty = loyalty;
        }

        public String getMonthTotalDay() {
            return monthTotalDay;
        }

        public String getSignTotalLoyalty() {
            return signTotalLoyalty;
        }

        public String getLoyalty() {
            return loyalty;
        }

        public long getSignTime() {
            return signTime;
        }

        public String getSignTotalDay() {
            return signTotalDay;
        }

        /**
         * Plain assignment without this, which works because the parameter name differs from the
         * field name.
         */
        public void setSignIn(boolean signIn) {
            isSignIn = signIn;
        }

        public void setSignModel(int signModel) {
            this.signModel = signModel;
        }

        public void setMonthTotalDay(String monthTotalDay) {
            this.monthTotalDay = monthTotalDay;
        }

        public String getContinuityDay() {
            return continuityDay;
        }

        public void setSignTotalLoyalty(String signTotalLoyalty) {
            this.signTotalLoyalty = signTotalLoyalty;
        }

        public boolean isSignIn() {
            return isSignIn;
        }

        public int getSignModel() {
            return signModel;
        }

        public void setContinuityDay(String continuityDay) {
            this.continuityDay = continuityDay;
        }

        /**
         * Lists all eight fields for logging or debugging, so any new field must also be added
         * here or it will be missing from the output.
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
