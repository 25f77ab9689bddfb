/*
 * Shows a drop-down list for a notice's translation settings, in one of two modes fixed at
 * construction. In channel mode it fetches the channel list, marks the current channel, and
 * reports a single tapped channel through onItemSelected before closing. In language mode it
 * fetches the same list, picks out the entry for channelId and shows its languages. Languages are
 * pre-checked from selectedLanguages, or with English checked when that map is null or empty, and
 * up to fifteen can be toggled. onDismiss sends the checked languages through onSelectionChanged.
 * channelItems, languageItems and the listener are shared between the request callbacks, the click
 * handlers and onDismiss.
 */
package com.garmelio.im.chat.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.api.TranslateGetChannelAndLanguageListApi;
import com.garmelio.im.chat.R;
import com.garmelio.im.chat.adapter.TranslateModifyRvNoticeAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.CallbackHelper;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.ImSdk;
import unnamed.ItemClickListener;
import unnamed.ToastUtil;

public class NoticeTranslatePopup extends PartShadowPopupView {

    public TranslateModifyRvNoticeAdapter channelAdapter;
    public TranslateModifyRvNoticeAdapter languageAdapter;
    public String channelId;
    /**
     * Maps a language slug to a value. A slug counts as selected only when its value is non-empty,
     * and a null or empty map makes the language list fall back to checking English.
     */
    public LinkedTreeMap<String, String> selectedLanguages;
    /**
     * Both lists are replaced wholesale by the request callbacks, and the click handlers index
     * them by adapter position, so they must match what the adapter shows.
     */
    public List<TranslateModifyRvNoticeAdapter.ModifyVo> channelItems = new CopyOnWriteArrayList<>();
    public List<TranslateModifyRvNoticeAdapter.ModifyVo> languageItems = new CopyOnWriteArrayList<>();
    public RecyclerView recyclerView;
    public boolean channelChanged;
    public TranslateSelectionListener listener;
    /**
     * Fixed by the constructor. It decides which adapter onCreate builds and whether onDismiss
     * reports anything.
     */
    public boolean channelMode;
    public Context context;

