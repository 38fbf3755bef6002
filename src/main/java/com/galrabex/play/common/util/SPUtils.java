package com.galrabex.play.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import unnamed.PlayLogger;

/**
 * sp 工具
 */

public class SPUtils {
	public static final String SP_NANFENG_TAB = "sp_nangfeng_tab";
	public static final String SP_KQW_TAB = "sp_kuai_qu_wan_tab";
	public static final String TAB_AD_INFO = "tab_ad_info";
	public static final String TAB_TINKER_VERSION = "tinker_version";
	public static Map<String, SPUtils> sSPMap = new HashMap<>();
	public SharedPreferences mSPrefs;

	/**
	 * 反序列化
	 * @param mContext
	 * @param tableName
	 * @param key
	 * @return
	 */
	public static <T> T getObjectFromShare(Context mContext, String tableName, String key) {
		// Any failure while decoding or deserializing, including a stored value that is not Base64
		// or a class that no longer matches, is swallowed and yields null.
		try {
			SharedPreferences sharedPreferences = mContext.getSharedPreferences(tableName, mContext.MODE_PRIVATE);
			// A missing key reads as "", which decodes to zero bytes, so absent and cleared
			// entries both come back as null below.
			byte[] base64Bytes = Base64.decode(sharedPreferences.getString(key, ""), Base64.DEFAULT);
			if (base64Bytes.length==0){
				return null;
			}
			ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
			ObjectInputStream ois = new ObjectInputStream(bais);
			return (T) ois.readObject();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 对象序列化
	 * @param mContext
	 * @param tableName
	 * @param key
	 * @param t
	 * @param <T>
	 */
	public static <T> boolean saveObjectToShare(Context mContext, String tableName, String key, T t) {
		try {
			SharedPreferences.Editor sharedata = mContext.getSharedPreferences(tableName, mContext.MODE_PRIVATE).edit();
			// A null object is stored as "" instead of removing the key, and getObjectFromShare
			// reads that empty value back as null.
			if (t == null) {
				sharedata.putString(key, "");
				// commit() writes synchronously, so a read right after this call sees the cleared
				// value.
				sharedata.commit();
				return true;
			}
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			// The object must be Serializable; otherwise writeObject throws, and this method
			// returns false with nothing stored.
			oos.writeObject(t);
			String listBase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
			sharedata.putString(key, listBase64);
			sharedata.commit();
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * 返回单例的SPUtils，程序生命周期内首次调用时新建
	 *
	 * @return SPUtils
	 */
	public static SPUtils getInstance() {
		return getInstance(SP_KQW_TAB);
	}

	/**
	 * 返回单例的SPUtils，程序生命周期内首次调用时新建
	 *
	 * @param spName sp的名字
	 * @return SPUtils
	 */
	public static SPUtils getInstance(String spName) {
		// A null or blank name falls back to the default table, so getInstance(null) and
		// getInstance("  ") return the same instance as getInstance().
		if (StringUtils.isSpace(spName)) {
			spName = SP_KQW_TAB;
		}
		// This first lookup takes no lock, so it reads a plain HashMap that another thread may be
		// writing inside the synchronized block.
		SPUtils spUtils = sSPMap.get(spName);
		if (spUtils == null) {
			synchronized (SPUtils.class) {
				// The map is read again under the lock so that two callers racing past the first
				// check still create only one SPUtils per name.
				spUtils = sSPMap.get(spName);
				if (spUtils == null) {
					spUtils = new SPUtils(spName);
					sSPMap.put(spName, spUtils);
				}
			}
		}
		return spUtils;
	}

	public SPUtils(String spName) {
		// Utils.getContext() must already return a context when the first instance is built, or
		// this constructor fails.
		mSPrefs = Utils.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
	}

	/**
	 * 将bean以json的字符串形式存入sp中
	 *
	 * @param key 键
	 * @param obj bean
	 */
	public void saveObject(@NonNull final String key, final Object obj) {
		// 如果为null的话，存入空字符串
		if (obj != null) {
			// The JSON is written with apply(), so the disk write happens later while in-memory
			// reads see the new value immediately.
			saveString(key, JSONUtils.objToJson(obj));
		} else {
			saveString(key, "");
		}
	}

	/**
	 * This checks whitespace the same way as StringUtils.isSpace, except that it uses
	 * Character.isWhitespace instead of trim().
	 */
	public static boolean isSpace(String s) {
		if (s == null) return true;
		for (int i = 0, len = s.length(); i < len; ++i) {
			if (!Character.isWhitespace(s.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 从sp中读取json字符串并转为bean
	 *
	 * @param key   键
	 * @param clazz bean的类型
	 * @return bean，没有存储时返回null
	 */
	public <T> T getObject(String key, Class<T> clazz) {
		String jsonStr = getString(key);
		PlayLogger.debug("getObject->%s", jsonStr);
		// An empty string is what saveObject writes for null, so a stored null and a missing key
		// both return null here.
		if (TextUtils.isEmpty(jsonStr)) {
			return null;
		} else {
			T t = JSONUtils.jsonToObj(jsonStr, clazz);
			return t;
		}
	}

	/**
	 * 将字符串存入sp中
	 *
	 * @param key   键
	 * @param value 字符串
	 */
	public void saveString(@NonNull final String key, final String value) {
		// The apply() variants return nothing and cannot report a failed write; use the *Commit
		// variants when the caller needs the result.
		mSPrefs.edit().putString(key, value).apply();
	}

	/**
	 * 将字符串存入sp中
	 *
	 * @param key   键
	 * @param value 字符串
	 */
	public boolean saveStringCommit(@NonNull final String key, final String value) {
		return mSPrefs.edit().putString(key, value).commit();
	}

	/**
	 * 获取sp中存储的字符串
	 *
	 * @param key 键
	 * @return string
	 */
	public String getString(@NonNull final String key) {
		return getString(key, null);
	}

	/**
	 * 获取sp中存储的字符串
	 *
	 * @param key      键
	 * @param defValue 的默认值
	 * @return string
	 */
	public String getString(@NonNull final String key, final String defValue) {
		return mSPrefs.getString(key, defValue);
	}

	/**
	 * 将int值存入sp中
	 *
	 * @param key   键
	 * @param value 整型值
	 */
	public void saveInt(@NonNull final String key, final int value) {
		mSPrefs.edit().putInt(key, value).apply();
	}

	/**
	 * 将int值存入sp中
	 *
	 * @param key   键
	 * @param value 整型值
	 */
	public boolean saveIntCommit(@NonNull final String key, final int value) {
		return mSPrefs.edit().putInt(key, value).commit();
	}

	/**
	 * 获取sp中存储的值
	 *
	 * @param key 键
	 * @return 用户存储的整型值
	 */
	public int getInt(@NonNull final String key) {
		return getInt(key, 0);
	}

	/**
	 * 获取sp中存储的值
	 *
	 * @param key      键
	 * @param defValue 的默认值
	 * @return 用户存储的整型值
	 */
	public int getInt(@NonNull final String key, final int defValue) {
		return mSPrefs.getInt(key, defValue);
	}

	/**
	 * 将long值存入sp中
	 *
	 * @param key   键
	 * @param value 长整型值
	 */
	public void saveLong(@NonNull final String key, final long value) {
		mSPrefs.edit().putLong(key, value).apply();
	}

	/**
	 * 将long值存入sp中
	 *
	 * @param key   键
	 * @param value 长整型值
	 */
	public boolean saveLongCommit(@NonNull final String key, final long value) {
		return mSPrefs.edit().putLong(key, value).commit();
	}

	/**
	 * 获取sp中存储的值
	 *
	 * @param key 键
	 * @return 用户存储的长整型值
	 */
	public long getLong(@NonNull final String key) {
		return getLong(key, 0L);
	}

	/**
	 * 获取sp中存储的值
	 *
	 * @param key      键
	 * @param defValue 的默认值
	 * @return 用户存储的长整型值
	 */
	public long getLong(@NonNull final String key, final long defValue) {
		return mSPrefs.getLong(key, defValue);
	}

	/**
	 * 将float值存入sp中
	 *
	 * @param key   键
	 * @param value 浮点型值
	 */
	public void saveFloat(@NonNull final String key, final float value) {
		mSPrefs.edit().putFloat(key, value).apply();
	}

	/**
	 * 将float值存入sp中
	 *
	 * @param key   键
	 * @param value 浮点型值
	 */
	public boolean saveFloatCommit(@NonNull final String key, final float value) {
		return mSPrefs.edit().putFloat(key, value).commit();
	}

	/**
	 * 获取sp中存储的值
	 *
	 * @param key      键
	 * @param defValue 的默认值
	 * @return 用户存储的浮点型值
	 */
	public float getFloat(@NonNull final String key, final float defValue) {
		return mSPrefs.getFloat(key, defValue);
	}

	/**
	 * 将boolean值存入sp中
	 *
	 * @param key   键
	 * @param value 布尔值
	 */
	public void saveBoolean(@NonNull final String key, final boolean value) {
		mSPrefs.edit().putBoolean(key, value).apply();
	}

	/**
	 * 将boolean值存入sp中
	 *
	 * @param key   键
	 * @param value 布尔值
	 */
	public boolean saveBooleanCommit(@NonNull final String key, final boolean value) {
		return mSPrefs.edit().putBoolean(key, value).commit();
	}

	/**
	 * 获取sp中存储的值
	 *
	 * @param key 键
	 * @return 用户存储的布尔值
	 */
	public boolean getBoolean(@NonNull final String key) {
		return getBoolean(key, false);
	}

	/**
	 * 获取sp中存储的值
	 *
	 * @param key      键
	 * @param defValue 的默认值
	 * @return 用户存储的布尔值
	 */
	public boolean getBoolean(@NonNull final String key, final boolean defValue) {
		return mSPrefs.getBoolean(key, defValue);
	}

    /**
     * 移除某个key值已经对应的值
     *
     * @param key 键
     */
    public void remove(@NonNull final String key) {
        mSPrefs.edit()
                .remove(key)
                .apply();
    }

    /**
     * 移除某个key值已经对应的值
     *
     * @param key 键
     */
    public boolean removeCommit(@NonNull final String key) {
        return mSPrefs.edit()
                .remove(key)
                .commit();
    }

    /**
     * 清除所有数据
     */
    public void clear() {
        mSPrefs.edit().clear().apply();
    }

    /**
     * 清除所有数据
     */
    public boolean clearCommit() {
        return mSPrefs.edit().clear().commit();
    }

    public boolean contains(@NonNull final String key) {
        return mSPrefs.contains(key);
    }

    /**
     * The map returned here must not be modified; the platform documentation says changes to it
     * may corrupt the stored preferences.
     */
    public Map<String, ?> getAll() {
        return mSPrefs.getAll();
    }
}
