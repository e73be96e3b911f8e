package com.callatra.bean;

/**
 * The handout channels (OtherNewAdapter): each channel of a group with its title, whether the
 * user has it ("1") and its sort letter.
 */
public class HandoutChannelBean {

    public static class DataBean {

        public static class ListBean {

            public static class SubBean {
                private String title;
                private String selected;
                private String sortLetters;

                public String getTitle() {
                    return title;
                }

                public String getSelected() {
                    return selected;
                }

                public String getSortLetters() {
                    return sortLetters;
                }
            }
        }
    }
}
