/*
 * Plain serializable holder with public code, data, message and server_time fields and no
 * behavior.
 */
package com.callatra.activity.RegisterBean;

import java.io.Serializable;

public class RegisterCodeBean implements Serializable {
    public  String code;
    public  Object data;
    public  String message;
    public  String server_time;
}
