/*
 * Screen for sending a red packet in a group to one picked member. initViews finds the views and
 * sets up the amount field without a count field. The receiver button launches a member picker,
 * and its result is stored in selectedMember. The send button runs onForgetPasswordConfirm, which
 * checks the amount range and opens the pay-password popup. The base class then fetches a key and
 * calls doSendRedPack, which posts sendRedPackApi and finishes the activity on success, or shows a
 * popup for known failure codes.
 */
package com.garmelio.redpack.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.exception.ResultException;
import com.garmelio.im.readpack.R;
import com.garmelio.imsdk.netty.model.GroupMember;
import com.garmelio.redpack.activity.MemberSingleSelectActivity;
import com.garmelio.redpack.api.sendRedPackApi;
import com.garmelio.redpack.view.MoneyUtils;

import unnamed.CallbackHelper;
import unnamed.HttpCallback;
import unnamed.HttpRequester;

public class EnvelopeGroupPrivateFragment extends BaseEnvelopeFragment {

    public EditText amountEdt;
    public TextView errorTipTv;
    public EditText greetingsEdt;
    /**
     * Registered as a field initializer, since AndroidX expects registerForActivityResult on the
     * fragment's initialization path.
     */
    public final ActivityResultLauncher<Intent> memberPickerLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        result -> onMemberPicked(result)
    );
    public TextView receiverTv;
    public TextView sendBtn;
    /**
     * Stays null until the picker returns a member; doSendRedPack reads its uid.
     */
    public GroupMember selectedMember;
    public TextView totalTv;

    public static EnvelopeGroupPrivateFragment newInstance(String chatId) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        // Type 2 makes the base popup show the amount as typed instead of multiplying it by the
        // count.
        bundle.putInt("type", 2);
        EnvelopeGroupPrivateFragment envelopeGroupPrivateFragment = new EnvelopeGroupPrivateFragment();
        envelopeGroupPrivateFragment.setArguments(bundle);
        return envelopeGroupPrivateFragment;
    }

    private void onMemberPicked(ActivityResult activityResult) {
        // -1 is Activity.RESULT_OK; any other result leaves the earlier selection and button state
        // unchanged.
        if (
            activityResult.getResultCode() == -1
        ) {
            GroupMember groupMember = (GroupMember) activityResult.getData().getSerializableExtra("result");
            this.selectedMember = groupMember;
            this.receiverTv.setText(groupMember.getRealShowName());
            // A member alone is not enough; send stays off until the amount field has text.
            this.sendBtn.setEnabled(this.amountEdt.getText().length() > 0);
        }
    }

    private void onReceiverClick(View view) {
        this.memberPickerLauncher.launch(MemberSingleSelectActivity.createIntent(getActivity(), this.chatId));
    }

    private void onSendClick(View view) {
        // Send runs the same amount checks that the wrong-password popup's retry runs.
        onForgetPasswordConfirm();
    }

    @Override
    public void doSendRedPack(String encryptedPassword, String encryptKey, String amount, Integer count, String greetings) {
        // Blank greetings fall back to the default greeting string.
        String packetDesc = TextUtils.isEmpty(greetings) ? StringUtils.getString(R.string.chat_envelope_private_greetings) : greetings;
        sendRedPackApi api = new sendRedPackApi();
        // Sends one packet, with packetType 1 and targetType 2, to the chat, earmarked for the
        // picked member's uid.
        api.setEncryptKey(encryptKey).setPacketDesc(packetDesc).setPacketType(1).setPayPassword(encryptedPassword).setTargetId(this.chatId).setTargetType(2).setPacketCount(1).setTotalAmount(amount).setExclusiveUserId(this.selectedMember.getUserUid());
        HttpRequester.requestGlobal(api, new HttpCallback<HttpData<String>>(new CallbackHelper<>()) {
            @Override
            public void onFail(Exception exc) {
                // Result codes from a ResultException are handled here; any other exception goes
                // to the default handling.
                if (exc instanceof ResultException) {
                    // 60005 shows the wrong-password popup, 60009 the insufficient-balance popup.
                    int code = ((ResultException) exc).getHttpData().getCode();
                    if (code == 60005) {
                        EnvelopeGroupPrivateFragment.this.showWrongPasswordPopup();
                        return;
                    } else {
                        if (code != 60009) {
                            super.onFail(exc);
                            return;
                        }
                        EnvelopeGroupPrivateFragment.this.showInsufficientBalancePopup();
                        return;
                    }
                }
                super.onFail(exc);
            }

            @Override
            public void onSucceed(HttpData<String> httpData) {
                // The screen may be gone when the reply arrives, so finish is skipped if there is
                // no activity or it is already finishing.
                if (
                    EnvelopeGroupPrivateFragment.this.getActivity() == null ||
                    EnvelopeGroupPrivateFragment.this.getActivity().isFinishing()
                ) return;
                EnvelopeGroupPrivateFragment.this.getActivity().finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_envelope_private;
    }

    @Override
    public void initData() {
        setDebouncingClickListener(this.receiverTv, this::onReceiverClick);
        setDebouncingClickListener(this.sendBtn, this::onSendClick);
    }

    @Override
    public void initViews() {
        // Views are looked up by id from the binding root, because the base class types the
        // binding as ViewDataBinding.
        this.errorTipTv = (TextView) this.binding.getRoot().findViewById(R.id.error_tip_tv);
        this.totalTv = (TextView) this.binding.getRoot().findViewById(R.id.fragment_envelope_private_total_tv);
        this.receiverTv = (TextView) this.binding.getRoot().findViewById(R.id.fragment_envelope_private_receiver_tv);
        this.sendBtn = (TextView) this.binding.getRoot().findViewById(R.id.fragment_envelope_private_btn);
        this.amountEdt = (EditText) this.binding.getRoot().findViewById(R.id.fragment_envelope_private_amount_edt);
        this.greetingsEdt = (EditText) this.binding.getRoot().findViewById(R.id.fragment_envelope_private_greetings_edt);
        // A null count field means no count watcher is attached, so the total follows the amount
        // alone.
        setupAmountInputs(this.amountEdt, null, this.totalTv);
    }

    @Override
    public void onAmountChanged(EditText amountEdit, EditText countEdit, TextView totalView, Editable editable) {
        String string;
        super.onAmountChanged(amountEdit, countEdit, totalView, editable);
        // Any non-empty text enables send once a member is picked; "." counts and shows a total of 0.
        if (
            editable.length() > 0
        ) {
            string = editable.toString();
            // Send is enabled only when a member has also been picked.
            this.sendBtn.setEnabled(this.selectedMember != null);
        } else {
            this.sendBtn.setEnabled(false);
            // An empty field shows a zero total and disables send.
            string = "0.00";
        }
        totalView.setText(MoneyUtils.getInstance().formatMoney(parseDoubleSafe(string)));
    }

    @Override
    public void onForgetPasswordConfirm() {
        // The range check runs on the parsed value, so empty or unparseable text gives 0 and shows
        // the tip. The input rules allow up to 9999.99, so 9999.5 exceeds 9999.0 and shows the
        // max-amount tip, while 0.01 through 9999.0 pass.
        double amount = parseDoubleSafe(this.amountEdt.getText().toString());
        if (
            amount < 0.01d
        ) {
            this.errorTipTv.setVisibility(0);
        } else if (
            amount > 9999.0d
        ) {
            this.errorTipTv.setVisibility(0);
            this.errorTipTv.setText(R.string.chat_envelope_max_amount_tip);
        } else {
            // 8 is View.GONE; the 0 used above is View.VISIBLE.
            this.errorTipTv.setVisibility(8);
            // Count 0 is passed. newInstance sets "type" 2, so the popup shows the amount as
            // entered.
            showPayPasswordPopup(
                this.amountEdt.getText().toString(),
                0,
                this.greetingsEdt.getText().toString()
            );
        }
    }
}
