/*
 * Declares an empty class with no fields or methods.
 */
package com.callatra.utils;

public class DownLoadFile {
}
