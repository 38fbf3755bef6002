/*
 * Shows a short, centered toast with a custom layout found by resource name. The previous toast is
 * cancelled first, so only the latest message is on screen.
 */
package com.elririo.sdk.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elririo.sdk.util.ResourceUtil;

public class ToastUtils {
    public static Toast toast;

    public static View createToastView(Context context,String msg){
        View view = View.inflate(context, ResourceUtil.getLayoutId(context,"adwall_dialog_toast"),null);
        TextView tv = view.findViewById(ResourceUtil.getId(context,"tv_toast_msg"));
        tv.setText(msg);
        return view;
    }

    public static void showToast(Context context,String msg){
        if(toast!=null){
            toast.cancel();
        }
        // The application context is used for both the toast and its inflated view, so the shared
        // static toast keeps no Activity alive.
        toast = new Toast(context.getApplicationContext());
        toast.setView(createToastView(context.getApplicationContext(),msg));
        toast.setGravity(Gravity.CENTER,0,0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
