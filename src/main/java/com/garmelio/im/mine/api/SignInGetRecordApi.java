/*
 * Requests one month of daily sign-in rewards from ApiPath.signInGetRecords, sending the user id,
 * year and month as JSON. The request has the same form as the point-record request but goes to
 * another path and gets a different reply. Response holds the list of RecordEntity days and a
 * total. Each RecordEntity keeps the day's timestamp, the daily reward, the streak bonus and the
 * day's sum, with all amounts as strings.
 */
package com.garmelio.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.util.List;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class SignInGetRecordApi implements IRequestApi, IRequestType {
    private String userUid;//用户id
    private String year;//年
    private String month;//月

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.signInGetRecords;
    }

    public SignInGetRecordApi setYear(String year) {
        this.year = year;
        return this;
    }

    public SignInGetRecordApi setMonth(String month) {
        this.month = month;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SignInGetRecordApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * The class never adds signMoneyDay and signMoneyAway to get money; it only carries what it is
     * given. A daily "5" and a bonus "2" show a total of "7" only if money was set to "7".
     */
    public static class RecordEntity {
        private long createTime; //日期
        private String signMoneyAway; //连续奖励
        private String signMoneyDay; //今日签到奖励
        private String money;//今日合计
        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * Log names differ from the field names: createTime prints as date, signMoneyDay as
         * pointToday, signMoneyAway as pointBonus and money as pointTodayTotal.
         */
        @Override
        public String toString() {
            return "RecordEntity{" +
                    "date=" + createTime +
                    ", pointToday='" + signMoneyDay + '\'' +
                    ", pointBonus='" + signMoneyAway + '\'' +
                    ", pointTodayTotal='" + money + '\'' +
                    '}';
        }

        public void setSignMoneyDay(String signMoneyDay) {
            this.signMoneyDay = signMoneyDay;
        }

        public String getSignMoneyAway() {
            return signMoneyAway;
        }

        public void setSignMoneyAway(String signMoneyAway) {
            this.signMoneyAway = signMoneyAway;
        }

        public String getSignMoneyDay() {
            return signMoneyDay;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoney() {
            return money;
        }
    }

    public static class Response {
        private List<RecordEntity> signInRecords;
        private String totalLoyalty;//总计

        /**
         * Prints totalLoyalty under the label pointTotal and renders the list through each
         * RecordEntity's own toString.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "pointTotal='" + totalLoyalty + '\'' +
                    ", items=" + signInRecords +
                    '}';
        }

        public void setTotalLoyalty(String totalLoyalty) {
            this.totalLoyalty = totalLoyalty;
        }

        public String getTotalLoyalty() {
            return totalLoyalty;
        }

        public void setSignInRecords(List<RecordEntity> signInRecords) {
            this.signInRecords = signInRecords;
        }

        public List<RecordEntity> getSignInRecords() {
            return signInRecords;
        }
    }
}
