/*
 * Asks ApiPath.characterAccountGetInfo for the details of a linked account, sending the user id as
 * a JSON body. Response holds the reply's id, username, grade, term and term_used, all kept as
 * strings.
 */
package com.garmelio.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class CharacterAccountGetInfoApi implements IRequestApi, IRequestType {
    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.characterAccountGetInfo;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public CharacterAccountGetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Plain holder for the reply. Every field is a String and stays null until set, so
     * numeric-looking values such as grade or term must be parsed by the caller.
     */
    public static class Response {
        private String id;
        private String username;
        private String grade;
        private String term_used;
        private String term;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getTerm() {
            return term;
        }

        /**
         * Writes every field, with nulls shown as the text null, which suits logging a whole reply
         * in one line.
         */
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

        public String getId() {
            return id;
        }

        public void setTerm(String term) {
            this.term = term;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTerm_used() {
            return term_used;
        }

        public void setTerm_used(String term_used) {
            this.term_used = term_used;
        }

        public String getGrade() {
            return grade;
        }
    }
}
