/*
 * Drives one group's avatar through a chain of callbacks. initView reads chatId and shows the
 * current avatar from loadGroupExtra, and the popup either saves the shown avatar or opens the
 * picker. pickCallback uploads the first picked file, uploadListener passes a successful upload to
 * setAvatar, and setAvatar's request updates the picture on success. uploading is shared: it is
 * the tag matched against upload results and also marks that uploadListener is registered, which
 * onDestroy relies on. showLoading brackets the upload and the request, and every failure path
 * turns it off.
 */
package com.garmelio.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.HttpExceptionHandler;
import com.garmelio.base.oss.SimpleUploadListener;
import com.garmelio.base.oss.UploadListener;
import com.garmelio.base.oss.UploadManager;
import com.garmelio.base.oss.core.UploadResult;
import com.garmelio.im.chat.R;
import com.garmelio.im.chat.databinding.ActivityChangeAvatarBinding;
import com.garmelio.im.mine.pop.AvatarPreviewBottomPopup;
import com.garmelio.imsdk.http.api.GroupAvatarModifyApi;
import com.garmelio.imsdk.http.api.GroupGetInfoApi;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.BitmapUtil;
import unnamed.CallbackHelper;
import unnamed.ErrorMapper;
import unnamed.GroupExtraCallback;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.ImSdk;
import unnamed.MediaPickerUtil;
import unnamed.PermissionHelper;
import unnamed.ToastUtil;

/**
 * A group's avatar, opened from its settings with its chatId: "Change avatar" opens
 * AvatarPreviewBottomPopup. "Save picture" saves the avatar shown to the gallery; "Set as avatar" picks a picture
 * (MediaPickerUtil), uploads it as a group avatar (UploadManager type 2) and sets its URL as the
 * group's avatar (GroupAvatarModifyApi); the loading view shows over the avatar meanwhile.
 */
public class ChangeAvatarActivity extends BaseActivity<ActivityChangeAvatarBinding> {

    /**
     * Read once from the chatId extra written by start; used as the group id for both loading and
     * modifying.
     */
    public String chatId;
    /** The picked picture's path, the tag its upload's result comes back with. */
    public String uploading;

    public final UploadListener uploadListener = new SimpleUploadListener() {
        @Override
        public void onSuccess(String tag, UploadResult result) {
            // Only the latest upload counts. If two pictures are picked quickly, uploading is
            // replaced, so the first upload's success is ignored and loading stays on for the
            // second.
            if (tag.equals(uploading)) {
                setAvatar(result.getUrl());
            }
        }

        @Override
        public void onFail(String tag, Exception exception) {
            // A failure of an older upload is ignored and leaves the loading view as it is.
            if (tag != null && tag.equals(uploading)) {
                showLoading(false);
                HttpExceptionHandler.resolveException(exception);
            }
        }
    };

    public static void start(Context context, String chatId) {
        context.startActivity(new Intent(context, ChangeAvatarActivity.class).putExtra("chatId", chatId));
    }

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("chatId");
        setTitle(getString(R.string.chat_change_avatar));
        // Loading starts hidden and shows only while an upload or the modify request runs.
        showLoading(false);
        ImSdk.getInstance().loadGroupExtra(chatId, new GroupExtraCallback() {
            @Override
            public void onResult(GroupGetInfoApi.Response group) {
                // A null group leaves the avatar view unchanged; a failure only shows the mapped
                // error message.
                if (group != null) {
                    showAvatar(group.getGroupAvatar());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.show(ErrorMapper.getInstance().getMessage(code, msg));
            }
        });
    }

    @Override
    public void onEvent() {
        click(mBinding.changeAvatar, v -> new XPopup.Builder(this).asCustom(new AvatarPreviewBottomPopup(this, (action, text) -> {
            // Action 1 opens the picker; any other action saves the avatar.
            if (action == 1) {
                MediaPickerUtil.openPicker(this, 20L, pickCallback);
            } else {
                saveAvatar();
            }
        })).show());
    }

    /** The avatar shown is saved to the gallery. */
    public void saveAvatar() {
        PermissionHelper.request(new PermissionHelper.Callback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                super.onGranted(permissions);
                // The bitmap is drawn from the view, so the saved image is whatever the view
                // currently shows, placeholder included.
                Bitmap bitmap = BitmapUtil.viewToBitmap(mBinding.groupInfoAvatar);
                // Saved as JPEG at quality 100. A null bitmap or a failed save shows no message.
                if (bitmap != null && BitmapUtil.saveToGallery(ChangeAvatarActivity.this, bitmap, Bitmap.CompressFormat.JPEG, 100, true) != null) {
                    ToastUtil.showOffsetCenter(R.string.group_qr_save_success);
                }
            }
        });
    }

    /** The picked picture is uploaded; a cancel does nothing. */
    public final OnResultCallbackListener<LocalMedia> pickCallback = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // Only the first picked item is used; an empty or null result does nothing.
            if (result != null && !result.isEmpty()) {
                upload(MediaPickerUtil.getMediaFile(getApplicationContext(), result.get(0)));
            }
        }

        @Override
        public void onCancel() {
        }
    };

    /** The upload's listener is registered with the first upload (UploadManager needs the server's boot config). */
    public void upload(File picture) {
        // uploading is null only before the first upload, so the listener is registered once
        // however many pictures are picked.
        if (uploading == null) {
            UploadManager.getInstance().registerListener(uploadListener);
        }
        uploading = picture.getPath();
        showLoading(true);
        // The path doubles as the upload's tag, which uploadListener compares against uploading.
        UploadManager.getInstance().upload(uploading, 2, uploading);
    }

    /** The uploaded picture's URL becomes the group's avatar. */
    public void setAvatar(String url) {
        // The current user's id is sent with the group id and the new URL.
        GroupAvatarModifyApi api = new GroupAvatarModifyApi().setUserUid(ImSdk.getInstance().getConfig().getUserId())
                .setGroupId(chatId).setGroupAvatar(url);
        HttpRequester.request(this, api, new HttpCallback<HttpData<Object>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<Object> result) {
                showLoading(false);
                // The avatar is reloaded from the new URL only after the server accepts it.
                showAvatar(url);
            }

            @Override
            public void onFail(Exception e) {
                showLoading(false);
                HttpExceptionHandler.resolveException(e);
            }
        });
    }

    public void showAvatar(String url) {
        Glide.with(mBinding.groupInfoAvatar).load(url).placeholder(R.drawable.placeholder_default).into(mBinding.groupInfoAvatar);
    }

    public void showLoading(boolean loading) {
        mBinding.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        mBinding.groupInfoAvatarLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        // Unregisters only when upload has registered the listener, matching the null check there.
        if (uploading != null) {
            UploadManager.getInstance().unregisterListener(uploadListener);
        }
        super.onDestroy();
    }
}
