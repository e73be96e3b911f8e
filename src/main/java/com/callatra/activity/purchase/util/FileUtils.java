package com.callatra.activity.purchase.util;

import android.graphics.Bitmap;

import com.callatra.ProjectApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files the app writes itself.
 */
public class FileUtils {

    /** Writes the bitmap as name.jpg in the app's file folder; its path, or "" when it fails. */
    public static String saveBitmap(Bitmap bitmap, String name) {
        File file = new File(ProjectApp.instance().getFilesDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
