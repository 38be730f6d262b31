package org.cocos2dx.lib;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the cocos2d-x WeChat helper: bmpToByteArray compresses a bitmap in the given format.
 */
public class Util {
	public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle, Bitmap.CompressFormat format) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		bmp.compress(format, 100, output);
		if (needRecycle) {
			bmp.recycle();
		}
		return output.toByteArray();
	}
}
