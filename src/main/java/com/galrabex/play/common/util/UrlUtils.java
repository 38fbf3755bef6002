/*
 * Parses and builds URL-like strings for routing, request signing and download naming. format
 * splits a route string into path and query with getPathUrl and getParamsFromUrl. It turns the
 * query into a map with getMapFromString, then builds a router Postcard whose extras depend on the
 * path. The other helpers stand alone: scheme completion, last path segment, sorted parameter
 * strings and a signature input passed to MD5Utils.
 */
package com.galrabex.play.common.util;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.PlayLogger;
import unnamed.RouterManager;

public class UrlUtils {
	public static String dealWithUrl(String url) {
		if (!TextUtils.isEmpty(url) && url.startsWith("//")) {
			url = "http:" + url;
		}
		return url;
	}

	/**
	 * @param url "/device/manager?userId=1&userName=caifu&password=124234"
	 * @return
	 */
	public static Postcard format(String url) {
		// The map stays empty when the URL has no query, so each branch below then adds no extras.
		Map<String, Object> mapFromString = new HashMap<>();
		String pathUrl = UrlUtils.getPathUrl(url);
		Postcard postcard = RouterManager.getInstance().build(pathUrl);
		String paramsFromUrl = UrlUtils.getParamsFromUrl(url);
		if (!TextUtils.isEmpty(paramsFromUrl)) {
			mapFromString = UrlUtils.getMapFromString(paramsFromUrl);
		}
		// The main route gets page and msg as int extras. Missing or non-numeric values become 0.
		if ("/App/Main/Main".equals(pathUrl)) {// 首页
			if (mapFromString != null && mapFromString.size() > 0) {
				String page = (String) mapFromString.get("page");
				String msg = (String) mapFromString.get("msg");
				postcard.withInt("page", StringUtils.getInteger(page, 0));
				postcard.withInt("msg", StringUtils.getInteger(msg, 0));
			}
			return postcard;
		} else if ("/App/Game/MiniGame".equals(pathUrl)) {// 小游戏
			if (mapFromString != null && mapFromString.size() > 0) {
				int fromType = StringUtils.getInteger((String) mapFromString.get("fromType"), 2);
				// gameId is parsed through getInteger, so it is limited to int range before
				// widening to long. fromType defaults to 2.
				long gameId = StringUtils.getInteger((String) mapFromString.get("gameId"), 0);
				String gameNumber = (String) mapFromString.get("gameNumber");
				// A missing gameNumber only shows a toast. The postcard is still returned with a
				// null gameNumber.
				if (TextUtils.isEmpty(gameNumber)) {
					ToastUtil.showToast("没有该游戏哦!");
				}
				postcard
						.withString("gameNumber", gameNumber)
						.withLong("gameId", gameId)
						.withInt("fromType", fromType);
			}
			return postcard;
		} else {
			PlayLogger.info("path->%s", pathUrl);
			PlayLogger.info("param->%s", paramsFromUrl);
			// Any other route passes each non-empty key through as a String extra, sending a null
			// value as "".
			postcard.setPath(pathUrl);
			if (mapFromString != null && mapFromString.size() > 0) {
				for (Map.Entry<String, Object> entry : mapFromString.entrySet()) {
					if (!TextUtils.isEmpty(entry.getKey())) {
						String key = entry.getKey();
						String value = entry.getValue() == null ? "" : (String) entry.getValue();
						if (!TextUtils.isEmpty(key)) {
							postcard.withString(key, value);
						}
					}
				}
			}
			return postcard;
		}
	}

	// 获取具体的接口名字
	public static String getInterfaceName(String url) {
		String interfaceName = null;
		if (TextUtils.isEmpty(url) || !url.contains("/")) {
			return interfaceName;
		}
		if (url.contains("?")) {
			// Only the part before the first "?" is searched for the last "/", so a "/" inside the
			// query is ignored.
			String path = url.substring(0, url.indexOf("?"));
			return path.substring(path.lastIndexOf("/") + 1);
		}
		interfaceName = url.substring(url.lastIndexOf("/") + 1);
		return interfaceName;
	}

