package com.pay.tbdeel;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class FileUtil {
	
	/**
	 * The path of a file: uri, or the DATA column the content resolver gives for a content: uri;
	 * null when the resolver knows no such file.
	 */
	public static String convertUriToFilePath(Context _context, Uri _uri) {
		if ("file".equals(_uri.getScheme())) {
			return _uri.getPath();
		}
		try (Cursor cursor = _context.getContentResolver().query(_uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
			if (cursor != null && cursor.moveToFirst()) {
				return cursor.getString(0);
			}
		}
		return null;
	}
}
