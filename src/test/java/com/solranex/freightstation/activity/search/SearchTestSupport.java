package com.solranex.freightstation.activity.search;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.solranex.freightstation.AppTestCase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** What the search tests do as a user: search, switch the type, turn a picker, tap a text. */
public class SearchTestSupport {

    /** The search screen (started by the intent, if any), its box focused as the screen does once shown. */
    public static SearchMainNewActivity open(Intent intent) {
        SearchMainNewActivity a = Robolectric.buildActivity(SearchMainNewActivity.class, intent).setup().get();
        focus(a.srKeyWorld);
        return a;
    }

    public static void focus(EditText box) {
        box.requestFocus();
        shadowOf((Activity) box.getContext()).setCurrentFocus(box);
    }

    public static void enter(EditText box, String text) {
        box.setText(text);
        focus(box);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** Picks a type from the menu (menu1 货源, menu2 运力, menu3 配货站); it searches a second later. */
    public static void switchType(SearchMainNewActivity a, int menu) {
        click(a.srTypeSelect);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(menu));
    }

    /** Taps and lets the tap settle: a bound click is dropped until the last one has. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the shown picker's columns to these rows and submits. */
    public static void pick(int... rows) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<View> wheels = new ArrayList<>();
        find(dialog.getWindow().getDecorView(), NumberPicker.class, null, wheels);
        for (int i = 0; i < rows.length; i++) {
            NumberPicker wheel = (NumberPicker) wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(rows[i]);
            if (shadowOf(wheel).getOnValueChangeListener() != null) {
                shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, rows[i]);
            }
        }
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    public static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    public static void waitShown(final View root, final String text) {
        AppTestCase.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(root, text);
            }
        });
    }

    /** Lays out (lists make their rows) and gives the first shown view with the text, or null. */
    public static TextView find(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 5000);
        List<View> found = new ArrayList<>();
        find(root, TextView.class, text, found);
        return found.isEmpty() ? null : (TextView) found.get(0);
    }

    private static void find(View view, Class<?> type, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), type, text, found);
        }
    }
}
