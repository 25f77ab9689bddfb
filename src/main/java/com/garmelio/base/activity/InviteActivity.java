/*
 * Invite-a-friend screen that loads invite data for a team, or for the current user when no team
 * id is passed, and shows the invite code, friend count and a QR code. The QR code is built off
 * the main thread from the returned register page, code, masked server id and nickname, and the
 * same URL becomes the copyable share link. The visible invite card can be shared through a
 * chooser or saved to the gallery after a permission request; the share button is hidden while the
 * card is captured.
 */
package com.garmelio.base.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ClipboardUtils;
import com.garmelio.base.R;
import com.garmelio.base.databinding.ActivityInviteBinding;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.HttpExceptionHandler;
import com.garmelio.base.http.api.ShareInviteApi;
import com.garmelio.base.http.api.TeamDefaultShareApi;
import com.garmelio.base.http.api.TeamShareApi;
import com.garmelio.base.http.model.LoginModel;
import com.lxj.xpopup.XPopup;

import java.util.List;

import unnamed.QrCodeEncoder;
import unnamed.HttpRequester;
import unnamed.BitmapUtil;
import unnamed.PermissionHelper;
import unnamed.CallbackHelper;
import unnamed.AppSettings;
import unnamed.DensityUtil;
import unnamed.HttpCallback;
import unnamed.AvatarActionListener;
import unnamed.ToastUtil;
import unnamed.TaskExecutor;

/**
 * 邀请好友
 */
public class InviteActivity extends BaseActivity<ActivityInviteBinding> {
    public LoginModel loginModel;
    /**
     * Enterprise id with its last four characters replaced, used both on screen and in the share
     * URL.
     */
    public String maskedPhone;
    /**
     * Null or empty means the user's default invite rather than a team invite.
     */
    public String teamId;
    /**
     * Set on a worker thread in bindShareResult and read by the copy-link action.
     */
    public String shareUrl;