	/**
	 * 获取签名
	 *
	 * @param timestamp
	 * @param nonce
	 * @param secret
	 * @return
	 */
	public static String getSign(String timestamp, String nonce, String secret) {
		String str = null;
		// Returns null unless both timestamp and nonce are non-empty. An empty secret is simply
		// left out of the concatenation.
		if (TextUtils.isEmpty(timestamp) || TextUtils.isEmpty(nonce)) {
			return str;
		}
		if (TextUtils.isEmpty(secret)) {
			str = timestamp + nonce;
		} else {
			str = timestamp + nonce + secret;
		}
		return MD5Utils.encryptToSHA(str);
	}

	public static String getASCStringFromMap(Map<String, String> params) {
		String str = null;
		try {
			if (params != null && params.size() != 0) {
				//=============================== 排序开始 ===============================
				List<Map.Entry<String, String>> mappingList = new ArrayList<>(params.entrySet());
				// Keys sort by String.compareTo, which uses UTF-16 code unit order, so "B" sorts
				// before "a".
				Collections.sort(mappingList, new Comparator<Map.Entry<String, String>>() {
					@Override
					public int compare(Map.Entry<String, String> mapping1, Map.Entry<String, String> mapping2) {
						return mapping1.getKey().toString().compareTo(mapping2.getKey());
					}
				});
				StringBuilder sb = new StringBuilder();
				for (Map.Entry<String, String> mapp : mappingList) {
					if (!TextUtils.isEmpty(mapp.getKey())) {
						String key = mapp.getKey();
						String value = mapp.getValue();
						if (!TextUtils.isEmpty(value)) {
							sb.append("&");
							sb.append(key);
							sb.append("=");
							sb.append(value);
						}
					}
				}
				// Entries with an empty key or value are dropped, so {b=2, a=1, c=""} gives
				// "a=1&b=2". If every entry is dropped, substring(1) throws and the catch leaves
				// the result null.
				str = sb.toString().substring(1);
				//=============================== 排序结束 ===============================
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}

	public static String getUrlName(String downloadUrl) {
		PlayLogger.error("getUrlName-> %s", downloadUrl);
		String name = "";
		if (TextUtils.isEmpty(downloadUrl) || !downloadUrl.contains("/")) {
			return name;
		}
		name = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
		// A name without ".apk" keeps at most its last 10 chars plus the extension: "abcdefghijkl"
		// becomes "cdefghijkl.apk".
		if (!name.contains(".apk")) {
			if (name.length() > 10) {
				name = name.substring(name.length() - 10);
			}
			name = name + ".apk";
		}
		return name;
	}

	/**
	 * 是否是链接
	 *
	 * @param url
	 * @return
	 */
	public static boolean isHttp(String url) {
		if (TextUtils.isEmpty(url)) {
			return false;
		}
		// The scheme can appear anywhere in the string, not only at the start.
		return url.contains("http://") || url.contains("https://");
	}

	/**
	 * 获取参数部分
	 * /device/manager?userId=1&userName=caifu&password=124234
	 *
	 * @param url
	 * @return userId=1&userName=caifu&password=124234
	 */
	public static String getParamsFromUrl(String url) {
		// Both '?' and '=' must be present. For "/a?b" this returns null, and getPathUrl keeps the
		// whole string as the path.
		if (!TextUtils.isEmpty(url) && url.contains("?") && url.contains("=")) {
			return url.substring(url.indexOf("?") + 1);
		}
		return null;
	}

	/**
	 * 获取路径部分
	 * /device/manager?userId=1&userName=caifu&password=124234
	 *
	 * @param url
	 * @return /device/manager
	 */
	public static String getPathUrl(String url) {
		if (!TextUtils.isEmpty(url) && url.contains("?") && url.contains("=")) {
			return url.substring(0, url.indexOf("?"));
		}
		return url;
	}

	public static Map<String, Object> getMapFromString(String params) {
		Map<String, Object> map = new HashMap<>();
		// Without any '=' the result is empty, even when '&' is present. The returned map is never
		// null.
		if (!TextUtils.isEmpty(params) && params.contains("=")) {
			if (params.contains("&")) {
				String[] split = params.split("&");
				for (int i = 0; i < split.length; i++) {
					// A pair written as "k=" or "k" is stored with an empty value. "=" inside a
					// value truncates it, and a later duplicate key overwrites an earlier one.
					String[] kv = split[i].split("=");
					map.put(kv.length > 0 ? kv[0] : "", kv.length > 1 ? kv[1] : "");
				}
			} else {
				String[] kv = params.split("=");
				map.put(kv.length > 0 ? kv[0] : "", kv.length > 1 ? kv[1] : "");
			}
		}
		return map;
	}
}
