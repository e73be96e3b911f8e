package com.callatra.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks the question-bank databases that ship with the app (the asset DATABASES_ZIP, whose
 * entries are paths such as "databases/x.db") into the app's data folder.
 */
public class ZipUtils {

	public static final String DATABASES_ZIP = "databases.zip";

	/**
	 * Unpacks DATABASES_ZIP into outputDirectory, replacing files of the same name. Does nothing
	 * when the app ships no such asset.
	 */
	public static void Unzip(Context context, String outputDirectory) {
		InputStream in;
		try {
			in = context.getAssets().open(DATABASES_ZIP);
		} catch (IOException e) {
			LogUtils.d("ZipUtils", "no " + DATABASES_ZIP + " in the assets");
			return;
		}
		try {
			unzip(in, new File(outputDirectory));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private static void unzip(InputStream in, File outDir) throws IOException {
		String root = outDir.getCanonicalPath() + File.separator;
		byte[] buffer = new byte[8192];
		try (ZipInputStream zip = new ZipInputStream(in)) {
			ZipEntry entry;
			while ((entry = zip.getNextEntry()) != null) {
				File file = new File(outDir, entry.getName());
				// An entry may not point outside the output folder ("../").
				if (!file.getCanonicalPath().startsWith(root)) {
					continue;
				}
				if (entry.isDirectory()) {
					file.mkdirs();
					continue;
				}
				file.getParentFile().mkdirs();
				try (OutputStream out = new FileOutputStream(file)) {
					int n;
					while ((n = zip.read(buffer)) > 0) {
						out.write(buffer, 0, n);
					}
				}
			}
		}
	}
}
