package com.zhpan.bannerview;
/*
 * Stand-in for zhpan's BannerViewPager 2.x (com.zhpan.bannerview), which Maven Central does not
 * serve: only the members the app calls, under the short names the app's code calls them by. A
 * banner is a ViewPager whose pages come from the holder that the holder creator hands out
 * (unnamed.ActionSupplier / unnamed.PageTransformer), with a row of indicator dots below, an
 * optional automatic turn to the next page and a page click listener.
 */

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionSupplier;
import unnamed.PageTransformer;

public class BannerViewPager extends RelativeLayout {
    /** Time a page stays before the next one, in ms. */
    public static final int DEFAULT_INTERVAL = 3000;
    public static final int INDICATOR_CENTER = 0;
    public static final int INDICATOR_START = 2;
    public static final int INDICATOR_END = 4;
    public static final int PAGE_STYLE_NORMAL = 0;

    public final ViewPager viewPager;
    public final LinearLayout indicatorView;
    public final List<Object> data = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ActionSupplier holderCreator;
    public OnPageClickListener onPageClickListener;
    public boolean autoPlay;
    public boolean looping;
    public int interval = DEFAULT_INTERVAL;
    public int pageMargin;
    public int revealWidth = -1;
    public int pageStyle = PAGE_STYLE_NORMAL;
    public int indicatorStyle;
    public int normalColor = 0x88FFFFFF;
    public int checkedColor = 0xFFFFFFFF;
    public int indicatorGap;
    public int normalWidth;
    public int checkedWidth;

    public final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (data.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % data.size(), true);
                handler.postDelayed(this, interval);
            } else {
                looping = false;
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        indicatorGap = (int) (6 * density);
        normalWidth = (int) (6 * density);
        checkedWidth = normalWidth;
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        viewPager.setClipToPadding(false);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorView = new LinearLayout(context);
        indicatorView.setOrientation(LinearLayout.HORIZONTAL);
        indicatorView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (10 * density);
        addView(indicatorView, lp);
        viewPager.setAdapter(new BannerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    /** Sets the pages' data (create/refreshData); the list is copied. */
    public void a(List<?> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        viewPager.getAdapter().notifyDataSetChanged();
        if (viewPager.getCurrentItem() >= data.size()) {
            viewPager.setCurrentItem(0, false);
        }
        buildIndicator();
        if (autoPlay) {
            G();
        }
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item, false);
        updateIndicator();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public List<Object> getData() {
        return data;
    }

    /** setAutoPlay: turns the pages by itself while started (G). */
    public void q(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) {
            H();
        }
    }

    /** setHolderCreator: hands out the holder that makes and binds each page. */
    public void s(ActionSupplier holderCreator) {
        this.holderCreator = holderCreator;
        viewPager.getAdapter().notifyDataSetChanged();
    }

    /** setIndicatorStyle: 0 round dots, otherwise bars with rounded ends. */
    public void v(int style) {
        this.indicatorStyle = style;
        buildIndicator();
    }

    /** setIndicatorGravity: 0 centre, 2 start, 4 end. */
    public void x(int gravity) {
        LayoutParams lp = (LayoutParams) indicatorView.getLayoutParams();
        lp.removeRule(CENTER_HORIZONTAL);
        lp.removeRule(ALIGN_PARENT_START);
        lp.removeRule(ALIGN_PARENT_END);
        lp.addRule(gravity == INDICATOR_START ? ALIGN_PARENT_START : gravity == INDICATOR_END ? ALIGN_PARENT_END : CENTER_HORIZONTAL);
        indicatorView.setLayoutParams(lp);
    }

    /** setIndicatorColor: the colours of the other pages' dots and of the current page's. */
    public void t(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        updateIndicator();
    }

    /** setIndicatorMargin. */
    public void w(int left, int top, int right, int bottom) {
        LayoutParams lp = (LayoutParams) indicatorView.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        indicatorView.setLayoutParams(lp);
    }

    /** setIndicatorGap: space between two dots. */
    public void u(int gap) {
        this.indicatorGap = gap;
        buildIndicator();
    }

    /** setIndicatorWidth: width of the other pages' dots and of the current page's. */
    public void z(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        buildIndicator();
    }

    /** setPageMargin: space between two pages. */
    public void C(int pageMargin) {
        this.pageMargin = pageMargin;
        viewPager.setPageMargin(pageMargin);
        applyPageStyle();
    }

    /** setRevealWidth: how much of the neighbour pages shows beside the current one. */
    public void E(int revealWidth) {
        this.revealWidth = revealWidth;
        applyPageStyle();
    }

    /** setPageStyle: 0 one page at a time, otherwise the neighbour pages show at the sides. */
    public void D(int pageStyle) {
        this.pageStyle = pageStyle;
        applyPageStyle();
    }

    /** setIndicatorVisibility. */
    public void y(int visibility) {
        indicatorView.setVisibility(visibility);
    }

    /** setOnPageClickListener. */
    public void B(OnPageClickListener listener) {
        this.onPageClickListener = listener;
    }

    /** startLoop: turns the pages while auto play is on and there is more than one. */
    public void G() {
        handler.removeCallbacks(turnPage);
        looping = autoPlay && data.size() > 1;
        if (looping) {
            handler.postDelayed(turnPage, interval);
        }
    }

    /** stopLoop. */
    public void H() {
        looping = false;
        handler.removeCallbacks(turnPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        H();
        super.onDetachedFromWindow();
    }

    public void applyPageStyle() {
        int side = 0;
        if (pageStyle != PAGE_STYLE_NORMAL) {
            side = (revealWidth >= 0 ? revealWidth : pageMargin) + pageMargin;
        }
        viewPager.setPadding(side, viewPager.getPaddingTop(), side, viewPager.getPaddingBottom());
    }

    public void buildIndicator() {
        indicatorView.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(normalWidth, normalWidth);
            if (i > 0) {
                lp.leftMargin = indicatorGap;
            }
            indicatorView.addView(dot, lp);
        }
        updateIndicator();
    }

    public void updateIndicator() {
        int current = viewPager.getCurrentItem();
        int height = Math.min(normalWidth, checkedWidth);
        for (int i = 0; i < indicatorView.getChildCount(); i++) {
            View dot = indicatorView.getChildAt(i);
            boolean checked = i == current;
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(checked ? checkedColor : normalColor);
            shape.setCornerRadius(height / 2f);
            if (indicatorStyle == 0 && normalWidth == checkedWidth) {
                shape.setShape(GradientDrawable.OVAL);
            }
            dot.setBackground(shape);
            dot.setSelected(checked);
            ViewGroup.LayoutParams lp = dot.getLayoutParams();
            lp.width = checked ? checkedWidth : normalWidth;
            lp.height = height;
            dot.setLayoutParams(lp);
        }
    }

    public class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return holderCreator == null ? 0 : data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PageTransformer<Object> holder = holderCreator.createHolder();
            View page = LayoutInflater.from(container.getContext()).inflate(holder.getLayoutId(), container, false);
            holder.onBind(page, data.get(position), position, data.size());
            page.setOnClickListener(v -> {
                if (onPageClickListener != null) {
                    onPageClickListener.onPageClick(position);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    /** The click listener under its obfuscated name, as some callers implement it. */
    public interface a_2 extends OnPageClickListener {
        void a(int position);

        @Override
        default void onPageClick(int position) {
            a(position);
        }
    }
}
