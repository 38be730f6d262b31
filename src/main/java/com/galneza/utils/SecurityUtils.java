/*
 * Hashes text to the 32-character lower-case hex MD5 form; %02x keeps leading zeros, so byte 0x0a
 * gives "0a", and checked encoding or digest errors surface as RuntimeException.
 */
package com.galneza.utils;

import java.security.MessageDigest;

public class SecurityUtils {
	/**
	 * The lower-case hex MD5 of the text's UTF-8 bytes.
	 */
	public static String getMD5Str(String str) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