    public static void start(Context context, String teamId) {
        Intent intent = new Intent(context, InviteActivity.class);
        intent.putExtra("teamId", teamId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_invite));
        // Inflates the right text stub so it can be styled, then hides it until the QR code and
        // share URL exist.
        showRightTv(true);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_4791FF));
        setRightTvText(getString(R.string.ac_quick_web_tv_copy));
        setRightTvTextSize(14);
        mTvRightSubTitle.setVisibility(View.GONE);
        teamId = getIntent().getStringExtra("teamId");
        loginModel = AppSettings.getInstance().getLoginInfo();
        mBinding.inviteTitle.setText(getString(R.string.invite_title_template, getString(R.string.app_name)));
        String enterpriseId = AppSettings.getInstance().getEnterpriseId();
        // Needs at least four characters, or substring throws; for example "12345678" becomes
        // "1234****".
        maskedPhone = enterpriseId.substring(0, enterpriseId.length() - 4) + "****";
        mBinding.serverTv.setText(getString(R.string.invite_server_template, maskedPhone));
        mBinding.inviteNameTv.setText(loginModel.getNickname());
        loadShareInfo();
    }

    @Override
    public void onEvent() {
        mBinding.inviteQrIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showSavePopup();
                return false;
            }
        });
        click(mBinding.inviteShareTv, this::onShareClick);
        click(mBinding.inviteCodeTv, this::onCopyCodeClick);
        click(mTvRightSubTitle, this::onCopyLinkClick);
    }


    public final void loadShareInfo() {
        showLoadingDialog("");
        // Chooses the request by teamId: empty uses the user uid, otherwise the team id. A result
        // with null data only closes the dialog.
        HttpRequester.request(this,
                TextUtils.isEmpty(teamId)
                        ? new TeamDefaultShareApi().setUserUid(loginModel.getUserUID())
                        : new TeamShareApi().setTeamId(teamId),
                new HttpCallback<HttpData<ShareInviteApi.ShareInviteResult>>(new CallbackHelper<>()) {
                    @Override
                    public void onSucceed(HttpData<ShareInviteApi.ShareInviteResult> result) {
                        hideDialog();
                        if (result.getData() != null) {
                            bindShareResult(result.getData());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.resolveException(e);
                        hideDialog();
                    }
                });
    }

    /**
     * Code and friend count are set at once; the QR work runs on the task executor and only its
     * bitmap returns to the UI thread.
     */
    public final void bindShareResult(ShareInviteApi.ShareInviteResult result) {
        mBinding.inviteCodeTv.setText(result.getInvitationCode());
        mBinding.inviteNumTv.setText(getString(R.string.invite_num_template, String.valueOf(result.getFriendNum())));

        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // For example, register page R, code ABC, server 1234**** and nickname Ann give
                // "R?code=ABC&server=1234****&userName=Ann"; values are inserted as given.
                int qrSizePx = DensityUtil.dp2px(200.0F);
                shareUrl = String.format("%s?code=%s&server=%s&userName=%s",
                        result.getRegisterHtml(),
                        result.getInvitationCode(),
                        maskedPhone,
                        loginModel.getNickname());

                Bitmap bitmap = QrCodeEncoder.createQrCode(shareUrl, qrSizePx);
                runOnUiThread(() -> showQrBitmap(bitmap));
            }

            private void showQrBitmap(Bitmap bitmap) {
                // The copy-link entry becomes visible only here, after shareUrl has been assigned.
                mTvRightSubTitle.setVisibility(View.VISIBLE);
                mBinding.inviteQrIv.setImageBitmap(bitmap);
            }
        });
    }

    private void onCopyLinkClick(View view) {
        ClipboardUtils.copyText(shareUrl);
        ToastUtil.showOffsetCenter(R.string.copy_success);
    }


    private void onCopyCodeClick(View view) {
        ClipboardUtils.copyText(mBinding.inviteCodeTv.getText().toString());
        ToastUtil.showOffsetCenter(R.string.copy_success);
    }

    private void onShareClick(View view) {
        //分享
        shareQrImage();
    }

    public final void shareQrImage() {
        // On grant, the share button is hidden so it is absent from the captured card, the card is
        // inserted into the media store and offered through a chooser, and the button is shown
        // again.
        PermissionHelper.request(new PermissionHelper.Callback() {

            @Override
            public void onDenied(@NonNull List<String> permissions, @NonNull List<String> doNotAskAgainList) {
                super.onDenied(permissions, doNotAskAgainList);
            }

            @Override
            public void onGranted(@NonNull List<String> permissions) {
                super.onGranted(permissions);
                mBinding.inviteShareTv.setVisibility(View.GONE);
                Bitmap bitmap = BitmapUtil.viewToBitmap(mBinding.contentCl);
                if (bitmap != null) {
                    Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null));
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    Intent chooser = Intent.createChooser(intent, "分享");//分享
                    startActivity(chooser);
                }
                mBinding.inviteShareTv.setVisibility(View.VISIBLE);
            }
        });
    }

    public final void showSavePopup() {
        // One entry, so the only selectable position is 0.
        String[] ss = new String[1];
        ss[0] = getString(R.string.group_qr_download);
        new XPopup.Builder(this)
                .autoDismiss(true)
                .asBottomList(
                        "",
                        ss,
                        null,
                        -1,
                        new AvatarActionListener() {
                            @Override
                            public void onSelect(int position, String url) {
                                if (position == 0) {
                                    saveQrImageToGallery();
                                }
                            }
                        }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item
                )
                .show();
    }

    public final void saveQrImageToGallery() {
        PermissionHelper.request(new PermissionHelper.Callback() {

            @Override
            public void onDenied(@NonNull List<String> permissions, @NonNull List<String> doNotAskAgainList) {
                super.onDenied(permissions, doNotAskAgainList);
            }

            @Override
            public void onGranted(@NonNull List<String> permissions) {
                super.onGranted(permissions);
                mBinding.inviteShareTv.setVisibility(View.GONE);
                Bitmap bitmap = BitmapUtil.viewToBitmap(mBinding.contentCl);
                if (bitmap != null) {
                    // Saved as JPEG at quality 100; the success toast appears only when a Uri
                    // comes back.
                    Uri uri = BitmapUtil.saveToGallery(InviteActivity.this, bitmap, Bitmap.CompressFormat.JPEG, 100, true);
                    if (uri != null) {
                        ToastUtil.showOffsetCenter(R.string.group_qr_save_success);
                    }
                }
                mBinding.inviteShareTv.setVisibility(View.VISIBLE);
            }
        });
    }
}
