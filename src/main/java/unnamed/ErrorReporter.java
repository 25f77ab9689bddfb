/*
 * Formats one failure into a single line and writes it both to the Android error log and to
 * LoganManager's exception log, through one shared instance.
 */
package unnamed;

import android.util.Log;

import com.garmelio.imsdk.netty.model.MsgBean;

/**
 * Error report of a message that failed before it was sent (an upload): the reason, the error code
 * (ErrorCodeBuilder) and the cause, written to the log and to the Logan log.
 */
public class ErrorReporter {
    private static final String TAG = "ErrorReporter";
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void reportError(String targetId, MsgBean bean, String reason, String errorCode, Exception cause) {
        // A null bean gives an empty fp, and a null cause prints as "null"; for example reason
        // "upload failed", code "E1" and target "u1" start the line as "upload failed,
        // errorCode=E1, target=u1".
        String line = reason + ", errorCode=" + errorCode + ", target=" + targetId
                + ", fp=" + (bean == null ? "" : bean.getFp()) + ", cause=" + cause;
        Log.e(TAG, line);
        LoganManager.getInstance().logException(TAG, line);
    }
}
