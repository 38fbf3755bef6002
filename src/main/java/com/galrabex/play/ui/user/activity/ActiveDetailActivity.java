/*
 * Screen showing recent daily activity values as a bar chart. initData binds the view model and
 * subscribes to its list LiveData, then sets up the chart axes, formatter and marker. Each
 * non-null list is copied into dailyLevels by refresh and drawn by setBarChartData. That method
 * reuses the chart's existing data set if there is one and otherwise builds one, colouring each
 * bar by its entry's state.
 */
package com.galrabex.play.ui.user.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.mikephil.charting.data.BarEntry;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.data.model.DailyActive;
import com.galrabex.play.common.util.JSONUtils;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.ui.user.utils.XYMarkerView;
import com.galrabex.play.ui.user.vm.ActiveDetailVM;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActiveDetailBinding;
import unnamed.AppComponent;
import unnamed.BarData;
import unnamed.BarDataSet;
import unnamed.DayAxisValueFormatter;
import unnamed.GradientColor;
import unnamed.PlayLogger;
import unnamed.PrecisionValueFormatter;
import unnamed.XAxis;
import unnamed.YAxis;

@Route(path = "/App/user/ActiveDetail")

public class ActiveDetailActivity extends BaseActivity<ActiveDetailVM, ActiveDetailBinding> {
    /**
     * Shared by the x axis and the marker view, and fed the current list in setBarChartData, so
     * the axis labels and the tapped-bar marker read the same day entries.
     */
    public DayAxisValueFormatter xAxisFormatter;
    public PrecisionValueFormatter custom;
    /**
     * Local copy of the last list received; setBarChartData reads only this field.
     */
    public List<DailyActive> dailyLevels;


    /**
     * One-time chart styling; it must run before any data arrives because it creates
     * xAxisFormatter, which setBarChartData dereferences.
     */
    private void initBarChart() {


        mBinding.barChart.setDrawBarShadow(false);
        mBinding.barChart.setDrawValueAboveBar(true);

        mBinding.barChart.getDescription().setEnabled(false);

        // With MPAndroidChart, value labels are drawn only while fewer than 30 entries are
        // visible.
        mBinding.barChart.setMaxVisibleValueCount(30);

        // scaling can now only be done on x- and y-axis separately
        mBinding.barChart.setPinchZoom(false);

        mBinding.barChart.setDoubleTapToZoomEnabled(false);
        mBinding.barChart.setDrawGridBackground(false);


        xAxisFormatter = new DayAxisValueFormatter();


        XAxis xAxis = mBinding.barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps x labels on whole indices, which match the bar positions 0, 1,
        // 2 … used when entries are built.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(xAxisFormatter);

        custom = new PrecisionValueFormatter(0);

        YAxis leftAxis = mBinding.barChart.getAxisLeft();
        // Asks for about 8 left-axis labels without forcing that exact count.
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(custom);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Leaves 15 percent headroom above the tallest bar, and the axis minimum of 0 anchors bars
        // at the baseline.
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);


        //设置标记
        XYMarkerView mv = new XYMarkerView(this, xAxisFormatter);
        mv.setChartView(mBinding.barChart); // For bounds control
        mBinding.barChart.setMarker(mv); // Set the marker to the chart

        mBinding.barChart.getAxisRight().setEnabled(false);

