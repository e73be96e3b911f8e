/*
 * Holds a response of a code and a data object. Data has one ad place, question_banner, of type
 * DataAd. A DataAd holds force, time_interval and a list of AdsDTO, and each AdsDTO is an img
 * string with an untyped extra. Every level has getters and setters, so the whole tree can be
 * built or changed in code.
 */
package com.callatra.bean;

import java.util.List;

/**
 * Small ads of the home pages. DataAd is one ad place: its images (ads), whether the user may
 * close it (force "1": no) and how long (time_interval, seconds) it stays away once closed. An
 * ad's extra says where a tap leads.
 */
public class HomepageSmallAdBean {
    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private DataAd question_banner;

        public DataAd getQuestion_banner() {
            return question_banner;
        }

        public void setQuestion_banner(DataAd question_banner) {
            this.question_banner = question_banner;
        }

        public static class DataAd {
            private String force;
            /**
             * time_interval is a primitive long, so it reads 0 when never set, while force and ads
             * read null.
             */
            private long time_interval;
            private List<AdsDTO> ads;

            public String getForce() {
                return force;
            }

            public void setForce(String force) {
                this.force = force;
            }

            public long getTime_interval() {
                return time_interval;
            }

            public void setTime_interval(long time_interval) {
                this.time_interval = time_interval;
            }

            public List<AdsDTO> getAds() {
                return ads;
            }

            public void setAds(List<AdsDTO> ads) {
                this.ads = ads;
            }

            public static class AdsDTO {
                private String img;
                /**
                 * extra is typed Object, so its shape is not fixed here and callers must check its
                 * runtime type before casting.
                 */
                private Object extra;

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public Object getExtra() {
                    return extra;
                }

                public void setExtra(Object extra) {
                    this.extra = extra;
                }
            }
        }
    }
}
