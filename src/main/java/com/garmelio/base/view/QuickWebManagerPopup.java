/*
 * Shows a popup grid of saved quick web entries, six per row, loaded from the server page by page
 * with an add tile kept as the last cell. Tapping an entry opens it in WebViewActivity, going
 * through a password popup first when the entry has its password switched on. The manage button
 * puts the adapter into edit mode: there, entries of app type 1 open QuickWebSetPopup for editing,
 * and delete buttons ask for confirmation before calling the delete API. The add tile opens
 * QuickWebSetPopup empty, and results from both adding and editing come back through upsertEntity,
 * which patches the adapter list in place. The adapter, the add tile and the paging counters are
 * state shared by all of these paths.
 */
package com.garmelio.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.exception.ServerException;
import com.garmelio.base.R;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.adapter.PopQuickWebManagerRvAdapter;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.HttpExceptionHandler;
import com.garmelio.base.http.api.QuickWebDeleteApi;
import com.garmelio.base.http.api.QuickWebGetListApi;
import com.garmelio.base.quickweb.QuickWebEntity;
import com.garmelio.base.view.custom.CustomRightBluePopup;
import com.garmelio.base.view.web.WebViewActivity;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

import unnamed.CallbackHelper;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.ToastUtil;

public class QuickWebManagerPopup extends PositionPopupView {

    private RecyclerView recyclerView;
    /**
     * Single adapter whose data list holds the loaded entries followed by addItem; upsertEntity
     * and deleteEntity edit that list directly.
     */
    private PopQuickWebManagerRvAdapter adapter = new PopQuickWebManagerRvAdapter();
    /**
     * Sentinel tile marked by the qaUuid "ICON_ADD". It is not a server entry, and it is moved
     * back to the end after every page load.
     */
    private QuickWebEntity addItem;

    private SmartRefreshLayout refreshLayout;
    private View manageButton;
    private View completeButton;

    /**
     * 只在首次测量时执行测量
     */
    private boolean needsMeasure = true;

    /**
     * Next page to request, starting at 1; it only advances after a page that leaves entries still
     * unloaded.
     */
    private int pageNumber = 1;
    private int pageSize = 20;

