/*
 * Serializable holder for a single string flag, stored as text rather than a boolean.
 */
package com.callatra.bean;

import java.io.Serializable;

public class AskMeBean implements Serializable {

    private String is_replay;

    public String getIs_replay() {
        return is_replay;
    }

    public void setIs_replay(String is_replay) {
        this.is_replay = is_replay;
    }
}
