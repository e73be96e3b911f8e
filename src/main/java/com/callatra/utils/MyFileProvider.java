package com.callatra.utils;

import androidx.core.content.FileProvider;

/**
 * The app's FileProvider (authority "com.mivebex.yixue.FileProvider"): hands files such as the
 * downloaded update or an exported note to other apps by content Uri.
 */
public class MyFileProvider extends FileProvider {
}
