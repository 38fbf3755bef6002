/*
 * Shows a wrap-content dialog once an ad's app is detected as installed, with the app name and the
 * bonus earned. show does nothing until setAdInfo has been called, and it binds the views only
 * after super.show has run onCreate. The close button starts hidden; a ShowCloseRunnable posted on
 * the dialog's handler reveals it after 3 seconds. The close listener and the dismiss listener
 * both remove that callback and set the handler to null. The main button opens the installed app
 * through OpenAppClickListener.
 */
package app.ad;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixlaren.bmhad.R;

import ad.bid.model.AdItem;

public class InstallSuccessDialog extends Dialog {
    public AdItem adInfo;
    public Context context;
    /** 关闭 */
    public ImageView closeButton;
    /** 标题 */
    public TextView titleText;
    public TextView descText;
    public Button installButton;
    /**
     * The close and dismiss listeners set this to null after cancelling the pending reveal.
     */
    public Handler handler = new Handler();
    public Runnable hideCloseRunnable = new ShowCloseRunnable(this);

    public InstallSuccessDialog(@NonNull Context context) {
        super(context);
        this.context=context;
    }

    public final void initViews()  {
        titleText = findViewById(R.id.titleTv);
        descText = findViewById(R.id.appDescTv);
        installButton = findViewById(R.id.endOkBt);
        installButton.setOnClickListener(new OpenAppClickListener(this));
        titleText.setText("成功检测到“"+adInfo.getAttrs().getAppName()+"”已安装");
        descText.setText(Html.fromHtml("恭喜获得<font color='red'>+"+adInfo.getAttrs().getBonus()+"</font>"+adInfo.getAttrs().getCurrencyName()));
        closeButton = findViewById(R.id.colseAd);
        // The button stays hidden until the delayed runnable below makes it visible.
        closeButton.setVisibility(View.GONE);
        closeButton.setOnClickListener(new CloseSuccessClickListener(this));
        // Reveals the close button 3000 ms after the dialog is shown.
        handler.postDelayed(hideCloseRunnable, 3000);
        setOnDismissListener(new SuccessDismissListener(this));
    }
    public void setAdInfo(AdItem adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 设置宽高为包裹内容
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bad_layout_success_dialog);
    }
    /**
     * Static accessors through which the listener classes read and clear the handler and runnable.
     */
    public static Handler getHandler(InstallSuccessDialog dialog) {
        return dialog.handler;
    }
    public static Handler setHandler(InstallSuccessDialog dialog, Handler handler) {
        return dialog.handler = handler;
    }

    public static Runnable getHideRunnable(InstallSuccessDialog dialog) {
        return dialog.hideCloseRunnable;
    }

    @Override
    public void show() {
        if (adInfo ==null){
            return;
        }
        super.show();
        initViews();
    }
}
