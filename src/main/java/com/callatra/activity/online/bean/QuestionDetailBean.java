/*
 * Carries one question through the answering pages, both as parsed list data and, because it is
 * Serializable, as a value that can go into an Intent or Bundle. Most members are plain accessors.
 * The logic sits in getIs_right, which works out the verdict for choice types instead of returning
 * the stored value, and in compareTo, which orders questions by sort. Defaults of "" and empty
 * objects keep a new bean's answer fields, options and stat data from being null, though setters
 * can still put null in.
 */
package com.callatra.activity.online.bean;

import com.callatra.activity.answer.bean.AnalysisBean;
import com.callatra.bean.BiaoqianBeab;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One question of a question-bank list (allquestion/question/list): the question as the server
 * sends it (options, answer, restore and explain texts, where it sits: chapter, part, cases, unit,
 * year), plus what the app adds while answering: user_answer, is_right ("1"/"0", "" unanswered),
 * statData (statistics, loaded by the answering page), mAnalysisBean (the user's analysis of a
 * subjective question), note and the labels. An option's type is its state on the page: "0" not
 * chosen, "1" chosen, "2" right, "3" chosen wrong, "4" right but not chosen.
 */
public class QuestionDetailBean implements Serializable, Comparable<QuestionDetailBean> {
    private String id;
    private String app_id;
    private String native_app_id;
    /**
     * The question kind as text; getIs_right treats "1", "2" and "19" as choice types.
     */
    private String type;
    private String type_str;
    private String title;
    private String title_img;
    private String number;
    /**
     * The ordering key for compareTo: numeric text sorts by value, anything else sorts as text.
     */
    private String sort;
    private String year;
    private String unit;
    private String source;
    private String source_filter;
    /**
     * Starts as "", so a new bean has answer text rather than null.
     */
    private String answer = "";
    private String restore;
    private String restore_2;
    private String explain;
    private String outlines;
    private String outlines_am;
    private String outlines_pm;
    private String chapter_id;
    private String chapter_parent_id;
    private String parent_chapter_id;
    private String part_id;
    private String part_parent_id;
    private String cases_id;
    private String cases_parent_id;
    private String unit_chapter_id;
    private String unit_chapter_parent_id;
    /**
     * Empty by default, so looping over the options of a question without options does nothing
     * instead of failing.
     */
    private List<OptionDTO> option = new ArrayList<>();
    private List<VideoListDTO> video_list;
    /**
     * Empty means unanswered; YearStatisticsActivity counts such questions as blank.
     */
    private String user_answer = "";
    /**
     * The stored verdict, returned only while user_answer is empty; once there is an answer,
     * getIs_right ignores it.
     */
    private String is_right = "";
    private String note;
    /**
     * Starts as an empty object, so it is not null until a setter replaces it.
     */
    private QuestionStatDataBean.DataBean statData = new QuestionStatDataBean.DataBean();
    private AnalysisBean.DataBean mAnalysisBean = new AnalysisBean.DataBean();
    /**
     * Being transient keeps this field out of Java serialization, and Gson skips transient fields
     * by default too. After either kind of copy it is null and has to be loaded again.
     */
    private transient List<BiaoqianBeab.DataBean> dataBiao;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getNative_app_id() {
        return native_app_id;
    }

