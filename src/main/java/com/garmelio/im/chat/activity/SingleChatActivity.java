/*
 * Runs a chat screen around a list of messages kept oldest first. initView reads the chat from the
 * intent and registers this screen's listeners with ImSdk, TranslationHelper and CallbackRegistry.
 * It then asks for the first page, marks the chat read and loads its links. Rows change only
 * through historyListener, messageReceiver, translationListener and the send callbacks, which end
 * in showMessage or a page insert. Subclasses override getMessageMode and startCall, so everything
 * here that depends on the kind of chat reads getMessageMode.
 */
package com.garmelio.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.audio.VoicePlayer;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.api.UploadTranslateConfigApi;
import com.garmelio.base.translate.TranslateEntity;
import com.garmelio.base.translate.TranslateManager;
import com.garmelio.base.view.web.ChatLinkActivity;
import com.garmelio.im.chat.R;
import com.garmelio.im.adapter.ConversationAdapter;
import com.garmelio.im.chat.adapter.ChatLinkRvAdapter;
import com.garmelio.im.chat.api.StickersCollectAddApi;
import com.garmelio.im.chat.bean.StickersBean;
import com.garmelio.im.chat.adapter.MsgLongActionPopRvAdapter;
import com.garmelio.im.chat.adapter.TranslateModifyRvNoticeAdapter;
import com.garmelio.im.chat.databinding.ActivityChatBinding;
import com.garmelio.im.chat.pop.ChatLinkModifyPopup;
import com.garmelio.im.chat.pop.ChatLinksSettingPopup;
import com.garmelio.im.chat.pop.FileDetailActionPop;
import com.garmelio.im.chat.pop.FileReUploadPop;
import com.garmelio.im.chat.pop.ForwardHasNotSupportTipsPopup;
import com.garmelio.im.chat.pop.MessageWithdrawConfirmPopup;
import com.garmelio.im.chat.pop.MessageStickersSearchPopup;
import com.garmelio.im.chat.pop.MsgLongActionPop;
import com.garmelio.im.chat.pop.NoticeTranslatePopup;
import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.http.api.ChatLinkDeleteApi;
import com.garmelio.imsdk.http.api.ChatLinkGetListApi;
import com.garmelio.imsdk.netty.im.callback.SendMessageCallback;
import com.garmelio.imsdk.netty.model.FileMsgContent;
import com.garmelio.imsdk.netty.model.ImageMsgContent;
import com.garmelio.imsdk.netty.model.MsgBean;
import com.garmelio.imsdk.netty.model.RedPackMsgContent;
import com.garmelio.imsdk.netty.model.StickersMsgContent;
import com.garmelio.imsdk.netty.model.TextMsgContent;
import com.garmelio.imsdk.netty.model.VideoMsgContent;
import com.garmelio.imsdk.netty.model.VoiceMsgContent;
import com.garmelio.redpack.activity.EnvelopeDetailActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.gson.internal.LinkedTreeMap;
import com.lxj.xpopup.XPopup;

import unnamed.CallManager2;
import unnamed.CallbackHelper;
import unnamed.CallbackRegistry;
import unnamed.ChatLinksCallback;
import unnamed.ChatListener;
import unnamed.ConversationCache;
import unnamed.ErrorMapper;
import unnamed.ForwardMessagesTask;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.ImSdk;
import unnamed.MediaPickerUtil;
import unnamed.MessageListener;
import unnamed.MessageReceiver;
import unnamed.ResultCallback;
import unnamed.SendCallback;
import unnamed.ToastUtil;
import unnamed.TranslationHelper;
import unnamed.VoicePlayCallback;

/**
 * A one-to-one chat: the conversation's messages from the store, a page at a time (pull down for
 * older ones), what arrives while it is open, and texts sent through ImSdk. Opened from search with
 * isComeInWithPosition, it pages back to the message positionMsgFp (sent at positionMsgTime) and
 * shows it. A long press on a message opens its actions (MsgLongActionPop): recall one's own
 * message after MessageWithdrawConfirmPopup, forward it to another conversation, translate a text
 * into the chat's translation language, chosen there too (a channel, then its language).
 * A tap on a voice message plays it from its URL through VoicePlayer (a second tap stops it); a tap
 * on a red packet opens it (EnvelopeDetailActivity.open).
 * The input bar's album button sends pictures and videos picked with PictureSelector, its file
 * button a file picked by the system (ImSdk.sendFileMessage uploads them first); a tap on a file
 * offers to open or forward it (FileDetailActionPop), on one's own failed upload to upload it again.
 * The links bar shows the chat's links (a tap opens one in ChatLinkActivity), adds one
 * (ChatLinkModifyPopup) and edits or deletes them (ChatLinksSettingPopup). The stickers button
 * searches stickers by name (MessageStickersSearchPopup): a tap sends one, a long press saves it.
 * The input bar's call icon offers a voice or a video call with the peer (CallManager2).
 */
