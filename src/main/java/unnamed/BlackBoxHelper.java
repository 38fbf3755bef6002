package unnamed;

import android.content.Context;

import cn.zenbedex.android.shell.FMAgent;
import cn.zenbedex.android.shell.inter.FMCallback;

import com.galrabex.play.common.util.Utils;

public class BlackBoxHelper {

    //应用ID
    public static final String TD_APP_ID = "YOUR_TD_APP_ID";

    /**
     * Both init paths use the production environment; getBlackBox reads through
     * Utils.getContext(), not this context.
     */
    public static void initZenbeDex(Context context){
        FMAgent.init(context,FMAgent.ENV_PRODUCTION);
    }


    /**
     * 获取BlackBox
     */
    public static String getBlackBox(){
        // Uses the context from Utils rather than one passed by the caller.
        return FMAgent.onEvent(Utils.getContext());
    }

    /**
     * Same production init as initZenbeDex, but the result comes back through the callback.
     */
    public static void getBlackBoxCallback(Context context,FMCallback c){
        // c receives the result; nothing is returned here.
        FMAgent.initWithCallback(context,FMAgent.ENV_PRODUCTION,c);
    }


}
