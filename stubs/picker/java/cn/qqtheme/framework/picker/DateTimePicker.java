// Stand-in for AndroidPicker (cn.qqtheme.framework, not available here): picks a date and a 24-hour
// time, from a start date and time on.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class DateTimePicker extends DatePicker {
    private int startHour, startMinute;
    private NumberPicker hourWheel, minuteWheel;
    private OnYearMonthDayTimePickListener onDateTimePickListener;

    /**
     * The timeMode argument is ignored, so the hour column always runs 0 to 23; AndroidPicker's
     * DateTimePicker uses it to choose a 24-hour, 12-hour or no time part.
     */
    public DateTimePicker(Activity activity, int timeMode) {
        super(activity);
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    public void setDateRangeStart(int year, int month, int day) {
        setRangeStart(year, month, day);
        setSelectedItem(year, month, day);
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        setSelectedItem(year, month, day);
        startHour = hour;
        startMinute = minute;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        this.onDateTimePickListener = listener;
    }

    @Override
    protected void makeColumns(LinearLayout row) {
        super.makeColumns(row);
        hourWheel = column(row, numbers(0, 23), startHour);
        minuteWheel = column(row, numbers(0, 59), startMinute);
    }

    @Override
    protected void onSubmit() {
        if (onDateTimePickListener != null) {
            onDateTimePickListener.onDateTimePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay(),
                    fillZero(hourWheel.getValue()), fillZero(minuteWheel.getValue()));
        }
    }

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }
}
