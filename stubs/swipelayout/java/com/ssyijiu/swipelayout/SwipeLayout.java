// Stand-in for the SwipeLayout library com.ssyijiu.swipelayout (not available here): a row whose first
// child is the content and whose second child is the delete pane. A swipe to the left shows the pane
// beside the content, a swipe to the right (or closing it through SwipeLayoutManager) hides it again,
// and a tap on the content reports a click. A swipe is the row's own: the content sees it cancelled.
package com.ssyijiu.swipelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class SwipeLayout extends LinearLayout {
    public interface OnSwipeLayoutClickListener {
        void onClick();
    }

    private final GestureDetector detector;
    private final int touchSlop;
    private float downX;
    private float downY;
    private OnSwipeLayoutClickListener clickListener;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (clickListener != null) {
                    clickListener.onClick();
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    setOpen(velocityX < 0);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getDeleteView() != null) {
            getDeleteView().setVisibility(GONE);
        }
        if (getChildAt(0) != null) {
            getChildAt(0).setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnSwipeLayoutClickListener(OnSwipeLayoutClickListener listener) {
        clickListener = listener;
    }

    /** The pane that a swipe shows, the layout's second child. */
    public View getDeleteView() {
        return getChildAt(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        detector.onTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        }
        // A sideways move past the touch slop is a swipe: from here on the row takes the gesture.
        float dx = Math.abs(ev.getX() - downX);
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && dx > touchSlop && dx > Math.abs(ev.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    void setOpen(boolean open) {
        View deleteView = getDeleteView();
        if (deleteView == null) {
            return;
        }
        deleteView.setVisibility(open ? VISIBLE : GONE);
        SwipeLayoutManager.getInstance().setOpen(this, open);
    }
}
