/*
 * Serializable pair of an app type label and its id, both public strings with plain accessors.
 */
package com.callatra.bean;

import java.io.Serializable;

public class CawAppTypeBean implements Serializable {
    /**
     * Fixed version id keeps serialized instances compatible across builds.
     */
    private static final long serialVersionUID = 1L;
    public String apptype;//app类型
    public String apptypeId;//id

    public String getApptype() {
        return apptype;
    }

    public String getApptypeId() {
        return apptypeId;
    }

    public void setApptype(String apptype) {
        this.apptype = apptype;
    }

    public void setApptypeId(String apptypeId) {
        this.apptypeId = apptypeId;
    }
}
