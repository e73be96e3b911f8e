package com.callatra.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The exams (question banks) the user can switch to, one list per identity: type 1 for the
 * postgraduate exam (考研), type 2 for the licensing exams (考证), matching the two rows of the
 * first-run dialog. Each entry carries what QuestionHomeFragment stores and reads back: app_id (the
 * exam), app_type (Zhuanshuo/Xueshuo rules), studen_type ("y" postgraduate, "z" licensing),
 * show_count (how many question-bank tabs), year_show (past-paper units per year), app_title (the
 * title before "题库") and position (the exam's place in the membership list). Any other type
 * gives an empty list.
 */
public class CheckBoxBean implements Serializable {
    private List<CheckBoxBean2> mCheckBoxBean2 = new ArrayList<>();

    public CheckBoxBean(int type) {
        if (type == 1) {
            add("10", "专硕考研（临床医学）", "Zhuanshuo", "y", 0, 6, "专硕", 0);
            add("10", "学硕考研（临床医学）", "Xueshuo", "y", 0, 3, "学硕", 0);
            add("20", "专硕考研（中医学）", "Zhuanshuo", "y", 3, 2, "中医专硕", 0);
        } else if (type == 2) {
            add("12", "执业医师（临床医学）", "Zhuanshuo", "z", 1, 4, "执业医师", 4);
            add("13", "执业助理医师（临床医学）", "Zhuanshuo", "z", 4, 2, "执业助理医师", 2);
            add("21", "执业医师（中医学）", "Zhuanshuo", "z", 2, 1, "中医执业医师", 0);
        }
    }

    private void add(String appId, String appName, String appType, String studentType, int position,
                     int showCount, String appTitle, int yearShow) {
        CheckBoxBean2 bean = new CheckBoxBean2();
        bean.setApp_id(appId);
        bean.setApp_name(appName);
        bean.setApp_type(appType);
        bean.setStuden_type(studentType);
        bean.setPosition(position);
        bean.setApp_ISTIKU(true);
        bean.setShow_count(showCount);
        bean.setApp_title(appTitle);
        bean.setYear_show(yearShow);
        mCheckBoxBean2.add(bean);
    }

    public List<CheckBoxBean2> getmCheckBoxBean2() {
        return mCheckBoxBean2;
    }

    /**
     * One exam of the list.
     */
    public static class CheckBoxBean2 implements Serializable {
        private String app_id;
        private String app_name;
        private String app_type;
        private String studen_type;
        private int position;
        private boolean App_ISTIKU;
        private int show_count;
        private String app_title;
        private int year_show;

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getApp_name() {
            return app_name;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public String getApp_type() {
            return app_type;
        }

        public void setApp_type(String app_type) {
            this.app_type = app_type;
        }

        public String getStuden_type() {
            return studen_type;
        }

        public void setStuden_type(String studen_type) {
            this.studen_type = studen_type;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public boolean isApp_ISTIKU() {
            return App_ISTIKU;
        }

        public void setApp_ISTIKU(boolean App_ISTIKU) {
            this.App_ISTIKU = App_ISTIKU;
        }

        public int getShow_count() {
            return show_count;
        }

        public void setShow_count(int show_count) {
            this.show_count = show_count;
        }

        public String getApp_title() {
            return app_title;
        }

        public void setApp_title(String app_title) {
            this.app_title = app_title;
        }

        public int getYear_show() {
            return year_show;
        }

        public void setYear_show(int year_show) {
            this.year_show = year_show;
        }
    }
}
