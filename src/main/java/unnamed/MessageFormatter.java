/*
 * Builds the one-line text of a message from its text content, with an optional translation
 * appended, falling back to the raw content and then to the caller's fallback.
 */
package unnamed;

import android.text.TextUtils;

import com.garmelio.imsdk.netty.model.MsgBean;
import com.garmelio.imsdk.netty.model.TextMsgContent;

/**
 * The text a message shows in a one-line summary (search results, lists).
 */
public final class MessageFormatter {

    /**
     * Only static use; no instances.
     */
    private MessageFormatter() {
    }

    /**
     * A text or @ message's text; with withTranslation its translation follows on a new line when
     * there is one. An empty text gives fallback, or "" when fallback is null.
     */
    public static String formatMessage(MsgBean msgBean, boolean withTranslation, String fallback) {
        // Example: text "hi" with translation "hola" and withTranslation true gives "hi\nhola".
        // With withTranslation false it gives "hi".
        String text = null;
        TextMsgContent content = msgBean == null ? null : msgBean.getTextMsgContent();
        if (content != null) {
            text = content.getContent();
            if (withTranslation && !TextUtils.isEmpty(content.getTranslate())) {
                text = text + "\n" + content.getTranslate();
            }
        }
        // When there is no text content or its text is empty, the message's raw content is tried
        // before the fallback. No translation is appended in that case.
        if (TextUtils.isEmpty(text) && msgBean != null) {
            text = msgBean.getContent();
        }
        if (TextUtils.isEmpty(text)) {
            return fallback == null ? "" : fallback;
        }
        return text;
    }
}
