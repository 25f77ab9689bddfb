/*
 * Handles the result of the request the header button sends in admin mode: success returns
 * RESULT_OK to the caller and closes the screen, and failure shows a toast with the mapped error
 * message.
 */
package com.garmelio.imsdk.contact.activity;

import android.app.Activity;

import unnamed.ErrorMapper;
import unnamed.GroupPrivateChatCallback;
import unnamed.ToastUtil;

public class ExitCallback implements GroupPrivateChatCallback {

    public final GroupContactActivity activity;

    @Override
    public void onSuccess() {
        //返回结果
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFail(int errorCode, String msg) {
        ToastUtil.showOffsetCenterText(ErrorMapper.getInstance().getMessage(errorCode, msg));
    }

    public ExitCallback(GroupContactActivity activity) {
        this.activity = activity;
    }
}
