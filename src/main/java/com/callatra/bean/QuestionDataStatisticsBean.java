/*
 * Carries one row of the QUESTION_DATA_STATISTICS_BEAN table as nullable fields: a Long key, five
 * Integer counts, a Long collection value and two String flags. QuestionDataStatisticsBeanDao
 * builds it from a cursor through the full constructor or fills it through the setters, and reads
 * the getters back when binding an insert or update.
 */
package com.callatra.bean;

/**
 * Entity mapped to table "QUESTION_DATA_STATISTICS_BEAN".
 */
public class QuestionDataStatisticsBean {

    /**
     * Primary key; if it is null when the entity is inserted, the DAO writes the SQLite row id
     * back here through setQuestion_id.
     */
    private Long question_id;
    /**
     * The counts are boxed so that a NULL column stays null instead of reading as 0; the DAO reads
     * them with getInt and writes them with bindLong.
     */
    private Integer all_right_count;
    private Integer all_wrong_count;
    private Integer comment_count;
    private Integer right_count;
    private Integer wrong_count;
    private Long collection;
    /**
     * Both flags are plain strings stored as TEXT, and nothing in this class limits which values
     * they may hold.
     */
    private String is_comment;
    private String is_praise;

    public QuestionDataStatisticsBean() {
    }

    /**
     * Parameters follow column order 0 to 8, which QuestionDataStatisticsBeanDao.readEntity passes
     * positionally; swapping two of the five Integer counts would still compile but fill the wrong
     * fields.
     */
    public QuestionDataStatisticsBean(Long question_id, Integer all_right_count, Integer all_wrong_count, Integer comment_count, Integer right_count, Integer wrong_count, Long collection, String is_comment, String is_praise) {
        this.question_id = question_id;
        this.all_right_count = all_right_count;
        this.all_wrong_count = all_wrong_count;
        this.comment_count = comment_count;
        this.right_count = right_count;
        this.wrong_count = wrong_count;
        this.collection = collection;
        this.is_comment = is_comment;
        this.is_praise = is_praise;
    }

    public Long getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(Long question_id) {
        this.question_id = question_id;
    }

    public Integer getAll_right_count() {
        return all_right_count;
    }

    public void setAll_right_count(Integer all_right_count) {
        this.all_right_count = all_right_count;
    }

    public Integer getAll_wrong_count() {
        return all_wrong_count;
    }

    public void setAll_wrong_count(Integer all_wrong_count) {
        this.all_wrong_count = all_wrong_count;
    }

    public Integer getComment_count() {
        return comment_count;
    }

    public void setComment_count(Integer comment_count) {
        this.comment_count = comment_count;
    }

    public Integer getRight_count() {
        return right_count;
    }

    public void setRight_count(Integer right_count) {
        this.right_count = right_count;
    }

    public Integer getWrong_count() {
        return wrong_count;
    }

    public void setWrong_count(Integer wrong_count) {
        this.wrong_count = wrong_count;
    }

    public Long getCollection() {
        return collection;
    }

    public void setCollection(Long collection) {
        this.collection = collection;
    }

    public String getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(String is_comment) {
        this.is_comment = is_comment;
    }

    public String getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(String is_praise) {
        this.is_praise = is_praise;
    }
}
