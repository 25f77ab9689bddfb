/*
 * Runs a test screen with three modes chosen by the "type" extra: picking media and uploading
 * videos, sending a batch of random text messages to one target, or picking videos that refresh
 * the ImSdk config. In send mode onSendClick builds the whole batch into pendingMessages, and
 * sendCallback's success and error handlers each take the next message off the front, so messages
 * go out one at a time. Counters in sendCallback feed the result text. The picker callbacks in
 * UploadPickCallback and VideoPickCallback call back into this activity.
 */
package com.garmelio.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtil;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.oss.UploadManager;
import com.garmelio.im.mine.R;
import com.garmelio.im.mine.adapter.TestAdapter;
import com.garmelio.im.mine.databinding.ActivityTestUploadBinding;
import com.garmelio.imsdk.netty.im.callback.SendMessageCallback;
import com.garmelio.imsdk.netty.model.MsgBean;
import com.garmelio.imsdk.netty.model.TextMsgContent;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.CallbackRegistry;
import unnamed.ImSdk;
import unnamed.MediaPickerUtil;

public class TestUpload extends BaseActivity<ActivityTestUploadBinding> {
    public TestAdapter adapter;
    public String uploadFileName;

    /**
     * The chat id of the current batch; kept so the next batch can remove the callback registered
     * under it.
     */
    public String targetId;

    public int messageCount;

    /**
     * success plus fail gives the number of messages already answered, shown as the "sent" figure
     * in the result text.
     */
    public AtomicInteger successCount = new AtomicInteger(0);
    public AtomicInteger failCount = new AtomicInteger(0);

    /**
     * Queue of messages not yet handed on, consumed from index 0 by sendNextMessage.
     */
    public List<MsgBean> pendingMessages = new ArrayList<>();

    public SendMessageCallback sendCallback = new SendMessageCallback() {
        @Override
        public void onSuccess(MsgBean message) {
            LogUtil.dTag("TestUpload","onSuccess: 发送成功"+message);
            successCount.incrementAndGet();
            updateResultText();
            // Each reply, success or error, moves on to the next queued message, which keeps the
            // batch going one message at a time.
            sendNextMessage();
        }

        @Override
        public void onError(MsgBean message, Throwable e) {
            LogUtil.dTag("TestUpload","onError: 发送失败"+message);
            failCount.incrementAndGet();
            updateResultText();
            sendNextMessage();
        }

        @Override
        public void onAttached(MsgBean message) {
            LogUtil.dTag("TestUpload","onSuccess: 保存成功"+message);
        }
    };

    /**
     * A message takes one random word from each of the three arrays, so 8 × 8 × 8 = 512 word
     * combinations are possible.
     */
    public static final String[] first = {
            "狗", "猫", "树", "车", "书", "钱", "房子", "人"
    };

    public static final String[] second = {
            "跑", "跳", "走", "看", "吃", "喝", "玩", "写"};

    public static final String[] third = {
            "开心", "难过", "兴奋", "疲惫", "健康", "生病", "快乐", "悲伤"
    };

    @Override
    public void onEvent() {
        click(mBinding.selectBtn, this::onSelectClick);
        click(mBinding.stopBtn, TestUpload::onStopClick);
        click(mBinding.sendBtn, this::onSendClick);
        click(mBinding.videoBtn, this::onVideoClick);
    }

