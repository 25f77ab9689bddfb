/*
 * Mutable record for one slice of a file upload. It holds the slice's byte range and local path,
 * the ids and token the platform assigns, and the target bucket and names. It also keeps per-slice
 * working state (completed bytes, error count, tag) and an optional CountDownLatch. The
 * constructor sets only path, so every other field is null or 0 until its setter runs. Apart from
 * errorTimeIncrement there is no logic: nothing is validated, and the latch is only stored and
 * returned, never counted down here.
 */
package com.garmelio.base.oss.minio.model;

import java.util.concurrent.CountDownLatch;

/**
 * @Description: 本地切片文件
 */
public class SubTaskModel {

    /**
     * Supplied by whoever coordinates the slices; this class never creates or counts down the
     * latch.
     */
    private CountDownLatch mCountDownLatch;


    /**
     * 平台分配的Id
     */
    private String id;
    /**
     * 上传Id
     */
    private String uploadId;
    /**
     * 切片文件开始坐标
     */
    private long startPos;
    /**
     * 切片文件结束坐标
     */
    private long endPos;
    /**
     * osToken 用于标识文件上传唯一
     */
    private String osToken;

    /**
     * 需要上传的总分片数
     */
    private int sliceNum;
    /**
     * 文件名称-带后缀包含根目录
     */
    private String name;
    /**
     * 文件上传到minio桶-完整路径【桶+名称】-fileName
     */
    private String osFileName;
    /**
     * 桶名称
     */
    private String bucketName;


    /**
     * 本地的文件切片路径
     */
    private String path;

    //
    // 下面是临时变量，用于记录切片操作状态
    //

    /**
     * 当前切片已上传大小
     */
    private long completedSize;

    /**
     * 上传失败或者异常次数
     */
    private int errorTime;

    /**
     * 标记有效性
     */
    private String tag;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Starts at 0 and changes only through setErrorTime or errorTimeIncrement.
     */
    public int getErrorTime() {
        return errorTime;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public String getId() {
        return id;
    }

    public String getOsFileName() {
        return osFileName;
    }

    public long getStartPos() {
        return startPos;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    /**
     * Only the local slice path is required up front; ids, token, names and positions are filled
     * in later through setters.
     */
    public SubTaskModel(String path) {
        this.path = path;
    }

    public void setSliceNum(int sliceNum) {
        this.sliceNum = sliceNum;
    }

    /**
     * Stored as given, with no check that it is not below startPos.
     */
    public void setEndPos(long endPos) {
        this.endPos = endPos;
    }

    /**
     * Overwrites the previous value rather than adding to it, so callers pass the running total.
     */
    public void setCompletedSize(long completedSize) {
        this.completedSize = completedSize;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOsFileName(String osFileName) {
        this.osFileName = osFileName;
    }

    public void setStartPos(long startPos) {
        this.startPos = startPos;
    }

    public void setOsToken(String osToken) {
        this.osToken = osToken;
    }

    public String getUploadId() {
        return uploadId;
    }

    public long getCompletedSize() {
        return completedSize;
    }

    public String getTag() {
        return tag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getEndPos() {
        return endPos;
    }

    public String getOsToken() {
        return osToken;
    }

    public int getSliceNum() {
        return sliceNum;
    }

    public void setErrorTime(int errorTime) {
        this.errorTime = errorTime;
    }

    /**
     * 错误次数递增
     */
    public void errorTimeIncrement() {
        // Adds one per call; starting from 0, three failed attempts give getErrorTime() of 3.
        this.errorTime += 1;
    }

    public CountDownLatch getCountDownLatch() {
        return mCountDownLatch;
    }

    /**
     * Can replace an earlier latch or clear it with null.
     */
    public void setCountDownLatch(CountDownLatch countDownLatch) {
        mCountDownLatch = countDownLatch;
    }

    public String getName() {
        return name;
    }
}
