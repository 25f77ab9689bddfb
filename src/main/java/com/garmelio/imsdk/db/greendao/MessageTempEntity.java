/*
 * Pairs a chatId with an fp string, set through the two-argument constructor or the setters; the
 * no-argument constructor leaves both null until set.
 */
package com.garmelio.imsdk.db.greendao;

import androidx.annotation.Keep;

@Keep
public class MessageTempEntity {

    private String chatId;
    private String fp;

    public MessageTempEntity() {
    }

    public MessageTempEntity(String chatId, String fp) {
        this.chatId = chatId;
        this.fp = fp;
    }

    public void setFp(String fp) {
        this.fp = fp;
    }

    public String getChatId() {
        return chatId;
    }

    public String getFp() {
        return fp;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }
}
