/*
 * Shows a bottom sheet where the user types a keyword, pages through remote sticker search results
 * in a four-column grid, and then picks one, saves one, or leaves through the more button, each
 * reported to StickerSearchListener. onCreate binds the views and listeners and must run before
 * searchStickers or updateVisibility, because both touch the looked-up views. The search keyword,
 * the next page number and the adapter are state shared by the input handlers, the load-more
 * callback and the response handler. A submitted keyword resets pageNumber to 1, and each
 * successful page either advances pageNumber or ends paging. After show(), a keyboard listener
 * shifts the content up by the keyboard height and restores it when the keyboard closes, keeping
 * popupHeight as the largest content height seen.
 */
package com.garmelio.im.chat.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.HttpExceptionHandler;
import com.garmelio.base.view.custom.xdivider.builder.XGridBuilder;
import com.garmelio.im.chat.R;
import com.garmelio.im.chat.adapter.FrgStickersMallFeaturedRvAdapter;
import com.garmelio.im.chat.api.StickersSearchListApi;
import com.garmelio.im.chat.bean.StickersBean;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.util.KeyboardUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import unnamed.CallbackHelper;
import unnamed.DeviceUtil;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.ItemClickListener;
import unnamed.ItemLongClickListener;
import unnamed.LoadMoreListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 聊天会话内的“搜索表情包”弹窗
 * 交互重点：输入后触发远程搜索；点击选择；长按确认保存；上拉加载更多；键盘避让
 */
public class MessageStickersSearchPopup extends BottomPopupView
{

    /**
     * 用户标识
     * 作用：作为搜索请求参数
     */
    public String userUid;

    /**
     * 构造时传入的附加参数，本类中未使用
     */
    public String nickname;

    /**
     * 外部交互监听器（选择/保存/“更多”）
     */
    public StickerSearchListener listener;

    /**
     * 页大小（每页显示多少条表情包）
     * 作用：控制列表分页粒度，影响网络请求参数
     */
    public int pageSize = 30;

    /**
     * 页码（从 1 开始）
     * 作用：配合 pageSize 实现分页查询
     */
    public int pageNumber = 1;

    /**
     * 最近一次有效的搜索关键字
     * 作用：进行下一页请求时复用关键字
     */
    public String searchKeyword;

    /**
     * 搜索输入框
     * 交互：回车或键盘搜索动作触发搜索
     */
    public EditText searchEdit;

    /**
     * “更多”按钮
     * 作用：通知监听器后关闭弹窗；在无关键字或无结果时显示
     */
    public View moreButton;

    /**
     * 无搜索内容时的占位区域
     */
    public View noSearchArea;

    /**
     * 无搜索内容时的占位图标
     */
    public View noSearchIcon;

    /**
     * 无搜索内容时的占位文字
     */
    public View noSearchText;

    /**
     * 列表刷新组件
     * 作用：提供上拉加载更多
     */
    public SmartRefreshLayout refreshLayout;

    /**
     * 列表容器
     * 作用：渲染表情包网格；交互：点击选择/长按保存
     */
    public RecyclerView recyclerView;

    /**
     * 搜索结果适配器
     */
    public FrgStickersMallFeaturedRvAdapter adapter = new FrgStickersMallFeaturedRvAdapter();

    /**
     * 最近一次键盘高度
     * 作用：上移逻辑以此计算位移量
     */
    public int keyboardHeight = 0;

    /**
     * 记录过的最大内容高度
     * 作用：调整弹窗尺寸时参与布局计算
     */
    public int popupHeight = 0;

    /**
     * @param context 上下文（通常为 Activity）
     * @param userUid 当前用户标识
     * @param nickname 附加参数
     * @param listener 外部交互回调
     */
    public MessageStickersSearchPopup(@NonNull Context context, String userUid, String nickname, StickerSearchListener listener)
    {
        super(context);

        this.userUid = userUid;

        this.nickname = nickname;

        this.listener = listener;

        // Starting from an empty keyword makes updateVisibility show the placeholder icon, text
        // and more button and hide the results list when the popup first appears.
        this.searchKeyword = "";

        this.pageNumber = 1;
    }

    /**
     * 弹窗关闭后回调
     * 作用：重置关键字与页码，避免下次打开仍停留在上一次搜索结果
     */
    @Override
    public void onDismiss()
    {
        // Only the keyword and page are reset here; the adapter keeps whatever results it already
        // held.
        super.onDismiss();

        /**
         * 重置搜索关键字
         */
        this.searchKeyword = "";

        /**
         * 重置页码
         * 目的：保证新一轮搜索从第一页开始
         */
        this.pageNumber = 1;
    }

