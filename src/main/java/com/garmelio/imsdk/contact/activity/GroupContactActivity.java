/*
 * Shows a group's member list and, depending on the operateType extra, lets the user view a
 * member, pick a new owner, mark admins or pick members to mute. initView reads the launch extras,
 * builds the adapter and then loads members through ImSdk. The member callback filters the list
 * for the mode and sets the adapter's initial selection. The search box switches the adapter
 * between the cached members list and query results. In admin and mute modes the header button
 * submits only the members picked beyond the initial selection. The same-package callbacks read
 * this activity's state through the static accessors.
 */
package com.garmelio.imsdk.contact.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.view.custom.CustomRightBluePopup;
import com.garmelio.imsdk.contact.R;
import com.garmelio.imsdk.contact.adapter.ForbidDialogAdapter;
import com.garmelio.imsdk.contact.adapter.GroupContactAdapter;
import com.garmelio.imsdk.contact.databinding.ActivityGroupContactBinding;
import com.garmelio.imsdk.netty.model.GroupMember;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ErrorMapper;
import unnamed.GroupMembersCallback;
import unnamed.GroupMembersListener;
import unnamed.ImSdk;
import unnamed.ItemClickListener;
import unnamed.OperateCallback;
import unnamed.ToastUtil;

/**
 * 群成员列表
 */
public class GroupContactActivity extends BaseActivity<ActivityGroupContactBinding> {

    /**
     * Created in initAdapter. updateHeaderRight, the fetch callback and the search read it, so
     * initView builds it before anything else.
     */
    public GroupContactAdapter adapter;
    /**
     * Unfiltered result of the last successful fetch for the current mode. Clearing the search box
     * restores it.
     */
    public List<GroupMember> members = new CopyOnWriteArrayList<>();
    public boolean isHideContactDetail = false;//隐藏成员详情入口
    /**
     * Comes from the mChatId extra. If it is empty, fetchGroupMembers sends no request and the
     * list stays blank.
     */
    public String chatId;
    public ImageView backIv;
    public TextView titleTv;
    /**
     * Any other value gets the default title, a hidden header button, the unfiltered list and no
     * row action.
     */
    public int operateType = 0;// 0是查看 1是群主转让 2是设置管理员 3是禁言
    public List<GroupMember> selectedMembers = new CopyOnWriteArrayList<>();
    /**
     * Loaded only in mute mode and used as parallel arrays: tapping option i shows forbidTitles[i]
     * and uses duration forbidTimes[i].
     */
    public String[] forbidTitles;
    public int[] forbidTimes;
    /**
     * Passed to the adapter constructor. It stays false unless the extra is present.
     */
    public boolean isOpenActive;
    /**
     * The caller's role from the groupRole extra. When it is 1, mute mode leaves out role-1
     * members and the search sends filterAdmin false.
     */
    public int groupRole;
    /**
     * Uids to preselect in mute mode. It is null when the extra is absent, and the fetch callback
     * checks for that.
     */
    public ArrayList<String> alreadySelectIds;

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("mChatId");
        isHideContactDetail = getIntent().getBooleanExtra("isHideContactDetail", false);
        if (getIntent().hasExtra("isOpenActive")) {
            isOpenActive = getIntent().getBooleanExtra("isOpenActive", false);
        }
        operateType = getIntent().getIntExtra("operateType", 0);
        groupRole = getIntent().getIntExtra("groupRole", 0);
        alreadySelectIds = getIntent().getStringArrayListExtra("alreadySelectIds");
        backIv = mBinding.areaActionBar.headerLeftBackIv;
        titleTv = mBinding.areaActionBar.headerTitleTv;

        // Example: operateType 3 sets the mute title and loads both option arrays, while 0 keeps
        // the default group title.
        String title = getString(R.string.contact_group_title);
        // 0是查看 1是群主转让 2是设置管理员 3是禁言
        if (operateType == 1) {
            title = getString(R.string.group_manager_change_master);
        } else if (operateType == 2) {
            title = getString(R.string.contact_group_admin);
        } else if (operateType == 3) {
            title = getString(R.string.contact_forbid_single);
            forbidTitles = getResources().getStringArray(R.array.forbid_title_array);
            forbidTimes = getResources().getIntArray(R.array.forbid_time);
        }
        titleTv.setText(title);

