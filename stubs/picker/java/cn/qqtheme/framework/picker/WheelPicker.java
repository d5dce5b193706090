// Stand-in for AndroidPicker (cn.qqtheme.framework, not available here): the base of the pickers,
// a dialog with one NumberPicker per column and a submit button.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

public abstract class WheelPicker {
    protected final Activity activity;
    protected boolean cycleDisable = true;
    private boolean canceledOnTouchOutside = true;
    private boolean cancelVisible = true;
    private String submitText = "确定";
    private int submitTextColor;
    private String titleText;
    private int padding;
    private int textSize;
    private int textColor;
    private AlertDialog dialog;

    public WheelPicker(Activity activity) {
        this.activity = activity;
    }

    /** Adds the picker's columns to the row. */
    protected abstract void makeColumns(LinearLayout row);

    /** Hands the picked values to the listener. */
    protected abstract void onSubmit();

    public void show() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(padding, padding, padding, padding);
        makeColumns(row);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setView(row)
                .setPositiveButton(submitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        onSubmit();
                    }
                });
        if (cancelVisible) {
            builder.setNegativeButton("取消", null);
        }
        if (titleText != null) {
            builder.setTitle(titleText);
        }
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
        if (submitTextColor != 0) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(submitTextColor);
        }
    }

    /** A new column showing the items, with the one at selected picked. */
    protected NumberPicker column(LinearLayout row, List<String> items, int selected) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Text size and colour are applied only on Android 10 and later, where NumberPicker has
        // these setters; on older devices setTextSize and setTextColor change nothing here, unlike
        // AndroidPicker, whose own wheel view draws with them on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (textSize > 0) {
                picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                        activity.getResources().getDisplayMetrics()));
            }
            if (textColor != 0) {
                picker.setTextColor(textColor);
            }
        }
        setItems(picker, items, selected);
        row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Replaces a column's items and picks the one at selected. */
    protected void setItems(NumberPicker picker, List<String> items, int selected) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(items.size() - 1, 0));
        picker.setDisplayedValues(items.isEmpty() ? new String[]{""} : items.toArray(new String[0]));
        picker.setValue(Math.max(0, Math.min(selected, items.size() - 1)));
        picker.setWrapSelectorWheel(!cycleDisable);
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setCancelVisible(boolean cancelVisible) {
        this.cancelVisible = cancelVisible;
    }

    public void setSubmitText(String submitText) {
        this.submitText = submitText;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        if (dialog != null) {
            dialog.setTitle(titleText);
        }
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setTopPadding(int topPadding) {
        this.padding = topPadding;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    // Looks of the wheels that the plain NumberPicker keeps as the theme gives them.
    public void setShadowVisible(boolean shadowVisible) {
    }

    public void setShadowColor(int color, int alpha) {
    }

    public void setDividerRatio(float ratio) {
    }

    public void setSubmitTextSize(int textSize) {
    }

    public void setLineColor(int lineColor) {
    }

    public void setTopLineColor(int topLineColor) {
    }

    public void setUseWeight(boolean useWeight) {
    }
}
