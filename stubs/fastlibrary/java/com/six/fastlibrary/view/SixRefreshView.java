// Stand-in for the app maker's base library com.six.fastlibrary (not available here): a list with
// pull to refresh and load more at its end. A refresh or a load ends by itself when the adapter's
// rows change, after the page's handler has run.
package com.six.fastlibrary.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class SixRefreshView extends SwipeRefreshLayout {
    public interface onRefreshListener {
        void onRefresh();
    }

    public interface onLoadMoreListener {
        void onLoadMore();
    }

    private static final int FOOTER = Integer.MIN_VALUE;
    private final RecyclerView mRecyclerView;
    private DefaultFooterView mFooterView;
    private onRefreshListener mRefreshListener;
    private onLoadMoreListener mLoadMoreListener;
    private boolean mLoading;
    private boolean mNoMore;
    /** Counts the refreshes and loads begun; a change of rows ends only the one under way when it happened. */
    private int mRequest;

    public SixRefreshView(Context context) {
        this(context, null);
    }

    public SixRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startRefresh();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setFooterView(DefaultFooterView footerView) {
        mFooterView = footerView;
        footerChanged();
    }

    private void footerChanged() {
        if (mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public void setOnRefreshListener(onRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(onLoadMoreListener listener) {
        mLoadMoreListener = listener;
        footerChanged();
    }

    public void setAdapter(final RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(new FooterAdapter(adapter));
    }

    /** A refresh begun by the page (setRefreshing(true)) also lets the list page on again. */
    @Override
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            mNoMore = false;
            if (mFooterView != null) {
                mFooterView.onLoading();
            }
        }
        super.setRefreshing(refreshing);
    }

    public void autoRefresh() {
        setRefreshing(true);
        startRefresh();
    }

    private void startRefresh() {
        mRequest++;
        mNoMore = false;
        mLoading = false;
        if (mFooterView != null) {
            mFooterView.onLoading();
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    /** Asks the page for the next rows, unless a load or a refresh is under way or none are left. */
    public void loadMore() {
        if (mLoading || mNoMore || isRefreshing() || mLoadMoreListener == null) {
            return;
        }
        mLoading = true;
        mRequest++;
        if (mFooterView != null) {
            mFooterView.onLoading();
        }
        mLoadMoreListener.onLoadMore();
    }

    public void onNoMore() {
        mNoMore = true;
        mLoading = false;
        setRefreshing(false);
        if (mFooterView != null) {
            mFooterView.onNoMore();
        }
    }

    private void finishLater() {
        final int request = mRequest;
        post(new Runnable() {
            @Override
            public void run() {
                if (request == mRequest) {
                    setRefreshing(false);
                    mLoading = false;
                }
            }
        });
    }

    /** Shows the page's rows, then the footer view as a last row. */
    private class FooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final RecyclerView.Adapter mInner;

        /** Follows the page's rows while this adapter is shown; new rows end the refresh or load under way. */
        private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
                finishLater();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
                finishLater();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }
        };

        FooterAdapter(RecyclerView.Adapter inner) {
            mInner = inner;
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            mInner.registerAdapterDataObserver(mObserver);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            mInner.unregisterAdapterDataObserver(mObserver);
        }

        /** A list that pages (has a load-more listener) shows its footer after its rows. */
        private boolean hasFooter() {
            return mFooterView != null && mLoadMoreListener != null && mInner.getItemCount() > 0;
        }

        @Override
        public int getItemCount() {
            return mInner.getItemCount() + (hasFooter() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return position == mInner.getItemCount() ? FOOTER : mInner.getItemViewType(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == FOOTER) {
                if (mFooterView.getParent() != null) {
                    ((ViewGroup) mFooterView.getParent()).removeView(mFooterView);
                }
                return new RecyclerView.ViewHolder(mFooterView) {
                };
            }
            return mInner.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (position < mInner.getItemCount()) {
                mInner.onBindViewHolder(holder, position);
            } else {
                // The footer comes into view: the list's end is reached.
                post(new Runnable() {
                    @Override
                    public void run() {
                        loadMore();
                    }
                });
            }
        }
    }
}
