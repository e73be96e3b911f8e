/*
 * Carries the ranking response as a three-level tree. The outer object holds code, message and a
 * DataBean. The DataBean holds the user's rank, the tester count, score, exam time and a list with
 * one RankingBean per listed user. Every class in the tree implements Serializable, so the whole
 * response can be passed as one serialized object; each level only holds data through getters and
 * setters, with numbers kept as text.
 */
package com.callatra.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A mock paper's ranking (exam/main/ranking): the user's own rank among number_of_test users, the
 * user's score and time, and the ranked users.
 */
public class RankingContentBean implements Serializable {
    private String code;
    private String message;
    /**
     * Nested payload; it implements Serializable too, which this object needs in order to
     * serialize without a NotSerializableException.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Stored as text, not as a number, so any arithmetic or comparison on rank, tester count
         * or score has to parse the value first.
         */
        private String own_rank;
        private String number_of_test;
        private String score;
        private String exam_time;
        /**
         * Declared as List, so serialization only works if the list instance stored here is itself
         * serializable, as ArrayList is.
         */
        private List<RankingBean> ranking;

        public String getOwn_rank() {
            return own_rank;
        }

        public void setOwn_rank(String own_rank) {
            this.own_rank = own_rank;
        }

        public String getNumber_of_test() {
            return number_of_test;
        }

        public void setNumber_of_test(String number_of_test) {
            this.number_of_test = number_of_test;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getExam_time() {
            return exam_time;
        }

        public void setExam_time(String exam_time) {
            this.exam_time = exam_time;
        }

        public List<RankingBean> getRanking() {
            return ranking;
        }

        public void setRanking(List<RankingBean> ranking) {
            this.ranking = ranking;
        }

        /**
         * One ranked user: score and time of the paper.
         */
        public static class RankingBean implements Serializable {
            /**
             * The score and exam_time below share names with DataBean's fields but belong to this
             * listed user, not to the DataBean level.
             */
            private String user_id;
            private String nickname;
            private String avatar;
            private String score;
            private String exam_time;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getExam_time() {
                return exam_time;
            }

            public void setExam_time(String exam_time) {
                this.exam_time = exam_time;
            }
        }
    }
}
