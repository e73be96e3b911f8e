/*
 * Serializable pair of an event string and an index position, both set by the constructor and
 * changeable later through accessors.
 */
package com.callatra.bean;

import java.io.Serializable;

public class SubItemBean implements Serializable {
    public String mEventStr;
    /**
     * Both fields are public, so they can also be read or changed directly without the getters and
     * setters.
     */
    public int indexPosition;

    public SubItemBean(String eventStr, int indexPosition) {
        this.mEventStr = eventStr;
        this.indexPosition = indexPosition;
    }

    public String getmEventStr() {
        return mEventStr;
    }

    public void setmEventStr(String mEventStr) {
        this.mEventStr = mEventStr;
    }

    public int getIndexPosition() {
        return indexPosition;
    }

    public void setIndexPosition(int indexPosition) {
        this.indexPosition = indexPosition;
    }
}
