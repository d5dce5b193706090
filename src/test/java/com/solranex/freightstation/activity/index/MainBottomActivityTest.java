package com.solranex.freightstation.activity.index;

import android.app.Activity;
import android.widget.RadioButton;

import com.solranex.freightstation.AppStart;
import com.solranex.freightstation.AppTestCase;
import com.solranex.freightstation.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainBottomActivityTest extends AppTestCase {

    @Test
    public void launcherShowsTheFourTabs() throws Exception {
        Activity activity = AppStart.startLauncher();
        assertTrue(activity instanceof MainBottomActivity);
        assertEquals("首页", ((RadioButton) activity.findViewById(R.id.tab_index)).getText().toString());
        assertEquals("地图", ((RadioButton) activity.findViewById(R.id.tab_map)).getText().toString());
        assertEquals("关注", ((RadioButton) activity.findViewById(R.id.tab_follow)).getText().toString());
        assertEquals("我的", ((RadioButton) activity.findViewById(R.id.tab_me)).getText().toString());
        assertTrue(((RadioButton) activity.findViewById(R.id.tab_index)).isChecked());
    }
}
