/*
 * Writes a string to a named file at the root of external storage, replacing any file already
 * there.
 */
package com.callatra.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

public class FileService {

	public void saveToSDCard(String filename, String content) throws Exception {
		File file = new File(Environment.getExternalStorageDirectory(), filename);
		FileOutputStream outStream = new FileOutputStream(file);
		try {
			// getBytes uses the platform's default charset, and the finally block closes the
			// stream even if the write throws.
			outStream.write(content.getBytes());
		} finally {
			outStream.close();
		}
	}
}
