/*
 * Requests the translation channels together with the languages each channel offers. The request
 * carries userUid and currentLang, and currentLang is read from LanguageHelper when the object is
 * constructed. Each Response is one channel with an id, name, qps and a lang_table of LangTableDTO
 * entries. Responses compare equal by id alone.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.util.List;
import java.util.Objects;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import unnamed.LanguageHelper;

public class TranslateGetChannelAndLanguageListApi implements IRequestType, IRequestApi {

    private String userUid;
    /**
     * currentLang is read once, at construction. An instance built before the app language changes
     * still sends the old code, and this class has no setter to replace it.
     */
    private String currentLang = LanguageHelper.getInstance().getLanguageCode();

    @NonNull
    @Override
    public String getApi() {
        return Api.translateGetChannelAndLanguageList;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public TranslateGetChannelAndLanguageListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public static class Response {

        private String id;
        private String name;
        private int qps;
        private List<LangTableDTO> lang_table;

        public String getId() {
            return id;
        }

        public void setLang_table(List<LangTableDTO> lang_table) {
            this.lang_table = lang_table;
        }

        public List<LangTableDTO> getLang_table() {
            return lang_table;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQps(int qps) {
            this.qps = qps;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getQps() {
            return qps;
        }

        /**
         * hashCode uses only id so that it stays consistent with equals; a null id hashes to 0.
         */
        @Override
        public int hashCode() {
            return id != null ? id.hashCode() : 0;
        }

        /**
         * Two channels with the same id are equal even when their name, qps or lang_table differ,
         * so a HashSet or List.contains treats them as one channel. Two null ids are also equal,
         * because Objects.equals(null, null) is true.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Comparing getClass rather than using instanceof means an instance of a subclass is
            // never equal to a plain Response.
            if (o == null || getClass() != o.getClass()) return false;
            Response response = (Response) o;
            return Objects.equals(id, response.id);
        }

        /**
         * LangTableDTO does not override equals, so list lookups compare these entries by
         * identity.
         */
        public static class LangTableDTO {

            private String name;
            private String slug;
            private String inner;
            private boolean popular;
            private boolean target;

            public boolean isTarget() {
                return target;
            }

            public void setTarget(boolean target) {
                this.target = target;
            }

            public void setInner(String inner) {
                this.inner = inner;
            }

            public String getName() {
                return name;
            }

            public void setSlug(String slug) {
                this.slug = slug;
            }

            public String getInner() {
                return inner;
            }

            public boolean isPopular() {
                return popular;
            }

            public String getSlug() {
                return slug;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPopular(boolean popular) {
                this.popular = popular;
            }
        }
    }
}