    /**
     * 触发搜索
     * 作用：依据关键字分页查询表情包，处理分页、空态与加载状态
     */
    public final void searchStickers(String keyword)
    {
        // Builds one page request where pageStart is the zero-based offset of the page's first
        // record, e.g. pageNumber 3 with pageSize 30 gives 30 * 2 = 60.
        StickersSearchListApi request = new StickersSearchListApi()
                .setUserUid(userUid)
                .setName(keyword)
                .setPageNumber(pageNumber)
                .setPageSize(pageSize)
                .setPageStart(pageSize * (pageNumber - 1));

        // Captures the page this request was made for, so the response handler can tell whether
        // pageNumber has since moved on (a new submission resets it to 1) and drop the response.
        final int requestPage = pageNumber;

        // The callback runs after the request returns, possibly after the user has submitted a new
        // keyword; the success path checks against the current state, while the failure path does
        // not.
        HttpRequester.request(this, request, new HttpCallback<HttpData<StickersSearchListApi.Response>>(new CallbackHelper<>())
        {
            @Override
            public void onFail(Exception e)
            {
                // A failure leaves the list and pageNumber unchanged, so a later load-more asks
                // for the same page again.
                HttpExceptionHandler.resolveException(e);

                // 结束列表的加载状态
                refreshLayout.r();

                // 刷新视图的可见性
                updateVisibility();
            }

            @Override
            public void onSucceed(HttpData<StickersSearchListApi.Response> result)
            {
                // 忽略已被新一轮搜索取代的响应
                if (!TextUtils.equals(keyword, searchKeyword) || requestPage != pageNumber)
                {
                    // Example: a page-2 request for "cat" is pending when the user submits "cat"
                    // again; pageNumber is back to 1 and requestPage is 2, so the old page is not
                    // appended to the new first page.
                    return;
                }
                // A response without data or records leaves the list and pageNumber as they are
                // and only refreshes visibility.
                if (result.getData() == null || result.getData().getRecords() == null)
                {
                    // 结束列表的加载状态
                    refreshLayout.r();

                    // 刷新视图的可见性
                    updateVisibility();

                    return;
                }

                //根据页码，决定如何插入数据
                if (pageNumber == 1)
                {
                    // 展示首页
                    adapter.setList(result.getData().getRecords());

                    // A new search can load more again, even after the last one reached its end.
                    refreshLayout.resetNoMoreData();
                }
                else
                {
                    // Later pages are appended after the records already shown, so the grid order
                    // matches the request order.
                    adapter.addData(result.getData().getRecords());
                }

                //检查是否已经加载完成；或者更新加载状态
                if (pageNumber * pageSize >= result.getData().getTotal())
                {
                    refreshLayout.v();
                }
                else
                {
                    // More records remain, so the next load-more asks for the following page; e.g.
                    // with total 75 and pageSize 30, page 2 gives 60 < 75 and page 3 is requested
                    // next, then on page 3 the product 90 >= 75 ends paging.
                    pageNumber++;

                    refreshLayout.r();
                }

                //刷新视图的可见性
                updateVisibility();
            }
        });
    }

