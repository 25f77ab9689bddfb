/*
 * Binds one search-results list that mixes three sections (contacts, group chats and chat-history
 * messages), each drawn as a title row, its matching items and a "more" footer row chosen by the
 * item type. convert routes each row to a bind method; contact and group rows read their entity
 * directly, while message rows first fill display name and avatar into the SearchMsgModel through
 * initMessageTarget, then build a one-line summary through buildMessageSummary. The current
 * keyword is shared by all bind methods for highlighting. The login user and language mode are
 * read once in the constructor and reused for every row.
 */
package com.garmelio.imsdk.contact.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garmelio.base.http.model.LoginModel;
import com.garmelio.imsdk.contact.R;
import com.garmelio.imsdk.contact.bean.SearchDataBean;
import com.garmelio.imsdk.contact.db.ContactDaoManager;
import com.garmelio.imsdk.contact.model.ContactEntity;
import com.garmelio.imsdk.contact.model.GroupEntity;
import com.garmelio.imsdk.netty.model.MsgBean;
import com.garmelio.imsdk.netty.model.SearchMsgModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

import unnamed.HighlightHelper;
import unnamed.ImageLoader;
import unnamed.ImSdk;
import unnamed.LanguageHelper;
import unnamed.AppSettings;
import unnamed.MessageFormatter;

/**
 * @description: Adapter for search list
 */
public class SearchDataAdapter extends BaseMultiItemQuickAdapter<SearchDataBean, BaseViewHolder> {


    /**
     * Captured once at construction, so a later language change only takes effect in a new
     * adapter; pickLocalizedName branches on it.
     */
    public final int languageMode;
    /**
     * Null until setKeyword is called; passed unchanged to every HighlightHelper call.
     */
    public String keyword;
    /**
     * Snapshot of the login user used by initMessageTarget to resolve groups, friends and chats
     * with oneself.
     */
    public final LoginModel loginUser;

    public SearchDataAdapter(List<SearchDataBean> data) {
        super(data);
        loginUser = AppSettings.getInstance().getLoginInfo();
        languageMode = LanguageHelper.getInstance().getLanguageType();

        // item types: 0-2 titles, 3-5 content items, 6-8 footers
        addItemType(0, R.layout.item_search_data_title);
        addItemType(1, R.layout.item_search_data_title);
        addItemType(2, R.layout.item_search_data_title);
        // Message rows (type 5) reuse the contact layout, which is why bindMessageItem can fill
        // tv_search_account and tv_role_name just like a contact row.
        addItemType(3, R.layout.item_search_contact);
        addItemType(4, R.layout.item_search);
        addItemType(5, R.layout.item_search_contact);
        addItemType(6, R.layout.item_search_footer);
        addItemType(7, R.layout.item_search_footer);
        addItemType(8, R.layout.item_search_footer);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SearchDataBean item) {
        switch (item.getItemType()) {
            case 0: {
                holder.setText(R.id.tv_title, StringUtils.getString(R.string.contact_search_contacts));
                break;
            }
            case 1: {
                holder.setText(R.id.tv_title, StringUtils.getString(R.string.contact_group_chat));
                break;
            }
            case 2: {
                holder.setText(R.id.tv_title, StringUtils.getString(R.string.contact_chat_history));
                break;
            }
            case 3: {
                bindContactItem(item, holder);
                break;
            }
            case 4: {
                bindGroupItem(item, holder);
                break;
            }
            case 5: {
                bindMessageItem(item, holder);
                break;
            }
            case 6: {
                holder.setText(R.id.search_more, StringUtils.getString(R.string.contact_search_contacts_more));
                break;
            }
            case 7: {
                holder.setText(R.id.search_more, StringUtils.getString(R.string.contact_group_chat_more));
                break;
            }
            case 8: {
                holder.setText(R.id.search_more, StringUtils.getString(R.string.contact_chat_history_more));
                break;
            }
        }
    }

    /**
     * setting keyword
     *
     * @param keyword keyword
     */
    public void setKeyword(String keyword) {
        // Only stores the value; rows already on screen keep their old highlighting until the
        // adapter is notified to rebind.
        this.keyword = keyword;
    }

