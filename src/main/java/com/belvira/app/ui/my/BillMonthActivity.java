/*
 * Shows a six-month line chart of either income (收入) or expenditure (支出) for the months ending at
 * the date passed in the intent. initView builds six oldest-first "MM月" labels and sets up the
 * chart. loadData then requests the totals for the current type, and on success setMonthTypeBg
 * updates the toggle backgrounds, the titles, the y-axis range and the plotted line. monthType is
 * the type last requested (true for income) and shownType the one on screen; the two toggle taps
 * change monthType and reload only when the type actually changes.
 */
package com.belvira.app.ui.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvira.app.R;
import com.belvira.app.model.my.BillMonthModel;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.util.AppLog;
import com.belvira.app.util.PiceUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BillMonthActivity extends BaseActivity {

    @BindView(R.id.lineChart)
    LineChart mLineChart;

    @BindView(R.id.month_title_tv)
    TextView monthTitleTv;
    @BindView(R.id.month_title_price_tv)
    TextView monthTitlePriceTv;
    @BindView(R.id.month_type_tv)
    TextView monthTypeTv;

    @BindView(R.id.month_out_tv)
    TextView month_out_tv;
    @BindView(R.id.month_in_tv)
    TextView month_in_tv;

    /**
     * Month the screen is about; the last chart label, the request's end month and the title's
     * month all come from it.
     */
    private Date mDate;
    private List<String> monthLabels;
    SimpleDateFormat mmFormatter = new SimpleDateFormat("MM");
    /**
     * Requested type: true asks the server for type 2 and shows income texts, false asks for type
     * 1 and shows expenditure texts.
     */
    private boolean monthType = false;
    /**
     * The type the buttons and titles show, set with them in setMonthTypeBg.
     */
    private boolean shownType = false;

    /**
     * The date travels as a Serializable extra under "date"; initView reads it under the same key
     * and uses it at once, so callers must pass a non-null date.
     */
    public static void nav(Context context, Date date) {
        context.startActivity(new Intent(context, BillMonthActivity.class).putExtra("date", date));
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_bill_month;
    }

    @Override
    protected void initView() {
        setTitleStr("月账单");
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(titleLl)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
        mDate = (Date) getIntent().getSerializableExtra("date");
        monthLabels = new ArrayList<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月");
        // Counts i down from 5 to 0 so labels run oldest first; if mDate falls in March the labels
        // are 10月, 11月, 12月, 01月, 02月, 03月, with Calendar.add rolling back across the year.
        for (int i = 5; i >= 0; i--) {
            AppLog.e(i + "---------");
            // A fresh Calendar each pass so every offset is taken from mDate itself rather than
            // accumulated.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mDate);
            calendar.add(Calendar.MONTH, -i);

            String label = simpleDateFormat.format(calendar.getTime());
            AppLog.e(label + "---------");
            monthLabels.add(label);
        }


        mLineChart.setDrawBorders(false);
        mLineChart.setBackgroundColor(Color.WHITE);
        mLineChart.setNoDataText("暂无数据");
        mLineChart.setScaleEnabled(false);  //禁止缩放
        mLineChart.setDragEnabled(false);
        mLineChart.setExtraOffsets(22f, 10f, 22f, 10f);
        // 80 is only a starting y maximum for the empty chart; setMonthTypeBg resets the axes with
        // the largest fetched amount.
        setXYAxis(monthLabels, 80);

    }


    /**
     * Draws the given points as one filled line and restarts the one-second X and Y animation on
     * each call.
     */
    private void setLineData(List<Entry> list) {
        LineDataSet lineDataSet = new LineDataSet(list, "温度");
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setValueTextSize(11);
        List<Integer> circleColors = new ArrayList<>();
        List<Integer> valueTextColors = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Only the last point, the month of mDate, gets the color_d02629 circle and value
            // text; earlier points use color_ff7b46 circles with color_333333 text.
            if (i == list.size() - 1) {
                circleColors.add(getResources().getColor(R.color.color_d02629));
                valueTextColors.add(getResources().getColor(R.color.color_d02629));
            } else {
                circleColors.add(getResources().getColor(R.color.color_ff7b46));
                valueTextColors.add(getResources().getColor(R.color.color_333333));
            }
        }
        lineDataSet.setValueTextColors(valueTextColors);
        lineDataSet.setCircleColors(circleColors);
        lineDataSet.setColor(getResources().getColor(R.color.color_ff7b46));
        lineDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                // Values strictly above 10000 are shown in units of 万: 25000 becomes 2.5 before
                // formatting, while exactly 10000 is shown unscaled.
                if (value > 10000) {
                    value = value / 10000;
                    return PiceUtils.getPiceStr(BillMonthActivity.this, PiceUtils.getPriceNumber2(String.valueOf(value)) + "万");
                }
                return PiceUtils.getPiceStr(BillMonthActivity.this, String.valueOf(value));
            }
        });
        lineDataSet.setDrawFilled(true);

        lineDataSet.setFillDrawable(getResources().getDrawable(R.drawable.drawable_fade_red));
        lineDataSet.setFillAlpha(30);
        mLineChart.setData(new LineData(lineDataSet));
        mLineChart.animateXY(1000, 1000);
    }

    /**
     * Called before any data with a fixed maximum and again after every successful load, so it
     * must stay repeatable on the same chart.
     */
    private void setXYAxis(final List<String> labels, float maxNum) {
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴的显示位置
        // Granularity 1 keeps labels to whole x values, which the formatter below needs as list
        // indexes.
        xAxis.setGranularity(1f);//禁止放大后x轴标签重绘
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The x value is cast to an index into labels, so entries must use x positions 0 to
                // labels.size() - 1.
                return labels.get((int) value);
            }
        });

        xAxis.setDrawGridLines(false);

        xAxis.setTextColor(getResources().getColor(R.color.color_333333));
        xAxis.setTextSize(12f);
        xAxis.setDrawLabels(true);      //绘制标签  指x轴上的对应数值
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false);

        //获取左边Y轴
        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.setEnabled(false); // 不显示左侧Y轴
        leftAxis.setDrawGridLines(false);
        // The y range is fixed from 0 to maxNum rather than fitted to the data by the chart.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(maxNum);
        YAxis axisRight = mLineChart.getAxisRight();
        axisRight.setEnabled(false);// 不显示右侧Y轴


        Legend legend = mLineChart.getLegend();
        legend.setEnabled(false);// 图列不显示

        //右下角的描述
        Description description = new Description();
        description.setText("X轴描述");
        description.setTextColor(Color.RED);
        description.setEnabled(false);  //右下角的描述是否显示
        mLineChart.setDescription(description);
    }

    /**
     * Requests the same six months as the labels: from five months before mDate up to mDate, both
     * formatted as "yyyy-MM". On failure the previous chart and titles remain, and monthType goes
     * back to the type they show.
     */
    @Override
    protected void loadData() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mDate);
        // Five months back plus the end month makes six, matching the six labels built in
        // initView.
        calendar.add(Calendar.MONTH, -5);
        String startdate = simpleDateFormat.format(calendar.getTime());
        String enddate = simpleDateFormat.format(mDate);
        AppLog.e(startdate + "---------" + enddate);

        // The callback may come after further taps; monthType is read again in setMonthTypeBg, so
        // the screen reflects the type current at response time.
        RequestAPI.member_wallet_getmbilllist(monthType ? 2 : 1, startdate, enddate, new ResultCallback<BillMonthModel, ResultEntity<BillMonthModel>>() {
            @Override
            public void reqBackSuccess(BillMonthModel result) {
                setMonthTypeBg(result);
            }

            @Override
            public void backFailure(BackError error) {
                // Back to the type shown, so a tap on the other type asks again.
                monthType = shownType;
            }
        });
    }

    /**
     * Records the type now displayed first, so a later failed request can fall back to it.
     */
    private void setMonthTypeBg(BillMonthModel result) {
        shownType = monthType;
        // Each toggle gets its "_s" background when its type is active and its "_n" one otherwise.
        month_in_tv.setBackgroundResource(monthType ? R.drawable.icon_in_s : R.drawable.icon_in_n);
        month_out_tv.setBackgroundResource(monthType ? R.drawable.icon_out_n : R.drawable.icon_out_s);

        monthTypeTv.setText("近半年" + (monthType ? "收入" : "支出") + "统计");
        // Reads as, for example, "03月共支出12笔，合计", with the total in monthTitlePriceTv beside it.
        monthTitleTv.setText(mmFormatter.format(mDate) + "月共" + (monthType ? "收入" : "支出") + result.getOrders_count() + "笔，合计");
        monthTitlePriceTv.setText(PiceUtils.getPiceStr(this, result.getSum()));

        // Stays 0 when the list is empty or no amount is positive, which then becomes the y-axis
        // maximum.
        float maxNum = 0;
        List<Entry> list = new ArrayList<>();
        // Amount i is plotted under label i of monthLabels, so the result list is expected in the same
        // oldest-first order.
        for (int i = 0; i < result.getList().size(); i++) {
            float chartsNum = result.getList().get(i).getAmount_detailed();
            list.add(new Entry(i, chartsNum));
            if (maxNum < chartsNum)
                maxNum = chartsNum;
        }
        // Axes are reset before the data so the new maximum applies when the line is drawn.
        setXYAxis(monthLabels, maxNum);
        setLineData(list);
    }

    @Override
    @OnClick({R.id.month_out_tv,R.id.month_in_tv})
    public void onClick(View v) {
        // The base class handles its own views first; only the two toggle ids are handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.month_in_tv:
                // Tapping the type already requested does nothing; setting monthType before the
                // request also ignores repeat taps while it is pending.
                if (monthType)
                    return;
                monthType = true;
                loadData();
                break;
            case R.id.month_out_tv:
                if (!monthType)
                    return;
                monthType = false;
                loadData();
                break;
        }
    }
}