    public QuickWebManagerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv);
        refreshLayout = findViewById(R.id.srl);
        manageButton = findViewById(R.id.bt_manager);
        completeButton = findViewById(R.id.bt_complete);

        // Default state: manage button visible, complete button hidden
        manageButton.setVisibility(View.VISIBLE);
        completeButton.setVisibility(View.GONE);
        // Both buttons are debounced, so a quick double tap runs the switch only once.
        ClickUtils.applySingleDebouncing(manageButton, this::enterManageMode);
        ClickUtils.applySingleDebouncing(completeButton, this::exitManageMode);

        refreshLayout.g(false);
        refreshLayout.G(true);
        // Each load-more pull fetches the page currently held in pageNumber.
        refreshLayout.I(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadEntities();
            }
        });


        // Blur is set up first; the adapter is then attached before initItems adds the add tile
        // and starts the first load.
        applyBlur();
        initRecyclerView();
        initItems();
    }

    @Override
    public void doMeasure() {
        // The flag lets the parent measurement run on the first call only; every later call leaves
        // the size as first measured.
        if (needsMeasure) {
            super.doMeasure();
            needsMeasure = false;
        }
    }

    /**
     * 添加高斯模糊背景
     */
    public final void applyBlur() {
        // The blur source is the host activity's content view, drawn over the window background,
        // so the popup shows a blurred copy of the screen behind it.
        View contentView = getActivity().getWindow().getDecorView();
        ViewGroup backgroundView = contentView.findViewById(android.R.id.content);
        Drawable windowBackground = contentView.getBackground();

        BlurView blurView = findViewById(R.id.blurView);

        blurView.b(backgroundView, new RenderScriptBlur(getActivity()))
                .b(windowBackground)
                .d(5.0f);
        // Clipping to the background outline keeps the blur inside the shape of the popup's
        // background.
        blurView.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        blurView.setClipToOutline(true);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quick_web_manager;
    }

    public final void initItems() {
        // The add tile is inserted before the first request, so it shows even if loading fails or
        // returns no items.
        addItem = new QuickWebEntity();
        addItem.setQaUuid("ICON_ADD");
        adapter.addData(addItem);
        loadEntities();
    }

    public final void loadEntities() {
        // pageStart is the offset of the first row, pageSize * (pageNumber - 1); with the default
        // size, page 1 starts at 0 and page 2 starts at 20.
        HttpRequester.request(this, new QuickWebGetListApi().setPageNumber(pageNumber).setPageSize(pageSize).setPageStart(pageSize * (pageNumber - 1)), new HttpCallback<HttpData<QuickWebGetListApi.Response>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<QuickWebGetListApi.Response> data) {
                // A response with no data or no item list leaves the adapter untouched, so the add
                // tile stays where it is.
                if (data.getData() != null && data.getData().getItems() != null) {
                    // The add tile is removed and appended to the fetched page, so after addData
                    // it is again the last cell; e.g. [A..T, add] plus page [U..Z] becomes [A..T,
                    // U..Z, add].
                    adapter.remove(addItem);
                    data.getData().getItems().add(addItem);
                    adapter.addData(data.getData().getItems());
                    // With pageSize 20 and totalCount 35: page 1 gives 20 < 35, so pageNumber
                    // becomes 2; page 2 gives 40 >= 35, so all entries are loaded and pageNumber
                    // stays 2.
                    if (pageNumber * pageSize >= data.getData().getTotalCount()) {
                        //已经全部获取完成了
                        refreshLayout.v();
                    } else {
                        pageNumber++;
                        refreshLayout.r();
                    }
                }
                refreshLayout.r();
            }

            @Override
            public void onFail(Exception e) {
                // Errors go to the shared handler, and pageNumber is left as it was, so the next
                // pull asks for the same page again.
                HttpExceptionHandler.resolveException(e);
                refreshLayout.r();
            }
        });
    }

    /**
     * 设置RecyclerView
     */
    public final void initRecyclerView() {
        // The add tile always opens the empty editor. In edit mode only entries with app type 1
        // react, going through the password check first. Outside edit mode every other entry is
        // opened after the same check.
        adapter.setOnItemClickListener((adapterm, view, position) -> {
            QuickWebEntity entity = adapter.getItem(position);
            if (entity == null) {
                return;
            }
            if (entity.getQaUuid().equals("ICON_ADD")) {
                //点击添加图标
                addEntity();
            } else if (adapter.isEditMode()) {
                if (entity.getAppType() == 1) {
                    editEntity(entity, true);
                }
            } else {
                verifyPassword(entity, true);
            }
        });
        // Delete buttons in item views are registered as child click targets; a tap asks for
        // confirmation rather than deleting at once.
        adapter.addChildClickViewIds(R.id.bt_delete);
        adapter.setOnItemChildClickListener((adapterm, view, position) -> {
            if (view.getId() == R.id.bt_delete) {
                QuickWebEntity entity = adapter.getItem(position);
                if (entity == null) {
                    return;
                }
                confirmDeleteDialog(entity);
            }
        });
        recyclerView.setAdapter(adapter);
        // Six columns, with 6dp spacing between cells.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(6, SizeUtils.dp2px(6), false));
    }

    /**
     * 开启了密码时先校验密码
     *
     * @param isViewMode true表示打开网页, false表示打开编辑弹窗
     */
    public final void verifyPassword(QuickWebEntity entity, boolean isViewMode) {
        // For entries with their password switched on, this method returns without acting; the
        // chosen action runs later from QuickWebVerifyPswPopup's callback, using the entity that
        // callback passes back.
        if (entity.isQaPwdOpen()) {
            QuickWebVerifyPswPopup verifyPopup = new QuickWebVerifyPswPopup(getActivity(), entity);
            verifyPopup.setOnVerifyListener(verifiedEntity -> onPasswordVerified(isViewMode, verifiedEntity));
            new XPopup.Builder(getActivity())
                    .i(true)
                    .n(false)
                    .s(true)
                    .f(verifyPopup).show();
            return;
        }
        if (isViewMode) {
            openWebView(entity);
        } else {
            editEntity(entity, false);
        }
    }

    /**
     * Same branching as the direct path in verifyPassword, run once the password check succeeds.
     */
    private void onPasswordVerified(boolean isViewMode, QuickWebEntity entity) {
        if (isViewMode) {
            openWebView(entity);
        } else {
            editEntity(entity, false);
        }
    }

    /**
     * 进入管理模式
     * 点击"管理按钮"后触发
     */
    private void enterManageMode(View view) {
        (popupInfo).b = false;
        // Besides swapping the buttons, turning on the adapter's edit mode changes how
        // initRecyclerView routes item taps.
        manageButton.setVisibility(View.GONE);
        completeButton.setVisibility(View.VISIBLE);
        adapter.setEditMode(true);
    }

    /**
     * 退出管理模式
     * 点击"完成"按钮后触发
     */
    private void exitManageMode(View view) {
        // Undoes enterManageMode step by step, so taps go back to opening the web view.
        popupInfo.b = true;
        manageButton.setVisibility(View.VISIBLE);
        completeButton.setVisibility(View.GONE);
        adapter.setEditMode(false);
    }

    /**
     * @param needVerify true表示先校验密码, 校验通过后再打开编辑弹窗; false表示直接打开编辑弹窗
     */
    public final void editEntity(QuickWebEntity entity, boolean needVerify) {
        // With needVerify true, the call goes through verifyPassword with isViewMode false. That
        // path comes back here with needVerify false, so the round trip happens only once.
        if (needVerify) {
            verifyPassword(entity, false);
        } else {
            // The editor receives the existing entity, so it titles itself for modifying and sends
            // an update request; its result goes to upsertEntity.
            QuickWebSetPopup quickWebSetPopup = new QuickWebSetPopup(getActivity(), entity);
            quickWebSetPopup.setOnSaveListener(savedEntity -> upsertEntity(savedEntity));
            new XPopup.Builder(getActivity())
                    .i(true)
                    .h(false)
                    .n(false)
                    .s(true)
                    .l(false)
                    .f(quickWebSetPopup).show();
        }
    }

    public final void addEntity() {
        // A null entity makes the editor work in add mode and send a create request.
        QuickWebSetPopup quickWebSetPopup = new QuickWebSetPopup(getActivity(), null);
        quickWebSetPopup.setOnSaveListener(entity -> upsertEntity(entity));
        new XPopup.Builder(getActivity())
                .i(true)
                .h(false)
                .n(false)
                .s(true)
                .l(false)
                .f(quickWebSetPopup).show();
    }

    public final void confirmDeleteDialog(QuickWebEntity entity) {
        CustomRightBluePopup confirmPopup = new CustomRightBluePopup(
                getActivity(),
                StringUtils.getString(R.string.pop_quick_web_manager_delete_bt_confirm),
                StringUtils.getString(R.string.pop_quick_web_manager_delete_title),
                StringUtils.getString(R.string.pop_quick_web_manager_delete_tips));
        // Only the confirm button leads on to the delete request.
        confirmPopup.setOnConfirmClickListener(() -> confirmDelete(entity));
        new XPopup.Builder(getActivity())
                .n(false)
                .s(true)
                .f(confirmPopup)
                .show();
    }

    private void confirmDelete(QuickWebEntity entity) {
        deleteEntity(entity);
    }

    public final void deleteEntity(QuickWebEntity entity) {
        // Loading stays visible until the request ends. Every path through the callback hides it:
        // failure does so directly, and a false or empty result does so by way of onFail.
        showLoading();
        // The app type is sent as its decimal string.
        HttpRequester.request(this, new QuickWebDeleteApi().setQaUuid(entity.getQaUuid()).setAppType(String.valueOf(entity.getAppType())), new HttpCallback<HttpData<Boolean>>(new CallbackHelper<HttpData<Boolean>>()) {
            @Override
            public void onFail(Exception e) {
                hideLoading();
                HttpExceptionHandler.resolveException(e);
            }

            @Override
            public void onSucceed(HttpData<Boolean> data) {
                // Only a true result removes the entry, after which the whole grid is refreshed.
                if (data.getData() != null && data.getData()) {
                    hideLoading();
                    ToastUtil.showOffsetCenter(R.string.pop_quick_web_manager_delete_toast_success);
                    adapter.remove(entity);
                    adapter.notifyDataSetChanged();
                } else {
                    onFail(new ServerException(StringUtils.getString(R.string.common_operate_fail)));
                }
            }
        });
    }

    public final void openWebView(QuickWebEntity entity) {
        // Started from the top activity, after which this popup closes.
        WebViewActivity.start(ActivityUtils.getTopActivity(), entity);
        dismiss();
    }

    public final void upsertEntity(QuickWebEntity newEntity) {
        if (newEntity == null) {
            return;
        }
        // The match relies on QuickWebEntity's equals, so that method decides what counts as the
        // same entry.
        int index = adapter.getData().indexOf(newEntity);
        if (index >= 0) {
            //已经存在,则更新
            newEntity.setAppType(adapter.getData().get(index).getAppType());
            newEntity.setAllowUserDelete(adapter.getData().get(index).getAllowUserDelete());
            adapter.getData().set(index, newEntity);
        } else {
            // New entries go just before the last element, which is the add tile, so the tile
            // stays last; e.g. [A, B, add] becomes [A, B, C, add].
            adapter.getData().add(adapter.getData().size() - 1, newEntity);
        }
        adapter.notifyDataSetChanged();
    }

    public final void showLoading() {
        // The loading dialog only exists on BaseActivity hosts; with any other host this does
        // nothing.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog("");
        }
    }

    public final void hideLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideDialog();
        }
    }
}
