/*
 * Shows a chat-style feedback screen as a list of Msg rows, starting with a fixed greeting. The
 * list is filled from feedback history requested through FeedbackPresenter and extended locally
 * when the user sends text. onCreate binds views, seeds msgList, requests history, then builds the
 * RecyclerView with a FeedbackAdapter over msgList. GetFeedBackSuccess appends history rows and
 * hands msgList to the adapter. Taps outside the focused EditText hide the soft keyboard through
 * dispatchTouchEvent and hideKeyboard.
 */
package com.solranex.freightstation.activity.index;

import android.app.Activity;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.adapter.search.FeedbackAdapter;
import com.solranex.freightstation.entity.Feedbacks;
import com.solranex.freightstation.entity.Msg;
import com.solranex.freightstation.presenter.FeedbackPresenter;
import com.solranex.freightstation.presenter.view.FeedbackView;
import com.six.fastlibrary.base.BaseActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackView {


    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.sss)
    View sss;
    private FeedbackAdapter mAdapter;
    private RecyclerView msgRecyclerView;
    /**
     * Looked up with findViewById in onCreate; inputText and send use the same layout ids as
     * etChatMessage and btnChatMessageSend.
     */
    private EditText inputText;
    private Button send;
    @BindView(R.id.et_chat_message)
    EditText etChatMessage;
    @BindView(R.id.btn_chat_message_send)
    Button btnChatMessageSend;
    @BindView(R.id.relativeLayout_id)
    LinearLayout relativeLayoutId;
    /**
     * Rows in display order; type 0 is used for the greeting and replies, type 1 for the user's
     * own feedback text.
     */
    private List<Msg> msgList = new ArrayList<Msg>();
    List<Feedbacks> mDatas = new ArrayList<Feedbacks>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        // The greeting goes into msgList before the adapter is built, so it becomes row 0.
        initMsgs(); // 初始化消息数据
        // Asks the presenter for this user's feedback history with fixed string arguments;
        // GetFeedBackSuccess below turns a returned list into rows.
        mPresenter.GetFeedBack(MyApplication.user.getUserId(),"zph","1","086");
        inputText = (EditText) findViewById(R.id.et_chat_message);
        send = (Button) findViewById(R.id.btn_chat_message_send);
        msgRecyclerView = (RecyclerView) findViewById(R.id.msg_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        msgRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new FeedbackAdapter(msgList);
        msgRecyclerView.setAdapter(mAdapter);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
        public void onClick(View v) {
                String content = inputText.getText().toString();
            // Empty input does nothing; text is not trimmed, so whitespace-only input still
            // passes.
            if (!"".equals(content)) {
                // The server save happens only for a positive user id, but the message is added to
                // the list locally either way.
                if (MyApplication.user.getUserId()>0){
                    mPresenter.SaveFeedBack(MyApplication.user.getUserId(),"zph","4","0315",content,null,null);
                }
                // The pattern has three spaces between date and time and a trailing space, and it
                // is formatted in the device's default time zone.
                DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd   HH:mm ");



                long timesTamp = System.currentTimeMillis();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(timesTamp);
                // Type 1 shows it as the user's own message, stamped with the current time.
                Msg msg = new Msg(content, 1,formatter.format(calendar.getTime()));
                msgList.add(msg);
                //当有新消息时，刷新RecyclerView中的显示，刷新RecyclerView

                mAdapter.notifyItemInserted(msgList.size() - 1);
                msgRecyclerView.scrollToPosition(msgList.size()- 1);
                //将RecyclerView定位到最后一行
                inputText.setText("");//清空输入框中的内容
            }
        }
    });
    }

    //点击输入框以外的位置时隐藏软键盘
    public static void hideKeyboard(MotionEvent event, View view, Activity activity) {

        // Any exception, for example from the service lookup, is printed and swallowed so touch
        // dispatch carries on.
        try {
            // Only a focused EditText is checked; a null or other focused view leaves the keyboard
            // as it is.
            if (view != null && view instanceof EditText) {
                int[] location = {0, 0};
                //获取输入框当前的location位置
                view.getLocationOnScreen(location);
                int left = location[0];
                int top = location[1];
                // Example: a box at (100, 500) of size 300×80 gives right 400 and bottom 580. A
                // tap at rawY 600 lies outside and hides the keyboard; a tap at (250, 540) lies
                // inside and does not.
                int right = left + view.getWidth();
                int bootom = top + view.getHeight();
                //判断当手指点击的位置在输入框不在的时候
                if (event.getRawX() < left || event.getRawX() > right
                        || event.getRawY() < top || event.getRawY() > bootom) {
                    // The window token tells the input method which window's keyboard to hide.
                    IBinder token = view.getWindowToken();
                    // 隐藏软键盘
                    InputMethodManager im = (InputMethodManager) activity
                            .getSystemService(INPUT_METHOD_SERVICE);
//将软键盘隐藏
                    im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The check runs only on ACTION_DOWN, so once per gesture. The event is always passed on
        // to super, so the tap still reaches its target.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                View v = getCurrentFocus();
//进行点击位置的判断
                FeedbackActivity.hideKeyboard(ev, v, FeedbackActivity.this);
                break;
        }
        //点击非文本，获取dispatchTouchEvent分发的touch事件
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter();
    }

    /**
     * Adds the fixed greeting as a type 0 row with an empty time.
     */
    private void initMsgs() {
        Msg msg1 = new Msg("请提出您对找配货站的意见", 0,"");
        msgList.add(msg1);
    }

    /**
     * No action on a save result; the sent text is already shown locally.
     */
    @Override
    public void SaveFeedbackSuccess() {

    }

    @Override
    public void SaveFeedbackError(String msg) {

    }

    @Override
    public void GetFeedBackSuccess(List<Feedbacks> feedbacks) {
        // A null or empty list leaves msgList and the adapter untouched.
        if (feedbacks!=null&&!feedbacks.isEmpty()){
            for (Feedbacks ls :feedbacks){
                // Example: two records, the first replied and the second not, append three rows:
                // feedback, reply, feedback. With the greeting, the list has four rows.
                if (ls.isIs_reply()){
                    Msg msg = new Msg(ls.getNvc_feedback_description(), 1,ls.getNvc_submit_time());
                    msgList.add(msg);
                    Msg msg1 = new Msg(ls.getNvc_reply_description(), 0,ls.getNvc_reply_time());
                    msgList.add(msg1);
                }else {
                    Msg msg1 = new Msg(ls.getNvc_feedback_description(), 1,ls.getNvc_submit_time());
                    msgList.add(msg1);
                }
            }
            // setData receives the whole list after all rows are appended.
            mAdapter.setData(msgList);
            msgRecyclerView.scrollToPosition(feedbacks.size());
        }
    }

    /**
     * Fetch errors are ignored, leaving only the greeting and any locally sent rows.
     */
    @Override
    public void GetFeedBackError(String msg) {

    }


    /**
     * The back arrow, wired through the binder's listener, acts like the system back button.
     */
    @OnClick(R.id.toolbar_return)
    public void onClick() {
        onBackPressed();
    }
}
