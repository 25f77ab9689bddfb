/*
 * Shows the screen for sending a friend request to a user found by search. initView fills in the
 * request text from the signed-in user's display name and takes the found user from the launching
 * Intent. The send button posts a SendApplyApi request built from the current and found user IDs,
 * and the screen closes once the server accepts it.
 */
package com.garmelio.imsdk.contact.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.HttpExceptionHandler;
import com.garmelio.base.http.api.SendApplyApi;
import com.garmelio.base.http.model.LoginModel;
import com.garmelio.imsdk.contact.R;
import com.garmelio.imsdk.contact.api.SearchFriendApi;
import com.garmelio.imsdk.contact.databinding.ActivityContactApplyAddBinding;

import unnamed.AppSettings;
import unnamed.CallbackHelper;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.ToastUtil;

public class ApplyAddActivity extends BaseActivity<ActivityContactApplyAddBinding> {
    //æŸ¥è¯¢åˆ°çš„å¥½å‹ä¿¡æ¯
    public SearchFriendApi.SearchResult searchResult;
    //ç”³è¯·æ·»åŠ çš„ï¼Œæç¤ºä¿¡æ¯
    public String applyMessage;


    @Override
    public void onEvent() {
        click(mBinding.contactApplyAddSendTv, this::sendFriendApply);
    }

    private void sendFriendApply(View v) {
        //ç”³è¯·ä¿¡æ¯å†…å®¹
        String content = mBinding.contactApplyAddContentEdt.getText().toString().trim();
        //ç”³è¯·è€…å¤‡æ³¨ä¿¡æ¯
        String remark = mBinding.contactApplyAddRemarkEdt.getText().toString().trim();
        // Without a found user in the Intent there is no one to send to, so the tap does nothing
        // and gives no feedback.
        if (searchResult == null) {
            return;
        }
        // SendApplyApi carries the two users and the found user's name; it has no field for the
        // request text or the remark.
        SendApplyApi api = new SendApplyApi()
                .setUserUid(AppSettings.getInstance().getLoginInfo().getUserUID())
                .setFriendUserUid(searchResult.getUserUID())
                .setFriendUserName(searchResult.getUserName());
        HttpRequester.request(this, api, new HttpCallback<HttpData<Object>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<Object> result) {
                // Only a successful response shows the "sent" toast and closes the screen. A
                // failure leaves the screen open, so the user can tap send again.
                ToastUtil.showOffsetCenterText(getString(R.string.contact_apply_sent));
                finish();
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.resolveException(e, false);
            }
        });
    }

    @Override
    public void initView() {
        //è®¾ç½®æ ‡é¢˜
        setTitle(getString(R.string.contact_apply_add_friend));
        //å‡†å¤‡profileä¿¡æ¯
        LoginModel loginInfo = AppSettings.getInstance().getLoginInfo();
        // An empty nickname falls back to the account user name. For example, a nickname of "" and
        // a user name of "amy" put "amy" into the request template.
        String nickname = TextUtils.isEmpty(loginInfo.getNickname()) ? loginInfo.getUserName() : loginInfo.getNickname();
        applyMessage = getString(R.string.contact_send_add_friend_apply_template, nickname);
        mBinding.contactApplyAddContentEdt.setText(applyMessage);
        Intent intent = getIntent();
        // The found user comes in as a Serializable extra under "bean". If the extra is absent,
        // searchResult stays null and sendFriendApply returns early.
        searchResult = (SearchFriendApi.SearchResult) intent.getSerializableExtra("bean");
    }
}
