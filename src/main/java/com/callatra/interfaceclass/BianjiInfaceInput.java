package com.callatra.interfaceclass;

/**
 * Called back with the four values of the admin edit dialog (DialogAdminInput): time stamp,
 * content, praise count and oppose count.
 */
public interface BianjiInfaceInput {
    void mBianjiInfaceInput(String ctime_timestamp, String content, String praise_num, String oppose_num);
}
