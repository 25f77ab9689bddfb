/*
 * Builds a parameterless JSON request to Api.groupActiveConfiguration and defines Result, the
 * shape of the group activity configuration it returns. Result pairs a daily limit with two lists.
 * actions gives the score for each action type, and levels gives the minimum score for each named
 * level. Every type here holds data only, and any scoring or level lookup happens in callers.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.util.List;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

/**
 * The class has no fields, so the request carries no parameters of its own. Only the path and the
 * body type matter.
 */
public class GroupActiveConfigurationApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public String getApi() {
        return Api.groupActiveConfiguration;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Result {

        private int id;
        private int gid;
        /**
         * An int taken as given. No code here compares scores against it.
         */
        private int dailyLimit;
        /**
         * Either list stays null if it is never set, so callers should check before iterating.
         */
        private List<ActionsDTO> actions;
        private List<LevelsDTO> levels;

        public List<ActionsDTO> getActions() {
            return actions;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public int getDailyLimit() {
            return dailyLimit;
        }

        public void setActions(List<ActionsDTO> actions) {
            this.actions = actions;
        }

        public void setLevels(List<LevelsDTO> levels) {
            this.levels = levels;
        }

        public void setDailyLimit(int dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        public List<LevelsDTO> getLevels() {
            return levels;
        }

        public int getId() {
            return id;
        }

        /**
         * One scoring rule: an actionType string and the score, as a long, attached to it.
         */
        public static class ActionsDTO {

            private String actionType;
            private long score;

            public void setActionType(String actionType) {
                this.actionType = actionType;
            }

            public String getActionType() {
                return actionType;
            }

            public void setScore(long score) {
                this.score = score;
            }

            public long getScore() {
                return score;
            }
        }

        /**
         * One level threshold. minScore is a long, while level and alias are strings, so the level
         * is not numeric here.
         */
        public static class LevelsDTO {

            private long minScore;
            private String alias;
            private String level;

            public long getMinScore() {
                return minScore;
            }

            public String getAlias() {
                return alias;
            }

            public String getLevel() {
                return level;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            /**
             * Takes an int even though the field is a long. The argument is widened on assignment,
             * so the getter returns the same value as a long.
             */
            public void setMinScore(int minScore) {
                this.minScore = minScore;
            }
        }
    }

}
