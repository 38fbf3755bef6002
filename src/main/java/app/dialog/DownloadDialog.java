/*
 * Shows download progress with the app logo, name, an install-permission hint and a 0–100 progress
 * bar. onCreate, which runs the first time show is called, sets the layout and looks up the views
 * through initViews. Name, logo, rating, description and count must therefore be set before show,
 * because show calls bindData right after. Both the state text and the close frame clear the
 * showing flag and dismiss. updateProgress does nothing until the views exist.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixlaren.bmhad.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.util.DeviceInfo;

public class DownloadDialog extends Dialog implements View.OnClickListener{
    /**
     * Set true after show has bound the data, and false when either button is clicked.
     */
    public boolean showing=false;
    public FrameLayout closeBtn;
    public TextView stateTv;
    public TextView nameTv;
    public ImageView imgLogo;
    public ProgressBar progressBar;
    public TextView appSysyemNameTv;
    public String logoUrl;
    public String appName;
    /**
     * -1 means no rating was given; the subclass treats any value outside 0 to 2 as unset.
     */
    public float rating=-1;
    public String description;
    /**
     * 0 means no count was given; the subclass then shows a random figure.
     */
    public int downloadNum;
    public DownloadDialog(@NonNull Context context) {
        super(context, R.style.downingDialog);
    }

    public void initViews(){
        //dialog宽高
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // The width is 80% of the screen width, e.g. 864 px on a 1080 px screen; -2 is
        // wrap-content height.
        int w = (int) (dm.widthPixels * 0.8f);
        getWindow().setLayout(w, -2);

        appSysyemNameTv=findViewById(R.id.appSysyemNameTv);
        imgLogo=findViewById(R.id.img_logo);
        nameTv=findViewById(R.id.tv_name);
        progressBar=findViewById(R.id.progress);
        progressBar.setMax(100);
        stateTv=findViewById(R.id.tv_state);
        closeBtn=findViewById(R.id.btn_close);

        stateTv.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
        setOnDismissListener(new DownloadDismissListener(this));
    }
    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setDownloadCount(int downloadNum) {
        this.downloadNum = downloadNum;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void bindData() {
        if (appSysyemNameTv != null) {
            String mess="请务必允许“"+ DeviceInfo.getAppLabel(getContext())+"”安装应用";
            appSysyemNameTv.setText(mess);
        }
        if (nameTv != null) {
            nameTv.setText(appName);
        }
        // Glide center-crops the logo and rounds its corners with a 10 px radius.
        if (!TextUtils.isEmpty(logoUrl) && imgLogo != null) {
            Glide.with(getContext()).load(logoUrl).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(10))).into(imgLogo);
        }

    }
    public void updateProgress(int progress) {
        if (progressBar == null) return;
        // Zero shows a downloading label without a number; any other value shows the percentage,
        // e.g. 42 shows as 42%.
        if (progress == 0) {
            stateTv.setText("正在下载..");
            progressBar.setProgress(0);
        } else {
            progressBar.setProgress(progress);
            stateTv.setText("正在下载"+progress+"%");
        }

    }
    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    @Override
    public void onClick(View view) {
        showing=false;
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        bindData();
        showing=true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass that overrides setContentView loads its own layout from this call.
        setContentView(R.layout.bad_dialog_download);
        setCanceledOnTouchOutside(false);
        // Must follow setContentView so that findViewById resolves against the loaded layout.
        initViews();
    }
}
