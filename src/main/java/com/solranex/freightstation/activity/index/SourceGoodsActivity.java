/*
 * Displays the activity_source_goods layout as a screen and does nothing else when it is created.
 */
package com.solranex.freightstation.activity.index;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.solranex.freightstation.R;

/*
 *货源界面创建
 */
public class SourceGoodsActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_source_goods);
    }
}
