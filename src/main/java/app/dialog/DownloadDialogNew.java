/*
 * Extends the download dialog with a five-star rating row, a download count and a description. It
 * loads its own layout by overriding setContentView and ignoring the id it is given. A rating
 * outside 0 to 2 is replaced with a random 0, 0.5, 1 or 1.5. A download count of zero is replaced
 * with a random 300 to 999.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.ixlaren.bmhad.R;

import java.util.Random;

import app.util.LogUtils;

public class DownloadDialogNew extends DownloadDialog {
    public LinearLayout starsLL;
    public TextView downloadNumTv;
    public TextView adDescTv;

    public DownloadDialogNew(@NonNull Context context) {
        super(context);
    }
    @Override
    public void initViews(){
        super.initViews();
        starsLL=findViewById(R.id.badStarsLL);
        downloadNumTv=findViewById(R.id.downloadNumTv);
        adDescTv=findViewById(R.id.adDescTv);
    }
    @Override
    public void bindData(){
        super.bindData();
        // The description is shown only when both the view and the text exist; otherwise the view
        // is hidden.
        if (adDescTv != null&& description!=null) {
            adDescTv.setText(description);
            adDescTv.setVisibility(View.VISIBLE);
        } else {
            adDescTv.setVisibility(View.GONE);
        }
        if(starsLL!=null){
            starsLL.removeAllViews();
            float score=rating;
            //评分超出范围时随机生成0到1.5之间的附加星
            if(score>2 ||score<0){
                // nextInt(4) gives 0 to 3, which times 0.5 gives 0, 0.5, 1 or 1.5.
                score=new Random().nextInt(4) * 0.5f;
            }
            LogUtils.log("星星评分"+score);
            // The first three stars are always full; the last two follow the score. Score 1.5 or 2
            // gives four full stars and a half, score 1 gives four full and one empty, score 0.5
            // gives three full, one half and one empty, and score 0 gives three full and two
            // empty.
            for (int i=0;i<5;i++){
                ImageView star=new ImageView(getContext());
                int path;
                //添加3个满星
                if(i<3){
                    path=R.mipmap.bad_stars_2;
                }else{ //添加2个随机星
                    if(score!=0){
                        //满星
                        if(i==3 && score>=1){
                            path=R.mipmap.bad_stars_2;
                        }else if((i==3&& score==0.5) || i!=4 || !(score<1.5) ){
                            //半星
                            path=R.mipmap.bad_stars_1;
                        }else {
                            //空星
                            path=R.mipmap.bad_stars_0;
                        }
                    }else{
                        //0星
                        path=R.mipmap.bad_stars_0;
                    }
                }
                star.setImageResource(path);
                // The 10 px right padding spaces the stars apart.
                star.setPadding(0,0,10,0);
                starsLL.addView(star);
            }
        }
        if (downloadNumTv != null) {
            if(downloadNum==0){
                // nextInt(700)+300 yields 300 to 999.
                int randomNum=new Random().nextInt(700)+300;
                downloadNumTv.setText("("+randomNum+"万人下载)");
            }else {
                downloadNumTv.setText("("+downloadNum+"万人下载)");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate sets the layout through the override below and already runs this class's
        // initViews once; the next line runs it again.
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        initViews();
    }
    @Override
    public void setContentView(@LayoutRes int layoutResID){
        // The passed id is ignored, so the base onCreate's layout request loads this layout
        // instead.
        super.setContentView(R.layout.bad_dialog_new_download);
    }

}
