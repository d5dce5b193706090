// Stand-in for AndroidPicker (cn.qqtheme.framework, not available here): two or three linked
// columns, each following the item picked in the column before it.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.LinkageFirst;
import cn.qqtheme.framework.entity.LinkageItem;
import cn.qqtheme.framework.entity.LinkageSecond;

public class LinkagePicker<Fst extends LinkageFirst<Snd>, Snd extends LinkageSecond<Trd>, Trd> extends WheelPicker {
    protected Provider<Fst, Snd, Trd> provider;
    protected int selectedFirstIndex;
    protected int selectedSecondIndex;
    protected int selectedThirdIndex;
    protected boolean hideFirst;
    private NumberPicker firstWheel;
    private NumberPicker secondWheel;
    private NumberPicker thirdWheel;
    private OnPickListener<Fst, Snd, Trd> onPickListener;

    public LinkagePicker(Activity activity, Provider<Fst, Snd, Trd> provider) {
        super(activity);
        this.provider = provider;
    }

    public void setOnPickListener(OnPickListener<Fst, Snd, Trd> listener) {
        this.onPickListener = listener;
    }

    @Override
    protected void makeColumns(LinearLayout row) {
        firstWheel = column(row, names(provider.initFirstData()), selectedFirstIndex);
        firstWheel.setVisibility(hideFirst ? View.GONE : View.VISIBLE);
        secondWheel = column(row, names(provider.linkageSecondData(selectedFirstIndex)), selectedSecondIndex);
        if (!provider.isOnlyTwo()) {
            thirdWheel = column(row, names(provider.linkageThirdData(selectedFirstIndex, selectedSecondIndex)), selectedThirdIndex);
        }
        firstWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setItems(secondWheel, names(provider.linkageSecondData(newVal)), 0);
                updateThird();
            }
        });
        secondWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateThird();
            }
        });
    }

    private void updateThird() {
        if (thirdWheel != null) {
            setItems(thirdWheel, names(provider.linkageThirdData(firstWheel.getValue(), secondWheel.getValue())), 0);
        }
    }

    @Override
    protected void onSubmit() {
        Fst first = item(provider.initFirstData(), firstWheel.getValue());
        Snd second = item(provider.linkageSecondData(firstWheel.getValue()), secondWheel.getValue());
        Trd third = thirdWheel == null ? null
                : item(provider.linkageThirdData(firstWheel.getValue(), secondWheel.getValue()), thirdWheel.getValue());
        onPicked(first, second, third);
    }

    protected void onPicked(Fst first, Snd second, Trd third) {
        if (onPickListener != null) {
            onPickListener.onPicked(first, second, third);
        }
    }

    private static <T> T item(List<T> items, int index) {
        return items == null || index >= items.size() ? null : items.get(index);
    }

    private static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                names.add(item instanceof LinkageItem ? ((LinkageItem) item).getName() : String.valueOf(item));
            }
        }
        return names;
    }

    /** Gives the items of each column. */
    public interface Provider<Fst, Snd, Trd> {
        boolean isOnlyTwo();

        List<Fst> initFirstData();

        List<Snd> linkageSecondData(int firstIndex);

        List<Trd> linkageThirdData(int firstIndex, int secondIndex);
    }

    public interface OnPickListener<Fst, Snd, Trd> {
        void onPicked(Fst first, Snd second, Trd third);
    }
}