        mBinding.barChart.getLegend().setEnabled(false);


    }


    private void initTestData() {

        List<DailyActive> testData = new ArrayList<>();

        for (int i = 0; i < 8; i++) {
            DailyActive active = new DailyActive();
            active.setAdgold((i + 200) * i + 200);
            active.setAdtime("2019.11.1" + i);
            active.setState(0);
            if (i == 0) {
                active.setState(1);
            } else if (i == 1) {
                active.setState(2);
            } else {
                active.setState(2);
            }
            testData.add(active);

        }

        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewModel.levelLiveData.setValue(testData);
            }
        }, 3000L);
    }

    /**
     * Clears the cached list even when activeList is null, but redraws only when a list was
     * supplied.
     */
    private void refresh(List<DailyActive> activeList) {
        if (dailyLevels == null) {
            dailyLevels = new ArrayList<>();
        }
        dailyLevels.clear();

        if (activeList != null) {
            dailyLevels.addAll(activeList);
            PlayLogger.debug("activeList  onChanged ->%s", JSONUtils.objToJson(dailyLevels));

            setBarChartData();
        }

    }


    /**
     * Returns without touching the chart when the cached list is empty, so the chart keeps
     * whatever it last showed.
     */
    private void setBarChartData() {

        if (Utils.checkListEmpty(dailyLevels)) {
            return;

        }

        PlayLogger.debug("activeList  setBarChartData ->%s", JSONUtils.objToJson(dailyLevels));


        xAxisFormatter.setData(dailyLevels);


        int startColor1 = ContextCompat.getColor(this, R.color.gray_c);
        int startColor2 = ContextCompat.getColor(this, R.color.chart_color_start);
        int endColor1 = ContextCompat.getColor(this, R.color.chart_color_end);

        //数据集合（不同类型）
        List<BarEntry> yVals1 = new ArrayList<>();
        List<GradientColor> gradientColors = new ArrayList<>();


        //添加数据
        for (int i = 0; i < dailyLevels.size(); i++) {

            DailyActive dailyActive = dailyLevels.get(i);

            // Bar i takes the entry's adgold as its height. For three entries with states 1, 2 and
            // 2, the bars sit at x = 0, 1 and 2; the first gets a flat gray_c colour (start and
            // end both gray_c), and the other two get a gradient from chart_color_end to
            // chart_color_start.
            float mult = dailyActive.getAdgold();

            yVals1.add(new BarEntry(i, mult));
            if (dailyActive.getState() == 1) {
                gradientColors.add(new GradientColor(startColor1, startColor1));
            } else {
                gradientColors.add(new GradientColor(endColor1, startColor2));
            }

        }
        BarDataSet set1;


        // On later updates only the values are swapped into the existing first data set and both
        // the data and the chart are notified; the gradient list built above is applied only on
        // the path that first creates the data set.
        if (mBinding.barChart.getData() != null &&
                mBinding.barChart.getData().getDataSetCount() > 0) {
            PlayLogger.debug("activeList  yValues ->%s", yVals1.size());


            set1 = (BarDataSet) mBinding.barChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            mBinding.barChart.getData().notifyDataChanged();
            mBinding.barChart.notifyDataSetChanged();
        } else {
            PlayLogger.debug("activeList  yValues 2 ->%s", yVals1.size());

            // On the first build, per-value labels are turned off, and bars take 0.9 of each x
            // slot, leaving a small gap between neighbours.
            set1 = new BarDataSet(yVals1, "最近八日活力值");
            set1.setGradientColors(gradientColors);
            set1.setDrawValues(false);

            ArrayList dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData barData = new BarData(dataSets);
            barData.setValueTextSize(10f);
            barData.setBarWidth(0.9f);

            mBinding.barChart.setData(barData);


        }
        // Forces a redraw on both paths so the new values appear immediately.
        mBinding.barChart.invalidate();


    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);

        mViewModel.levelLiveData.observe(this, new Observer<List<DailyActive>>() {
            @Override
            public void onChanged(List<DailyActive> activeList) {
                if (activeList != null) {

                    // Logs the cached list as it was before this update, since refresh has not yet
                    // replaced it.
                    PlayLogger.debug("activeList  onChanged ->%s", JSONUtils.objToJson(dailyLevels));
                    refresh(activeList);
                }
            }
        });

        // The list is created before the chart is set up, and the observer above only hands
        // non-null lists to refresh.
        dailyLevels = new ArrayList<>();
        initBarChart();
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_detail;
    }
}
