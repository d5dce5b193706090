/*
 * Runs a search screen that swaps between a history/hot-keyword panel and a container showing one
 * of three result fragments chosen from a popup menu. A keyword can come from typing and pressing
 * Enter, from a tapped history tag or from a tapped hot tag. Each path fills the input box and
 * calls search, which hides the keyboard, shows the container and passes the trimmed text to the
 * current fragment. Non-empty words are also stored in a history of at most 12 entries, persisted
 * through shared preferences. Hot tags are requested for the current city, and city changes arrive
 * over EventBus and reach every fragment created so far.
 */
package com.solranex.freightstation.activity.search;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.Address;
import com.solranex.freightstation.entity.HomeTopImages;
import com.solranex.freightstation.entity.HotData;
import com.solranex.freightstation.entity.NodeTypeInfo;
import com.solranex.freightstation.entity.RecentKeyWord;
import com.solranex.freightstation.entity.Result;
import com.solranex.freightstation.fragment.search.SearchGoodsFragment;
import com.solranex.freightstation.fragment.search.SearchPrepareFragment;
import com.solranex.freightstation.fragment.search.SearchStationFragment;
import com.solranex.freightstation.presenter.MainPresenter;
import com.solranex.freightstation.presenter.view.MainPresenterView;
import com.solranex.freightstation.utils.MessageEvent;
import com.mylhyl.circledialog.CircleDialog;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.utils.SharedPreferencesUtils;
import com.six.fastlibrary.utils.StringUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 1、热门搜索点击后搜索
 * 2、点击历史搜索搜索
 * 3、输入搜索关键字搜索
 */
public class SearchMainNewActivity extends BaseActivity<MainPresenter> implements MainPresenterView {
	@BindView(R.id.sr_current_type)
	TextView srCurrentType;
	@BindView(R.id.sr_key_world)
	EditText srKeyWorld;
	@BindView(R.id.cancel_image)
	RelativeLayout cancelImage;
	@BindView(R.id.container)
	FrameLayout container;
	@BindView(R.id.id_flowlayout)
	TagFlowLayout mFlowLayout;
	@BindView(R.id.id_flowlayout_hot)
	TagFlowLayout idFlowlayoutHot;
	@BindView(R.id.sr_new_search_layout)
	LinearLayout srNewSearchLayout;
	@BindView(R.id.sousoguanbi)
	ImageView sousoguanbi;
	@BindView(R.id.search_back)
	TextView searchBack;
	@BindView(R.id.sr_type_select)
	RelativeLayout srTypeSelect;
	@BindView(R.id.clean_his)
	ImageView cleanHis;