    /**
     * Name line shows the remark with the nickname through a template when a remark exists,
     * otherwise the nickname alone. The account line is wrapped in the account template before
     * highlighting.
     */
    public final void bindContactItem(SearchDataBean item, BaseViewHolder holder) {
        ContactEntity contact = item.getContactEntity();
        String displayName = TextUtils.isEmpty(contact.getRemarks())
                ? contact.getNickname()
                : getContext().getString(R.string.contact_search_friend_nick_remark_template, contact.getRemarks(), contact.getNickname());

        holder.setText(R.id.tv_search_name, HighlightHelper.highlight(getContext(), displayName, keyword));
        String accountText = getContext().getString(R.string.contact_account_template, contact.getUserName());
        holder.setText(R.id.tv_search_account, HighlightHelper.highlightMatch(getContext(), accountText, keyword));

        CircleImageView ivAvatar = holder.findView(R.id.im_search_head);
        // Clears the bitmap left by a recycled holder so the old avatar is not shown while the new
        // one loads.
        ivAvatar.setImageBitmap(null);
        ImageLoader.getInstance()
                .load(contact.getAvatar())
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .crossFade(true)
                .into(ivAvatar);

        // Role label is hidden when the chosen language's name is empty, and shown with that text
        // otherwise.
        String roleName = pickLocalizedName(contact.getRoleName(), contact.getRoleNameEn());
        holder.setVisible(R.id.tv_role_name, !TextUtils.isEmpty(roleName));
        if (!TextUtils.isEmpty(roleName)) {
            holder.setText(R.id.tv_role_name, roleName);
        }
    }

    public final void bindGroupItem(SearchDataBean item, BaseViewHolder holder) {
        GroupEntity group = item.getGroupListEntity();
        holder.setText(R.id.tv_search_name, HighlightHelper.highlightMatch(getContext(), group.getGroupName(), keyword));

        CircleImageView ivAvatar = holder.findView(R.id.im_search_head);
        ivAvatar.setImageBitmap(null);
        ImageLoader.getInstance()
                .load(group.getGroupAvatar())
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .crossFade(true)
                .into(ivAvatar);
    }

    /**
     * Resolves the chat's name and avatar first, because the fields read below come from
     * initMessageTarget.
     */
    public final void bindMessageItem(SearchDataBean item, BaseViewHolder holder) {
        SearchMsgModel msgModel = item.getSearchMessageBean();
        // initialize search msg view data
        initMessageTarget(item.getSearchMessageBean());


        CircleImageView ivAvatar = holder.findView(R.id.im_search_head);
        ivAvatar.setImageBitmap(null);

        int defaultAvatarResId = R.mipmap.default_avatar;
        // A one-to-one chat whose contact is disabled gets a fixed drawable and skips the image
        // load; groups always load their avatar.
        if (!msgModel.isGroup() && msgModel.isContactDisabled()) {
            ivAvatar.setImageResource(R.drawable.ic_contact_disabled);
        } else {
            // set avatar
            ImageLoader.getInstance()
                    .load(msgModel.getGroupAvatar())
                    .placeholder(defaultAvatarResId)
                    .error(defaultAvatarResId)
                    .crossFade(true)
                    .into(ivAvatar);
        }
        holder.setText(R.id.tv_search_name, msgModel.getGroupName());
        String messageSummary = buildMessageSummary(msgModel);
        holder.setText(R.id.tv_search_account, HighlightHelper.highlightMatch(getContext(), messageSummary, keyword));

        // Role lookup uses the SDK config's user UID and the message target, separately from the
        // login snapshot used in initMessageTarget; with no friend record found, the role label is
        // hidden.
        ContactEntity contact = ContactDaoManager.getInstance().getFriendInfo(ImSdk.getInstance().getConfig().getUserUID(), item.getSearchMessageBean().getMsgBean().getTargetId());
        if (contact != null) {
            String roleName = pickLocalizedName(contact.getRoleName(), contact.getRoleNameEn());
            holder.setVisible(R.id.tv_role_name, !TextUtils.isEmpty(roleName));
            if (!TextUtils.isEmpty(roleName)) {
                holder.setText(R.id.tv_role_name, roleName);
            }
        } else {
            holder.setVisible(R.id.tv_role_name, false);
        }
    }

