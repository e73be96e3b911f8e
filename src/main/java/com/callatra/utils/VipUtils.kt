/*
 * Starts the membership screen by its class name rather than by a class reference.
 */
@file:JvmName("VipUtils")

package com.callatra.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Opens the membership centre (com.callatra.activity.vip.MemberCenterActivity). */
fun gotoVipCenter2(context: Context) {
    val intent = Intent().setClassName(context, "com.callatra.activity.vip.MemberCenterActivity")
    // A context outside an activity has no task to start into, hence NEW_TASK.
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}