    public void setNative_app_id(String native_app_id) {
        this.native_app_id = native_app_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_str() {
        return type_str;
    }

    public void setType_str(String type_str) {
        this.type_str = type_str;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_img() {
        return title_img;
    }

    public void setTitle_img(String title_img) {
        this.title_img = title_img;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource_filter() {
        return source_filter;
    }

    public void setSource_filter(String source_filter) {
        this.source_filter = source_filter;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getRestore() {
        return restore;
    }

    public void setRestore(String restore) {
        this.restore = restore;
    }

    public String getRestore_2() {
        return restore_2;
    }

    public void setRestore_2(String restore_2) {
        this.restore_2 = restore_2;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getOutlines() {
        return outlines;
    }

    public void setOutlines(String outlines) {
        this.outlines = outlines;
    }

    public String getOutlines_am() {
        return outlines_am;
    }

    public void setOutlines_am(String outlines_am) {
        this.outlines_am = outlines_am;
    }

    public String getOutlines_pm() {
        return outlines_pm;
    }

    public void setOutlines_pm(String outlines_pm) {
        this.outlines_pm = outlines_pm;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getChapter_parent_id() {
        return chapter_parent_id;
    }

    public void setChapter_parent_id(String chapter_parent_id) {
        this.chapter_parent_id = chapter_parent_id;
    }

    public String getParent_chapter_id() {
        return parent_chapter_id;
    }

    public void setParent_chapter_id(String parent_chapter_id) {
        this.parent_chapter_id = parent_chapter_id;
    }

    public String getPart_id() {
        return part_id;
    }

    public void setPart_id(String part_id) {
        this.part_id = part_id;
    }

    public String getPart_parent_id() {
        return part_parent_id;
    }

    public void setPart_parent_id(String part_parent_id) {
        this.part_parent_id = part_parent_id;
    }

    public String getCases_id() {
        return cases_id;
    }

    public void setCases_id(String cases_id) {
        this.cases_id = cases_id;
    }

    public String getCases_parent_id() {
        return cases_parent_id;
    }

    public void setCases_parent_id(String cases_parent_id) {
        this.cases_parent_id = cases_parent_id;
    }

    public String getUnit_chapter_id() {
        return unit_chapter_id;
    }

    public void setUnit_chapter_id(String unit_chapter_id) {
        this.unit_chapter_id = unit_chapter_id;
    }

    public String getUnit_chapter_parent_id() {
        return unit_chapter_parent_id;
    }

    public void setUnit_chapter_parent_id(String unit_chapter_parent_id) {
        this.unit_chapter_parent_id = unit_chapter_parent_id;
    }

    public List<OptionDTO> getOption() {
        return option;
    }

    public void setOption(List<OptionDTO> option) {
        this.option = option;
    }

    public List<VideoListDTO> getVideo_list() {
        return video_list;
    }

    public void setVideo_list(List<VideoListDTO> video_list) {
        this.video_list = video_list;
    }

    public String getUser_answer() {
        return user_answer;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }

    /**
     * Whether the user's answer is right: "" while unanswered. A choice question (type 1, 2, 19)
     * is right when its answer letters, commas aside, equal the user's; a subjective question's
     * user_answer is the user's own grade ("1" right, "0" wrong).
     */
    public String getIs_right() {
        // Unanswered: the stored value is returned, with null turned into "" so callers can
        // compare it without a null check.
        if (user_answer == null || user_answer.isEmpty()) {
            return is_right == null ? "" : is_right;
        }
        // For choice types the verdict is computed on every call, so a change to user_answer
        // changes the result at once.
        if ("1".equals(type) || "2".equals(type) || "19".equals(type)) {
            // Both sides have commas removed and their ends trimmed. Answer "A,C" with user answer
            // "AC" gives "1", and "A,C" against "A" gives "0". Letter order still matters: "CA"
            // against "A,C" gives "0". String.valueOf turns a null answer into the text "null", so
            // this line does not throw.
            return String.valueOf(answer).replace(",", "").trim().equals(user_answer.replace(",", "").trim()) ? "1" : "0";
        }
        // For any other type, user_answer is returned unchanged as the verdict.
        return user_answer;
    }

    public void setIs_right(String is_right) {
        this.is_right = is_right;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public QuestionStatDataBean.DataBean getStatData() {
        return statData;
    }

    public void setStatData(QuestionStatDataBean.DataBean statData) {
        this.statData = statData;
    }

    public AnalysisBean.DataBean getmAnalysisBean() {
        return mAnalysisBean;
    }

    public void setmAnalysisBean(AnalysisBean.DataBean mAnalysisBean) {
        this.mAnalysisBean = mAnalysisBean;
    }

    /** Questions sort by their number in the list (sort), as numbers where they are numbers. */
    @Override
    public int compareTo(QuestionDetailBean o) {
        try {
            // When both sort values parse, they compare as numbers, so "9" comes before "10".
            return Long.compare(Long.parseLong(sort), Long.parseLong(o.sort));
        } catch (Exception e) {
            // If either value is null or not a number, both compare as text, where "10" comes
            // before "9" and a null sort compares as "null".
            return String.valueOf(sort).compareTo(String.valueOf(o.sort));
        }
    }

    /** Labels users gave the question (loaded by the answering page); not carried when the bean is copied. */
    public List<BiaoqianBeab.DataBean> getDataBiao() {
        return dataBiao;
    }

    public void setDataBiao(List<BiaoqianBeab.DataBean> dataBiao) {
        this.dataBiao = dataBiao;
    }


    /**
     * One option of a question. Its type starts at "0" and is changed by the page as answers are
     * checked; it is Serializable so it travels with its question.
     */
    public static class OptionDTO implements Serializable {
        private String key;
        private String title;
        private String img;
        private String type = "0";

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * A video linked to the question, Serializable so that it travels with the bean.
     */
    public static class VideoListDTO implements Serializable {
        private String video_id;
        private String title;
        private String thumb;

        public String getVideo_id() {
            return video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