    /**
     * RecyclerView 相关
     * 作用：配置网格布局、分割线、绑定空态视图与点击/长按交互
     */
    public final void initRecyclerView()
    {
        // The empty view is inflated without a parent and handed to the adapter, which shows it
        // whenever the list has no items.
        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_list, null));

        // Four stickers per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        recyclerView.addItemDecoration(new XGridBuilder(getContext())
                .setHLineSpacing(20)
                .setHLineSpacing(16)
                .build());

        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ItemClickListener()
        {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
            {
                // Reads from the popup's own adapter field rather than the callback parameter;
                // getItemOrNull yields null for a position outside the list, and that tap is
                // ignored.
                StickersBean bean = MessageStickersSearchPopup.this.adapter.getItemOrNull(position);

                if (bean == null)
                {
                    return;
                }

                // With no listener the tap does nothing and the popup stays open.
                if (listener != null)
                {
                    // 将主键赋给表情包业务键
                    bean.setStickersKey(bean.getId());

                    // The key is assigned before the callback, so the listener receives a bean
                    // whose stickersKey equals its id.
                    listener.onStickerSelected(bean);

                    // Closes the popup once the listener has the sticker; the overridden dismiss
                    // below also reapplies the content size.
                    dismiss();
                }
            }
        });

        adapter.setOnItemLongClickListener(new ItemLongClickListener()
        {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
            {
                StickersBean bean = MessageStickersSearchPopup.this.adapter.getItemOrNull(position);

                if (bean == null)
                {
                    // Returning true consumes the long press even when there is no item, so the
                    // click listener is not run as well.
                    return true;
                }

                // The long-pressed item view becomes the anchor that the confirmation popup is
                // placed above.
                showSaveConfirm(view, bean);

                return true;
            }
        });
    }

    /**
     * 显示保存确认菜单
     * 作用：用户长按后确认是否保存该表情包
     */
    public final void showSaveConfirm(View anchor, StickersBean bean)
    {
        // The confirmation is built on the hosting activity; without one the long press is
        // ignored.
        if (getActivity() == null)
        {
            return;
        }

        StickersConfirmPopup confirmPopup = new StickersConfirmPopup(getActivity(),
                StringUtils.getString(R.string.chat_stickers_save),
                false);

        confirmPopup.setOnConfirmClickListener(new StickersConfirmPopup.StickersConfirmListener()
        {
            @Override
            public void onConfirmClick()
            {
                // Saving requires a listener, and unlike selection it leaves the search popup
                // open.
                if (listener != null)
                {
                    // Same key assignment as on selection, so both callbacks receive the id as
                    // stickersKey.
                    bean.setStickersKey(bean.getId());

                    listener.onStickerSave(bean);
                }
            }

            // Nothing to do for this choice; the interface requires the method.
            @Override
            public void onKeepOpenClick()
            {
                // 无需处理
            }
        });

        // 以长按的视图为锚点弹出确认框
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .atView(anchor)// 锚点视图
                .isViewMode(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter) // 动画效果
                .popupPosition(PopupPosition.Top)// 位置在锚点上方
                .asCustom(confirmPopup)
                .show();
    }

    /**
     * 控件设置与监听器设定
     * 作用：绑定加载更多/输入/点击事件，并初始化 UI 状态
     */
    @Override
    public void onCreate()
    {
        // All view lookups below run after the parent's onCreate, and every other method that
        // touches these views depends on them being set here.
        super.onCreate();

        // 控件与监听器设置
        moreButton = findViewById(R.id.bt_more);

        noSearchArea = findViewById(R.id.area_no_search);

        noSearchIcon = findViewById(R.id.iv_no_search);

        noSearchText = findViewById(R.id.tv_no_search);

        refreshLayout = findViewById(R.id.srl);

        refreshLayout.g(false);

        refreshLayout.G(true);

        // 加载更多时按当前关键字继续搜索
        refreshLayout.I(new LoadMoreListener()
        {
            // Load-more reuses the last submitted keyword at the current pageNumber, which the
            // success path of searchStickers has already advanced.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout)
            {
                // 触发搜索
                searchStickers(searchKeyword);
            }
        });

        searchEdit = findViewById(R.id.et_search);

        recyclerView = findViewById(R.id.rv);

        // The listener is told before the popup closes; with no listener the popup still closes.
        moreButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // 通知监听器后关闭弹窗
                if(listener!=null){
                    listener.onSearchCancel();
                }
                dismiss();
            }
        });

        // Handles the soft keyboard's search action; the Enter key listener below runs the same
        // steps for Enter key events.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // Any other editor action passes through untouched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                    // 重置页码
                    pageNumber = 1;

                    // 获取并更新输入内容
                    Editable editable = searchEdit.getEditableText();

                    // Only a zero length counts as empty; whitespace-only text is still sent as a
                    // keyword.
                    int length = editable.length();

                    // An empty submission sends no request; clearing the keyword and the list
                    // returns updateVisibility to the placeholder state.
                    if (length == 0)
                    {
                        // 重置搜索关键字
                        searchKeyword = "";

                        //清空适配器
                        adapter.setList(new ArrayList<>());

                        //刷新视图的可见性
                        updateVisibility();
                    }
                    else
                    {
                        // 更新搜索关键字
                        searchKeyword = editable.toString();

                        // 触发搜索
                        searchStickers(searchKeyword);
                    }

                    // 尝试隐藏输入法键盘
                    KeyboardUtils.c(MessageStickersSearchPopup.this);
                }

                // Returning false leaves the action unconsumed, so the editor's default handling
                // also runs.
                return false;
            }
        });

        searchEdit.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Only the key-down half of Enter is handled, so one press does not run the search
                // twice from its down and up events.
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN)
                {
                    // 重置页码
                    pageNumber = 1;

                    // 获取并更新输入内容
                    Editable editable = searchEdit.getEditableText();

                    int length = editable.length();

                    // Same empty check and steps as the editor-action path.
                    if (length == 0)
                    {
                        // 重置搜索关键字
                        searchKeyword = "";

                        //清空适配器
                        adapter.setList(new ArrayList<>());

                        //刷新视图的可见性
                        updateVisibility();
                    }
                    else
                    {
                        // 更新搜索关键字
                        searchKeyword = editable.toString();

                        // 触发搜索
                        searchStickers(searchKeyword);
                    }

                    // 尝试隐藏输入法键盘
                    KeyboardUtils.c(MessageStickersSearchPopup.this);
                }

                // Returning false lets the key event continue to the view's default handling.
                return false;
            }
        });

        // 其他初始化
        initRecyclerView();

        // Runs after the views and adapter are set up, so the first layout reflects the
        // empty-keyword state set in the constructor.
        updateVisibility();
    }

    /**
     * 显示弹窗
     * 逻辑：弹窗显示后注册软键盘监听，根据键盘高度上移弹窗或恢复弹窗
     */
    @Override
    public BasePopupView show()
    {
        // The parent show runs first, so the popup is being attached before the keyboard listener
        // is registered.
        super.show();

        // 延迟注册软键盘监听
        getActivity().getWindow().getDecorView().findViewById(android.R.id.content).post(new Runnable()
        {
            // Posting to the content view's queue defers the listener registration until after the
            // current layout pass.
            @Override
            public void run()
            {
                // 注册软键盘高度变化监听
                KeyboardUtils.f(getHostWindow(), MessageStickersSearchPopup.this);

                // The callback's argument is treated as the keyboard height in pixels, with 0
                // meaning the keyboard closed.
                KeyboardUtils.e(getHostWindow(), MessageStickersSearchPopup.this, new KeyboardUtils.b()
                {
                    @Override
                    public void onSoftInputChanged(int i)
                    {
                        //根据键盘高度，设置弹出内容的高度
                        onKeyboardHeightChange(i);

                        // 通知弹窗回调键盘状态变化
                        if (MessageStickersSearchPopup.this.popupInfo != null && MessageStickersSearchPopup.this.popupInfo.popupCallback != null)
                        {
                            // Forwards the same height to any popup callback configured for this
                            // popup.
                            MessageStickersSearchPopup.this.popupInfo.popupCallback.onKeyboardStateChanged(MessageStickersSearchPopup.this, i);
                        }

                        // 调整弹出框的位置
                        if (i == 0)
                        {
                            // 键盘收起，恢复弹窗位置与尺寸
                            post(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    // Restoring is posted so that it measures the content after
                                    // the layout pass that follows the keyboard closing.
                                    updatePopupHeight(MessageStickersSearchPopup.this);
                                }
                            });

                            // Records whether the content is currently shifted up for the
                            // keyboard.
                            hasMoveUp = false;
                        }
                        else
                        {
                            // 键盘弹出，上移弹窗
                            scheduleMoveUp(i, MessageStickersSearchPopup.this);

                            hasMoveUp = true;
                        }
                    }
                });
            }
        });

        // Returns this popup for chaining, like the parent's show.
        return this;
    }

    /**
     * 更新弹出框高度
     * 逻辑：键盘收起后恢复弹窗尺寸，并将内容平移回原位
     */
    public void updatePopupHeight(BasePopupView popupView)
    {
        // Reapplies size with the popup's normal maximum height, undoing the half-screen cap set
        // by moveUpForKeyboard, then slides the content back to translationY 0 over 100 ms.
        View contentView = popupView.getPopupContentView();

        // Uses the smaller of the content's current height and the impl view's measured height,
        // and popupHeight only grows; e.g. 800 and 640 give 640, and a later 500 leaves
        // popupHeight at 640.
        int rawValue = contentView.getHeight();

        if (popupView.getPopupImplView() != null)
        {
            rawValue = Math.min(rawValue, popupView.getPopupImplView().getMeasuredHeight());
        }

        // 更新当前窗口的高度
        popupHeight = Math.max(popupHeight, rawValue);

        // 更新弹出内容的尺寸
        DeviceUtil.applyPopupSize((ViewGroup) this.getPopupContentView(),
                (int) (this.getMaxWidth()),
                (int) (this.getMaxHeight()),
                (int) (this.getPopupWidth()),
                this.popupHeight,
                null);

        // 执行动画
        popupView.getPopupContentView().animate()
                .translationY(0)
                .setInterpolator(new LinearInterpolator())
                .setDuration(100)
                .start();
    }

    /**
     * 记录键盘高度，并在下一帧上移弹窗
     */
    public void scheduleMoveUp(int height, BasePopupView popupView)
    {
        // The height is stored first, and the posted runnable reads the field when it runs, so if
        // another keyboard change arrives before then, the newest height is used.
        this.keyboardHeight = height;

        popupView.post(new Runnable()
        {
            @Override
            public void run()
            {
                moveUpForKeyboard(keyboardHeight, popupView);
            }
        });
    }

    /**
     * 键盘弹出时上移弹窗
     * 逻辑：仅在弹窗配置允许随键盘上移时生效；内容最大高度限制为屏幕高度的一半
     */
    public final void moveUpForKeyboard(int height, BasePopupView popupView)
    {
        // Unless popupInfo allows moving up to the keyboard, keyboard changes leave the content
        // where it is.
        if (popupView.popupInfo != null && popupView.popupInfo.moveUpToKeyboard)
        {
            int contentHeight = popupView.getPopupContentView().getHeight();

            // Same height rule as updatePopupHeight, but the size is applied with a maximum of
            // half the screen height, e.g. 1200 px on a 2400 px screen, and the content then
            // slides up by the full keyboard height over 180 ms.
            int rawValue = popupView.getPopupImplView() != null
                    ? Math.min(contentHeight, popupView.getPopupImplView().getMeasuredHeight())
                    : contentHeight;

            // 更新当前窗口的高度
            popupHeight = Math.max(popupHeight, rawValue);

            // 更新弹出内容的尺寸
            DeviceUtil.applyPopupSize((ViewGroup) this.getPopupContentView(),
                    (int) (this.getMaxWidth()),
                    (int) (ScreenUtils.getScreenHeight() * 0.5),
                    (int) (this.getPopupWidth()),
                    this.popupHeight,
                    null);

            // 按键盘高度上移
            popupView.getPopupContentView().animate()
                    .translationY(-height)
                    .setDuration(180)
                    .setInterpolator(new LinearOutSlowInInterpolator())
                    .start();
        }
    }

    /**
     * 更新搜索页的可见性
     * 设计：
     * - 无关键字或无结果时显示“更多”按钮
     * - 无关键字时显示占位图标与文字，有关键字时显示列表
     */
    public final void updateVisibility()
    {
        // The more button also shows for a keyword whose search returned no records, not only when
        // there is no keyword.
        moreButton.setVisibility(TextUtils.isEmpty(searchKeyword) || adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);

        noSearchIcon.setVisibility(TextUtils.isEmpty(searchKeyword) ? View.VISIBLE : View.GONE);

        noSearchText.setVisibility(TextUtils.isEmpty(searchKeyword) ? View.VISIBLE : View.GONE);

        // The list area shows for any non-empty keyword, so an empty result still shows the list
        // with the adapter's empty view.
        refreshLayout.setVisibility(!TextUtils.isEmpty(searchKeyword) ? View.VISIBLE : View.GONE);
    }

    /**
     * 布局实现
     * 作用：指定弹窗的根布局资源
     */
    @Override
    public int getImplLayoutId()
    {
        // Inflated by the parent as the popup's content.
        return R.layout.pop_message_stickers_search;
    }

    /**
     * 关闭弹窗
     * 逻辑：关闭后恢复弹窗内容的默认尺寸
     */
    @Override
    public void dismiss()
    {
        // After the parent's dismissal, the size is reapplied with the normal maximum height and
        // the recorded popupHeight, undoing the half-screen cap used while the keyboard was up.
        super.dismiss();

        DeviceUtil.applyPopupSize((ViewGroup) this.getPopupContentView(),
                (int) (this.getMaxWidth()),
                (int) (this.getMaxHeight()),
                (int) (this.getPopupWidth()),
                this.popupHeight,
                null);
    }

    /**
     * 搜索弹窗的交互回调
     */
    public interface StickerSearchListener
    {

        /**
         * 选择表情包
         * 语义：点击某个表情包后回调，随后关闭弹窗
         */
        void onStickerSelected(StickersBean bean);

        /**
         * 保存表情包
         * 语义：长按并确认保存后回调
         */
        void onStickerSave(StickersBean bean);

        /**
         * 点击“更多”按钮时回调
         */
        void  onSearchCancel();

    }
}
