/*
 * Maps integer status and task codes to display text and drawable resources for the cash
 * withdrawal and task screens, and formats amounts to two decimals. Each method is a static,
 * stateless lookup. Unknown codes fall back to a gray background, a green clock icon or an empty
 * string, while an unknown withdrawal status keeps the under-review text.
 */
package unnamed;

import androidx.annotation.DrawableRes;

import com.galrabex.play.common.R;
import com.galrabex.play.common.data.model.DrawCashDetail;

import java.text.DecimalFormat;

public class CashTaskHelper {


    /**
     * 保存两位小数
     */
    public static String get2Float(float num){
        // The pattern always prints at least one integer digit and exactly two decimals, so 3.5f
        // gives "3.50" and 0.456f gives "0.46".
        DecimalFormat format = new DecimalFormat("#0.00");
        return format.format(num);
    }

    @DrawableRes
    public static int getButtonBg(int state){
        // State 1 and any unlisted state share the gray background.
        switch (state){
            case 0:
                return R.drawable.shape_corner_brown_change_14dp;
            case 1:
                return R.drawable.shape_corner_gray_14dp;
            case 2:
                return R.drawable.shape_corner_white_brown_14dp;
            default:
                return R.drawable.shape_corner_gray_14dp;
        }
    }

    public static String getDrawStatus(DrawCashDetail detail){
        // A null detail is treated as state 0, so case 4 below, which calls detail.getRemark(), is
        // reached only with a non-null detail.
        int cashstateInt = 0;
        if (detail != null){
            cashstateInt = detail.getCashstate();
        }
        String cashstate = "提现审核中";
        // Codes outside 0–4 keep the initial under-review text, and code 4 shows the detail's own
        // remark instead of a fixed label.
        switch (cashstateInt){
            case 0:
                cashstate = "提现审核中";
                break;
            case 1:
                cashstate = "打款中";
                break;
            case 2:
                cashstate = "提现成功";
                break;
            case 3:
                cashstate = "提现失败";
                break;
            case 4:
                cashstate = detail.getRemark();
                break;
        }
        return cashstate;
    }

    @DrawableRes
    public static int getTaskIcon(int type){
        // Type 0 and any unlisted type share the green clock icon.
        switch (type){
            case 0:
                return R.mipmap.ic_time_green;
            case 1:
                return R.mipmap.ic_contacts;
            case 2:
                return R.mipmap.ic_start_circle;
            case 3:
                return R.mipmap.ic_share;
            default:
                return R.mipmap.ic_time_green;
        }
    }

    public static String getTaskTitle(int taskId, int completeCount, int total){
        // Progress is appended through %d, so taskId 1 with counts 2 and 5 gives the invite title
        // followed by "（2/5)". Any other taskId falls through to an empty string.
        switch (taskId){
            case 0:
                return String.format("报名早起打卡（%d/%d)",completeCount,total);
            case 1:
                return String.format("邀请好友（%d/%d)",completeCount,total);
            case 2:
                return String.format("体验APP（%d/%d)",completeCount,total);
            case 3:
                return String.format("每日分享（%d/%d)",completeCount,total);

        }
        return "";
    }

    public static String getTaskDes(int taskId){
        // Ids match getTaskTitle and getTaskIcon, and an unlisted id yields an empty string.
        switch (taskId){
            case 0:
                return "报名明天的早起打卡";
            case 1:
                return "邀请新用户一起玩";
            case 2:
                return "体验APP，完成特定任务，+许多";
            case 3:
                return "每日首次分享被好友点击";

        }
        return "";
    }
}
