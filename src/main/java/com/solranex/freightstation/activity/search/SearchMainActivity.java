/*
 * Search screen where the user chooses between a goods search and a line search, enters a keyword
 * and toggles filter panels. onCreate binds the views, then initData fills the two tag flow
 * layouts, the Enter-key handling and the two filter grids, and initView attaches adapters and
 * refresh listeners to the two result lists. The currentType field is changed only by the option
 * picker, and it decides which result list, which filter panel and which search path a click uses.
 * The screen's main state is the visibility of the toolbar, the new-search layout, the result
 * lists and the filter panels, which search, onViewClicked and restLayout switch between.
 */
package com.solranex.freightstation.activity.search;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.solranex.freightstation.R;
import com.solranex.freightstation.adapter.search.GoodsAdapter;
import com.solranex.freightstation.adapter.search.GridSelectAdapter;
import com.solranex.freightstation.adapter.search.LineAdapter;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.base.BasePresenter;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchMainActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_main);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout. It must also come before initData and initView, which use the bound fields
        // directly.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initView() {
        // Each adapter is given a data list that starts empty, so both result lists show no rows
        // until those lists are filled.
        goodAdapter = new GoodsAdapter();
        goodAdapter.setDatas(allGoodsData);
        refreshLayoutGoods.setAdapter(goodAdapter);
        refreshLayoutGoods.setLayoutManager(new LinearLayoutManager(this));
        refreshLayoutGoods.setFooterView(new DefaultFooterView(this));
        refreshLayoutGoods.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh resets the paging offset to zero. The goods list and the line
                // list share this one start field.
                start = 0;
            }
        });
        refreshLayoutGoods.setOnLoadMoreListener(new SixRefreshView.onLoadMoreListener() {
            @Override
            public void onLoadMore() {

            }
        });

        lineAdapter = new LineAdapter();
        lineAdapter.setDatas(allLineData);
        refreshLayoutLine.setAdapter(lineAdapter);
        refreshLayoutLine.setLayoutManager(new LinearLayoutManager(this));
        refreshLayoutLine.setFooterView(new DefaultFooterView(this));
        refreshLayoutLine.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                start = 0;

            }
        });
        refreshLayoutLine.setOnLoadMoreListener(new SixRefreshView.onLoadMoreListener() {
            @Override
            public void onLoadMore() {

            }
        });

    }

    @BindView(R.id.id_flowlayout_hot)
    TagFlowLayout idFlowlayoutHot;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.sr_key_world)
    EditText srKeyWorld;
    @BindView(R.id.sr_tool_bar_layout)
    LinearLayout srToolBarLayout;
    @BindView(R.id.sr_new_search_layout)
    LinearLayout srNewSearchLayout;
    @BindView(R.id.refresh_layout_goods)
    SixRefreshView refreshLayoutGoods;
    @BindView(R.id.refresh_layout_line)
    SixRefreshView refreshLayoutLine;
    @BindView(R.id.sr_current_type)
    TextView srCurrentType;
    @BindView(R.id.sr_type_select)
    RelativeLayout srTypeSelect;
    @BindView(R.id.sr_line_filter_type)
    GridView srLineFilterType;
    @BindView(R.id.sr_line_filter_btn)
    Button srLineFilterBtn;
    @BindView(R.id.sr_line_filter_layout)
    LinearLayout srLineFilterLayout;
    @BindView(R.id.filter_layout)
    RelativeLayout filterLayout;
    @BindView(R.id.cancel_image)
    RelativeLayout cancelImage;
    @BindView(R.id.sr_tool_filter_btn)
    RelativeLayout srToolFilterBtn;
    @BindView(R.id.sr_goods_start_date)
    TextView srGoodsStartDate;
    @BindView(R.id.sr_goods_end_date)
    TextView srGoodsEndDate;
    @BindView(R.id.sr_goods_min_weight)
    EditText srGoodsMinWeight;
    @BindView(R.id.sr_goods_max_weight)
    EditText srGoodsMaxWeight;
    @BindView(R.id.sr_goods_filter_type)
    GridView srGoodsFilterType;
    @BindView(R.id.sr_goods_filter_btn)
    Button srGoodsFilterBtn;
    @BindView(R.id.sr_goods_filter_layout)
    LinearLayout srGoodsFilterLayout;

    TagAdapter adapter;
    /**
     * Starts as GOODS, which is picker index 0. Its ordinal is passed to the option picker as the
     * preselected entry.
     */
    SearchType currentType = SearchType.GOODS;

    /**
     * Both flow layouts are built from this one array, so they show identical tags, duplicates
     * included.
     */
    private String[] mVals = new String[]
            {"Hello", "Android", "Weclome Hi ", "Button", "TextView",
                    "Hello", "Android", "Weclome", "Button ImageView",
                    "TextView", "Helloworld", "Android", "Weclome Hello",
                    "Button Text", "TextView"};
    private String[] mLineTypes = new String[]
            {"全部", "整车", "零担", "集装箱",};

    /**
     * 初始化标签、搜索框和筛选器
     */
    private void initData() {
        // Each tag is inflated from R.layout.tv with attachToRoot false, so the TagFlowLayout adds
        // the view itself. The cast requires that layout's root to be a TextView. The inflater is
        // created once per adapter in the instance initializer, not once per tag.
        mFlowLayout.setAdapter(new TagAdapter<String>(mVals) {
            private final LayoutInflater mInflater;

            {
                mInflater = LayoutInflater.from(SearchMainActivity.this);
            }

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        mFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });
        idFlowlayoutHot.setAdapter(new TagAdapter<String>(mVals) {
            private final LayoutInflater mInflater;

            {
                mInflater = LayoutInflater.from(SearchMainActivity.this);
            }

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        idFlowlayoutHot, false);
                tv.setText(s);
                return tv;
            }
        });
        // Only ACTION_DOWN of Enter triggers a search, so one key press searches once rather than
        // on both down and up.
        srKeyWorld.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                /**判断是否是“ENTER”键**/
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 收起键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard using the window token of the currently focused
                    // view, before the search switches the layout.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    search();
                }
                // Returning false leaves the key event unconsumed, so the EditText still receives
                // it.
                return false;
            }
        });

        // Each filter grid has its own GridSelectAdapter. A tap passes the tapped position to that
        // grid's adapter through changeState.
        linSelAdapter = new GridSelectAdapter(this);
        srLineFilterType.setAdapter(linSelAdapter);
        srLineFilterType.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                linSelAdapter.changeState(position);
            }
        });
        goodsSelAdapter = new GridSelectAdapter(this);
        srGoodsFilterType.setAdapter(goodsSelAdapter);
        srGoodsFilterType.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                goodsSelAdapter.changeState(position);
            }
        });


    }

    GridSelectAdapter linSelAdapter;
    GridSelectAdapter goodsSelAdapter;

    /**
     * Paging offset and page size. start is reset to zero when either list is refreshed.
     */
    private int start = 0;
    private int limit = 10;

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this activity gives BaseActivity no presenter.
        return null;
    }

    /**
     * The keyword is trimmed, so input made only of spaces counts as empty and just shows a toast.
     * Otherwise the result toolbar replaces the new-search layout and currentType picks the path.
     * For example, "  " trims to "" and shows the toast, while " abc " becomes "abc" and goes to
     * searchGoods("abc") when currentType is GOODS.
     */
    private void search() {
        String searchContext = srKeyWorld.getText().toString().trim();
        if (TextUtils.isEmpty(searchContext)) {
            Toast.makeText(this, "输入框为空，请输入", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "执行搜索", Toast.LENGTH_SHORT).show();
            showSearchResult(true);
            if (currentType == SearchType.GOODS) {
                searchGoods(searchContext);
            } else {
                searchLines(searchContext);
            }
        }
    }

    /**
     * true shows the result toolbar and hides the new-search layout, and false does the reverse,
     * so after any call exactly one of the two is visible.
     */
    private void showSearchResult(boolean isShow) {
        if (isShow) {
            srToolBarLayout.setVisibility(View.VISIBLE);
            srNewSearchLayout.setVisibility(View.GONE);
        } else {
            srToolBarLayout.setVisibility(View.GONE);
            srNewSearchLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes the goods list the only visible result list, shows the filter bar, and sets
     * goodAdapter on the list again on every call. searchLines mirrors this for the line list.
     */
    private void searchGoods(String word) {
        refreshLayoutGoods.setVisibility(View.VISIBLE);
        refreshLayoutLine.setVisibility(View.GONE);
        refreshLayoutGoods.setAdapter(goodAdapter);
        filterLayout.setVisibility(View.VISIBLE);
    }

    private void searchLines(String word) {
        refreshLayoutLine.setVisibility(View.VISIBLE);
        refreshLayoutGoods.setVisibility(View.GONE);
        refreshLayoutLine.setAdapter(lineAdapter);
        filterLayout.setVisibility(View.VISIBLE);
    }

    List<String> allLineData = new ArrayList<>();
    List<String> allGoodsData = new ArrayList<>();
    LineAdapter lineAdapter;
    GoodsAdapter goodAdapter;


    /**
     * A single handler serves all nine click-enabled views and dispatches on the view id. The ids
     * in this annotation must match the views that the binder gives listeners.
     */
    @OnClick({R.id.sr_type_select, R.id.cancel_image,
            R.id.sr_tool_filter_btn, R.id.sr_goods_filter_layout,
            R.id.sr_goods_start_date, R.id.sr_goods_end_date, R.id.sr_goods_filter_btn,
            R.id.sr_line_filter_layout, R.id.sr_line_filter_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sr_type_select:
                onOptionPicker();
                break;
            case R.id.cancel_image:
                restLayout();
                break;
            // The toolbar filter button toggles only the panel for the current type: it becomes
            // GONE if it is visible, otherwise VISIBLE. The other type's panel is left as it is.
            case R.id.sr_tool_filter_btn:
                if (currentType == SearchType.GOODS) {
                    if (srGoodsFilterLayout.getVisibility() == View.VISIBLE) {
                        srGoodsFilterLayout.setVisibility(View.GONE);
                    } else {
                        srGoodsFilterLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (srLineFilterLayout.getVisibility() == View.VISIBLE) {
                        srLineFilterLayout.setVisibility(View.GONE);
                    } else {
                        srLineFilterLayout.setVisibility(View.VISIBLE);
                    }
                }

                break;
            // Tapping the panel layout itself closes the panel without running a search.
            case R.id.sr_goods_filter_layout:
                srGoodsFilterLayout.setVisibility(View.GONE);
                break;
            // The start date and end date share one picker method, which writes the chosen date
            // into whichever TextView it is given.
            case R.id.sr_goods_start_date:
                onYearMonthDayPicker(srGoodsStartDate);
                break;
            case R.id.sr_goods_end_date:
                onYearMonthDayPicker(srGoodsEndDate);
                break;
            // Applying the filter closes the panel and reruns the goods view switch with a null
            // keyword.
            case R.id.sr_goods_filter_btn:
                srGoodsFilterLayout.setVisibility(View.GONE);
                searchGoods(null);
                break;
            case R.id.sr_line_filter_layout:
                srLineFilterLayout.setVisibility(View.GONE);
                break;
            case R.id.sr_line_filter_btn:
                srLineFilterLayout.setVisibility(View.GONE);
                searchLines(null);
                break;
            default:
                break;
        }
    }

    /**
     * 重置布局
     */
    void restLayout() {
        // Matches showSearchResult(false) for the toolbar and the new-search layout. It also hides
        // the filter bar and the line filter panel, then clears the keyword.
        srToolBarLayout.setVisibility(View.GONE);
        filterLayout.setVisibility(View.GONE);
        srLineFilterLayout.setVisibility(View.GONE);
        srNewSearchLayout.setVisibility(View.VISIBLE);
        srKeyWorld.setText("");
    }

    /**
     * 选择搜索类型
     */
    public void onOptionPicker() {
        // The option order must match SearchType order. currentType.ordinal() preselects an entry,
        // and the picked index maps back to a type: 0 is GOODS and 1 is LINEs.
        final OptionPicker picker = new OptionPicker(this, new String[]{
                "货源", "专线"
        });
        // Tapping outside the picker does not close it.
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0.0F);
        picker.setShadowColor(getResources().getColor(R.color.grey_light3), 40);
        picker.setSelectedIndex(currentType.ordinal());
        picker.setCycleDisable(true);
        picker.setTextSize(16);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // Any index other than 0 or 1 leaves currentType and the label unchanged. Picking
                // a type does not start a new search.
                if (index == 0) {
                    currentType = SearchType.GOODS;
                    srCurrentType.setText(R.string.df_goods);
                } else if (index == 1) {
                    currentType = SearchType.LINEs;
                    srCurrentType.setText(R.string.df_zhuanxian);
                }
            }
        });
        picker.show();
    }

    /**
     * Declaration order matters, because the ordinals 0 and 1 double as the option picker's
     * indexes.
     */
    enum SearchType {
        GOODS,
        LINEs
    }


    /**
     * Builds a date picker whose range and initial selection are fixed in code. The picked date is
     * shown in a toast and written into the given view as year, month and day joined by hyphens,
     * using the strings the picker returns.
     */
    public void onYearMonthDayPicker(final TextView editText) {
        final DatePicker picker = new DatePicker(this);
        // Here, unlike the type picker, tapping outside the picker dismisses it.
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2111, 1, 11);
        picker.setRangeStart(2016, 8, 29);
        picker.setSelectedItem(2050, 10, 14);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                showToast(year + "-" + month + "-" + day);
                editText.setText(year + "-" + month + "-" + day);
            }
        });
        // While a wheel turns, the title shows the date in progress by combining the wheeled value
        // with the picker's currently selected other two parts.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth()
                        + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month
                        + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-"
                        + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
