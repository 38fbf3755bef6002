/*
 * Shows onboarding overlays that spotlight one or more views of an activity and report back
 * through GuideFinishListener. Two overlay kinds are used: the GuideBuilder path sets one target,
 * its styling and tip components, then calls createGuide and show; the NewbieGuideBuilder path
 * registers highlights with a shape and padding for each view plus a guide layout, then calls
 * show. In every method the caller's onFinish runs only from the overlay's dismiss callback, so
 * any follow-up work waits until the overlay closes.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.galrabex.play.common.R;
import com.galrabex.play.common.util.ScreenUtils;

public class ClockGuideHelper {
    /**
     * Static, so one value is shared by every caller in the process.
     */
    public static boolean canFinish;

    /**
     * Static handle read by dissWaterGuide; none of the show methods in this class assign it.
     */
    public static GuideView waterGuide;

    /**
     * Called from each overlay's dismiss callback; it is the only completion signal these methods
     * give their callers.
     */
    public interface GuideFinishListener {
        void onFinish();
    }

    /**
     * Does nothing while waterGuide is null; the field is not cleared after dismiss, so a later
     * call dismisses the same instance again.
     */
    public static void dissWaterGuide() {
        if (waterGuide != null) {
            waterGuide.dismiss();
        }
    }

    @SuppressLint("ResourceType")
    public static void showClockGuide(Activity activity, View v, String imgUrl, boolean isTopImg, @NonNull GuideFinishListener onFinishListener) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(v);
        builder.setAlpha(191);
        builder.setOverlayTarget(false);
        builder.setHighTargetGraphStyle(0);
        builder.setHighTargetCorner(ScreenUtils.dip2px(40));
        builder.setHighTargetPaddingLeft(15);
        builder.setHighTargetPaddingTop(15);
        builder.setHighTargetPaddingRight(15);
        builder.setAutoDismiss(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.GuideListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                onFinishListener.onFinish();
            }
        });

        builder.addComponent(new GuideTipComponent(imgUrl, isTopImg));

        GuideView guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(false);
        guide.show(activity);
    }

    @SuppressLint("ResourceType")
    public static void showClockGuide2(Activity activity, View view, int layoutResId, @NonNull GuideFinishListener onFinishListener) {
        NewbieGuideBuilder builder = new NewbieGuideBuilder((FragmentActivity) activity);
        builder.addHighLight(view);//添加看点
        builder.setHighLightShape(view, new HighlightShape(ScreenUtils.dip2px(40)));//设置看点的样式或者动画
        builder.setHighLightPadding(view, 10);//设置看点与布局的内外间距
        builder.setLayoutRes(layoutResId);//引导布局
        builder.setOnGuideChangedListener(new NewbieGuideBuilder.NewbieGuideListener() {
            @Override
            public void onShow(GuideController iGuide) {
                //引导层展示的时候任务
                iGuide.findViewById(R.id.cl_root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //引导布局点击任务
                        iGuide.dismiss();//表示点击到其他地方就结束引导
                    }
                });
            }

            @Override
            public void onDismiss(GuideController guide) {
                //引导层隐藏时的任务
                onFinishListener.onFinish();
            }
        });
        builder.show();
    }

    @SuppressLint("ResourceType")
    public static void showClockGuide3(Activity activity, View view, View view2, View view3, @NonNull GuideFinishListener onFinishListener) {
        NewbieGuideBuilder builder = new NewbieGuideBuilder((FragmentActivity) activity);
        builder.addHighLight(view);//添加看点
        builder.addHighLight(view2);//添加看点
        builder.addHighLight(view3);//添加看点
        builder.setHighLightShape(view, new HighlightShape(ScreenUtils.dip2px(10)));//设置看点的样式或者动画
        builder.setHighLightShape(view2, new HighlightShape(ScreenUtils.dip2px(10)));//设置看点的样式或者动画
        builder.setHighLightShape(view3, new HighlightShape(ScreenUtils.dip2px(40)));//设置看点的样式或者动画

        builder.setHighLightPadding(view, ScreenUtils.dip2px(10));//设置看点与布局的内外间距
        builder.setHighLightPadding(view2, ScreenUtils.dip2px(10));//设置看点与布局的内外间距
        builder.setHighLightPadding(view3, ScreenUtils.dip2px(8));//设置看点与布局的内外间距
        builder.setLayoutRes(R.layout.layout_clock_guide_two);//引导布局
        builder.setOnGuideChangedListener(new NewbieGuideBuilder.NewbieGuideListener() {
            // Besides wiring cl_root, this clears FLAG_DIM_BEHIND from the activity window;
            // nothing here sets the flag again on dismiss.
            @Override
            public void onShow(GuideController iGuide) {
                //引导层展示的时候任务
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                iGuide.findViewById(R.id.cl_root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //引导布局点击任务
                        iGuide.dismiss();//表示点击到其他地方就结束引导
                    }
                });
            }

            @Override
            public void onDismiss(GuideController guide) {
                //引导层隐藏时的任务
                onFinishListener.onFinish();
            }
        });
        builder.show();
    }


    @SuppressLint("ResourceType")
    public static void showClockGuide4(Activity activity, View view, @NonNull GuideFinishListener onFinishListener) {
        NewbieGuideBuilder builder = new NewbieGuideBuilder((FragmentActivity) activity);
        builder.addHighLight(view);//添加看点
        builder.setHighLightShape(view, new HighlightShape(ScreenUtils.dip2px(25)));//设置看点的样式或者动画
        builder.setHighLightPadding(view, ScreenUtils.dip2px(15));//设置看点与布局的内外间距
        builder.setLayoutRes(R.layout.layout_clock_guide_four);//引导布局
        builder.setOnGuideChangedListener(new NewbieGuideBuilder.NewbieGuideListener() {
            @Override
            public void onShow(GuideController iGuide) {
                //引导层展示的时候任务
                iGuide.findViewById(R.id.cl_root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //引导布局点击任务
                        iGuide.dismiss();//表示点击到其他地方就结束引导
                    }
                });
            }

            @Override
            public void onDismiss(GuideController guide) {
                //引导层隐藏时的任务
                onFinishListener.onFinish();
            }
        });
        builder.show();
    }


    @SuppressLint("ResourceType")
    public static void showMutiClockGuide(Activity activity, View v, String imgUrl, boolean isTopImg, @DrawableRes int iconImgRes, @NonNull GuideFinishListener onFinishListener) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(v);
        builder.setAlpha(191);
        builder.setOverlayTarget(false);
        builder.setHighTargetGraphStyle(0);
        builder.setAutoDismiss(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.GuideListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                onFinishListener.onFinish();
            }
        });

        builder.addComponent(new GuideTipComponent(imgUrl, isTopImg));
        builder.addComponent(new GuideIconComponent(iconImgRes));

        GuideView guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(false);
        guide.show(activity);
    }

    @SuppressLint("ResourceType")
    public static void showWelfareGuide(Activity activity, View v, @NonNull GuideFinishListener onFinishListener, View.OnClickListener listener) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(v);
        builder.setAlpha(191);
        builder.setOverlayTarget(false);
        builder.setHighTargetGraphStyle(1);
        builder.setOutsideTouchable(false); //遮罩可点击
        builder.setHighTargetPadding(5);
        builder.setAutoDismiss(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.GuideListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                onFinishListener.onFinish();
            }
        });
        builder.setOnTargetClickListener(listener);

        GuideView guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(false);
        guide.show(activity);
    }
}
