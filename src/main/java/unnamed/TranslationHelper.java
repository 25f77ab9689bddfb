package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.util.ArrayMap;
import android.util.Pair;

import com.google.gson.Gson;
import com.garmelio.base.http.exception.ResultException;
import com.garmelio.base.translate.TranslateEntity;
import com.garmelio.base.translate.TranslateManager;
import com.garmelio.imsdk.netty.model.MsgBean;
import com.garmelio.imsdk.netty.model.TextMsgContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TranslationHelper 
{
    public static class SingletonHolder 
    {
        public static final TranslationHelper INSTANCE = new TranslationHelper();
    }

    public static TranslationHelper getInstance() 
    {
        return SingletonHolder.INSTANCE;
    }

    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public TranslateEntity translateSetting;
    public List<MessageListener> listeners = new CopyOnWriteArrayList<>();

    public Map<String, TranslationRecord> manualPending = new ConcurrentHashMap<>();
    public Map<String, TranslationRecord> autoPending = new ConcurrentHashMap<>();

    public TranslationHelper() 
    {
        TranslateManager.getInstance().registerListener(translateCallback);
    }

    public void addListener(MessageListener listener) 
    {
        listeners.add(listener);

    }

    public void removeListener(MessageListener listener) 
    {
        listeners.remove(listener);
    }

    public static class TranslationRecord 
    {
        public MsgBean message;
        public String translatedText;
        public ArrayMap<String, String> extras = new ArrayMap<>();
        public List<Pair<String, Integer>> atUserSpans = new ArrayList<>();
        public List<String> prefixes = new ArrayList<>();

        public static void parseSegments(TranslationRecord record)
        {
            Pair<String, List<String>> pair = MentionTextUtils.splitTrailing(record.getTranslatedText());
            record.setTranslatedText(pair.first);
            record.setPrefixes(pair.second);
        }

        public static void buildAtUserSpans(TranslationRecord record, TextMsgContent textMsgContent)
        {
            if (textMsgContent.getAtUsers() == null || textMsgContent.getAtUsers().isEmpty()) {
                return;
            }
            List<Pair<String, Integer>> atUserSpans = new ArrayList<>();
            SpannableStringBuilder builder = new SpannableStringBuilder(record.getTranslatedText());

            try {
                for (TextMsgContent.AtUser atUser : textMsgContent.getAtUsers()) {
                    int count = SpanTextUtils.replaceAll(builder, " ", atUser.getUid());
                    atUserSpans.add(new Pair<>(atUser.getUid(), count));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            record.setTranslatedText(builder.toString());
            record.setAtUserSpans(atUserSpans);
        }

        public static TranslationRecord fromMessage(MsgBean message) {
            TranslationRecord record = new TranslationRecord();
            record.setMessage(message);
            if (message.getTextMsgContent() == null) {
                message.setTextMsgContent(TextMsgContent.from(message.getContent()));
            }
            String origin = message.getTextMsgContent().getContent();
            record.setTranslatedText(origin);
            try {
                buildAtUserSpans(record, message.getTextMsgContent());
            } catch (Exception e) {
            }
            try {
                parseSegments(record);
            } catch (Exception e) {

            }
            return record;
        }

        public MsgBean getMessage() {
            return message;
        }

        public void setMessage(MsgBean message) {
            this.message = message;
        }

        public String getTranslatedText() {
            return translatedText;
        }

        public void setTranslatedText(String translatedText) {
            this.translatedText = translatedText;
        }

        public void setAtUserSpans(List<Pair<String, Integer>> atUserSpans) {
            this.atUserSpans = atUserSpans;
        }

        public void setPrefixes(List<String> prefixes) {
            this.prefixes = prefixes;
        }

        public String applyTranslation(String translation) {
            String result = translation;
            try {
                result = applyPrefixes(result);
            } catch (Exception e) {
            }
            try {
                result = applyAtUserSpans(result);
            } catch (Exception e) {
            }
            return result;
        }

        public final String applyPrefixes(String text) {
            String result = text;
            if (prefixes != null && !prefixes.isEmpty()) {
                SpannableStringBuilder builder = new SpannableStringBuilder(result);
                try {
                    for (String prefix : prefixes) {
                        builder.append(prefix);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                result = builder.toString();
            }
            return result;
        }

        public final String applyAtUserSpans(String text) {
            String result = text;
            if (atUserSpans != null && !atUserSpans.isEmpty()) {
                SpannableStringBuilder builder = new SpannableStringBuilder(result);
                try {
                    for (Pair<String, Integer> span : atUserSpans) {
                        // Each mentioned uid is wrapped in vertical-tab markers
                        String span2 = "\u000b" + span.first + "\u000b";
                        for (int i = 0; i < span.second; i++) {
                            builder.append(span2).append(" ");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                result = builder.toString();
            }
            return result;
        }
    }

    public synchronized void loadAutoTranslateSetting(String selfId, String targetId) 
    {
        translateSetting = TranslateManager.getInstance().getAutoTranslateSetting(selfId, targetId);
    }

    public void translate(String selfId, String targetId, MsgBean message, boolean saveToDb, boolean checkOpen) 
    {
        if (!AppConfig.translateEnabled) 
        {
            return;
        }
        loadAutoTranslateSetting(selfId, targetId);
        TranslateEntity setting = translateSetting;
        if (setting == null) 
        {
            return;
        }
        if (checkOpen && !setting.isOpenTranslate()) 
        {
            return;
        }
        startTranslation(selfId, message, translateSetting, saveToDb);
    }

    public void translateMessageManually(String selfId, MsgBean message, TranslateEntity setting) 
    {
        if (!AppConfig.translateEnabled) 
        {
            return;
        }
        int type = message.getMessageType();
        if (type == 0 || type == 10) 
        {
            TranslationRecord record = manualPending.get(message.getFp());
            if (record != null) 
            {
                TranslateManager.getInstance().translateContent(
                    message.getFp(),
                    selfId,
                    setting,
                    record.getTranslatedText(),
                    true);
            }
        }
    }

    public void cachePendingTranslation(String messageFp, MsgBean message) 
    {
        if (!AppConfig.translateEnabled) 
        {
            return;
        }
        manualPending.put(
            messageFp,
            TranslationRecord.fromMessage(message)
        );
    }

    public void startTranslation(String selfId, MsgBean message, TranslateEntity setting, boolean saveToDb) 
    {
        int type = message.getMessageType();
        if (type == 0 || type == 10) 
        {
            message.setTranslateStatus(1);
            if (saveToDb) 
            {
                MessageManager.getInstance().updateMessageStatusCode(
                    message.getTargetId(),
                    message.getFp(),
                    1
                );
            }
            postMessageUpdated(message);
            TranslationRecord record = TranslationRecord.fromMessage(message);
            autoPending.put(message.getFp(), record);
            TranslateManager.getInstance().translateContent(
                message.getFp(),
                selfId,
                setting,
                record.getTranslatedText(),
                false
            );
        }
    }

    public TranslateManager.TranslateContentCallback translateCallback =
        new TranslateManager.TranslateContentCallback()
        {
            @Override
            public void onSuccess(String messageFp, String translatedText)
            {
                TranslationRecord manualRecord = manualPending.remove(messageFp);
                if (manualRecord != null)
                {
                    applyRemoteTranslation(
                        manualRecord.getMessage(),
                        manualRecord.applyTranslation(translatedText)
                    );
                    postResultChanged(manualRecord.getMessage(), 2, 2);
                    return;
                }
                TranslationRecord autoRecord = autoPending.remove(messageFp);
                if (autoRecord != null)
                {
                    applyLocalTranslation(
                        autoRecord.getMessage(),
                        autoRecord.applyTranslation(translatedText)
                    );
                    postMessageUpdated(autoRecord.getMessage());
                }
            }

            @Override
            public void onFail(String messageFp, Exception exception)
            {
                TranslationRecord manualRecord = manualPending.remove(messageFp);
                if (manualRecord != null)
                {
                    saveLocalFailure(manualRecord.getMessage(), exception);
                    postResultChanged(manualRecord.getMessage(), -1, 4);
                    return;
                }
                TranslationRecord autoRecord = autoPending.remove(messageFp);
                if (autoRecord != null)
                {
                    markTranslateFailed(autoRecord.getMessage(), exception);
                    postMessageUpdated(autoRecord.getMessage());
                }
            }

            @Override
            public void onResultException(String messageFp, ResultException exception)
            {
                TranslationRecord manualRecord = manualPending.remove(messageFp);
                if (manualRecord != null)
                {
                    saveLocalFailure(manualRecord.getMessage(), exception);
                    postStatusChanged(manualRecord.getMessage(), -1, exception.getHttpData().getCode());
                    return;
                }
                TranslationRecord autoRecord = autoPending.remove(messageFp);
                if (autoRecord != null)
                {
                    markTranslateFailed(autoRecord.getMessage(), exception);
                    postStatusCode(autoRecord.getMessage(), exception.getHttpData().getCode());
                }
            }
        };

    public final void applyRemoteTranslation(MsgBean message, String translatedText) 
    {
        int type = message.getMessageType();
        if (type == 0 || type == 10) 
        {
            if (message.getTextMsgContent() == null) 
            {
                message.setTextMsgContent(TextMsgContent.from(message.getContent()));
            }
            message.getTextMsgContent().setTranslate(translatedText);
            message.setContent(new Gson().toJson(message.getTextMsgContent()));

            ImSdk.getInstance().markTranslateSuccess(message);

        }
    }

    public final void applyLocalTranslation(MsgBean message, String translatedText) 
    {
        int type = message.getMessageType();
        if (type == 0 || type == 10) 
        {
            if (message.getTextMsgContent() == null) 
            {
                message.setTextMsgContent(TextMsgContent.from(message.getContent()));
            }
            message.getTextMsgContent().setTranslateLocal(translatedText);
            message.setContent(new Gson().toJson(message.getTextMsgContent()));
            message.setTranslateStatus(2);
            MessageManager.getInstance().updateMessageTextStatus(
                message.getTargetId(),
                message.getFp(),
                message.getContent(),
                2
            );

        }
    }

    public final void saveLocalFailure(MsgBean message, Exception exception) 
    {
        int type = message.getMessageType();
        if (type == 0 || type == 10) 
        {
            ImSdk.getInstance().markTranslateFailed(message);
        }
    }

    public final void markTranslateFailed(MsgBean message, Exception exception) 
    {
        int type = message.getMessageType();
        if (type == 0 || type == 10) 
        {
            message.setTranslateStatus(3);
            MessageManager.getInstance().updateMessageStatusCode(
                message.getTargetId(),
                message.getFp(),
                3
            );

        }
    }

    public final void postMessageUpdated(MsgBean message) 
    {
        mainHandler.post(() -> notifyMessageUpdated(message));
    }

    public final void postStatusChanged(MsgBean message, int oldCode, int newCode) 
    {
        mainHandler.post(() -> notifyStatusChanged(message, oldCode, newCode));
    }

    public final void postResultChanged(MsgBean message, int oldCode, int newCode) 
    {
        mainHandler.post(() -> notifyResultChanged(message, oldCode, newCode));
    }

    public final void postStatusCode(MsgBean message, int code) 
    {
        mainHandler.post(() -> notifyStatusCode(message, code));
    }

    private void notifyMessageUpdated(MsgBean message) 
    {
        for (MessageListener listener : listeners) 
        {
            listener.onMessageUpdated(message);
        }
    }

    private void notifyStatusChanged(MsgBean message, int oldCode, int newCode) 
    {
        for (MessageListener listener : listeners) 
        {
            listener.onStatusChanged(message, oldCode, newCode);
        }
    }

    private void notifyResultChanged(MsgBean message, int oldCode, int newCode) 
    {
        for (MessageListener listener : listeners) 
        {
            listener.onResultChanged(message, oldCode, newCode);
        }
    }

    private void notifyStatusCode(MsgBean message, int code) 
    {
        for (MessageListener listener : listeners) 
        {
            listener.onStatusCode(message, code);
        }
    }
}
