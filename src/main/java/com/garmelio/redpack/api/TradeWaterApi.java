/*
 * Describes a paged query of a user's transaction records, filtered by direction and by year and
 * month. The chained setters fill eight request fields that go out as a JSON body. Result is the
 * paging envelope the reply maps onto, and its records are RecordsDTO entries.
 */
package com.garmelio.redpack.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

public class TradeWaterApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public String getApi() {
        return "/biz/tradeWater/page";
    }

    /**
     * Paging envelope with total, page size, current page and page count, plus the searchCount and
     * hitCount flags and one page of records.
     */
    public static class Result {

        private int total;
        private int size;
        private int current;
        /**
         * Echoes the request flag of the same name; nothing here links the two values.
         */
        private boolean searchCount;
        private int pages;
        /**
         * Stays null until it is set, so callers must check it before iterating.
         */
        private List<RecordsDTO> records;
        /**
         * The element type is left open, so callers must cast each element themselves.
         */
        private List<?> orders;
        private boolean hitCount;

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public void setRecords(List<RecordsDTO> records) {
            this.records = records;
        }

        public List<?> getOrders() {
            return orders;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getPages() {
            return pages;
        }

        public boolean isHitCount() {
            return hitCount;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public int getSize() {
            return size;
        }

        public int getCurrent() {
            return current;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public int getTotal() {
            return total;
        }

        public List<RecordsDTO> getRecords() {
            return records;
        }

        /**
         * Implements Serializable, so every field must stay a serializable type. Today all of them
         * are primitives or String, and adding a field of another type would make serialization
         * fail with NotSerializableException.
         */
        public static class RecordsDTO  implements Serializable {

            private int status; //状态
            /**
             * Long value that is only stored and returned; the unit is not fixed here.
             */
            private long tradeTime; //交易时间
            private String targetId; //交易对象ID
            private String targetAvatar; //交易对象头像
            private String targetNick; //交易对象昵称
            /**
             * Amounts, balance and ids are strings and are never parsed in this class.
             */
            private String money; //交易金额
            private int targetType; //交易对象类型
            private int bizType; //业务类型

            private String newBalance; //交易后余额

            /**
             * Three ids are kept side by side: sourceOrderId, bizId and orderId. orderId is the
             * one that TradeWaterInfoApi and TradeWaterRefundApi take as input.
             */
            private String sourceOrderId;

            private String bizId;
            private String orderId;

            public String getSourceOrderId() {
                return sourceOrderId;
            }

            public void setSourceOrderId(String sourceOrderId) {
                this.sourceOrderId = sourceOrderId;
            }

            public void setBizId(String bizId) {
                this.bizId = bizId;
            }

            public void setTargetNick(String targetNick) {
                this.targetNick = targetNick;
            }

            public String getTargetNick() {
                return targetNick;
            }

            public String getNewBalance() {
                return newBalance;
            }

            public void setNewBalance(String newBalance) {
                this.newBalance = newBalance;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public int getStatus() {
                return status;
            }

            public void setTradeTime(long tradeTime) {
                this.tradeTime = tradeTime;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTargetId(String targetId) {
                this.targetId = targetId;
            }

            public void setTargetAvatar(String targetAvatar) {
                this.targetAvatar = targetAvatar;
            }


            public long getTradeTime() {
                return tradeTime;
            }

            public String getTargetId() {
                return targetId;
            }

            public String getMoney() {
                return money;
            }

            public int getBizType() {
                return bizType;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getBizId() {
                return bizId;
            }

            public void setTargetType(int targetType) {
                this.targetType = targetType;
            }

            public void setBizType(int bizType) {
                this.bizType = bizType;
            }

            public int getTargetType() {
                return targetType;
            }

            public String getTargetAvatar() {
                return targetAvatar;
            }
        }
    }

    /**
     * Request fields with Java defaults. Ints go out as 0, searchCount as false and strings as
     * null when their setter is never called.
     */
    private int pageNumber;
    private int pageSize;
    private boolean searchCount;
    /**
     * Held as a String rather than a boolean, so the given text is sent as it is.
     */
    private String isIncoming;
    /**
     * Sent alongside pageNumber; both are separate fields and neither is derived from the other.
     */
    private int pageStart;
    private String userUid;
    /**
     * Month and year are plain ints with no range check, so a month of 13 or 0 is sent unchanged.
     */
    private int month;
    private int year;

    /**
     * Every setter returns this, so a query can be built in one chained expression.
     */
    public TradeWaterApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public TradeWaterApi setIsIncoming(String isIncoming) {
        this.isIncoming = isIncoming;
        return this;
    }

    public TradeWaterApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public TradeWaterApi setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
        return this;
    }

    public TradeWaterApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public TradeWaterApi setMonth(int month) {
        this.month = month;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public TradeWaterApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public TradeWaterApi setYear(int year) {
        this.year = year;
        return this;
    }
}
