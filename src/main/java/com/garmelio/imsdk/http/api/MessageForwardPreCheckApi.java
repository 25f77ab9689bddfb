/*
 * Builds a JSON request to "/biz/message/messageForwardPrecheck" that carries a list of target
 * dialogs, a forward count and the caller's uid, and defines the reply shape that holds either
 * exception details or dialog details. Callers fill it through chained setters, each of which
 * returns the same instance. The HTTP library reads getApi for the path and getBodyType for the
 * encoding. Body describes one outgoing target dialog. Response and its two nested types hold what
 * comes back.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class MessageForwardPreCheckApi implements IRequestApi, IRequestType {

    /**
     * Each entry names one dialog the message would go to; if setDialogs is never called, the
     * field stays null.
     */
    private List<Body> dialogs;
    /**
     * A primitive, so the request carries 0 when setForwardCount is never called.
     */
    private int forwardCount;
    private String userUid;

    public MessageForwardPreCheckApi() {
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/messageForwardPrecheck";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public MessageForwardPreCheckApi setDialogs(List<Body> dialogs) {
        this.dialogs = dialogs;
        return this;
    }

    public MessageForwardPreCheckApi setForwardCount(int forwardCount) {
        this.forwardCount = forwardCount;
        return this;
    }

    public MessageForwardPreCheckApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * One forward target; its fields start as null or 0 and are filled through chained setters, so
     * one expression such as new Body().setDialogId(id).setDialogType(1) builds a whole entry.
     */
    public static final class Body {

        private String dialogId;
        private String nickname;
        private String avatar;
        private int dialogType;

        public Body(){}


        public String getNickname() {
            return nickname;
        }

        public Body setAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public Body setDialogId(String dialogId) {
            this.dialogId = dialogId;
            return this;
        }

        public String getAvatar() {
            return avatar;
        }

        public Body setDialogType(int dialogType) {
            this.dialogType = dialogType;
            return this;
        }

        public int getDialogType() {
            return dialogType;
        }

        public Body setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public String getDialogId() {
            return dialogId;
        }
    }

    /**
     * Two independent parts, each of which stays null when the reply leaves it out, so a reader
     * tests both getExceptionInfo and getDialogInfo before use.
     */
    public static final class  Response {

        private ExceptionInfoDTO exceptionInfo;
        private DialogInfoDTO dialogInfo;

        public void setDialogInfo(DialogInfoDTO dialogInfo) {
            this.dialogInfo = dialogInfo;
        }

        public DialogInfoDTO getDialogInfo() {
            return dialogInfo;
        }


        public void setExceptionInfo(ExceptionInfoDTO exceptionInfo) {
            this.exceptionInfo = exceptionInfo;
        }

        public ExceptionInfoDTO getExceptionInfo() {
            return exceptionInfo;
        }

        /**
         * Holds code, codeMsg and message; code is a primitive, so an absent value reads as 0
         * rather than null.
         */
        public static class ExceptionInfoDTO {

            private int code;
            private String codeMsg;
            private String message;

            public String getCodeMsg() {
                return codeMsg;
            }

            public String getMessage() {
                return message;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public void setCodeMsg(String codeMsg) {
                this.codeMsg = codeMsg;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public int getCode() {
                return code;
            }
        }

        /**
         * Has the same four dialog fields as Body, but with plain void setters instead of chained
         * ones.
         */
        public static class DialogInfoDTO {

            private String avatar;
            private String dialogId;
            private int dialogType;
            private String nickname;


            public String getNickname() {
                return nickname;
            }

            public String getDialogId() {
                return dialogId;
            }

            public int getDialogType() {
                return dialogType;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setDialogId(String dialogId) {
                this.dialogId = dialogId;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setDialogType(int dialogType) {
                this.dialogType = dialogType;
            }
        }
    }
}
