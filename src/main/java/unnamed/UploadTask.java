/*
 * Holds one upload job; only uploadPath can change, and once set it replaces filePath as the path
 * that getFilePath gives the uploader.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.MsgBean;

/**
 * One file of a message to upload: its path, the upload type (UploadManager: 4 image, 5 video,
 * 6 voice, 7 file), the task id (the message's fp, with a suffix for a cover) and the message.
 * A path that needs converting (a content address) is uploaded from its converted file path.
 */
public class UploadTask {
    private final String filePath;
    private final int type;
    private final String taskId;
    private final MsgBean bean;
    /**
     * Null until setUploadPath is called; filePath itself stays unchanged.
     */
    private String uploadPath;

    public UploadTask(String filePath, int type, String taskId, MsgBean bean) {
        this.filePath = filePath;
        this.type = type;
        this.taskId = taskId;
        this.bean = bean;
    }

    public String getFilePath() {
        // For example, a content address with a converted file path set returns that path; with
        // none set, the original filePath is returned.
        return uploadPath != null ? uploadPath : filePath;
    }

    public void setUploadPath(String uploadPath) {
        this.uploadPath = uploadPath;
    }

    public int getType() {
        return type;
    }

    public String getTaskId() {
        return taskId;
    }

    public MsgBean getBean() {
        return bean;
    }
}
