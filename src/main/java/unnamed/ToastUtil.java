/*
 * Builds and shows toasts through ToastUtils, with white text and the bg_toast background, at four
 * positions: top, bottom, centre, and centre shifted down. Each make method returns a configured
 * builder that uses the long duration only when asked. The show methods build a short toast and
 * display either text or a string resource id. The plain show overloads and showRes use the
 * shifted-centre position, and the text methods on that path skip empty or null text.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garmelio.base.R;

public class ToastUtil {

    /**
     * 创建顶部 Toast
     */
    public static ToastUtils makeTopToast(boolean long1) {
        // The 100 dp offset is converted to pixels for the current density and measured from the
        // top edge.
        int dpToPx = SizeUtils.dp2px(100f);
        ToastUtils toastUtils = ToastUtils
                .make()
                .setTextColor(Color.parseColor("#ffffff"))
                .setBgResource(R.drawable.bg_toast)
                .setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, dpToPx);
        // With false, ToastUtils' default duration is kept.
        if (long1) {
            toastUtils.setDurationIsLong(true);
        }
        return toastUtils;
    }

    /**
     * 显示 Toast（顶部）
     */
    public static void showTopText(CharSequence message) {
        ToastUtil.makeTopToast(false).show(message);
    }

    /**
     * 创建底部 Toast
     */
    public static ToastUtils makeBottomToast(boolean long1) {
        // The 200 dp offset is converted to pixels and measured up from the bottom edge.
        int dpToPx = SizeUtils.dp2px(200f);
        ToastUtils toastUtils = ToastUtils
                .make()
                .setTextColor(Color.parseColor("#ffffff"))
                .setBgResource(R.drawable.bg_toast)
                .setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, dpToPx);
        if (long1) {
            toastUtils.setDurationIsLong(true);
        }
        return toastUtils;
    }

    /**
     * 创建居中 Toast
     */
    public static ToastUtils makeCenterToast(boolean long1) {
        // Centre gravity with zero offsets puts the toast at the exact centre.
        ToastUtils toastUtils = ToastUtils
                .make()
                .setTextColor(Color.parseColor("#ffffff"))
                .setBgResource(R.drawable.bg_toast)
                .setGravity(Gravity.CENTER, 0, 0);
        if (long1) {
            toastUtils.setDurationIsLong(true);
        }
        return toastUtils;
    }

    /**
     * 显示 Toast（居中）
     */
    public static void showCenterText(CharSequence message) {
        ToastUtil.makeCenterToast(false).show(message);
    }

    /**
     * 显示 Toast（底部）
     */
    public static void showBottomText(CharSequence message) {
        ToastUtil.makeBottomToast(false).show(message);
    }

    /**
     * 创建中间偏下 Toast
     */
    public static ToastUtils makeOffsetCenterToast(boolean long1) {
        // The offset is 20% of the app screen height, truncated to an int; for example, a 2340 px
        // height gives 468 px below centre.
        int offset = (int) (ScreenUtils.getAppScreenHeight() * 0.2);
        ToastUtils toastUtils = ToastUtils
                .make()
                .setTextColor(Color.parseColor("#ffffff"))
                .setBgResource(R.drawable.bg_toast)
                .setGravity(Gravity.CENTER, 0, offset);
        if (long1) {
            toastUtils.setDurationIsLong(true);
        }
        return toastUtils;
    }

    /**
     * 显示中间偏下 Toast，文本为空时不显示
     */
    public static void showOffsetCenterText(CharSequence text) {
        // TextUtils.isEmpty is true for both null and zero-length text, so neither shows a toast.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ToastUtil.makeOffsetCenterToast(false).show(text);
    }

    /**
     * 显示长消息中间偏下 Toast
     */
    public static void showCenterLong(int resId) {
        // The long duration is used only on this shifted-centre resource path.
        ToastUtil.makeOffsetCenterToast(true).show(resId);
    }

    /**
     * 显示短消息中间偏下 Toast
     */
    public static void showOffsetCenter(int resId) {
        ToastUtil.makeOffsetCenterToast(false).show(resId);
    }

    /**
     * 显示短消息底部 Toast
     */
    public static void showBottom(int resId) {
        ToastUtil.makeBottomToast(false).show(resId);
    }

    /**
     * 显示 Toast（中间偏下），文本为空时不显示
     */
    public static void show(CharSequence text) {
        // Delegates so that the empty-text check applies.
        ToastUtil.showOffsetCenterText(text);
    }

    /**
     * 显示字符串资源 Toast（中间偏下）
     */
    public static void show(int resId) {
        // showRes below follows the same path, so the two behave the same.
        ToastUtil.showOffsetCenter(resId);
    }

    public static void showRes(int resId) {
        ToastUtil.showOffsetCenter(resId);
    }
}