        // Only admin and mute modes submit a selection, so only they show the finish button.
        if (operateType == 2 || operateType == 3) {
            mBinding.areaActionBar.headerRightTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.areaActionBar.headerRightTv.setVisibility(View.GONE);
        }

        // Order matters: updateHeaderRight and loadMembers both use the adapter, so it has to
        // exist first.
        initAdapter();
        updateHeaderRight();
        loadMembers();
    }

    // 供同包回调类使用的访问方法
    public static GroupContactAdapter getAdapter(GroupContactActivity activity) {
        return activity.adapter;
    }

    public static int getOperateType(GroupContactActivity activity) {
        return activity.operateType;
    }

    public static boolean getHideContactDetail(GroupContactActivity activity) {
        return activity.isHideContactDetail;
    }

    public static String getChatId(GroupContactActivity activity) {
        return activity.chatId;
    }

    /**
     * Lets ItemClickListener refresh the counter after it toggles a row.
     */
    public static void callUpdateHeader(GroupContactActivity activity) {
        activity.updateHeaderRight();
    }

    /**
     * Shows how many more members are selected now than were preselected. Example: 2 preselected
     * admins and 5 selected now gives 3, so the text becomes finish(3) and the button is enabled.
     * If fewer are selected than were preselected, the count is clamped to 0, which gives plain
     * text and a disabled button. Other modes leave the button as it is.
     */
    @SuppressLint("SetTextI18n")
    public final void updateHeaderRight() {
        int allMembersOfAdapterSize = adapter.getSelectedMembers().size();
        if (operateType == 2 || operateType == 3) {
            int member = allMembersOfAdapterSize - adapter.getInitialSelectedMembers().size();
            if (member < 0) {
                member = 0;
            }
            String placeHolder = member > 0 ? "(" + member + ")" : "";
            mBinding.areaActionBar.headerRightTv.setEnabled(member > 0);
            mBinding.areaActionBar.headerRightTv.setText(StringUtils.getString(R.string.contact_finish) + placeHolder);
        }
    }

    /**
     * The mode is set before any data arrives, so the rows render for the current operation from
     * the start.
     */
    public final void initAdapter() {
        adapter = new GroupContactAdapter(R.layout.item_group_contact, isOpenActive);
        adapter.setOperateType(operateType);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * The loading dialog appears only while no members are cached, so a reload keeps the current
     * list on screen.
     */
    public final void loadMembers() {
        if (members.size() == 0) {
            //首次加载时显示加载框
            showLoadingDialog("");
        }
        fetchGroupMembers();
        hideDialog();
    }

    /**
     * Wires up the buttons, the search box and the row handler. It uses the adapter, so
     * initAdapter must have run.
     */
    @Override
    public void onEvent() {
        click(backIv, this::onBackClick);
        mBinding.contactSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty box restores the cached list without a request. Any other text starts a
                // new search on every change.
                mBinding.clearIv.setVisibility(editable.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                if (editable.length() == 0) {
                    adapter.setList(members);
                } else {
                    searchMembers(editable.toString());
                }
            }
        });
        click(mBinding.clearIv, this::onClearClick);
        click(mBinding.areaActionBar.headerRightTv, this::onHeaderRightClick);
        // The fully qualified name picks the same-package row handler instead of the imported
        // interface with the same simple name.
        adapter.setOnItemClickListener(new com.garmelio.imsdk.contact.activity.ItemClickListener(this));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onClearClick(View view) {
        mBinding.contactSearchEdt.setText("");
    }

    /**
     * Mute mode first asks for a duration. Admin mode sends the newly picked uids at once, and
     * ExitCallback closes the screen on success. Other modes do nothing here.
     */
    private void onHeaderRightClick(View view) {
        if (operateType == 3) {
            showForbidDialog();
        } else if (operateType == 2) {
            ImSdk.getInstance().fetchGroupMembers(chatId, getUnselectedUids(), true, new ExitCallback(GroupContactActivity.this));
        }
    }

    /**
     * Returns the uids of members that are selected in the adapter now but are not in its initial
     * selection. Example: preselected A, selected now A, B and C gives [B, C]. It returns null
     * only when the adapter's selected list is null, and the mute path checks for that.
     */
    public final ArrayList<String> getUnselectedUids() {
        ArrayList<String> removeUids = new ArrayList<>();
        if (adapter.getSelectedMembers() != null) {
            for (GroupMember f : adapter.getSelectedMembers()) {
                if (!adapter.getInitialSelectedMembers().contains(f)) {
                    removeUids.add(f.getUserUid());
                }
            }
            return removeUids;
        }
        return null;
    }

    /**
     * Builds a bottom sheet that lists forbidTitles. Nothing is shown unless mute mode loaded a
     * non-empty title array.
     */
    public final void showForbidDialog() {
        if (forbidTitles != null && forbidTitles.length > 0) {
            ArrayList<String> data = new ArrayList<>();
            Collections.addAll(data, forbidTitles);
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.bottom_sheet_dialog);
            View bottomView = LayoutInflater.from(this).inflate(R.layout.bottomsheet_forbid, null);
            RecyclerView rv = bottomView.findViewById(R.id.forbid_rv);
            AppCompatImageView closeIv = bottomView.findViewById(R.id.forbid_close);
            if (isNightMode(this)) {
                closeIv.setImageResource(R.drawable.ic_arrow_down_night);
            }
            closeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.cancel();
                }
            });
            // Outside taps are ignored, so the sheet closes only through the close icon, Back or
            // picking an option.
            bottomSheetDialog.setCanceledOnTouchOutside(false);
            bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            rv.setLayoutManager(new LinearLayoutManager(this));
            // This local adapter hides the member adapter field. getUnselectedUids still reads the
            // field.
            ForbidDialogAdapter adapter = new ForbidDialogAdapter(R.layout.item_forbid);
            adapter.setList(data);
            rv.setAdapter(adapter);
            adapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The duration is read at the tapped index. If forbidTimes is too short or no
                    // new member is picked, the tap does nothing and the sheet stays open.
                    // Example: a value of -1 goes to the confirm popup, and any other value is
                    // sent with the uids straight away.
                    int millis = 0;
                    if (forbidTimes != null && forbidTimes.length > position) {
                        millis = forbidTimes[position];
                        ArrayList<String> uids = getUnselectedUids();
                        if (uids != null && uids.size() > 0) {
                            if (millis == -1) {
                                bottomSheetDialog.cancel();
                                showForbidForeverPopup(position, uids);
                            } else {
                                // The loading dialog is shown before the sheet closes, and the
                                // mute goes through ImSdk.loadHistory with the chat id, 1, the
                                // duration and the uids.
                                showLoadingDialog("");
                                bottomSheetDialog.cancel();
                                ImSdk.getInstance().loadHistory(chatId, 1, millis, uids, new OperateCallback() {
                                    @Override
                                    public void onSuccess() {
                                        hideDialog();
                                        if (position < forbidTitles.length) {
                                            ToastUtil.showOffsetCenterText(StringUtils
                                                    .getString(R.string.contact_group_contact_forbid_already,
                                                            forbidTitles[position]));
                                        }
                                        // RESULT_OK tells the caller the mute was applied before
                                        // this screen closes.
                                        setResult(RESULT_OK);
                                        finish();
                                    }

                                    @Override
                                    public void onFail(int errorCode, String msg) {
                                        hideDialog();
                                        ToastUtil.showOffsetCenterText(ErrorMapper.getInstance().getMessage(errorCode, msg));
                                    }
                                });
                            }
                        }
                    }
                }
            });
            bottomSheetDialog.setContentView(bottomView);
            bottomSheetDialog.show();
        }
    }

    /**
     * Asks for confirmation before the -1 duration is applied. Nothing is sent unless the confirm
     * button is tapped.
     */
    public void showForbidForeverPopup(final int position, final ArrayList<String> uids) {
        CustomRightBluePopup confirmPopup = new CustomRightBluePopup(this,
                getString(R.string.contact_forbidden_forever_tips), "");
        new XPopup.Builder(this).asCustom(confirmPopup).show();
        confirmPopup.setOnConfirmClickListener(new CustomRightBluePopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                forbidMember(position, uids);
            }
        });
    }

    /**
     * Sends the same request as a timed mute but with the duration fixed at -1. The position only
     * chooses the title shown in the toast.
     */
    public final void forbidMember(final int position, ArrayList<String> uids) {
        showLoadingDialog("");
        ImSdk.getInstance().loadHistory(chatId, 1, -1, uids, new OperateCallback() {
            @Override
            public void onSuccess() {
                hideDialog();
                if (position < forbidTitles.length) {
                    ToastUtil.showOffsetCenterText(StringUtils
                            .getString(R.string.contact_group_contact_forbid_already,
                                    forbidTitles[position]));
                }
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(int errorCode, String msg) {
                hideDialog();
                ToastUtil.showOffsetCenterText(ErrorMapper.getInstance().getMessage(errorCode, msg));
            }
        });
    }

    /**
     * Fetches the group's members through ImSdk and rebuilds members in the callback. A null list
     * leaves the current list unchanged, and a failure only shows a toast.
     */
    public final void fetchGroupMembers() {
        if (!TextUtils.isEmpty(chatId)) {
            ImSdk.getInstance().refreshUserInfo(chatId, new GroupMembersCallback() {
                @Override
                public void onSuccess(List<GroupMember> list) {
                    if (list == null) {
                        return;
                    }
                    // Clearing before refilling stops a repeated fetch from adding duplicate rows.
                    members.clear();
                    // 所有操作类型下都剔除 role 为 2 和 3 的成员
                    if (operateType == 1) {
                        for (GroupMember info : list) {
                            if (info.getRole() == 3 || info.getRole() == 2) {
                                continue;
                            }
                            members.add(info);
                        }
                    } else if (operateType == 3) {
                        //预先选中已选过的成员
                        CopyOnWriteArrayList<GroupMember> selectDatas = new CopyOnWriteArrayList<>();
                        for (GroupMember info : list) {
                            if (info.getRole() == 3 || info.getRole() == 2) {
                                continue;
                            }
                            // When the caller's groupRole is 1, role-1 members are left out as
                            // well.
                            if (groupRole == 1 && info.getRole() == 1) {
                                continue;
                            }
                            // Members whose uid is in alreadySelectIds start selected, so the
                            // header counts only picks beyond them.
                            if (alreadySelectIds != null && alreadySelectIds.contains(info.getUserUid())) {
                                selectDatas.add(info);
                            }
                            members.add(info);
                        }
                        // The initial selection is set before the header refresh so that the count
                        // subtracts it.
                        adapter.setInitialSelected(selectDatas);
                        updateHeaderRight();
                    } else if (operateType == 2) {
                        //预先选中 role 为 1 的成员
                        CopyOnWriteArrayList<GroupMember> selectDatas = new CopyOnWriteArrayList<>();
                        for (GroupMember info : list) {
                            if (info.getRole() == 3 || info.getRole() == 2) {
                                continue;
                            }
                            // Role-1 members start selected, and getUnselectedUids leaves them
                            // out, so only new picks are submitted.
                            if (info.getRole() == 1) {
                                selectDatas.add(info);
                            }
                            members.add(info);
                        }
                        adapter.setInitialSelected(selectDatas);
                        updateHeaderRight();
                    } else {
                        // View mode, or any unknown operateType, keeps every member, including
                        // roles 2 and 3.
                        members.addAll(list);
                    }
                    adapter.setList(members);
                }

                @Override
                public void onFail(int errorCode, String msg) {
                    ToastUtil.showOffsetCenterText(ErrorMapper.getInstance().getMessage(errorCode, msg));
                }
            });
        }
    }

    /**
     * Runs a member search through ImSdk with three filter flags and shows the results directly,
     * without changing the cached members. Example: mute mode with groupRole 1 sends true, false,
     * false, transfer and admin modes send true, true, false, and view mode sends all true.
     */
    public final void searchMembers(String query) {
        selectedMembers.clear();
        boolean filterMaster = true;
        boolean filterAdmin = true;
        boolean filterNormal = true;
        if (operateType == 1 || operateType == 2) {
            filterNormal = false;
        } else if (operateType == 3) {
            filterAdmin = (groupRole != 1);
            filterNormal = false;
        }
        ImSdk.getInstance().queryAllMessages(chatId, query, filterMaster, filterAdmin, filterNormal, new GroupMembersListener() {
            @Override
            public void onResult(List<GroupMember> list) {
                adapter.setList(list);
            }
        });
    }
}