public class SingleChatActivity extends BaseActivity<ActivityChatBinding> {

    /**
     * Messages per page, for the first page and for each older one.
     */
    public static final int PAGE_SIZE = 20;

    public String chatId;
    public String chatName;
    public String chatAvatar;
    public boolean isComeInWithPosition;
    /**
     * Fp of the message to scroll to when the screen is opened with isComeInWithPosition;
     * positionMsgTime is its send time and decides when paging back stops.
     */
    public String positionMsgFp;
    public long positionMsgTime;

    /**
     * Matched in onActivityResult to pick out the file picker's result.
     */
    public static final int REQUEST_FILE = 1001;

    /**
     * Oldest first: older pages are inserted at 0 and new messages added at the end. Being
     * copy-on-write, a loop over it sees a snapshot and does not fail if the list changes during
     * the loop.
     */
    public final List<MsgBean> messages = new CopyOnWriteArrayList<>();
    /**
     * Kept in step with the first links.size() child views of the links bar, which loadLinks
     * removes by that count.
     */
    public final List<ChatLinkRvAdapter.LinkItem> links = new ArrayList<>();
    public ChatAdapter adapter;

    public static void start(Context context, String chatId, String chatName, String chatAvatar) {
        context.startActivity(intent(context, SingleChatActivity.class, chatId, chatName, chatAvatar));
    }

    /**
     * Shared by the subclasses' start methods, so every chat screen reads the same three extras.
     */
    public static Intent intent(Context context, Class<?> screen, String chatId, String chatName, String chatAvatar) {
        return new Intent(context, screen).putExtra("chatId", chatId).putExtra("chatName", chatName)
                .putExtra("chatAvatar", chatAvatar);
    }

    /** 0 for a one-to-one chat, 1 for a group chat. */
    public int getMessageMode() {
        return 0;
    }

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("chatId");
        chatName = getIntent().getStringExtra("chatName");
        chatAvatar = getIntent().getStringExtra("chatAvatar");
        // Without this flag no scrolling to a message happens; positionMsgTime defaults to 0.
        isComeInWithPosition = getIntent().getBooleanExtra("isComeInWithPosition", false);
        positionMsgFp = getIntent().getStringExtra("positionMsgFp");
        positionMsgTime = getIntent().getLongExtra("positionMsgTime", 0L);
        // An empty or missing name falls back to the chat id.
        setTitle(TextUtils.isEmpty(chatName) ? chatId : chatName);

        adapter = new ChatAdapter(messages);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short list at the bottom, where the newest message is.
        layoutManager.setStackFromEnd(true);
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.setAdapter(adapter);
        // Consumes the long press so it does not also count as a tap.
        adapter.setOnItemLongClickListener((a, view, position) -> {
            showMessageActions(view, messages.get(position));
            return true;
        });
        adapter.setOnItemClickListener((a, view, position) -> {
            MsgBean message = messages.get(position);
            // The checks run in this order: voice (type 4) plays, then red packet (type 22) opens,
            // then one's own message whose upload failed (status -1) offers re-upload, and only
            // then a file (type 5) offers open or forward. So one's own failed file goes to
            // re-upload, and other taps do nothing.
            if (message.getMessageType() == 4) {
                // ChatAdapter's holders are MessageRow, so the cast holds; the row receives the
                // play callbacks and compares their audio id with the message's fp.
                VoicePlayer.getInstance().play((MessageRow) mBinding.rv.getChildViewHolder(view), message.getFp(),
                        VoiceMsgContent.from(message.getContentByte()).getPath(), this, true);
            } else if (message.getMessageType() == 22) {
                EnvelopeDetailActivity.open(this, RedPackMsgContent.from(message.getContentByte()).getRedId());
            } else if (message.isMeSend() && message.getUploadFileStatus() == -1) {
                new XPopup.Builder(this).asCustom(new FileReUploadPop(this).setOnReUploadListener(() ->
                        ImSdk.getInstance().sendFileMessage(message, ImSdk.getInstance().getConfig().getToken(), null, false, fileCallback))).show();
            } else if (message.getMessageType() == 5) {
                new XPopup.Builder(this).asCustom(new FileDetailActionPop(this).setOnActionListener(new FileDetailActionPop.ActionListener() {
                    @Override
                    public void onOpen() {
                        // The file's stored path is parsed as the URI to view.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(FileMsgContent.from(message.getContentByte()).getPath())));
                    }

                    @Override
                    public void onForward() {
                        chooseForwardTarget(message);
                    }
                })).show();
            }
        });
        TranslationHelper.getInstance().addListener(translationListener);

