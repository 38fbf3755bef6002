/*
 * Works out how an account line is shown from an AliPayAccount and two selectors: a colour
 * resource, a text, and whether change and bind controls appear. All four methods branch the same
 * way. When user_account is 0, only the WeChat flag counts; otherwise selectPay 0 checks the
 * Alipay bind and success flags, and selectPay 1 checks the WeChat flag. A null account, or a
 * selectPay other than 0 or 1, leaves each method's starting value. Call all four with the same
 * arguments so that colour, text and controls agree.
 */
package unnamed;

import androidx.annotation.ColorRes;

import com.galrabex.play.common.R;
import com.galrabex.play.common.data.model.AliPayAccount;

public class DrawCashShowHelper {


    /**
     * The result is color_999 when the account is fully bound, meaning the WeChat flag is 1 or
     * Alipay is bound with success 1. It is color_333 when Alipay is bound without success, and
     * color_ff746a in every other case, including a null account. Example: user_account 3,
     * selectPay 0, isBind 1 and success 0 give color_333.
     */
    @ColorRes
    public static int getShowColor(AliPayAccount userAccount, Integer user_account, int selectPay) {
        int showColor = R.color.color_ff746a;
        if (userAccount == null) {
            return showColor;
        }
        // user_account is an Integer, so a null value throws NullPointerException when it is
        // unboxed for this comparison.
        if (user_account == 0) {
            int dot_flag = userAccount.getIswx();
            if (dot_flag == 1) {
                showColor = R.color.color_999;

            } else {
                showColor = R.color.color_ff746a;

            }
        } else {
            if (selectPay == 0) {
                int dot_is_bind = userAccount.getIsBind();
                int dot_is_success = userAccount.getSuccess();
                if (dot_is_bind == 1) {
                    if (dot_is_success == 1) {
                        showColor = R.color.color_999;
                    } else {
                        showColor = R.color.color_333;
                    }

                } else {
                    showColor = R.color.color_ff746a;

                }
            } else if (selectPay == 1) {
                int dot_flag = userAccount.getIswx();
                if (dot_flag == 1) {
                    showColor = R.color.color_999;

                } else {
                    showColor = R.color.color_ff746a;

                }
            }
        }
        return showColor;
    }

    /**
     * True only when user_account is non-zero, selectPay is 0, isBind is 1 and success is not 1;
     * the empty WeChat branches leave it false. Example: isBind 1 with success 2 gives true, while
     * isBind 1 with success 1 gives false.
     */
    public static boolean getChangeShow(AliPayAccount userAccount, Integer user_account, int selectPay) {
        boolean isChangeShow = false;
        if (userAccount == null) {
            return isChangeShow;
        }
        if (user_account == 0) {
            int dot_flag = userAccount.getIswx();
            if (dot_flag == 1) {
            } else {
            }
        } else {
            if (selectPay == 0) {
                int dot_is_bind = userAccount.getIsBind();
                int dot_is_success = userAccount.getSuccess();
                if (dot_is_bind == 1) {
                    if (dot_is_success == 1) {
                    } else {
                        isChangeShow = true;
                    }
                } else {
                }
            } else if (selectPay == 1) {
                int dot_flag = userAccount.getIswx();
                if (dot_flag == 1) {
                } else {
                }
            }
        }
        return isChangeShow;
    }

    /**
     * True when the selected account type is unbound, meaning the WeChat flag is not 1 or Alipay
     * isBind is not 1. A bound Alipay account gives false whatever success holds, and so do a null
     * account and a selectPay outside 0 and 1.
     */
    public static boolean getBindShow(AliPayAccount userAccount, Integer user_account, int selectPay) {
        boolean bindShow = false;
        if (userAccount == null) {
            return bindShow;
        }
        if (user_account == 0) {
            int dot_flag = userAccount.getIswx();
            if (dot_flag == 1) {
                bindShow = false;
            } else {
                bindShow = true;
            }

        } else {
            if (selectPay == 0) {
                int dot_is_bind = userAccount.getIsBind();
                int dot_is_success = userAccount.getSuccess();
                if (dot_is_bind == 1) {
                    if (dot_is_success == 1) {
                        bindShow = false;
                    } else {
                        bindShow = false;
                    }
                } else {
                    bindShow = true;
                }
            } else if (selectPay == 1) {
                int dot_flag = userAccount.getIswx();
                if (dot_flag == 1) {
                    bindShow = false;
                } else {
                    bindShow = true;
                }
            }
        }
        return bindShow;
    }

    /**
     * Starts from the Chinese 'WeChat account not bound' text, which is also what a null account
     * or an unmatched selectPay returns. A bound account shows a label followed by getWxname or
     * getAliPayAccount. The Alipay branch ignores the success flag, so a bound account without
     * success still shows its account name.
     */
    public static String getShowText(AliPayAccount userAccount, Integer user_account, int selectPay) {
        String bindStr = "您尚未绑定微信账号";
        if (userAccount == null) {
            return bindStr;
        }
        if (user_account == 0) {
            int dot_flag = userAccount.getIswx();
            if (dot_flag == 1) {
                bindStr = "微信账号 : " + userAccount.getWxname();
            } else {
                bindStr = "您尚未绑定微信账号";
            }
        } else {
            if (selectPay == 0) {
                int dot_is_bind = userAccount.getIsBind();
                if (dot_is_bind == 1) {
                    bindStr = "支付宝账号 : " + userAccount.getAliPayAccount();
                } else {
                    bindStr = "您尚未绑定支付宝账号";
                }
            } else if (selectPay == 1) {
                int dot_flag = userAccount.getIswx();
                if (dot_flag == 1) {
                    bindStr = "微信账号 : " + userAccount.getWxname();

                } else {
                    bindStr = "您尚未绑定微信账号";
                }
            }
        }
        return bindStr;
    }
}
