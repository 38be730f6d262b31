package com.galneza.utils;

import com.loopj.android.http.RequestParams;
import com.galneza.config.AppConfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Keys are sorted, and their values joined in that order with appKey appended to form the MD5
 * sign. For example, {b:"2", a:"1"} signs "12"+appKey. A null value is neither sent nor signed.
 */
public class StringUtils {
	public static RequestParams buildRequestParams(HashMap<String, String> map){
		RequestParams params = new RequestParams();
		Object[] key_arr = map.keySet().toArray();
		Arrays.sort(key_arr);
		for (Object key : key_arr) {
			params.put((String) key, map.get(key));
		}
		params.put("sign", sign(map, AppConfig.appKey));
		return params;
	}

	public static String sign(Map<String, ?> map, String appKey){
		StringBuilder sb = new StringBuilder();
		Object[] key_arr = map.keySet().toArray();
		Arrays.sort(key_arr);
		for (Object key : key_arr) {
			if (map.get(key) != null) {
				sb.append(map.get(key));
			}
		}
		sb.append(appKey);
		return SecurityUtils.getMD5Str(sb.toString());
	}

	public static String getGameFileName(String url) {
		// Keeps the text after the last slash and adds ".apk" if it is absent: ".../x" gives
		// "x.apk".
		String fileName = url.substring(url.lastIndexOf("/"));
		fileName = fileName.replace("/", "");
		return fileName.endsWith(".apk") ? fileName : fileName + ".apk";
	}
}
