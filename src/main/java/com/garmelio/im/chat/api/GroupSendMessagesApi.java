/*
 * Builds one paged request for the group-send message list and describes the shapes of its reply.
 * A caller chains setters to fill userUid and the three paging fields. The com.hjq.http request
 * layer then takes the path from getApi and the encoding from getBodyType, and the private fields
 * are the values sent. The reply is modelled by Result, a page of RecordsBean rows with counters,
 * and each RecordsBean keeps its message body as a raw String. FileBody, VideoBody, ImageBody and
 * TextBody describe separate payload shapes, and each of them carries an ext field.
 */
package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

/**
 * The class and all six nested classes implement Serializable, so the request and its reply models
 * can go through Java serialization. A List field serializes only when the list instance and its
 * elements are serializable too.
 */
public class GroupSendMessagesApi implements IRequestType, IRequestApi, Serializable {

    //用户id
    private String userUid;

    /**
     * pageSize, pageNumber and pageStart are primitive ints, so any of them left unset stays 0
     * rather than null. No method here derives one from another.
     */
    private int pageSize;

    private int pageNumber;

    private int pageStart;

    /**
     * Each setter stores its value and returns this, so a request is built in one chain, for
     * example new GroupSendMessagesApi().setUserUid(uid).setPageNumber(1).setPageSize(20).
     */
    public GroupSendMessagesApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GroupSendMessagesApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public GroupSendMessagesApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupSendMessagesApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    /**
     * A JSON body means the fields go out as one JSON object rather than as form pairs.
     */
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * This is a relative endpoint path and carries no host.
     */
    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupHair/getMessageList";
    }

    /**
     * Shape of a file payload. size is a long, so values above Integer.MAX_VALUE still fit; name,
     * path, type and ext are strings.
     */
    public static class FileBody implements Serializable {

        private long size;
        private String ext;
        private String name;
        private String path;
        private String type;

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class VideoBody implements Serializable {

        private String cImg;
        private int cWidth;
        private int cHeight;
        private long length;
        private String name;
        private String ext;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The accessors keep the lower-case c right after get and set, as in getcWidth, so
         * anything that matches accessors by name must use these exact spellings.
         */
        public int getcWidth() {
            return cWidth;
        }

        public void setcWidth(int cWidth) {
            this.cWidth = cWidth;
        }

        public String getcImg() {
            return cImg;
        }

        public void setcImg(String cImg) {
            this.cImg = cImg;
        }

        public int getcHeight() {
            return cHeight;
        }

        public void setcHeight(int cHeight) {
            this.cHeight = cHeight;
        }

        public long getLength() {
            return length;
        }

        public void setLength(long length) {
            this.length = length;
        }

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }
    }

    /**
     * Shape of an image payload with int width and height and a long size. As in VideoBody, the
     * iImg accessors are spelled getiImg and setiImg.
     */
    public static class ImageBody implements Serializable {
        private long size;
        private int height;
        private int width;
        private String name;
        private String iImg;
        private String ext;

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public String getiImg() {
            return iImg;
        }

        public void setiImg(String iImg) {
            this.iImg = iImg;
        }

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }
    }

    /**
     * One page of the reply. pages is stored as given and is not recomputed from total and size,
     * and no counter is checked against the length of records.
     */
    public static class Result implements Serializable {

        private List<RecordsBean> records;
        private int total;
        private int size;
        private int current;
        /**
         * Because the type is List<?>, elements can be read only as Object, and nothing but null
         * can be added through this reference.
         */
        private List<?> orders;
        private boolean hitCount;
        private int pages;
        private boolean searchCount;


        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public List<?> getOrders() {
            return orders;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public boolean isHitCount() {
            return hitCount;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        /**
         * Returns the stored reference, which is null until setRecords runs, so check for null
         * before iterating.
         */
        public List<RecordsBean> getRecords() {
            return this.records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One sent group message. id and labelId are longs, errorCount and totalCount are ints,
         * and body and sendTime are strings.
         */
        public static class RecordsBean implements Serializable {
            private long id;
            private int mtype;
            private int status;
            private String body;
            private String sendTime;
            private long labelId;
            private int errorCount;
            private String label;

            private int totalCount;

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public int getErrorCount() {
                return errorCount;
            }

            public void setErrorCount(int errorCount) {
                this.errorCount = errorCount;
            }

            /**
             * The two target lists are declared between the accessors. Like records, they are null
             * until set, and they hold String entries.
             */
            private List<String> groupUidList;
            private List<String> userUidList;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public int getMtype() {
                return mtype;
            }

            public void setMtype(int mtype) {
                this.mtype = mtype;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Returns the body exactly as stored and does no conversion into the payload classes
             * above.
             */
            public String getBody() {
                return body;
            }

            public void setBody(String body) {
                this.body = body;
            }

            /**
             * The send time stays a String as stored; no date parsing or time-zone handling
             * happens here.
             */
            public String getSendTime() {
                return sendTime;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public List<String> getGroupUidList() {
                return groupUidList;
            }

            public void setGroupUidList(List<String> groupUidList) {
                this.groupUidList = groupUidList;
            }

            public List<String> getUserUidList() {
                return userUidList;
            }

            public void setUserUidList(List<String> userUidList) {
                this.userUidList = userUidList;
            }

            public long getLabelId() {
                return labelId;
            }

            public void setLabelId(long labelId) {
                this.labelId = labelId;
            }
        }
    }

    /**
     * Shape of a text payload: the content string plus the ext field that all four payload classes
     * share.
     */
    public static class TextBody implements Serializable {

        private String content;
        private String ext;

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
