/*
 * Describes a request for translation account info, sent to /biz/translate/account/info with a
 * JSON body and built by chaining setUserUid. Response is the shape the reply is read into. It
 * holds id, username, grade, term_used and term as plain strings with no parsing or checks, so any
 * numeric meaning must be worked out by the caller.
 */
package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class CharacterAccountGetInfoApi implements IRequestType, IRequestApi {
    private String userUid;
    /**
     * Returns this so the call can be chained while building the request; userUid stays null if
     * this is never called.
     */
    public CharacterAccountGetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/translate/account/info";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
    /**
     * term and term_used are kept as strings; toString prints all five fields, with unset ones
     * shown as "null".
     */
    public static class Response {
        private String id;
        private String username;
        private String grade;
        private String term_used;
        private String term;

        public String getTerm() {
            return term;
        }

        public String getTerm_used() {
            return term_used;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "id='" + id + '\'' +
                    ", username='" + username + '\'' +
                    ", grade='" + grade + '\'' +
                    ", term_used='" + term_used + '\'' +
                    ", term='" + term + '\'' +
                    '}';
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setTerm(String term) {
            this.term = term;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTerm_used(String term_used) {
            this.term_used = term_used;
        }

        public String getId() {
            return id;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUsername() {
            return username;
        }
    }

}
