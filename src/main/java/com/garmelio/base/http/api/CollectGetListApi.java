/*
 * Requests a page of the user's collection from Api.collectList, sending page number, page size,
 * page start and user id as JSON, and describes the reply as Response. Response carries the paging
 * counters and a list of ItemsDTO, one per collected message. Each item offers a display name that
 * prefers the friend remark over the nickname. Items compare equal only by collectId, so lists and
 * sets treat two items with the same collectId as one.
 */
package com.garmelio.base.http.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.util.List;
import java.util.Objects;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class CollectGetListApi implements IRequestApi, IRequestType {

    /**
     * pageNumber and pageStart are both sent, and nothing here ties one to the other or checks
     * them; an unset one goes out as 0.
     */
    private int pageNumber;

    public CollectGetListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    private int pageSize;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public CollectGetListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public CollectGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    private String userUid;

    public CollectGetListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    private int pageStart;

    @NonNull
    @Override
    public String getApi() {
        return Api.collectList;
    }

    /**
     * The four counters are taken from the reply as they are; none is computed here, so for
     * example pages is not derived from totalCount and pageSize on the client.
     */
    public static class Response {

        private int totalCount;
        private int currentPage;
        private int pageSize;
        private int pages;
        /**
         * Stays null until setItems is called or the reply fills it.
         */
        private List<ItemsDTO> items;

        public int getPageSize() {
            return pageSize;
        }

        public void setItems(List<ItemsDTO> items) {
            this.items = items;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public List<ItemsDTO> getItems() {
            return items;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "items=" + items +
                    ", totalCount=" + totalCount +
                    ", currentPage=" + currentPage +
                    ", pageSize=" + pageSize +
                    ", pages=" + pages +
                    '}';
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        /**
         * One collected message in a list: sender, nickname, friend remark, icon, creation time,
         * raw body and the ctype and mtype ints.
         */
        public static class ItemsDTO {

            private String collectId;

            private String fromUid;

            public void setFromUid(String fromUid) {
                this.fromUid = fromUid;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            private String nick;
            private String friendRemark;
            private String icon;
            private String createTime;
            private String body;
            private int ctype;
            private int mtype;

            public void setCollectId(String collectId) {
                this.collectId = collectId;
            }

            public void setCtype(int ctype) {
                this.ctype = ctype;
            }

            public void setFriendRemark(String friendRemark) {
                this.friendRemark = friendRemark;
            }

            @Override
            public String toString() {
                // collectId and fromUid print without quotes even though they are strings, e.g.
                // ItemsDTO{collectId=9, fromUid=3, nick='a', ...}.
                return "ItemsDTO{" +
                        "collectId=" + collectId +
                        ", fromUid=" + fromUid +
                        ", nick='" + nick + '\'' +
                        ", friendRemark='" + friendRemark + '\'' +
                        ", icon='" + icon + '\'' +
                        ", createTime='" + createTime + '\'' +
                        ", body='" + body + '\'' +
                        ", ctype=" + ctype +
                        ", mtype=" + mtype +
                        '}';
            }

            public String getNickNameOrRemark() {

                // TextUtils.isEmpty treats both null and "" as empty, so a remark of "" or null
                // falls back to nick, while a remark of "Work" is returned as is; if both are
                // empty the result is nick, which may itself be null or "".
                return TextUtils.isEmpty(friendRemark) ? nick :  friendRemark;
            }

            @Override
            public boolean equals(Object o) {
                // Equality rests on collectId alone: two items with collectId "9" are equal even
                // if their bodies differ, and two items whose collectId is null are equal too,
                // since Objects.equals treats two nulls as equal.
                if (this == o) return true;
                // getClass() rather than instanceof means a subclass instance never equals a plain
                // ItemsDTO.
                if (o == null || getClass() != o.getClass()) return false;
                ItemsDTO itemsDTO = (ItemsDTO) o;
                return Objects.equals(collectId, itemsDTO.collectId);
            }

            @Override
            public int hashCode() {
                // Built from the same single field as equals, so equal items always share a hash
                // code, which HashSet and HashMap depend on.
                return Objects.hash(collectId);
            }

            /**
             * The item's body field stays a String, and nothing in ItemsDTO converts it into this
             * type.
             */
            public static class Body {

                private int size;
                private String path;
                private String name;
                private String ext;
                private String type;

                public int getSize() {
                    return size;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getName() {
                    return name;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public String getExt() {
                    return ext;
                }

                public String getType() {
                    return type;
                }

                public String getPath() {
                    return path;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setSize(int size) {
                    this.size = size;
                }

                public void setExt(String ext) {
                    this.ext = ext;
                }
            }

            public int getMtype() {
                return mtype;
            }

            public void setMtype(int mtype) {
                this.mtype = mtype;
            }

            public int getCtype() {
                return ctype;
            }

            public String getBody() {
                return body;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public String getCollectId() {
                return collectId;
            }

            public String getNick() {
                return nick;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getFriendRemark() {
                return friendRemark;
            }

            public String getFromUid() {
                return fromUid;
            }
        }
    }
}
