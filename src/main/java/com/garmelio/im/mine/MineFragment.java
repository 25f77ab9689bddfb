/*
 * Inflates the "me" tab and gives each row a click handler that opens another screen. Most rows
 * open their screen at once with fixed arguments. The settings row reads the saved login when it
 * is clicked and passes its token and user uid on. No state is kept in the fragment itself.
 */
package com.garmelio.im.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garmelio.base.activity.InviteActivity;
import com.garmelio.base.http.model.LoginModel;
import com.garmelio.im.mine.activity.SignInHelperActivity;
import com.garmelio.im.mine.activity.SystemSettingActivity;
import com.garmelio.im.mine.activity.TestUpload;
import com.garmelio.redpack.activity.PayRecordActivity;
import com.garmelio.redpack.activity.PaySettingActivity;

import unnamed.AppSettings;

/**
 * The main screen's "me" tab: the wallet (pay settings, records), the sign-in helper, inviting friends, the test
 * screen's three panels (upload, bulk send, video pick) and the settings of the logged-in user.
 */
public class MineFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Each lambda calls requireContext when clicked, which throws if the fragment is no longer
        // attached by then.
        view.findViewById(R.id.mine_pay_setting_tv).setOnClickListener(v -> PaySettingActivity.start(requireContext()));
        view.findViewById(R.id.mine_pay_record_tv).setOnClickListener(v -> PayRecordActivity.launch(requireContext()));
        // A null peer uid is passed to SignInHelperActivity, and InviteActivity below also gets
        // null.
        view.findViewById(R.id.mine_sign_in_tv).setOnClickListener(v -> SignInHelperActivity.start(requireContext(), null));
        view.findViewById(R.id.mine_invite_tv).setOnClickListener(v -> InviteActivity.start(requireContext(), null));
        // The three test rows open the same TestUpload screen and differ only in the int passed:
        // 1, 2 or 3.
        view.findViewById(R.id.mine_test_upload_tv).setOnClickListener(v -> TestUpload.start(requireContext(), 1));
        view.findViewById(R.id.mine_test_send_tv).setOnClickListener(v -> TestUpload.start(requireContext(), 2));
        view.findViewById(R.id.mine_test_video_tv).setOnClickListener(v -> TestUpload.start(requireContext(), 3));
        view.findViewById(R.id.mine_setting_tv).setOnClickListener(v -> {
            // The login is read at click time, not when the view is made, so a later login or
            // logout is reflected. With no saved login, both token and uid are passed as null.
            LoginModel login = AppSettings.getInstance().getLoginInfo();
            SystemSettingActivity.start(requireContext(), login == null ? null : login.getToken(),
                    login == null ? null : login.getUserUID());
        });
    }
}
