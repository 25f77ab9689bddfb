/*
 * Chains three requests on a titled page that also holds a month calendar. The config request
 * checks whether sign-in is switched on, and only then does the info request run. Its success
 * shows today's state and the totals, then starts the records request for the current month. Each
 * step starts from the previous step's success callback, so a failure or null data stops the chain
 * at that point. The user uid comes from the IM SDK's config and is shared by all three requests.
 */
package com.garmelio.im.mine.activity;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.TimeUtils;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.HttpExceptionHandler;
import com.garmelio.im.mine.R;
import com.garmelio.im.mine.api.SignInConfigApi;
import com.garmelio.im.mine.api.SignInGetInfoApi;
import com.garmelio.im.mine.api.SignInGetRecordApi;
import com.garmelio.im.mine.databinding.ActivitySignInHelperBinding;
import com.garmelio.im.mine.view.CustomMonthView;

import java.util.Calendar;

import unnamed.CallbackHelper;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.ImSdk;

/**
 * The sign-in helper conversation (dialogType 99): with sign-in open, the info request signs the
 * user in for today and returns the totals; the month's records follow.
 */
public class SignInHelperActivity extends BaseActivity<ActivitySignInHelperBinding> {
    /**
     * Set in initView before the first request starts; every request in the chain reads it.
     */
    private String userUid;

    public static void start(Context context, String peerUid) {
        Intent intent = new Intent(context, SignInHelperActivity.class);
        intent.putExtra("peerUid", peerUid);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_sign_in_helper));
        userUid = ImSdk.getInstance().getConfig().getUserUid();
        // A new CustomMonthView is placed in the calendar container each time initView runs.
        mBinding.flCalendar.addView(new CustomMonthView(this));
        HttpRequester.request(this, new SignInConfigApi().setUserUid(userUid),
                new HttpCallback<HttpData<SignInConfigApi.Response>>(new CallbackHelper<>()) {
                    @Override
                    public void onSucceed(HttpData<SignInConfigApi.Response> result) {
                        // No data, or any switch value other than 1, counts as off: the off text
                        // is shown and no further request is made.
                        if (result.getData() == null || result.getData().getSignInSwitch() != 1) {
                            mBinding.tvSignInState.setText(R.string.mine_sign_in_off);
                            return;
                        }
                        signIn();
                    }

                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.resolveException(e);
                    }
                });
    }

    @Override
    public void onEvent() {
    }

    private void signIn() {
        HttpRequester.request(this, new SignInGetInfoApi().setUserUid(userUid),
                new HttpCallback<HttpData<SignInGetInfoApi.Response>>(new CallbackHelper<>()) {
                    @Override
                    public void onSucceed(HttpData<SignInGetInfoApi.Response> result) {
                        SignInGetInfoApi.Response info = result.getData();
                        if (info == null) {
                            return;
                        }
                        // isSignIn picks between the done and sign-in texts. The summary's three
                        // arguments are, in order, total days, consecutive days and days this
                        // month.
                        mBinding.tvSignInState.setText(info.isSignIn() ? R.string.mine_sign_in_done : R.string.mine_sign_in);
                        mBinding.tvSignInSummary.setText(getString(R.string.mine_sign_in_summary,
                                info.getSignTotalDay(), info.getContinuityDay(), info.getMonthTotalDay()));
                        // Records are loaded only after the info request succeeds with data.
                        loadRecords();
                    }

                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.resolveException(e);
                    }
                });
    }

    private void loadRecords() {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added: in March it is 2 and "3" is sent. Year and
        // month come from the device's current date and default time zone.
        SignInGetRecordApi api = new SignInGetRecordApi().setUserUid(userUid)
                .setYear(String.valueOf(now.get(Calendar.YEAR)))
                .setMonth(String.valueOf(now.get(Calendar.MONTH) + 1));
        HttpRequester.request(this, api, new HttpCallback<HttpData<SignInGetRecordApi.Response>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<SignInGetRecordApi.Response> result) {
                // With no data or no record list, the records text keeps whatever it showed
                // before.
                if (result.getData() == null || result.getData().getSignInRecords() == null) {
                    return;
                }
                StringBuilder text = new StringBuilder();
                for (SignInGetRecordApi.RecordEntity record : result.getData().getSignInRecords()) {
                    // Each record becomes one line with its creation time in milliseconds
                    // formatted as yyyy-MM-dd and its money amount.
                    text.append(getString(R.string.mine_sign_in_record,
                            TimeUtils.millis2String(record.getCreateTime(), "yyyy-MM-dd"), record.getMoney())).append('\n');
                }
                // trim drops the newline left after the last record, and a list with no records
                // yields an empty text.
                mBinding.tvSignInRecords.setText(text.toString().trim());
            }
        });
    }
}
