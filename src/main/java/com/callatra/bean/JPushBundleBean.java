/*
 * Pairs an event name with an Android Bundle, both passed to the constructor. Both fields are also
 * public and can be read or replaced directly.
 */
package com.callatra.bean;

import android.os.Bundle;

import java.io.Serializable;

public class JPushBundleBean implements Serializable {
    public String mEveName;
    public Bundle mBundle;

    public JPushBundleBean(String eveName,Bundle bundle){

        mEveName = eveName;
        // Stores the given Bundle reference itself. Later changes to that Bundle are seen through
        // this object.
        mBundle=bundle;
    }
    public Bundle getmBundle() {
        return mBundle;
    }

    public String getmEveName() {
        return mEveName;
    }

    public void setmBundle(Bundle mBundle) {
        this.mBundle = mBundle;
    }

    public void setmEveName(String mEveName) {
        this.mEveName = mEveName;
    }
}