        // Registered before the first download is asked for, so its result has a listener to
        // arrive at.
        ImSdk.getInstance().addListener(chatId, historyListener);
        ImSdk.getInstance().putSessionEntry(chatId, messageReceiver);
        CallbackRegistry.getInstance().addSendCallback(chatId, sendCallback);
        // The first page passes true and no anchor message, where loadHistory passes false with
        // the oldest message shown and the count.
        ImSdk.getInstance().startDownload(chatId, true, false, null, 0, PAGE_SIZE);
        // Clears unread state at once for what was already stored.
        markRead();
        loadLinks();
    }

    @Override
    public void onEvent() {
        mBinding.btSend.setOnClickListener(v -> sendText());
        // Each picked item is sent separately with its MIME type, which decides picture, video or
        // file in sendFile.
        findViewById(R.id.bt_media).setOnClickListener(v -> MediaPickerUtil.openPicker(this, 200L, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                for (LocalMedia media : result) {
                    sendFile(MediaPickerUtil.getMediaFile(getApplicationContext(), media), media.getMimeType());
                }
            }

            @Override
            public void onCancel() {
            }
        }));
        findViewById(R.id.bt_stickers).setOnClickListener(v -> new XPopup.Builder(this).asCustom(new MessageStickersSearchPopup(this,
                ImSdk.getInstance().getConfig().getUserId(), ImSdk.getInstance().getConfig().getNickName(), stickerListener)).show());
        findViewById(R.id.bt_link_add).setOnClickListener(v -> editLink(null));
        findViewById(R.id.bt_link_setting).setOnClickListener(v -> {
            ChatLinksSettingPopup pop = new ChatLinksSettingPopup(this, links);
            pop.setOnOperateListener(new ChatLinksSettingPopup.OperateListener() {
                @Override
                public void onEdit(ChatLinkRvAdapter.LinkItem item) {
                    // The settings popup is dismissed before the edit popup opens.
                    pop.dismiss();
                    editLink(item.getLink());
                }

                @Override
                public void onDelete(ChatLinkRvAdapter.LinkItem item) {
                    pop.dismiss();
                    // The link's tag type is 3 in a group chat and 1 otherwise; a successful
                    // delete reloads the links bar.
                    HttpRequester.request(SingleChatActivity.this, new ChatLinkDeleteApi().setUserUid(ImSdk.getInstance().getConfig().getUserId())
                            .setDialog(chatId).setTagId(item.getLink().getTagId()).setTagType(getMessageMode() == 1 ? 3 : 1),
                            new HttpCallback<HttpData<Object>>(new CallbackHelper<>()) {
                                @Override
                                public void onSucceed(HttpData<Object> result) {
                                    loadLinks();
                                }
                            });
                }
            });
            new XPopup.Builder(this).atView(v).asCustom(pop).show();
        });
        // Any openable document; the result comes back through onActivityResult with REQUEST_FILE.
        findViewById(R.id.bt_file).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), REQUEST_FILE));
        // Pulling for older messages loads the page before the oldest one shown.
        mBinding.refreshLayout.K(refreshLayout -> loadHistory());
        ImageView call = mBinding.getRoot().findViewById(R.id.iv_call);
        call.setImageResource(CallManager2.getInstance().getCallIcon());
        // Position 1 is the video entry, so 0 starts a voice call and 1 a video call; subclasses
        // may change what startCall does.
        call.setOnClickListener(v -> new XPopup.Builder(this).asBottomList("",
                new String[]{getString(R.string.call_audio), getString(R.string.call_video)}, null, -1,
                (position, type) -> startCall(position == 1), R.layout.pop_bottom_list, R.layout.pop_bottom_list_item).show());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes translationListener so translations for this chat stop reaching a destroyed
        // screen.
        TranslationHelper.getInstance().removeListener(translationListener);
        ImSdk.getInstance().clearConversationData(chatId);
    }

    public void sendText() {
        // Surrounding spaces are cut, so input of only spaces sends nothing and stays in the box.
        String text = mBinding.etInput.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        // No callback is passed and no row is added here; rows appear only when one of this
        // screen's listeners or callbacks calls showMessage. The box is cleared right after,
        // whatever becomes of the send.
        ImSdk.getInstance().sendMessage(MsgBean.obtainTextMsg(chatId, getMessageMode(), TextMsgContent.obtain(text)), null);
        mBinding.etInput.setText("");
    }

    /** Calls the chat's peer, a voice or a video call. */
    public void startCall(boolean isVideo) {
        // The name falls back to the chat id, and a null avatar becomes "".
        CallManager2.getInstance().startSingleCall(chatId, TextUtils.isEmpty(chatName) ? chatId : chatName,
                chatAvatar == null ? "" : chatAvatar, isVideo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data sends nothing.
        if (requestCode == REQUEST_FILE && resultCode == RESULT_OK && data != null) {
            LocalMedia picked = LocalMedia.create();
            // The path is the content URI's text, not a file path; MediaPickerUtil.getMediaFile
            // receives it together with the display name.
            picked.setPath(data.getData().toString());
            // the document's own name: its URI's last segment is often an id (".../document/msf%3A24")
            try (Cursor cursor = getContentResolver().query(data.getData(), new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                // With no cursor or no row, the file name is left unset.
                if (cursor != null && cursor.moveToFirst()) {
                    picked.setFileName(cursor.getString(0));
                }
            }
            // An empty MIME type makes sendFile treat the document as a plain file, whatever it
            // is.
            sendFile(MediaPickerUtil.getMediaFile(getApplicationContext(), picked), "");
        }
    }

    /** Sends a picture, a video (its first frame the cover) or any other file, uploaded first. */
    public void sendFile(File file, String mimeType) {
        MsgBean message;
        // Matched by prefix: "image/png" is a picture and "video/mp4" a video; anything else, ""
        // included, is a plain file.
        if (mimeType.startsWith("image")) {
            message = MsgBean.obtainImageMsg(chatId, getMessageMode(), ImageMsgContent.obtain(file.getPath(), null));
        } else if (mimeType.startsWith("video")) {
            // The cover goes in the cache directory under the file's name plus ".jpg", so clip.mp4
            // gives clip.mp4.jpg.
            File cover = new File(getCacheDir(), file.getName() + ".jpg");
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try (FileOutputStream out = new FileOutputStream(cover)) {
                retriever.setDataSource(file.getPath());
                // The default frame is compressed as JPEG at quality 80 straight into the cover
                // file.
                retriever.getFrameAtTime().compress(Bitmap.CompressFormat.JPEG, 80, out);
            } catch (IOException | RuntimeException e) {
                // If reading the frame fails, the error is logged and the video is still sent with
                // this cover path.
                android.util.Log.e("SingleChatActivity", "no cover", e);
            }
            message = MsgBean.obtainVideoMsg(chatId, getMessageMode(), VideoMsgContent.obtain(file.getPath(), cover.getPath()));
        } else {
            message = MsgBean.obtainFileMsg(chatId, getMessageMode(), FileMsgContent.obtain(file.getPath()));
        }
        // Every kind goes through the same upload-then-send call, which reports to fileCallback.
        ImSdk.getInstance().sendFileMessage(message, ImSdk.getInstance().getConfig().getToken(), null, false, fileCallback);
    }

    /**
     * The long-press actions on a message: recall for one's own sent message, forward, and
     * translate for a text from another user.
     */
    public void showMessageActions(View anchor, MsgBean message) {
        List<MsgLongActionPopRvAdapter.ActionItem> actions = new ArrayList<>();
        MsgLongActionPopRvAdapter.ActionItem recall = new MsgLongActionPopRvAdapter.ActionItem(
                R.drawable.ic_msg_action_withdraw, getString(R.string.chat_message_action_withdraw));
        MsgLongActionPopRvAdapter.ActionItem forward = new MsgLongActionPopRvAdapter.ActionItem(
                R.drawable.ic_msg_action_forward, getString(R.string.chat_file_forward));
        MsgLongActionPopRvAdapter.ActionItem translate = new MsgLongActionPopRvAdapter.ActionItem(
                R.drawable.ic_msg_action_translate, getString(R.string.chat_message_action_translate));
        MsgLongActionPopRvAdapter.ActionItem language = new MsgLongActionPopRvAdapter.ActionItem(
                R.drawable.ic_msg_action_translate, getString(R.string.chat_message_action_translate_setting));
        // Types 0 and 10 are the text kinds the adapter reads TextMsgContent from.
        boolean text = message.getMessageType() == 0 || message.getMessageType() == 10;
        // Recall needs one's own message that has a server id (non-empty sMsgId) and is not type
        // 8, which the adapter shows as withdrawn.
        if (message.isMeSend() && !TextUtils.isEmpty(message.getsMsgId()) && message.getMessageType() != 8) {
            actions.add(recall);
        }
        // A withdrawn message can't be forwarded and only texts from others can be translated, so
        // a received withdrawn message gets no actions and no popup.
        if (message.getMessageType() != 8) {
            actions.add(forward);
        }
        if (text && !message.isMeSend()) {
            actions.add(translate);
            actions.add(language);
        }
        if (actions.isEmpty()) {
            return;
        }
        MsgLongActionPop pop = new MsgLongActionPop(this, actions);
        // Items are told apart by identity against the ones built above.
        pop.setItemClickListener((position, item) -> {
            if (item == recall) {
                confirmRecall(message);
            } else if (item == forward) {
                chooseForwardTarget(message);
            } else if (item == translate) {
                // Fills the text content from the raw content when it is missing, so the
                // translation has text to work on.
                if (message.getTextMsgContent() == null) {
                    message.setTextMsgContent(TextMsgContent.from(message.getContent()));
                }
                TranslationHelper.getInstance().translate(ImSdk.getInstance().getConfig().getUserId(), chatId, message, true, false);
            } else if (item == language) {
                chooseTranslation(anchor);
            }
        });
        new XPopup.Builder(this).atView(anchor).asCustom(pop).show();
    }

    /**
     * The chat's translation: a channel, then its language (NoticeTranslatePopup; English unless
     * another is checked), sent to the server, which tells the user's devices (MessageDispatcher).
     */
    public void chooseTranslation(View anchor) {
        String userId = ImSdk.getInstance().getConfig().getUserId();
        // The saved setting for this user and chat, or null. It preselects the channel and, when
        // the same channel is picked, its language.
        TranslateEntity current = TranslateManager.getInstance().getAutoTranslateSetting(userId, chatId);
        NoticeTranslatePopup channels = new NoticeTranslatePopup(this, true, current == null ? null : current.getTranslateChannelCode(), null);
        channels.setOnClickListener(new NoticeTranslatePopup.TranslateSelectionListener() {
            @Override
            public void onItemSelected(TranslateModifyRvNoticeAdapter.ModifyVo channel) {
                LinkedTreeMap<String, String> checked = new LinkedTreeMap<>();
                // The saved language is checked only when the picked channel is the saved one; any
                // other channel starts with nothing checked.
                if (current != null && channel.getId().equals(current.getTranslateChannelCode())) {
                    checked.put(current.getTranslateLanguageCode(), current.getTranslateLanguageName());
                }
                NoticeTranslatePopup languages = new NoticeTranslatePopup(SingleChatActivity.this, false, channel.getId(), checked);
                languages.setOnClickListener(new NoticeTranslatePopup.TranslateSelectionListener() {
                    @Override
                    public void onItemSelected(TranslateModifyRvNoticeAdapter.ModifyVo item) {
                    }

                    @Override
                    public void onSelectionChanged(List<TranslateModifyRvNoticeAdapter.ModifyVo> list) {
                        // Nothing is sent while no language is checked.
                        if (list.isEmpty()) {
                            return;
                        }
                        TranslateModifyRvNoticeAdapter.ModifyVo to = list.get(0);
                        // Keeps the first language other than English, or English when it is the
                        // only one: [en, fr] gives fr, [fr, de] gives fr, and [en] gives en.
                        for (TranslateModifyRvNoticeAdapter.ModifyVo vo : list) {
                            to = "en".equals(to.getId()) ? vo : to;
                        }
                        // Id 0 when there is no saved setting; the callback has only the shared
                        // helper, so no result is shown here.
                        HttpRequester.request(SingleChatActivity.this, new UploadTranslateConfigApi()
                                .setId(current == null ? 0 : current.getTranslateId()).setUserUid(userId).setDialogId(chatId)
                                .setReceiveChannel(channel.getId()).setReceiveChannelName(channel.getContent())
                                .setReceiveTargetLang(to.getId()).setReceiveTargetLangName(to.getContent()),
                                new HttpCallback<HttpData<Object>>(new CallbackHelper<>()));
                    }
                });
                new XPopup.Builder(SingleChatActivity.this).atView(anchor).asCustom(languages).show();
            }

            @Override
            public void onSelectionChanged(List<TranslateModifyRvNoticeAdapter.ModifyVo> list) {
            }
        });
        new XPopup.Builder(this).atView(anchor).asCustom(channels).show();
    }

    /** Recalls the message through ImSdk once MessageWithdrawConfirmPopup is confirmed. */
    public void confirmRecall(MsgBean message) {
        MessageWithdrawConfirmPopup confirm = new MessageWithdrawConfirmPopup(this);
        // On success the recalled message replaces its row by fp.
        confirm.setOnConfirmClickListener(() -> ImSdk.getInstance().recallMessage(message, new ResultCallback() {
            @Override
            public void onSuccess() {
                showMessage(message);
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.show(ErrorMapper.getInstance().getMessage(code, msg));
            }
        }));
        new XPopup.Builder(this).asCustom(confirm).show();
    }

    /**
     * Forwards the message to the conversation picked from the user's other conversations; a kind
     * that can't be forwarded (a picture whose upload did not end) gets ForwardHasNotSupportTipsPopup.
     */
    public void chooseForwardTarget(MsgBean message) {
        List<ConversationEntity> targets = new ArrayList<>();
        for (ConversationEntity conversation : ConversationCache.getInstance().getConversations()) {
            // Leaves out the current chat and keeps only dialog types 0 and 1.
            if (!chatId.equals(conversation.getPeerUid()) && (conversation.getDialogType() == 0 || conversation.getDialogType() == 1)) {
                targets.add(conversation);
            }
        }
        String[] names = new String[targets.size()];
        for (int i = 0; i < names.length; i++) {
            ConversationEntity target = targets.get(i);
            // A conversation without a user name is listed by its peer uid.
            names[i] = TextUtils.isEmpty(target.getUserName()) ? target.getPeerUid() : target.getUserName();
        }
        new XPopup.Builder(this).asBottomList(getString(R.string.chat_file_forward), names, null, -1, (position, name) -> {
            ConversationEntity target = targets.get(position);
            ArrayList<ForwardMessagesTask.Target> to = new ArrayList<>();
            // Dialog type 1 marks the target as a group.
            to.add(new ForwardMessagesTask.Target(target.getPeerUid(), target.getDialogType() == 1));
            ImSdk.getInstance().forwardSingleMessage(message, to, true, "", failed -> {
                // Any message that could not be forwarded brings up the tips popup once.
                if (!failed.isEmpty()) {
                    new XPopup.Builder(this).asCustom(new ForwardHasNotSupportTipsPopup(this)).show();
                }
            });
        }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item).show();
    }

    /** Adds a link to the chat (link null) or changes the link. */
    public void editLink(ChatLinkGetListApi.ChatLinkDTO link) {
        // A null link makes the popup add a new one; getMessageMode() == 1 tells it the chat is a
        // group.
        ChatLinkModifyPopup pop = new ChatLinkModifyPopup(this, chatId, getMessageMode() == 1, link, null);
        pop.setOnSaveListener(new ChatLinkModifyPopup.SaveListener() {
            @Override
            public void onSaved(ChatLinkGetListApi.ChatLinkDTO saved) {
                loadLinks();
            }

            // A failed save leaves the links bar as it is.
            @Override
            public void onFailed() {
            }
        });
        new XPopup.Builder(this).asCustom(pop).show();
    }

    /** The chat's links in the links bar, before its add and edit buttons. */
    public void loadLinks() {
        ImSdk.getInstance().loadChatLinksCallback(chatId, null, new ChatLinksCallback() {
            @Override
            public void onResult(List<ChatLinkGetListApi.ChatLinkDTO> list) {
                LinearLayout bar = findViewById(R.id.ll_links);
                // Removes exactly the views added last time, starting at index 0, so the add and
                // setting buttons after them stay.
                bar.removeViews(0, links.size());
                links.clear();
                for (ChatLinkGetListApi.ChatLinkDTO link : list) {
                    TextView view = new TextView(SingleChatActivity.this);
                    view.setText(link.getTagName());
                    view.setPadding(0, 0, 16, 0);
                    view.setOnClickListener(v -> ChatLinkActivity.startFull(SingleChatActivity.this, 1, link.getTagUrl(),
                            link.getTagName(), link.getTagIcon(), link.getTagId()));
                    // Inserting at links.size() before adding to links puts each link after the
                    // earlier ones and ahead of the buttons; with two links in place, the third
                    // view goes in at index 2.
                    bar.addView(view, links.size());
                    links.add(new ChatLinkRvAdapter.LinkItem(link));
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /** The page before the oldest message shown. */
    public void loadHistory() {
        // Anchored on the oldest message shown, or on null when nothing is shown, along with how
        // many messages are already loaded.
        ImSdk.getInstance().startDownload(chatId, false, false, messages.isEmpty() ? null : messages.get(0),
                messages.size(), PAGE_SIZE);
    }

    /** The conversation's unread messages, or its unread mark, count as read once the chat shows them. */
    public void markRead() {
        ConversationEntity conversation = ConversationCache.getInstance().getConversation(chatId);
        // Marks read only when something is unread or a read mark is set, so a chat already read
        // makes no call.
        if (conversation != null && (conversation.getUnReadCount() > 0 || conversation.getReadTag() != 0)) {
            ImSdk.getInstance().markConversationRead(conversation, 0, true, null);
        }
    }

    /** Adds the message, or puts it in place of the row with its fp. */
    public void showMessage(MsgBean message) {
        // Looks for the row by fp, starting from the oldest. A send, recall or translation of a
        // message already shown replaces it in place and does not scroll.
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getFp().equals(message.getFp())) {
                messages.set(i, message);
                adapter.notifyItemChanged(i);
                return;
            }
        }
        // A new message goes at the end and the list scrolls to it.
        messages.add(message);
        adapter.notifyItemInserted(messages.size() - 1);
        mBinding.rv.scrollToPosition(messages.size() - 1);
    }

    /**
     * Scrolls to the message search asked for once it is loaded; pages back while the oldest message
     * shown is not older than it (one of its own millisecond may come before it).
     */
    public void positionAtMessage() {
        for (int i = 0; i < messages.size(); i++) {
            // Found: positioning ends here, so later pages no longer trigger it.
            if (messages.get(i).getFp().equals(positionMsgFp)) {
                isComeInWithPosition = false;
                mBinding.rv.scrollToPosition(i);
                return;
            }
        }
        // Paging back goes on while the oldest message shown is at or after the target's time; >=
        // covers other messages in the same millisecond. For example, with the target at 1000, an
        // oldest message at 1000 loads one more page, and one at 990 stops.
        if (!messages.isEmpty() && messages.get(0).getLocalSendTime() >= positionMsgTime) {
            loadHistory();
        } else {
            // Either nothing is loaded, or the target is older than everything shown and was not
            // found; positioning stops.
            isComeInWithPosition = false;
        }
    }

    public ChatListener historyListener = new ChatListener() {
        @Override
        public void onMessagesChanged(List<MsgBean> data, int count) {
            // Replaces the whole list with what the SDK hands over.
            messages.clear();
            messages.addAll(data);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onHistoryLoaded(List<MsgBean> data, boolean isRefresh) {
            if (isRefresh) {
                // A refresh drops every row before the page is put in.
                messages.clear();
            }
            int before = messages.size();
            // An older page goes ahead of the current rows, keeping the list oldest first.
            messages.addAll(0, data);
            adapter.notifyDataSetChanged();
            mBinding.refreshLayout.w();
            if (isComeInWithPosition) {
                // an empty older page ends the search where it stands
                if (data.isEmpty() && !isRefresh) {
                    isComeInWithPosition = false;
                } else {
                    positionAtMessage();
                }
            } else if (isRefresh && !messages.isEmpty()) {
                // A refreshed page scrolls to its newest message.
                mBinding.rv.scrollToPosition(messages.size() - 1);
            } else if (!data.isEmpty()) {
                // An older page scrolls to its own newest message, just above the rows already
                // shown; with 20 shown and 20 added, that is position 19.
                mBinding.rv.scrollToPosition(messages.size() - before - 1);
            }
        }

        @Override
        public void onComplete() {
        }
    };

    public MessageReceiver messageReceiver = new MessageReceiver() {
        @Override
        public void onMessageReceived(MsgBean message, String fp) {
            // Messages of other chats are ignored; each one for this chat is shown, and the chat
            // is marked read again.
            if (chatId.equals(message.getTargetId())) {
                showMessage(message);
                markRead();
            }
        }
    };

    /** A translation done: the message's row shows it. */
    public MessageListener translationListener = new MessageListener() {
        @Override
        public void onMessageUpdated(MsgBean message) {
            if (chatId.equals(message.getTargetId())) {
                showMessage(message);
            }
        }
    };

    /**
     * Every send stage goes through showMessage, so the row added on attach is replaced in place
     * when the send succeeds or fails.
     */
    public SendMessageCallback sendCallback = new SendMessageCallback() {
        @Override
        public void onSuccess(MsgBean message) {
            showMessage(message);
        }

        @Override
        public void onError(MsgBean message, Throwable e) {
            showMessage(message);
        }

        @Override
        public void onAttached(MsgBean message) {
            showMessage(message);
        }
    };

    /** A sticker found: sent to the chat, or saved to the user's stickers; "More stickers" (the sticker mall) has no screen here. */
    public MessageStickersSearchPopup.StickerSearchListener stickerListener = new MessageStickersSearchPopup.StickerSearchListener() {
        @Override
        public void onStickerSelected(StickersBean bean) {
            // A picked sticker is sent as a sticker message carrying its key, name, URLs, size and
            // whether it is a set.
            ImSdk.getInstance().sendMessage(MsgBean.obtainStickersMessage(chatId, getMessageMode(), StickersMsgContent.obtain(bean.getStickersKey(),
                    bean.getName(), bean.getThumbUrl(), bean.getContentUrl(), bean.getWidth(), bean.getHeight(), bean.getSize(), bean.isStickersSet())), null);
        }

        @Override
        public void onStickerSave(StickersBean bean) {
            // Saving sends the sticker's details to StickersCollectAddApi; beyond the shared
            // helper, the result is not handled here.
            HttpRequester.request(SingleChatActivity.this, new StickersCollectAddApi().setUserUid(ImSdk.getInstance().getConfig().getUserId())
                    .setStickersKey(bean.getStickersKey()).setThumbUrl(bean.getThumbUrl()).setContentUrl(bean.getContentUrl())
                    .setWidth(bean.getWidth()).setHeight(bean.getHeight()).setSize(bean.getSize()),
                    new HttpCallback<HttpData<Object>>(new CallbackHelper<>()));
        }

        @Override
        public void onSearchCancel() {
        }
    };

    /** A file message's send: its row shows it stored, uploaded, sent or failed. */
    public SendCallback fileCallback = new SendCallback() {
        @Override
        public void onCanceled(MsgBean message) {
            showMessage(message);
        }

        // Progress is not shown; the row changes only at the other stages.
        @Override
        public void onProgress(MsgBean message, long total, long progress) {
        }

        @Override
        public void onAttached(MsgBean message, boolean replace) {
            showMessage(message);
        }

        @Override
        public void onSuccess(MsgBean message) {
            showMessage(message);
        }

        @Override
        public void onError(MsgBean message, Throwable e) {
            showMessage(message);
        }

        @Override
        public void onAttached(MsgBean message) {
            showMessage(message);
        }
    };

    /** Message rows: who sent it and its text. */
    public static class ChatAdapter extends BaseQuickAdapter<MsgBean, MessageRow> {

        public ChatAdapter(List<MsgBean> data) {
            super(R.layout.item_chat_message, data);
        }

        @Override
        protected void convert(@NonNull MessageRow holder, MsgBean item) {
            // Kept on the holder so MessageRow's play callbacks can compare the audio id with this
            // row's fp; binding a recycled row updates it.
            holder.message = item;
            String sender = item.isMeSend() ? getContext().getString(R.string.chat_me)
                    : TextUtils.isEmpty(item.getFromNickName()) ? item.getFromUid() : item.getFromNickName();
            holder.setText(R.id.tv_sender, sender);
            // A withdrawn message (type 8) shows the withdrawn text in place of its summary.
            holder.setText(R.id.tv_content, item.getMessageType() == 8
                    ? getContext().getString(R.string.chat_message_withdrawn) : ConversationAdapter.summary(item));
            TextMsgContent text = item.getMessageType() == 0 || item.getMessageType() == 10
                    ? TextMsgContent.from(item.getContent()) : null;
            String translation = text == null ? null : text.getTranslateLocal();
            holder.setText(R.id.tv_translate, translation);
            // The translation line is hidden when there is no translation, which includes every
            // non-text message.
            holder.setGone(R.id.tv_translate, TextUtils.isEmpty(translation));
        }

    }

    /** A message's row; for a voice message, its play button, showing the seconds played. */
    public static class MessageRow extends BaseViewHolder implements VoicePlayCallback {
        public MsgBean message;

        public MessageRow(@NonNull View view) {
            super(view);
        }

        @Override
        public void onStart(String audioId) {
            // Starting shows 0 seconds played.
            onProgress(audioId, 0);
        }

        @Override
        public void onStop(String audioId) {
            // Rows are recycled, so a callback for another message's audio is ignored; stopping
            // puts back the plain summary.
            if (message != null && message.getFp().equals(audioId)) {
                setText(R.id.tv_content, ConversationAdapter.summary(message));
            }
        }

        @Override
        public void onProgress(String audioId, int seconds) {
            if (message != null && message.getFp().equals(audioId)) {
                // The seconds follow the summary, so 3 seconds shows the summary followed by 3".
                setText(R.id.tv_content, ConversationAdapter.summary(message) + " " + seconds + "\"");
            }
        }
    }
}
