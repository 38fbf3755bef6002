/*
 * Static helpers that map a mode number or a message to spacing values.
 */
package unnamed;

import com.galrabex.play.common.util.ScreenUtils;

public class LayoutDimens {
    public static int setPadding(int pullLoadMore){
        if(pullLoadMore==0){
            return ScreenUtils.dip2px(28);
        }else if(pullLoadMore == 1){
            return ScreenUtils.dip2px(37);
        }else if(pullLoadMore == 2){
            return ScreenUtils.dip2px(42);
        }
        // Any value other than 0, 1 or 2, negatives included, gets the same 28 dp as mode 0.
        return ScreenUtils.dip2px(28);
    }
    public static int setMsgMarginTop(String message){
        if(message!=null&&!message.equals("")){
            // These values are raw numbers and are not converted from dp, unlike those returned by
            // setPadding.
            return 42;
        }else{
            return 20;
        }
    }

}
