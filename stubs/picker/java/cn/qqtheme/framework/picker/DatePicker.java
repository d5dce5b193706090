// Stand-in for AndroidPicker (cn.qqtheme.framework, not available here): picks a year, month and
// day between a start and an end date.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DatePicker extends WheelPicker {
    protected int startYear = 2010, startMonth = 1, startDay = 1;
    protected int endYear = 2050, endMonth = 12, endDay = 31;
    private int selectedYear, selectedMonth, selectedDay;
    private boolean resetWhileWheel = true;
    private NumberPicker yearWheel, monthWheel, dayWheel;
    private OnYearMonthDayPickListener onDatePickListener;
    private OnWheelListener onWheelListener;

    public DatePicker(Activity activity) {
        super(activity);
        Calendar today = Calendar.getInstance();
        selectedYear = today.get(Calendar.YEAR);
        selectedMonth = today.get(Calendar.MONTH) + 1;
        selectedDay = today.get(Calendar.DAY_OF_MONTH);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        this.onWheelListener = listener;
    }

    public String getSelectedYear() {
        return yearWheel == null ? String.valueOf(selectedYear) : String.valueOf(startYear + yearWheel.getValue());
    }

    public String getSelectedMonth() {
        return yearWheel == null ? fillZero(selectedMonth) : fillZero(firstMonth() + monthWheel.getValue());
    }

    public String getSelectedDay() {
        return yearWheel == null ? fillZero(selectedDay) : fillZero(firstDay() + dayWheel.getValue());
    }

    @Override
    protected void makeColumns(LinearLayout row) {
        selectedYear = Math.max(startYear, Math.min(endYear, selectedYear));
        yearWheel = column(row, numbers(startYear, endYear), selectedYear - startYear);
        monthWheel = column(row, numbers(firstMonth(), lastMonth()), selectedMonth - firstMonth());
        dayWheel = column(row, numbers(firstDay(), lastDay()), selectedDay - firstDay());
        yearWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int month = resetWhileWheel ? 0 : monthWheel.getValue();
                setItems(monthWheel, numbers(firstMonth(), lastMonth()), month);
                setItems(dayWheel, numbers(firstDay(), lastDay()), resetWhileWheel ? 0 : dayWheel.getValue());
                if (onWheelListener != null) {
                    onWheelListener.onYearWheeled(newVal, getSelectedYear());
                }
            }
        });
        monthWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setItems(dayWheel, numbers(firstDay(), lastDay()), resetWhileWheel ? 0 : dayWheel.getValue());
                if (onWheelListener != null) {
                    onWheelListener.onMonthWheeled(newVal, getSelectedMonth());
                }
            }
        });
        dayWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (onWheelListener != null) {
                    onWheelListener.onDayWheeled(newVal, getSelectedDay());
                }
            }
        });
    }

    @Override
    protected void onSubmit() {
        if (onDatePickListener != null) {
            onDatePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }

    private int year() {
        return Integer.parseInt(getSelectedYear());
    }

    private int month() {
        return Integer.parseInt(getSelectedMonth());
    }

    private int firstMonth() {
        return yearWheel != null && year() == startYear ? startMonth : 1;
    }

    private int lastMonth() {
        return yearWheel != null && year() == endYear ? endMonth : 12;
    }

    private int firstDay() {
        return yearWheel != null && year() == startYear && month() == startMonth ? startDay : 1;
    }

    private int lastDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year(), month() - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return yearWheel != null && year() == endYear && month() == endMonth ? Math.min(endDay, days) : days;
    }

    protected static List<String> numbers(int from, int to) {
        List<String> numbers = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            numbers.add(from > 999 ? String.valueOf(i) : fillZero(i));
        }
        return numbers;
    }

    protected static String fillZero(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
