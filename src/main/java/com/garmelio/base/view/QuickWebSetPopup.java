/*
 * Edits one quick web entry in a centered popup: add mode when constructed with a null entity,
 * modify mode otherwise. Saving first validates the name, URL and password fields. It then either
 * uploads a newly picked avatar or goes straight to the create or update request. An upload result
 * comes back through uploadListener, which continues the submit with the uploaded URL, and the
 * validated values are kept in fields so that callback can reuse them. A successful request hands
 * the server's entity to the SaveListener and closes the popup. The upload listener is registered
 * in onCreate and removed in onDismiss.
 */
package com.garmelio.base.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.exception.ServerException;
import com.garmelio.base.R;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.HttpExceptionHandler;
import com.garmelio.base.http.api.QuickWebCreateApi;
import com.garmelio.base.http.api.QuickWebUpdateApi;
import com.garmelio.base.oss.SimpleUploadListener;
import com.garmelio.base.oss.UploadListener;
import com.garmelio.base.oss.UploadManager;
import com.garmelio.base.oss.core.UploadResult;
import com.garmelio.base.quickweb.QuickWebEntity;
import com.garmelio.base.view.custom.button.SwitchButton;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.core.CenterPopupView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

import unnamed.AppSettings;
import unnamed.CallbackHelper;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.ImageLoader;
import unnamed.InputCharFilter;
import unnamed.InputErrorWatcher;
import unnamed.LoganManager;
import unnamed.MediaPicker;
import unnamed.PinyinMatcher;
import unnamed.ToastUtil;
import unnamed.UrlNormalizer;

/**
 * 添加和修改都复用这个页面
 */
public class QuickWebSetPopup extends CenterPopupView {

    /**
     * Null means add mode. Otherwise this is the entry being modified: its uuid keys the update,
     * and its picture is reused when no new avatar is picked.
     */
    private QuickWebEntity entity;
    /**
     * Values checked by save and kept until the upload callback submits them.
     */
    private String name;
    private String url;
    private String password;
    private boolean passwordEnabled;
    /**
     * Compressed image chosen in the gallery; its path is also the tag the upload listener matches
     * against.
     */
    private File avatarFile;

    private SaveListener saveListener;

    private TextView titleView;
    //应用名称
    private EditText nameInput;
    //应用链接
    private EditText urlInput;

    //应用密码
    private EditText passwordInput;
    //应用密码开关
    private SwitchButton passwordSwitch;

    //应用图片
    private CircleImageView avatarView;


    //取消按钮
    private View cancelButton;
    //保存按钮
    private View saveButton;

    public QuickWebSetPopup(@NonNull Context context, QuickWebEntity entity) {
        super(context);
        this.entity = entity;
    }

