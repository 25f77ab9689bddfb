/*
 * Holds a parsed DNS query response: a status code, the list of questions asked and the list of
 * answer records, with nested types for one answer and one question. The only real logic is
 * getEQTypeData, which joins the two lists on record type and returns the data strings of answers
 * whose type matches some question; the rest is plain get/set state. Both lists must be set, by
 * setters or by mapping, before that call, or it returns null.
 */
package com.dradario.network.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// Cloudflare 解析 DNS 数据
public class CfDNSEntity implements Serializable {

    /**
     * Response status as received; nothing in this class interprets it.
     */
    private int Status;
    private List<CfDNSAnswer> Answer;
    private List<CfDNSQuestion> Question;

    public void setAnswer(List<CfDNSAnswer> answer) {
        Answer = answer;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * Nested loop, question-major: for each question, every answer of the same type adds its data,
     * so an answer appears once per matching question. Example: questions of types 1 and 1,
     * answers of types 5 and 1 give the single type-1 answer's data twice, a two-element array.
     * Returns null, never an empty array, when either list is null or empty or nothing matches, so
     * callers must check for null.
     */
    public String[] getEQTypeData() {
        if (Question == null || Question.isEmpty()) {
            return null;
        }

        if (Answer == null || Answer.isEmpty()) {
            return null;
        }

        List<String> tempData = new ArrayList<>();

        List<CfDNSQuestion> cfDNSQuestions = Question;

        cfDNSQuestions.forEach(ques -> Answer.forEach(ans -> {
            if (ques.getType() == ans.getType()) {
                tempData.add(ans.getData());
            }
        }));

        if (!tempData.isEmpty()) {
            // Pre-sized array so toArray fills it in place and keeps the question-major order of
            // tempData.
            String[] tempDatas = new String[tempData.size()];
            tempData.toArray(tempDatas);
            return tempDatas;
        }

        return null;
    }

    public void setStatus(int status) {
        Status = status;
    }

    @Override
    public String toString() {
        // The lists print through the nested toString methods, so each record shows as a
        // brace-wrapped field list.
        return "CfDNSEntity{" +
                "Status=" + Status +
                ", Answer=" + Answer +
                ", Question=" + Question +
                '}';
    }

    public List<CfDNSAnswer> getAnswer() {
        return Answer;
    }

    public void setQuestion(List<CfDNSQuestion> question) {
        Question = question;
    }

    public List<CfDNSQuestion> getQuestion() {
        return Question;
    }

    /* ************************************ Cloudflare Answer begin ***************************************** */

    /* *
     *                                                                        answer
     *                                                          /                               \
     *                                                 field      interpretation
     *                                              name             具体指代         e.g., example.com
     *                                              type              问题    e.g., A
     *                                              TTL              TTL（存活时间）  e.g., 143
     *                                              data             数据            192.168.0.33
     * */
    public static class CfDNSAnswer implements Serializable {

        private String name;//具体指代      e.g., example.com
        private int type; //问题     e.g., TYPE_A
        private long TTL;//TTL（存活时间）   e.g., 143
        private String data;//数据  e.g., 192.168.0.33

        public void setData(String data) {
            this.data = data;
        }

        /**
         * Sets all four fields; type must use the same numbering as CfDNSQuestion.type, because
         * getEQTypeData matches the two by plain int equality.
         */
        public CfDNSAnswer(String name, int type, long TTL, String data) {
            this.name = name;
            this.type = type;
            this.TTL = TTL;
            this.data = data;
        }

        @Override
        public String toString() {
            return "{" +
                    "name='" + name + '\'' +
                    ", type=" + type +
                    ", TTL=" + TTL +
                    ", data='" + data + '\'' +
                    '}';
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setTTL(long TTL) {
            this.TTL = TTL;
        }

        public int getType() {
            return type;
        }

        public String getData() {
            return data;
        }

        public long getTTL() {
            return TTL;
        }
    }

    /* ************************************ Cloudflare Question begin ***************************************** */

    /* *
     *                                                                    question
     *                                      /                                                            \
     *                                     name                                                         type
     *                                      \
     *                                       name的形式参考answer条目的name
     * */
    public static class CfDNSQuestion implements Serializable {
        private String name;
        private int type;

        @Override
        public String toString() {
            return "{" +
                    "name='" + name + '\'' +
                    ", type=" + type +
                    '}';
        }

        public String getName() {
            return name;
        }

        /**
         * Only type takes part in matching answers; name is stored and printed but never compared.
         */
        public CfDNSQuestion(String name, int type) {
            this.name = name;
            this.type = type;
        }

        public int getType() {
            return type;
        }
        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
