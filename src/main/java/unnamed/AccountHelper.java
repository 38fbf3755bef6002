/*
 * Maps an account's isinv value to the inviter text to show: the inviter id for 1, "无" for 2,
 * "立即绑定" for any other value, and an empty string for a null account.
 */
package unnamed;

import com.galrabex.play.common.data.model.AccountBean;

public class AccountHelper {

 public static String getInviterCode(AccountBean accountBean) {
      if (accountBean == null) {
          return "";
      }
      if (accountBean.getIsinv() == 1) {
          return accountBean.getInviterid();
      } else {
          if (accountBean.getIsinv() == 2) {
              return "无";
          }
          return "立即绑定";
      }

  }
}