    /**
     * The upload manager is a shared instance, so each callback ignores any tag other than this
     * popup's avatar path.
     */
    private UploadListener uploadListener = new SimpleUploadListener() {
        @Override
        public void onSuccess(String tag, UploadResult result) {
            if (avatarFile != null && avatarFile.getPath().equals(tag)) {
                // Continues the save that uploadAvatar started, using the server URL in place of
                // the local file.
                submitEntity(name, url, password, passwordEnabled, result.getUrl());
            }
        }

        @Override
        public void onFail(String tag, Exception e) {
            if (avatarFile != null && avatarFile.getPath().equals(tag)) {
                // A failed upload ends the save here, and the popup stays open with its inputs
                // intact.
                hideLoading();
                ToastUtil.showOffsetCenter(R.string.common_operate_fail);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tv_title);
        nameInput = findViewById(R.id.et_name);
        urlInput = findViewById(R.id.et_url);
        passwordInput = findViewById(R.id.et_psw);
        passwordSwitch = findViewById(R.id.sb_psw);
        avatarView = findViewById(R.id.iv_avatar);
        cancelButton = findViewById(R.id.bt_cancel);
        saveButton = findViewById(R.id.bt_save);

        // The title reflects add or modify mode.
        titleView.setText(entity == null ? R.string.pop_quick_web_manager_set_title_add : R.string.pop_quick_web_manager_set_title_modify);
        // The password box starts hidden unless an existing entry has its password on; the switch
        // listener below changes this afterwards.
        passwordInput.setVisibility((entity == null || !entity.isQaPwdOpen()) ? View.GONE : View.VISIBLE);

        passwordInput.setFilters(new InputFilter[]{new InputCharFilter()});
        passwordInput.addTextChangedListener(new InputErrorWatcher(passwordInput));

        if (entity != null) {
            // Stored picture paths may be relative, so resolveAvatarUrl adds the base URL first;
            // the default icon is shown while loading and on error.
            ImageLoader.getInstance().loadUrl(resolveAvatarUrl(entity.getQaAppPic())).placeholder(R.drawable.ic_pop_quick).error(R.drawable.ic_pop_quick).dontAnimate(true).into(avatarView);
            nameInput.setText(entity.getQaName());
            // Moves the cursor to the end of the prefilled name.
            nameInput.setSelection(nameInput.getText().toString().length());
            urlInput.setText(entity.getQaAppUrl());
            passwordSwitch.setChecked(entity.isQaPwdOpen());
            passwordInput.setText(entity.getQaPwd());
        }
        passwordSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                passwordInput.setVisibility(View.VISIBLE);
            } else {
                passwordInput.setVisibility(View.GONE);
            }
        });
        ClickUtils.applySingleDebouncing(avatarView, this::onAvatarClick);

        ClickUtils.applySingleDebouncing(cancelButton, this::onCancelClick);
        ClickUtils.applySingleDebouncing(saveButton, this::onSaveClick);

        // Registered here and removed in onDismiss, so this listener only receives upload results
        // while the popup is open.
        UploadManager.getInstance().registerListener(uploadListener);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quick_web_set;
    }

    private void onSaveClick(View v) {
        save();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onAvatarClick(View v) {
        pickAvatar();
    }

    public final void save() {
        KeyboardUtils.hideSoftInput(QuickWebSetPopup.this);
        name = nameInput.getText().toString();
        // Checks run in order: name, URL, URL format, then password. The first failure shows its
        // toast and stops without sending a request.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showOffsetCenter(R.string.pop_quick_web_manager_set_toast_name_empty);
            return;
        }
        url = urlInput.getText().toString();
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showOffsetCenter(R.string.pop_quick_web_manager_set_toast_url_empty);
            return;
        }
        // The format check runs before normalizing; only URLs that pass it are normalized and
        // sent.
        if (!PinyinMatcher.isUrl(url)) {
            ToastUtil.showOffsetCenter(R.string.pop_quick_web_manager_set_toast_url_invalid);
            return;
        }

        //规范化
        url = UrlNormalizer.normalize(url);

        //密码
        passwordEnabled = passwordSwitch.isChecked();
        password = passwordInput.getText().toString();
        // isSpace treats null, empty and all-whitespace text as missing, so a password of spaces
        // is refused when the switch is on; a disabled password is not checked.
        if (passwordEnabled && StringUtils.isSpace(password)) {
            ToastUtil.showOffsetCenter(R.string.pop_quick_web_manager_set_toast_psw_empty);
            return;
        }
        // Loading is hidden later, either by the upload failure callback or by the request
        // callback.
        showLoading();
        if (avatarFile != null) {
            uploadAvatar(avatarFile.getPath());
        } else {
            // Without a new avatar, modify mode keeps the entry's current picture and add mode
            // sends none.
            submitEntity(name, url, password, passwordEnabled, entity != null ? entity.getQaAppPic() : null);
        }
    }

    public final void uploadAvatar(String uuid) {
        // The file path is passed in both the first and last positions; uploadListener compares
        // callback tags with that same path.
        UploadManager.getInstance().upload(uuid, 11, uuid);
    }

    public final void submitEntity(String name, String url, String password, boolean passwordEnabled, String avatarUrl) {
        // A null entity picks the create request, otherwise an update keyed by its uuid. The
        // password is sent only when enabled (else null), and the open flag is sent as 1 or 0.
        HttpRequester.request(this, entity == null ?
                new QuickWebCreateApi()
                        .setQaName(name)
                        .setQaAppUrl(url)
                        .setQaAppPic(avatarUrl)
                        .setQaPwdOpen(passwordEnabled ? 1 : 0)
                        .setQaPwd(passwordEnabled ? password : null)
                : new QuickWebUpdateApi()
                .setQaUuid(entity.getQaUuid())
                .setQaName(name)
                .setQaAppUrl(url)
                .setQaAppPic(avatarUrl)
                .setQaPwdOpen(passwordEnabled ? 1 : 0)
                .setQaPwd(passwordEnabled ? password : null), new HttpCallback<HttpData<QuickWebEntity>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<QuickWebEntity> data) {
                if (data.getData() != null) {
                    // New entries get app type 1 and delete permission 1 locally, the app type the
                    // manager list requires before it allows editing.
                    if (entity == null) {
                        data.getData().setAppType(1);
                        data.getData().setAllowUserDelete(1);
                    }
                    hideLoading();
                    ToastUtil.showOffsetCenter(R.string.business_code_10000);
                    if (saveListener != null) {
                        // The listener runs before dismiss, so the manager list is updated while
                        // this popup is still showing.
                        saveListener.onSaved(data.getData());
                    }
                    QuickWebSetPopup.this.dismiss();
                } else {
                    // Empty data is treated as a failure, so the loading dialog is hidden and the
                    // error handler is called.
                    onFail(new ServerException(StringUtils.getString(R.string.common_operate_fail)));
                }
            }

            @Override
            public void onFail(Exception e) {
                hideLoading();
                HttpExceptionHandler.resolveException(e);
            }
        });
    }


    public final void pickAvatar() {
        // 进入相册
        MediaPicker.openGallery(getActivity(), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // 处理压缩图
                if (result == null || result.isEmpty()) {
                    ToastUtil.showOffsetCenterText(StringUtils.getString(R.string.common_data_update_fail));
                    LoganManager.getInstance().logCustom("UploadQuickWebAvatar", "更新头像失败，onResult方法中返回的result为空。。。");
                    return;
                }
                LocalMedia localMedia = result.get(0);
                if (localMedia == null || !localMedia.getMimeType().contains("image")) {
                    ToastUtil.showOffsetCenterText(StringUtils.getString(R.string.common_data_update_fail));
                    if (localMedia == null) {
                        LoganManager.getInstance().logCustom("UploadQuickWebAvatar", "更新头像失败，选择的数据为空。。。");
                    } else {
                        LoganManager.getInstance().logCustom("UploadQuickWebAvatar", "更新头像失败，选择的数据不是图片，mimeType=" + localMedia.getMimeType());
                    }
                    return;
                }
                String compressPath = localMedia.getCompressPath();
                if (TextUtils.isEmpty(compressPath)) {
                    ToastUtil.showOffsetCenterText(StringUtils.getString(R.string.common_data_update_fail));
                    LoganManager.getInstance().logCustom("UploadQuickWebAvatar", "更新头像失败，获取到的压缩后的图片路径为：" + compressPath);
                    return;
                }
                // Nothing is uploaded yet; the file is only previewed until save runs.
                avatarFile = new File(localMedia.getCompressPath());
                ImageLoader.getInstance().load(avatarFile).dontAnimate(true).into(avatarView);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Unregistering here stops the shared manager from calling back into a dismissed popup.
        UploadManager.getInstance().unregisterListener(uploadListener);
    }

    public final void showLoading() {
        // Only BaseActivity hosts have the loading dialog; with any other host this does nothing.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog("");
        }
    }

    public final void hideLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideDialog();
        }
    }

    public void setOnSaveListener(SaveListener saveListener) {
        this.saveListener = saveListener;
    }

    public interface SaveListener {
        void onSaved(QuickWebEntity entity);
    }

    /**
     * Relative paths get the base URL prepended; e.g. "/pic/a.png" becomes the base URL followed
     * by "/pic/a.png". Values starting with "http", which includes "https", and null are returned
     * unchanged.
     */
    public final String resolveAvatarUrl(String originalUri) {
        String newUri = originalUri;
        if (newUri != null && !newUri.startsWith("http")) {
            newUri = AppSettings.getInstance().getBaseUrl() + newUri;
        }
        return newUri;
    }
}
