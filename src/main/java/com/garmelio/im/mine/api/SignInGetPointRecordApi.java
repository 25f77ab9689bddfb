/*
 * Requests one month of reward-currency records for a user from ApiPath.signInGetPointRecords,
 * sending the user id, year and month as JSON. Response carries the list of RecordEntity items
 * together with the amounts gained and used. Each RecordEntity holds a timestamp, an int source
 * type, a remark and an amount. Year and month are strings, so their format is whatever the caller
 * sets.
 */
package com.garmelio.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.util.List;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class SignInGetPointRecordApi implements IRequestApi, IRequestType {
    private String userUid;//用户id
    private String year;//年
    private String month;//月

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SignInGetPointRecordApi setYear(String year) {
        this.year = year;
        return this;
    }

    public SignInGetPointRecordApi setMonth(String month) {
        this.month = month;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.signInGetPointRecords;
    }

    public SignInGetPointRecordApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Each entry keeps money as a String, so amounts are never summed or compared here. toString
     * labels createTime as date and money as pointTodayTotal, so log output uses those names
     * instead of the field names.
     */
    public static class RecordEntity {
        private long createTime; //日期
        private int opeType; //来源
        private String remark; //描述
        private String money;//疯币

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getOpeType() {
            return opeType;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoney() {
            return money;
        }

        public void setOpeType(int opeType) {
            this.opeType = opeType;
        }

        public String getRemark() {
            return remark;
        }

        @Override
        public String toString() {
            return "RecordEntity{" +
                    "date=" + createTime +
                    ", opeType='" + opeType + '\'' +
                    ", remark='" + remark + '\'' +
                    ", pointTodayTotal='" + money + '\'' +
                    '}';
        }
    }

    public static class Response {
        /**
         * Null until set, so code that reads getIntegralRecordVos should handle a null list as
         * well as an empty one.
         */
        private List<RecordEntity> integralRecordVos;
        private String gainIntegral;//获得疯币
        private String useIntegral;//使用疯币

        @Override
        public String toString() {
            return "Response{" +
                    "useIntegral='" + useIntegral + "'" +
                    "gainIntegral='" + gainIntegral + '\'' +
                    ", items=" + integralRecordVos +
                    '}';
        }

        public List<RecordEntity> getIntegralRecordVos() {
            return integralRecordVos;
        }

        /**
         * The parameter is named signInRecords but fills integralRecordVos. The list reference
         * itself is stored, so later changes to that list show through this response.
         */
        public void setIntegralRecordVos(List<RecordEntity> signInRecords) {
            this.integralRecordVos = signInRecords;
        }

        public String getGainIntegral() {
            return gainIntegral;
        }

        public void setGainIntegral(String gainIntegral) {
            this.gainIntegral = gainIntegral;
        }

        public String getUseIntegral() {
            return useIntegral;
        }

        public void setUseIntegral(String useIntegral) {
            this.useIntegral = useIntegral;
        }
    }
}
