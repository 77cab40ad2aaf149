/*
 * Seeds the app's database directory by copying the bundled myaddress.db asset there on the first
 * call. Later calls find the file and return at once.
 */
package com.elmetix.wlb_wls.util.db;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 数据库初始化
 * 
 */
public class DBInit {
	/*
	 * 将assets里面的数据库文件复制到应用的/databases目录下面
	 */
	private static final String DB_NAME = "myaddress.db";
	public static void copyDbFile(Context context) {
		String dirStamp = context.getDatabasePath(DB_NAME).getParent() + "/";
		File folder = new File(dirStamp + DB_NAME);
		File filePath = new File(dirStamp);
		// The databases directory may not exist yet, and FileOutputStream cannot create missing
		// parent directories.
		if (!filePath.exists()) {
			filePath.mkdirs();
		}
		// An existing file is never overwritten, so a newer asset is not copied over it.
		if (folder.exists()) {
			return;
		}
		InputStream inputStream = null;
		FileOutputStream outputStream = null;
		try {
			// 读取assets资源
			inputStream = context.getAssets().open(DB_NAME);
			outputStream = new FileOutputStream(folder);
			byte[] buffer = new byte[1024];
			int readLen;
			while ((readLen = inputStream.read(buffer)) != -1) {
				outputStream.write(buffer, 0, readLen);
			}
			outputStream.flush();
		} catch (Exception e) {
			e.printStackTrace();
			// Deleting the partial file lets the next call retry instead of finding a truncated
			// database and returning early.
			folder.delete();
		} finally {
			try {
				if (inputStream != null) {
					inputStream.close();
				}
				if (outputStream != null) {
					outputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
