/*
 * Checks the feedback chat screen for a logged-in user: the loaded history, an empty message that
 * is ignored, a new message that is listed at once and later stored on the server, and that
 * message still listed after reopening. open builds the activity and blocks until the list holds
 * more than one item, so every count check runs after the history has arrived; a second test only
 * checks the titles of two simple screens.
 */
package com.solranex.freightstation.activity.index;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.solranex.freightstation.AppTestCase;
import com.solranex.freightstation.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

public class FeedbackActivityTest extends AppTestCase {

    private FeedbackActivity open() {
        final FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.msg_recycler_view);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // More than one item means the history has been added after the first row.
                return list.getAdapter().getItemCount() > 1;
            }
        });
        return activity;
    }

    @Test
    public void showsHistoryWithRepliesAndStoresWhatIsSent() {
        logIn("huayun", "123456");
        FeedbackActivity activity = open();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.msg_recycler_view);
        // the greeting, a message with its reply, and a message not yet answered
        assertEquals(4, list.getAdapter().getItemCount());
        // Position 2 is the reply, which must use view type 0.
        assertEquals(0, list.getAdapter().getItemViewType(2));

        EditText input = (EditText) activity.findViewById(R.id.et_chat_message);
        input.setText("");
        activity.findViewById(R.id.btn_chat_message_send).performClick();
        // An empty input sends nothing, so the count stays at 4.
        assertEquals(4, list.getAdapter().getItemCount());

        input.setText("能加上夜间发车的筛选吗");
        activity.findViewById(R.id.btn_chat_message_send).performClick();
        // The new message is listed before it is stored, so storage is polled until user 1 has
        // three feedback rows.
        assertEquals(5, list.getAdapter().getItemCount());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.getDb().findAll("feedbacks", "UserId", "1").size() == 3;
            }
        });

        // A fresh screen loads the history again and must show the same five items.
        RecyclerView reopened = (RecyclerView) open().findViewById(R.id.msg_recycler_view);
        assertEquals(5, reopened.getAdapter().getItemCount());
    }

    @Test
    public void placeholderScreensShowTheirTitle() {
        // Both NetworkFailureActivity and AttentionActivity are expected to show the title 关注.
        NetworkFailureActivity fault = Robolectric.buildActivity(NetworkFailureActivity.class).setup().get();
        assertEquals("关注", ((TextView) fault.findViewById(R.id.toolbar_title)).getText().toString());
        AttentionActivity attention = Robolectric.buildActivity(AttentionActivity.class).setup().get();
        assertEquals("关注", ((TextView) attention.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
