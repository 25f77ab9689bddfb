/*
 * Shows a centered dialog for adding or editing one chat link's name and URL. onCreate fills the
 * fields from linkDto when editing, or from defaultUrl when adding, and wires debounced cancel and
 * save buttons. save() checks the input, normalizes the URL, shows the host activity's loading
 * dialog and hands off to requestSave. requestSave sends through ImSdk; when the reply arrives it
 * hides the loading dialog, informs the SaveListener and may dismiss. Whether linkDto is null
 * decides add versus edit for the title, the request and the success toast.
 */
package com.garmelio.im.chat.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.im.chat.R;
import com.garmelio.imsdk.http.api.ChatLinkGetListApi;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.ChatLinkCallback;
import unnamed.ErrorMapper;
import unnamed.ImSdk;
import unnamed.PinyinMatcher;
import unnamed.ToastUtil;
import unnamed.UrlNormalizer;

/**
 * 编辑链接弹窗
 */
public class ChatLinkModifyPopup extends CenterPopupView {

    public String chatId;
    public boolean isGroup;
    /**
     * Null means add mode and non-null means edit mode; it is passed unchanged to sendChatLink.
     */
    public ChatLinkGetListApi.ChatLinkDTO linkDto;
    /**
     * Prefills the URL field in add mode; save() later overwrites it with the normalized URL the
     * user entered.
     */
    public String defaultUrl;

    /**
     * Holds the raw name text from the last save() that got past the first read.
     */
    public String name;

    public TextView titleView;

    public EditText nameEdit;

    public EditText urlEdit;

    public View cancelButton;

    public View saveButton;

    /**
     * Optional; every call site checks for null, so a missing listener only loses the
     * notification.
     */
    public SaveListener listener;

    /**
     * The loading dialog appears only when the host is a BaseActivity; otherwise nothing is shown,
     * and hideLoading skips in the same way, so the two stay paired.
     */
    public final void showLoading(){
        if(this.getActivity()!=null&&this.getActivity() instanceof BaseActivity){
            ((BaseActivity)this.getActivity()).showLoadingDialog("");
        }
    }

    public final void hideLoading(){
        if(this.getActivity()!=null&&this.getActivity() instanceof BaseActivity){
            ((BaseActivity)this.getActivity()).hideDialog();
        }
    }

    /**
     * 编辑
     * @param context 上下文
     * @param linkDto  非空时，为编辑
     */
    public ChatLinkModifyPopup(@NonNull Context context,String chatId,boolean isGroup, ChatLinkGetListApi.ChatLinkDTO linkDto,String defaultUrl) {
        super(context);
        this.chatId = chatId;
        this.isGroup = isGroup;
        this.linkDto = linkDto;
        this.defaultUrl = defaultUrl;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_chat_link_modify;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        titleView = findViewById(R.id.tv_title);
        nameEdit = findViewById(R.id.et_name);
        urlEdit = findViewById(R.id.et_url);

        cancelButton = findViewById(R.id.bt_cancel);

        saveButton = findViewById(R.id.bt_save);

        titleView.setText(linkDto == null? R.string.chat_link_tv_add: R.string.chat_link_tv_modify);

        if(linkDto!=null){
            nameEdit.setText(linkDto.getTagName());
            //光标移动至末尾
            nameEdit.setSelection(nameEdit.getText().toString().length());

            urlEdit.setText(linkDto.getTagUrl());
        }else{
            // A null defaultUrl gives an empty field rather than the text "null".
            urlEdit.setText(defaultUrl==null?"":defaultUrl);
        }

        //点击取消
        ClickUtils.applySingleDebouncing(cancelButton, this::onCancelClick);

        //点击保存
        ClickUtils.applySingleDebouncing(saveButton, this::onSaveClick);
    }

    /**
     * 点击取消
     */
    private void onCancelClick(View view){
        dismiss();
    }

    /**
     * 点击保存
     */
    private void onSaveClick(View view){
        save();
    }

    public final void save() {
        KeyboardUtils.hideSoftInput(this);

        // The name is checked after trimming, so "   " is rejected, but the untrimmed text is what
        // gets sent.
        name = nameEdit.getText().toString();
        if(TextUtils.isEmpty(name.trim())){
            ToastUtil.showOffsetCenter(R.string.chat_link_toast_name_empty);
            return;
        }

        // The URL is checked in order: empty, then format; the first failure shows its toast and
        // returns, so the dialog stays open and no request is sent.
        defaultUrl = urlEdit.getText().toString();
        if(TextUtils.isEmpty(defaultUrl)){
            ToastUtil.showOffsetCenter(R.string.chat_link_toast_url_empty);
            return;
        }
        final boolean isUrlAvailable = PinyinMatcher.isUrl(defaultUrl);
        if(!isUrlAvailable){
            ToastUtil.showOffsetCenter(R.string.chat_link_toast_url_invalid);
            return;
        }
        // The normalized form, not the typed text, is both stored and sent.
        final String url = UrlNormalizer.normalize(defaultUrl);
        defaultUrl = url;

        // Loading is shown before the request, and each callback branch hides it first.
        showLoading();
        requestSave(name,url);
    }

    public void setOnSaveListener(SaveListener listener) {
        this.listener = listener;
    }

    public final void requestSave(String name,String url){
        ImSdk.getInstance().sendChatLink(chatId, linkDto,name,  url, isGroup, new ChatLinkCallback() {
            @Override
            public void onSuccess(ChatLinkGetListApi.ChatLinkDTO linkDto) {
                hideLoading();
                if(listener!=null){
                    listener.onSaved(linkDto);
                }
                dismiss();
                ToastUtil.showOffsetCenter(ChatLinkModifyPopup.this.linkDto==null? R.string.chat_link_toast_add_success: R.string.chat_link_toast_modify_success);
            }

            @Override
            public void onFail(int code, String msg) {
                hideLoading();
                ToastUtil.showOffsetCenterText(ErrorMapper.getInstance().getErrorMessage(code,msg));
                // Only code 41008 closes the dialog and calls onFailed; any other failure shows
                // the mapped message and leaves the dialog open so the user can retry.
                if(code==41008){
                    dismiss();
                    if(listener!=null){
                        listener.onFailed();
                    }
                }
            }
        });
    }

    /**
     * Set by the caller through setOnSaveListener; onSaved gets the DTO returned by the save call.
     */
    public interface SaveListener{
        void onSaved(ChatLinkGetListApi.ChatLinkDTO linkDTO);
        void onFailed();
    }
}
