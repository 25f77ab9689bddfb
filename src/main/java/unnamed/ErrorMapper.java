/*
 * Looks up a string resource named business_code_ plus the error code. It uses the attached
 * context when there is one, and the application otherwise.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * 业务错误码转提示语：有 business_code_<code> 文案就用当前语言的文案，否则用服务端返回的 message
 */
public final class ErrorMapper {

    private static final ErrorMapper INSTANCE = new ErrorMapper();

    /** 当前页面（带着所选语言的资源） */
    private Context mContext;

    public static ErrorMapper getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps a strong reference until attach is called again.
     */
    public void attach(Context context) {
        mContext = context;
    }

    public String getMessage(int code, String message) {
        Context context = mContext != null ? mContext : Utils.getApp();
        // For example, code 1001 looks up business_code_1001. getIdentifier returns 0 when it is
        // missing, and then the server message is used as given.
        int id = context.getResources().getIdentifier("business_code_" + code, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : message;
    }

    public String getErrorMessage(int code, String message) {
        return getMessage(code, message);
    }
}
