// Stand-in for the Android-PickerView library (com.bigkoo.pickerview.builder.TimePickerBuilder): builds a
// TimePickerView, a dialog at the bottom of the screen (layout stub_time_picker) with a NumberPicker for each of
// year, month and day that setType asks for, within the range set; "确定" passes the picked date (the fields not
// shown are the first month or day, time 00:00:00) to the OnTimeSelectListener and closes the dialog.
package com.bigkoo.pickerview.builder;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.belvira.app.R;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Builds the picker from the platform's NumberPicker inside a Dialog, where the library draws its
 * own wheel views; setType flags for hours, minutes and seconds show no wheel here, while the
 * library adds a wheel for each.
 */
public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, false, false, false};
    private String cancelText = "取消";
    private String submitText = "确定";
    private String titleText = "";
    private int titleSize = 18;
    private int titleColor = 0xFF000000;
    private int submitColor = 0xFF057DFF;
    private int cancelColor = 0xFF057DFF;
    private int titleBgColor = 0xFFF5F5F5;
    private int bgColor = 0xFFFFFFFF;
    private boolean outSideCancelable = true;
    private boolean cyclic;
    private Calendar date;
    private Calendar startDate;
    private Calendar endDate;
    private String[] labels = {"", "", "", "", "", ""};

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** year, month, day, hours, minutes, seconds; this picker has wheels for the first three */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    /** in sp */
    public TimePickerBuilder setTitleSize(int size) {
        titleSize = size;
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        titleText = text;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        outSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        titleBgColor = color;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        bgColor = color;
        return this;
    }

    /** the date shown first; today when not set */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /** The labels are shown on every item. */
    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        // The argument is ignored; in the library, true puts the label only beside the selected
        // item.
        return this;
    }

    /** The picker is always a dialog at the bottom of the screen. */
    public TimePickerBuilder isDialog(boolean dialog) {
        // The argument is ignored; in the library, false (its default) adds the picker to the
        // activity's decor view instead of opening a Dialog.
        return this;
    }

    /**
     * Ignored here; the library adds its picker to the ViewGroup given here instead of to the
     * activity's decor view.
     */
    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        return this;
    }

    public TimePickerView build() {
        final Dialog picker = new Dialog(context);
        picker.requestWindowFeature(Window.FEATURE_NO_TITLE);
        picker.setContentView(R.layout.stub_time_picker);
        picker.setCanceledOnTouchOutside(outSideCancelable);
        Window window = picker.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        picker.findViewById(R.id.stub_picker_bar).setBackgroundColor(titleBgColor);
        picker.findViewById(R.id.stub_picker_wheels).setBackgroundColor(bgColor);
        TextView title = picker.findViewById(R.id.stub_picker_title);
        title.setText(titleText);
        title.setTextColor(titleColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        TextView cancel = picker.findViewById(R.id.stub_picker_cancel);
        cancel.setText(cancelText);
        cancel.setTextColor(cancelColor);
        TextView submit = picker.findViewById(R.id.stub_picker_submit);
        submit.setText(submitText);
        submit.setTextColor(submitColor);

        final Calendar start = startDate != null ? startDate : at(1900, 0, 1);
        final Calendar end = endDate != null ? endDate : at(2100, 11, 31);
        Calendar shown = date != null ? date : Calendar.getInstance();
        final NumberPicker year = wheel(picker, R.id.stub_picker_year, 0);
        final NumberPicker month = wheel(picker, R.id.stub_picker_month, 1);
        final NumberPicker day = wheel(picker, R.id.stub_picker_day, 2);
        year.setMinValue(start.get(Calendar.YEAR));
        year.setMaxValue(end.get(Calendar.YEAR));
        year.setValue(shown.get(Calendar.YEAR));
        NumberPicker.OnValueChangeListener change = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                limit(year, month, day, start, end);
            }
        };
        year.setOnValueChangedListener(change);
        month.setOnValueChangedListener(change);
        limit(year, month, day, start, end);
        month.setValue(shown.get(Calendar.MONTH) + 1);
        limit(year, month, day, start, end);
        day.setValue(shown.get(Calendar.DAY_OF_MONTH));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picker.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                limit(year, month, day, start, end);
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year.getValue(), type[1] ? month.getValue() - 1 : 0, type[2] ? day.getValue() : 1);
                // The View passed on is the submit button here, while the library passes the view
                // given to show(View), or null after show().
                listener.onTimeSelect(picked.getTime(), v);
                picker.dismiss();
            }
        });
        return new TimePickerView(picker);
    }

    private NumberPicker wheel(Dialog picker, int id, final int field) {
        NumberPicker wheel = picker.findViewById(id);
        wheel.setVisibility(type[field] ? View.VISIBLE : View.GONE);
        wheel.setWrapSelectorWheel(cyclic);
        wheel.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return value + labels[field];
            }
        });
        return wheel;
    }

    /** Keeps the month and day wheels within the range for the year and month picked. */
    private void limit(NumberPicker year, NumberPicker month, NumberPicker day, Calendar start, Calendar end) {
        boolean firstYear = year.getValue() == start.get(Calendar.YEAR);
        boolean lastYear = year.getValue() == end.get(Calendar.YEAR);
        month.setMinValue(firstYear ? start.get(Calendar.MONTH) + 1 : 1);
        month.setMaxValue(lastYear ? end.get(Calendar.MONTH) + 1 : 12);
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year.getValue(), month.getValue() - 1, 1);
        day.setMinValue(firstYear && month.getValue() == start.get(Calendar.MONTH) + 1 ? start.get(Calendar.DAY_OF_MONTH) : 1);
        day.setMaxValue(lastYear && month.getValue() == end.get(Calendar.MONTH) + 1
                ? end.get(Calendar.DAY_OF_MONTH) : first.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private static Calendar at(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        return calendar;
    }
}