    /**
     * Switching channels clears the chosen languages before reloading, so the new channel's list
     * starts with only English checked. languageAdapter must already exist, because the reload
     * writes into it.
     */
    public void setChannelId(String channelId) {
        this.channelId = channelId;
        channelChanged = true;
        selectedLanguages = null;
        getLanguageList();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv);
        // Each popup builds only one adapter, so only the matching field is non-null and only one
        // request is sent.
        if (channelMode) {
            initChannelAdapter();
            recyclerView.setAdapter(channelAdapter);
            getChannelList();
        } else {
            initLanguageAdapter();
            recyclerView.setAdapter(languageAdapter);
            getLanguageList();
        }
    }

    public NoticeTranslatePopup(@NonNull Context context,
                                boolean channelMode,
                                String channelId,
                                LinkedTreeMap<String, String> selectedLanguages) {
        super(context);
        this.context = context;
        this.channelMode = channelMode;
        this.channelId = channelId;
        this.selectedLanguages = selectedLanguages;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_notice_translate_setting;
    }

    public final void initChannelAdapter() {
        channelAdapter = new TranslateModifyRvNoticeAdapter(true);
        channelAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 单选逻辑：先全部取消选中
                channelItems.forEach(it -> it.setChecked(false));
                // The clear-then-set pass keeps exactly one channel checked.
                channelItems.get(position).setChecked(true);

                channelAdapter.notifyDataSetChanged();

                // 通知选中的渠道
                if (listener != null) {
                    listener.onItemSelected(channelItems.get(position));
                }
                // Dismissing in channel mode makes onDismiss report nothing, so onItemSelected is
                // the only channel callback.
                dismiss();
            }
        });
    }

    /**
     * Builds one row per returned channel and checks the row whose id equals channelId. If no id
     * matches, nothing is checked, and a null payload gives an empty list.
     */
    private void getChannelList() {
        HttpRequester.request(this,
                new TranslateGetChannelAndLanguageListApi().setUserUid(ImSdk.getInstance().getConfig().getUserUid()),
                new HttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new CallbackHelper<>()) {
                    @Override
                    public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> data) {
                        List<TranslateModifyRvNoticeAdapter.ModifyVo> tempList = new ArrayList<>();
                        if (data.getData() != null) {
                            for (TranslateGetChannelAndLanguageListApi.Response channel : data.getData()) {
                                if (channel.getId().equals(channelId)) {
                                    tempList.add(new TranslateModifyRvNoticeAdapter.ModifyVo(channel.getId(),
                                            channel.getName(), true));
                                } else {
                                    tempList.add(new TranslateModifyRvNoticeAdapter.ModifyVo(channel.getId(),
                                            channel.getName()));
                                }
                            }
                        }
                        // Swaps in the new list so click positions refer to the rows just handed
                        // to the adapter.
                        channelItems = tempList;
                        channelAdapter.setList(tempList);
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtil.show(e.getMessage());
                    }
                });
    }

    /**
     * Only language mode reports here. It collects every checked row, including the default
     * English one, and passes the list even when it is empty.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
        if (!channelMode && languageItems != null) {
            List<TranslateModifyRvNoticeAdapter.ModifyVo> tempList = new ArrayList<>();
            languageItems.forEach(it -> {
                if (it.isChecked()) {
                    tempList.add(it);
                }
            });
            if (listener != null) {
                listener.onSelectionChanged(tempList);
            }
        }
    }

    /**
     * Finds the response entry for channelId and turns its lang_table into rows. If the entry is
     * missing, the list is emptied. Failures only show a toast and leave the current rows
     * unchanged.
     */
    private void getLanguageList() {
        HttpRequester.request(this,
                new TranslateGetChannelAndLanguageListApi().setUserUid(ImSdk.getInstance().getConfig().getUserUid()),
                new HttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new CallbackHelper<>()) {
                    @Override
                    public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> data) {
                        List<TranslateModifyRvNoticeAdapter.ModifyVo> tempList = new ArrayList<>();
                        if (data.getData() != null) {
                            // The probe carries only channelId, so the indexOf lookup depends on
                            // how Response.equals compares entries.
                            TranslateGetChannelAndLanguageListApi.Response response = new TranslateGetChannelAndLanguageListApi.Response();
                            response.setId(channelId);
                            int position = data.getData().indexOf(response);
                            if (position >= 0) {
                                for (TranslateGetChannelAndLanguageListApi.Response.LangTableDTO vo : data.getData().get(position).getLang_table()) {
                                    // This default branch checks only the "en" row and tells the
                                    // listener at once. The listener hears of it only if it was
                                    // set before the response arrived.
                                    if(selectedLanguages==null||selectedLanguages.size()==0){
                                        // 没有已选语言时默认选中英文
                                        if ("en".equals(vo.getSlug())){
                                            TranslateModifyRvNoticeAdapter.ModifyVo item=new TranslateModifyRvNoticeAdapter.ModifyVo(vo.getSlug(), vo.getName(),true);
                                            tempList.add(item);
                                            List<TranslateModifyRvNoticeAdapter.ModifyVo> selectItems=new ArrayList<>();
                                            selectItems.add(item);
                                            if (listener != null) {
                                                listener.onSelectionChanged(selectItems);
                                            }
                                        }else{
                                            tempList.add(new TranslateModifyRvNoticeAdapter.ModifyVo(vo.getSlug(), vo.getName()));
                                        }
                                        continue;
                                    }
                                    // For example, with selectedLanguages {"fr" to "French"}, the
                                    // "fr" row is checked, and a "de" row, which has no entry,
                                    // stays unchecked.
                                    if (TextUtils.isEmpty(selectedLanguages.get(vo.getSlug()))) {
                                        tempList.add(new TranslateModifyRvNoticeAdapter.ModifyVo(vo.getSlug(), vo.getName()));
                                    } else {
                                        tempList.add(new TranslateModifyRvNoticeAdapter.ModifyVo(
                                                vo.getSlug(), vo.getName(), true));
                                    }
                                }
                            }
                        }
                        languageItems = tempList;
                        languageAdapter.setList(tempList);
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtil.show(e.getMessage());
                    }
                });
    }

    public void setOnClickListener(TranslateSelectionListener listener) {
        this.listener = listener;
    }

    public interface TranslateSelectionListener {
        void onItemSelected(TranslateModifyRvNoticeAdapter.ModifyVo item);

        void onSelectionChanged(List<TranslateModifyRvNoticeAdapter.ModifyVo> newList);
    }

    /**
     * Multi-select toggle. The count of checked rows is taken before the change and caps new
     * selections. Taps on the "en" row change nothing.
     */
    public final void initLanguageAdapter() {
        languageAdapter = new TranslateModifyRvNoticeAdapter(false);
        languageAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 多选逻辑
                AtomicInteger selectCount = new AtomicInteger();
                languageItems.forEach(vo -> {
                    if (vo.isChecked()) {
                        selectCount.set(selectCount.get() + 1);
                    }
                });

                // 英文无法取消
                if ("en".equals(languageItems.get(position).getId())) {
                    // Do nothing for English
                }
                // 已选中的可以取消
                else if (languageItems.get(position).isChecked()) {
                    languageItems.get(position).setChecked(false);
                }
                // 未选中的检查数量限制
                else if (selectCount.get() < 15) {
                    // The count is taken before this check, so at most fifteen rows end up
                    // checked. With 14 checked, a tap makes 15. With 15 checked, the next
                    // unchecked tap only shows the toast.
                    languageItems.get(position).setChecked(true);
                } else {
                    ToastUtil.show(getContext().getString(R.string.chat_notice_select_language_max));
                }

                // Refreshes the tapped row even when nothing changed, which is harmless.
                languageAdapter.notifyItemChanged(position);
            }
        });
    }
}
