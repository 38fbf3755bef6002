/*
 * Keeps the current user in a static cache backed by the "sp_user" JSON entry of the default
 * SPUtils store. getUserBean loads it on first need, and saveUserBean and logout update the cache
 * and the store together.
 */
package com.galrabex.play.common.util;

import com.galrabex.play.common.data.model.UserBean;

public class UserUtils {
	public static UserBean mUserBean;

	public static UserBean getUserBean() {
		if (null == mUserBean) {
			mUserBean = SPUtils.getInstance().getObject("sp_user", UserBean.class);
		}
		return mUserBean;
	}

	public static void saveUserBean(UserBean userBean) {
		mUserBean = userBean;
		SPUtils.getInstance().saveObject("sp_user", mUserBean);
	}

	public static long getUserId() {
		getUserBean();
		// Returns 0 when no user is stored or the stored user is not logged in.
		if (null != mUserBean && mUserBean.isLogin()) {
			return mUserBean.getUserid();
		}
		return 0;
	}

	public static boolean isLogin() {
		UserBean userBean = getUserBean();
		return userBean !=null && userBean.isLogin();
	}

	public static String getAppSign() {
		getUserBean();
		if (null != mUserBean && mUserBean.isLogin()) {
			return MD5Utils.md5(mUserBean.getUserid() + mUserBean.getSessionKey());
		}
		return "";
	}

	public static void logout() {
		// The cache is cleared first, so a later getUserBean reads the store and finds the key
		// removed.
		mUserBean = null;
		SPUtils.getInstance().saveObject("sp_user", null);
		SPUtils.getInstance().remove("sp_user");
	}

	public static String getUserJson() {
		return SPUtils.getInstance().getString("sp_user", "");
	}
}