    /**
     * Returns "" for a null model. When groupId is non-empty the sender's nickname and ":" come
     * first, and a disabled sender's nickname is replaced by the disabled-member string. Example:
     * a group file message from "Ann" with an empty simple name and file content named "a.pdf"
     * gives "Ann:a.pdf".
     */
    public final String buildMessageSummary(SearchMsgModel msgModel) {
        if (msgModel == null) {
            return "";
        }
        MsgBean msgBean = msgModel.getMsgBean();
        boolean isGroupMessage = !TextUtils.isEmpty(msgModel.getGroupId());
        String senderNickname = msgBean.getFromNickName();
        if (msgBean.isFromStatusDisabled()) {
            senderNickname = StringUtils.getString(R.string.member_status_disabled);
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int msgType = msgBean.getMessageType();

        // types 0 and 10 go through the formatter, all others show the file name
        if (msgType == 0 || msgType == 10) {
            if (isGroupMessage) {
                spannableStringBuilder.append(senderNickname);
                spannableStringBuilder.append(":");
                String messageText = MessageFormatter.formatMessage(msgBean, false, null);
                spannableStringBuilder.append(messageText);
            } else {
                String messageText = MessageFormatter.formatMessage(msgBean, false, null);
                spannableStringBuilder.append(messageText);
            }
        } else {
            Pair<String, Long> fileInfo = getFileMsgInfo(msgBean);
            if (isGroupMessage) {
                spannableStringBuilder.append(senderNickname);
                spannableStringBuilder.append(":");
                spannableStringBuilder.append(TextUtils.isEmpty(msgBean.getFileSimpleName()) ? fileInfo.first : msgBean.getFileSimpleName());
            } else {
                spannableStringBuilder.append(TextUtils.isEmpty(msgBean.getFileSimpleName()) ? fileInfo.first : msgBean.getFileSimpleName());
            }
        }
        return spannableStringBuilder.toString();
    }

    /**
     * With no file content, returns ("", 0).
     */
    public final Pair<String, Long> getFileMsgInfo(MsgBean msgBean) {
        long fileSize = 0;
        String fileName = "";
        if (msgBean.getFileMsgContent() != null) {
            fileSize = msgBean.getFileMsgContent().getSize();
            fileName = msgBean.getFileMsgContent().getNoCacheName();
        }
        return new Pair<>(fileName, fileSize);
    }

    /**
     * Fills groupName, groupAvatar and contactDisabled on the model, using groupName for a
     * person's name in one-to-one chats as well. The initialized flag is set only when a lookup
     * succeeds, so a missing group or friend is looked up again on the next bind, while a resolved
     * model is never looked up again.
     */
    public final void initMessageTarget(SearchMsgModel msgModel) {
        if (msgModel == null || msgModel.getMsgBean() == null) {
            return;
        }
        if (msgModel.isInitialized()) {
            return;
        }
        String targetId = msgModel.getMsgBean().getTargetId();
        if (!TextUtils.isEmpty(msgModel.getGroupId())) {
            GroupEntity group = ContactDaoManager.getInstance().getGroup(loginUser.getUserUID(), targetId);
            if (group != null) {
                msgModel.setGroupName(group.getGroupName());
                msgModel.setGroupAvatar(group.getGroupAvatar());
                msgModel.setInitialized(true);
            }
            return;
        }
        // A chat with oneself shows the login user's own nickname and avatar and is never treated
        // as disabled.
        if (loginUser != null && targetId.equals(loginUser.getUserUID())) {
            msgModel.setGroupName(loginUser.getNickname());
            msgModel.setGroupAvatar(loginUser.getAvatar());
            msgModel.setContactDisabled(false);
            msgModel.setInitialized(true);
            return;
        }
        ContactEntity contact = ContactDaoManager.getInstance().getFriend(loginUser.getUserUID(), targetId);
        if (contact != null) {
            // Uses the friend's remark-or-nickname value and carries the friend's disabled status
            // into the model for the avatar choice in bindMessageItem.
            msgModel.setGroupName(contact.getNickNameOrRemark());
            msgModel.setGroupAvatar(contact.getAvatar());
            msgModel.setContactDisabled(contact.isStatusDisabled());
            msgModel.setInitialized(true);
        }
    }

    /**
     * Modes 1 and 2 return the Chinese name; mode 0 follows the device locale, e.g. a default
     * language "zh" returns zhName and "en" returns enName; any other mode returns the English
     * name.
     */
    public final String pickLocalizedName(String zhName, String enName) {
        if (languageMode == 1 || languageMode == 2) {
            return zhName;
        }
        if (languageMode == 0) {
            return "zh".equals(Locale.getDefault().getLanguage()) ? zhName : enName;
        }
        return enName;
    }
}