	private FragmentManager fragmentManager;
	/**
	 * Triggered 500 ms after the window gains focus. It gives the input box focus but hides the
	 * soft keyboard, in line with the hidden input mode set in onCreate.
	 */
	private Handler focusHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			srKeyWorld.setFocusable(true);
			srKeyWorld.setFocusableInTouchMode(true);
			srKeyWorld.requestFocus();
			//强制不显示键盘
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(srKeyWorld.getWindowToken(), 0);
		}
	};
	//切换搜索类型后延时执行搜索
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				// Only what == 0 is ever sent, by the menu threads in handleLogic. This handler
				// was created on the main thread, so search runs there even though the message
				// comes from a background thread.
				search();
			}
		}
	};
	/**
	 * Hot keyword texts in display order; tag click positions index into this list.
	 */
	private List<String> info;
	/**
	 * History list backing the current history adapter; tag click positions index into it, so it
	 * is replaced together with the adapter in loadKeyWords.
	 */
	private List<String> keys;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.activity_search_main_new);
		ButterKnife.bind(this);
		// The clear icon starts hidden; the text watcher shows it once the box has text.
		sousoguanbi.setVisibility(View.GONE);
		// Fragments must be set up before any search can run; initFragment adds the station
		// fragment, which is the default type.
		initFragment();
		initData();
		loadKeyWords();
	}

	@Override
	protected MainPresenter createPresenter() {
		return new MainPresenter();
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindows) {
		if (hasWindows) {
			// Runs each time the window regains focus, not only on first display.
			focusHandler.sendEmptyMessageDelayed(0, 500);
		}
	}

	/**
	 * 加载历史搜索数据
	 */
	void loadKeyWords() {
		keys = MyApplication.recentKeyWord.getKeys();
		// A new adapter is built on every call, which is how the history panel refreshes after a
		// word is saved or the history is cleared.
		mFlowLayout.setAdapter(new TagAdapter<String>(keys) {
			final LayoutInflater mInflater = LayoutInflater.from(mContext);

			@Override
			public View getView(FlowLayout parent, int position, String s) {
				TextView tv = (TextView) mInflater.inflate(R.layout.tv,
						mFlowLayout, false);
				tv.setText(s);
				return tv;
			}

		});
		//历史搜索的点击事件
		mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
			@Override
			public boolean onTagClick(View view, int position, FlowLayout parent) {
				String _key = keys.get(position);
				// The box is filled first because search reads the keyword from srKeyWorld, not
				// from keyWords.
				srKeyWorld.setText(_key);
				keyWords = _key;
				search();
				return false;
			}
		});
	}
	/**
	 * Last searched keyword. search overwrites it with the trimmed box text, so a value assigned
	 * before calling search does not change what is searched.
	 */
	public String keyWords;

	/**
	 * 初始换数据请求
	 */
	void initData() {
		Address.CityBean cityBean = MyApplication.cityBean;
		if (cityBean != null) {
			// A city bean with a null or empty city name falls back to its province code;
			// otherwise the area code is used. With no city bean, no hot-search request is made
			// and the hot panel stays empty.
			if (cityBean.getNvc_city_name() == null || "".equals(cityBean.getNvc_city_name())) {
				resourcePlatform = cityBean.getNvc_province_code();
			} else {
				resourcePlatform = cityBean.getNvc_areacode();
			}
			mPresenter.getHotSearch(resourcePlatform);
		}
		// Paired with unregister in onDestroy.
		EventBus.getDefault().register(this);
		srKeyWorld.addTextChangedListener(new EditChangedListener());
		//添加按“Enter键”后的的搜索
		srKeyWorld.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Checking ACTION_DOWN runs one search per key press instead of one for the down
				// event and another for the up event. Returning false leaves the event unconsumed,
				// so default key handling still runs.
				if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
					// 如果有输入键盘，就隐藏它
					InputMethodManager im = (InputMethodManager) SearchMainNewActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
					im.hideSoftInputFromWindow(SearchMainNewActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					//关键词输入后搜索关键词数据
					keyWords = srKeyWorld.getText().toString();
					search();
				}
				return false;
			}
		});
	}

	/**
	 * 集合三种fragment
	 */
	SearchGoodsFragment second;
	/**
	 * Fragments are created lazily and stay null until their type is first shown.
	 */
	SearchStationFragment first;
	SearchPrepareFragment third;
	/**
	 * Type whose fragment is on screen. changeFragment hides the fragment matching this value, so
	 * it must always agree with what is visible.
	 */
	SearchType currentType = SearchType.STATION;

	private void initFragment() {//添加fragment
		fragmentManager = getSupportFragmentManager();
		currentType = SearchType.STATION;
		first = SearchStationFragment.newInstance("", "");
		// The fragment is added without a back-stack entry, so it stays in the container rather
		// than being popped by the back button.
		addFragment(first, false, R.id.container);
	}
	private void addFragment(Fragment fragment, boolean addToBackStack, int containerId) {
		invalidateOptionsMenu();
		String backStackName = fragment.getClass().getName();
		// If a back-stack entry named after this class exists, the stack is popped back to it
		// instead of adding a second copy. Calls that pass addToBackStack false create no such
		// entry.
		boolean fragmentPopped = fragmentManager.popBackStackImmediate(backStackName, 0);
		if (!fragmentPopped) {
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.add(containerId, fragment, backStackName).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			if (addToBackStack) {
				transaction.addToBackStack(backStackName);
			}
			transaction.commit();
		}
	}

	/**
	 * 切换fragment
	 */
	private void changeFragment(SearchType current, SearchType fragmentType) {
		// One transaction hides the current fragment and shows the target. A target created here
		// is first added through its own committed transaction in addFragment, and then shown by
		// this one.
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		switch (current) {
			case STATION:
				transaction.hide(first);
				break;
			case GOODS:
				transaction.hide(second);
				break;
			case CARGO:
				transaction.hide(third);
				break;
			default:
				break;
		}
		switch (fragmentType) {
			case STATION:
				if (first == null) {
					first = SearchStationFragment.newInstance("", "");
					addFragment(first, false, R.id.container);
				}
				transaction.show(first);
				break;
			case GOODS:
				if (second == null) {
					second = SearchGoodsFragment.newInstance("", "");
					addFragment(second, false, R.id.container);
				}
				transaction.show(second);
				break;
			case CARGO:
				if (third == null) {
					third = SearchPrepareFragment.newInstance("", "");
					addFragment(third, false, R.id.container);
				}
				transaction.show(third);
				break;
			default:
				break;
		}
		// commitAllowingStateLoss lets the switch go through even after the activity's state has
		// been saved.
		transaction.commitAllowingStateLoss();
		// Updated last, so the next switch hides this fragment.
		currentType = fragmentType;
	}

	enum SearchType {
		GOODS,
		STATION,
		CARGO
	}

	/*容器显示的切换*/
	void restLayout() {
		// Returns to the history panel. The box is cleared before the clear icon is hidden,
		// because clearing fires the text watcher, which would otherwise leave the icon INVISIBLE
		// rather than GONE.
		srNewSearchLayout.setVisibility(View.VISIBLE);
		container.setVisibility(View.GONE);
		srKeyWorld.setText("");
		sousoguanbi.setVisibility(View.GONE);
		// Each fragment created so far also drops its keyword.
		if (first != null) {
			first.cleanKey();
		}
		if (second != null) {
			second.cleanKey();
		}
		if (third != null) {
			third.cleanKey();
		}
	}

	/*按钮とdialogの点击事件*/
	@OnClick({R.id.sr_type_select, R.id.cancel_image, R.id.clean_his, R.id.search_back})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.sr_type_select:
				showPopupWindow();
				break;
			case R.id.cancel_image:
				// The history tags are rebuilt before the history panel is shown again.
				loadKeyWords();
				restLayout();
				break;
			case R.id.search_back:
				finish();
				break;
			case R.id.clean_his:
				// History is cleared only through the positive button. The dialog cannot be
				// dismissed by an outside tap or the back key.
				new CircleDialog.Builder(this)
						.setCanceledOnTouchOutside(false)
						.setCancelable(false)
						.setText("是否清空历史搜索？")
						.setWidth(0.7f)
						.setNegative("取消", null)
						.setPositive("确定", new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								cleanKeys();
							}
						})
						.show();
				break;
		}
	}

	/**
	 * EventBus接收事件
	 *
	 * @param messageEvent messageEvent
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMoonEvent(MessageEvent messageEvent) {
		Address.CityBean cityBean = messageEvent.getCityBean();
		// Events without a city bean are ignored. Fragments not yet created receive nothing.
		if (cityBean != null) {
			if (first != null) {
				first.changeCity(cityBean);
			}
			if (second != null) {
				second.changeCity(cityBean);
			}
			if (third != null) {
				third.changeCity(cityBean);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * 搜索
	 */
	private void search() {
		// 如果有输入键盘，就隐藏它
		InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyword is always taken from the input box and trimmed. An empty string is still
		// passed to the fragment, but only non-empty words are added to history.
		im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		String searchContext = srKeyWorld.getText().toString().trim();
		keyWords = searchContext;
		showSearchResult(true);
		//调用fragment中的搜索功能 搜索资料
		if (currentType == SearchType.GOODS) {
			second.keySearch(keyWords);

		} else if (currentType == SearchType.CARGO) {
			third.keySearch(keyWords);
		} else if (currentType == SearchType.STATION) {
			first.keySearch(keyWords);
		}
		if (!StringUtils.isEmpty(searchContext)) {
			// The history is saved and its tags rebuilt, so the new word appears first once the
			// history panel is shown again.
			saveKeyWord(searchContext);
			loadKeyWords();
		}
	}

	/**
	 * 热门搜索请求的地区编码
	 */
	private String resourcePlatform;

	/**
	 * 保存搜索关键字
	 */
	void saveKeyWord(String keyWord) {
		SharedPreferencesUtils su = new SharedPreferencesUtils(mContext, "search");
		RecentKeyWord recentWords = MyApplication.recentKeyWord;
		boolean isHave = false;
		// contains uses an exact, case-sensitive match. A word already in history is neither moved
		// to the front nor written again.
		if (recentWords.getKeys().contains(keyWord)) {
			isHave = true;
		}
		if (!isHave) {
			// The list holds at most 12 entries. At 12, the oldest (last) entry is removed before
			// the new word is inserted at index 0.
			if (recentWords.getKeys().size() >= 12) {
				recentWords.getKeys().remove(recentWords.getKeys().size() - 1);
			}
			// With 5 stored words, "x" goes to index 0 and the list grows to 6. The whole
			// RecentKeyWord is then written under "recent_search" in the "search" preferences.
			recentWords.getKeys().add(0, keyWord);
			MyApplication.recentKeyWord = recentWords;
			su.setObject("recent_search", recentWords);
		}
	}

	/**
	 * 清空历史搜索数据
	 */
	void cleanKeys() {
		// Empties the shared history in memory, persists the empty list under the same key, and
		// rebuilds the history tags.
		SharedPreferencesUtils su = new SharedPreferencesUtils(mContext, "search");
		RecentKeyWord recentWords = MyApplication.recentKeyWord;
		recentWords.getKeys().clear();
		MyApplication.recentKeyWord = recentWords;
		su.setObject("recent_search", recentWords);
		loadKeyWords();
	}

	/**
	 * 容器切换 隐藏历史搜索与显示搜索结果
	 */
	private void showSearchResult(boolean isShow) {
		// The two panels are always toggled together, so exactly one of them is visible.
		if (isShow) {
			container.setVisibility(View.VISIBLE);
			srNewSearchLayout.setVisibility(View.GONE);
		} else {
			container.setVisibility(View.GONE);
			srNewSearchLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void loadTopImageSuccess(Result<List<HomeTopImages>> result) {

	}

	@Override
	public void loadTopImageFail() {

	}

	@Override
	public void loadNodeSuccess(NodeTypeInfo info) {

	}

	/**
	 * 加载热门搜索dataList
	 *
	 * @param datas hotData
	 */
	@Override
	public void loadHotDataSuccess(List<HotData> datas) {
		// A fresh list is built for each response, so positions from the new adapter match the
		// lookup in its click listener.
		info = new ArrayList<>();
		for (HotData hotData : datas) {
			info.add(hotData.getNvc_search_content());
		}
		idFlowlayoutHot.setAdapter(new TagAdapter<String>(info) {
			final LayoutInflater mInflater = LayoutInflater.from(mContext);

			@Override
			public View getView(FlowLayout parent, int position, String s) {
				TextView tv = (TextView) mInflater.inflate(R.layout.tv,
						idFlowlayoutHot, false);
				tv.setText(s);
				return tv;
			}

		});
		//热门搜索的点击事件
		idFlowlayoutHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
			@Override
			public boolean onTagClick(View view, int position, FlowLayout parent) {
				String _key = info.get(position);
				srKeyWorld.setText(_key);
				keyWords = _key;
				search();
				return false;
			}
		});
	}

	@Override
	public void noData(String msg) {
		// The message text is fixed and ignores msg.
		Toast.makeText(this,"没有热门搜索数据",Toast.LENGTH_SHORT).show();
	}

	/**
	 * Only controls the clear icon: VISIBLE when the checked text is non-empty, INVISIBLE (keeping
	 * its space) otherwise. The check uses temp, the sequence passed to beforeTextChanged, not s.
	 */
	class EditChangedListener implements TextWatcher {

		private CharSequence temp;//监听前的文本
		private final int charMaxNum = 10;
		private int editStart;//光标开始位置
		private int editEnd;//光标结束位置

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			temp = s;
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			if (temp.length() > 0) {
				sousoguanbi.setVisibility(View.VISIBLE);
			} else {
				sousoguanbi.setVisibility(View.INVISIBLE);
			}
		}
	}

	private PopupWindow mPopupWindow;

	/**
	 * 弹出层
	 */
	private void showPopupWindow() {
		//关闭键盘
		InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		im.hideSoftInputFromWindow(srKeyWorld.getWindowToken(), 0);
		// 设置layout在PopupWindow中显示的位置
		mPopupWindow = new PopupWindow(this);
		mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		View view = LayoutInflater.from(this).inflate(R.layout.pop_menu, null);
		handleLogic(view);
		ColorDrawable dw = new ColorDrawable(000000);
		mPopupWindow.setBackgroundDrawable(dw);
		mPopupWindow.setContentView(view);
		// With a background drawable set, a focusable popup closes on an outside tap or a back
		// press, which also fires the dismiss listener.
		mPopupWindow.setFocusable(true);
		mPopupWindow.showAsDropDown(srCurrentType);
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Dims the activity window to 70% opacity while the menu is open.
		lp.alpha = 0.7f;
		getWindow().setAttributes(lp);
		//当弹出的popWindow消失时，背景透明度恢复正常,否则背景一直灰显状态。
		mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				WindowManager.LayoutParams lp = getWindow().getAttributes();
				lp.alpha = 1f;
				getWindow().setAttributes(lp);
			}
		});
	}
	private void handleLogic(View view) {

		// Each menu item dismisses the popup, updates the type label and switches fragments. It
		// then starts a thread that sleeps 1000 ms and posts what = 0, so search runs on the main
		// thread a second later, using whatever text is in the box at that moment.
		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mPopupWindow != null) {
					mPopupWindow.dismiss();
				}

				switch (v.getId()) {
					case R.id.menu1:
						srCurrentType.setText(R.string.df_goods);
						changeFragment(currentType, SearchType.GOODS);
						new Thread(new Runnable() {
							@Override
							public void run() {
								try {
									Thread.sleep(1000);
									Message message = Message.obtain();
									message.what = 0;
									handler.sendMessage(message);

								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}
						}).start();
						break;
					case R.id.menu2:
						srCurrentType.setText("运力");
						changeFragment(currentType, SearchType.CARGO);
						new Thread(new Runnable() {
							@Override
							public void run() {
								try {
									Thread.sleep(1000);
									Message message = Message.obtain();
									message.what = 0;
									handler.sendMessage(message);

								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}
						}).start();
						break;
					case R.id.menu3:
						srCurrentType.setText("配货站");
						changeFragment(currentType, SearchType.STATION);
						new Thread(new Runnable() {
							@Override
							public void run() {
								try {
									Thread.sleep(1000);
									Message message = Message.obtain();
									message.what = 0;
									handler.sendMessage(message);

								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}
						}).start();
						break;
				}
			}
		};

		// pop_menu must contain menu1, menu2 and menu3; all three share one listener that branches
		// on the view id.
		view.findViewById(R.id.menu1).setOnClickListener(listener);
		view.findViewById(R.id.menu2).setOnClickListener(listener);
		view.findViewById(R.id.menu3).setOnClickListener(listener);
	}
}
