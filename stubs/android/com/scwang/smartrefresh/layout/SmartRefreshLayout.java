// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), written from the app's callers.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content view (its first child). Pulling the content down while it is at its top
 * refreshes; pulling it up at its end, or scrolling it to its end, loads more. The content follows
 * the finger at half the distance; no header or footer is drawn. A refresh or load stays running
 * until finishRefresh or finishLoadMore, and none starts while one runs.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int touchSlop;
    /** How far the content must be pulled to start a refresh or load. */
    private final float triggerDistance;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    /** Whether the current gesture pulls the content (and no longer reaches it). */
    private boolean pulling;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loading = false;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Scrolling down to the end of the content loads more.
        child.setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > oldScrollY && !view.canScrollVertically(1) && canLoadMore()) {
                loadMore();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pulling = false;
            super.dispatchTouchEvent(event);
            return true;
        }
        float distance = event.getY() - downY;
        float offset = pullOffset(distance);
        if (!pulling && action == MotionEvent.ACTION_MOVE && Math.abs(distance) > touchSlop && offset != 0) {
            // From here on the gesture is a pull: the content gets a cancel and no more events.
            pulling = true;
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
        }
        if (!pulling) {
            return super.dispatchTouchEvent(event);
        }
        getChildAt(0).setTranslationY(action == MotionEvent.ACTION_MOVE ? offset : 0);
        if (action == MotionEvent.ACTION_UP) {
            if (offset >= triggerDistance) {
                refreshing = true;
                refreshListener.onRefresh(this);
            } else if (offset <= -triggerDistance) {
                loadMore();
            }
        }
        return true;
    }

    /** Where a finger move of the given distance puts the content: 0 when no pull is allowed. */
    private float pullOffset(float distance) {
        View content = getChildAt(0);
        if (distance > 0 && canRefresh() && !content.canScrollVertically(-1)
                || distance < 0 && canLoadMore() && !content.canScrollVertically(1)) {
            return distance / 2;
        }
        return 0;
    }

    private boolean canRefresh() {
        return enableRefresh && refreshListener != null && !refreshing && !loading;
    }

    private boolean canLoadMore() {
        return enableLoadMore && loadMoreListener != null && !refreshing && !loading;
    }

    private void loadMore() {
        loading = true;
        loadMoreListener.onLoadMore(this);
    }
}