    @Override
    public void initView() {
        // Type 1 is the default when no extra is given; 2 shows the message layout, and any other
        // value shows the video layout.
        int type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            mBinding.uploadLayout.setVisibility(View.VISIBLE);
            mBinding.sendMsgLayout.setVisibility(View.GONE);
            mBinding.videoLayout.setVisibility(View.GONE);
            // Only upload mode sets up the list and its adapter; adapter stays null in the other
            // modes.
            adapter = new TestAdapter(R.layout.item_test_upload);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(RecyclerView.VERTICAL);
            mBinding.uploadRv.setLayoutManager(manager);
            mBinding.uploadRv.setAdapter(adapter);
        } else if (type == 2) {
            mBinding.uploadLayout.setVisibility(View.GONE);
            mBinding.sendMsgLayout.setVisibility(View.VISIBLE);
            mBinding.videoLayout.setVisibility(View.GONE);
        } else {
            mBinding.uploadLayout.setVisibility(View.GONE);
            mBinding.sendMsgLayout.setVisibility(View.GONE);
            mBinding.videoLayout.setVisibility(View.VISIBLE);
        }
    }

    private void onSelectClick(View v) {
        MediaPickerUtil.openPicker(this, 200L, new UploadPickCallback(this));
    }

    private void onVideoClick(View v) {
        MediaPickerUtil.openPicker(this, 200L, new VideoPickCallback(this));
    }

    public static void onStopClick(View v) {

    }

    private void onSendClick(View v){

        // Unregisters the previous batch's callback before targetId is overwritten, so replies
        // from the old target no longer update these counters.
        if (!TextUtils.isEmpty(targetId)){
            // 移除之前的监听
            CallbackRegistry.getInstance().removeSendCallback(targetId);
        }
        // Counters reset before input is read, so an invalid input still clears the last batch's
        // numbers.
        messageCount = 0;
        successCount.set(0);
        failCount.set(0);

        targetId = mBinding.idEdt.getText().toString();
        String numberStr = mBinding.numEdt.getText().toString();
        messageCount = TextUtils.isEmpty(numberStr) ? 0 : Integer.valueOf(numberStr);
        // 1 when the group radio button is checked, otherwise 0, and passed to every message in
        // the batch.
        int chatType = mBinding.rg.getCheckedRadioButtonId() == R.id.group_rb ? 1 : 0;
        if (TextUtils.isEmpty(targetId) || messageCount <= 0){
            return;
        }

        pendingMessages.clear();
        
        for (int i = 0; i < messageCount; i++) {
            Random random = new Random();

            // Example: with a count of 3 the texts start with "1. ", "2. " and "3. ", each
            // followed by three randomly chosen words.
            String str = String.format("%s. %s %s %s。", i + 1, first[random.nextInt(first.length)], second[random.nextInt(second.length)], third[random.nextInt(third.length)]);
            TextMsgContent content = TextMsgContent.obtain(str, null);
            MsgBean msgBean = MsgBean.obtainTextMsg(targetId, chatType, content);
            pendingMessages.add(msgBean);
        }

        // Only the first message is handed on here; the rest follow from sendCallback as replies
        // arrive.
        sendNextMessage();
        CallbackRegistry.getInstance().addSendCallback(targetId,sendCallback);
    }

    public final void updateResultText() {
        // Example: 5 in the batch, 3 succeeded and 1 failed gives 4 as the sent count.
        mBinding.resultTv.setText(String.format("发送的消息总数：%s；\n" +
                "已发送的消息数量：%s；\n" +
                "发送成功消息数量：%s；\n" +
                "发送失败消息数量：%s", messageCount,
                successCount.intValue() + failCount.intValue(), successCount, failCount));
    }

    public final void sendNextMessage() {
        // An empty queue ends the chain, so the reply to the last message sends nothing more.
        if (pendingMessages.size() == 0){
            return;
        }
        MsgBean remove = pendingMessages.remove(0);
        if (remove != null) {
            ImSdk.getInstance().markMessageSent(remove);
        }
    }


    public final void processSelectedMedia(ArrayList<LocalMedia> selectList) {
        for (LocalMedia media : selectList) {
            if (media.getMimeType().contains("image")) {
                MediaPickerUtil.getMediaFile(getApplicationContext(), media);
            } else if (media.getMimeType().contains("video")) {
                File file = MediaPickerUtil.getMediaFile(getApplicationContext(), media);
                // The name is set once from the first video and reused, so every later video is
                // uploaded under that same name until the activity is recreated.
                if (TextUtils.isEmpty(uploadFileName)) {
                    uploadFileName = file.getName();
                }
                UploadManager.getInstance().upload(file.getPath(), 5, uploadFileName);
            }
        }
    }


    public static void start(Context context, int type) {
        Intent intent = new Intent(context, TestUpload.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
