/*
 * Lists photos in a pull-to-refresh view that loads them in pages of limit items. initDatas runs
 * from onCreateView after binding; it sets up the adapter, layout and footer, registers the
 * refresh and load-more listeners and then starts a refresh. Both listeners ask GetPhotoPresenter
 * for the page at offset start. getPhotoSuccess advances start and either replaces or extends the
 * shown list, depending on whether a refresh is under way. photoDatas keeps the received items
 * beside the adapter.
 */
package com.solranex.freightstation.fragment.showroom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solranex.freightstation.R;
import com.solranex.freightstation.adapter.showroom.PhotoFragmentAdapter;
import com.solranex.freightstation.entity.Photo;
import com.solranex.freightstation.presenter.GetPhotoPresenter;
import com.solranex.freightstation.presenter.view.GetPhotoView;
import com.six.fastlibrary.base.BaseFragment;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

public class PhotoFragment extends BaseFragment<GetPhotoPresenter> implements GetPhotoView {
    Unbinder unbinder;
    private PhotoFragmentAdapter mAdapter;
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;
    /**
     * Item offset of the next page, not a page number: 0, then 5, then 10 as non-empty pages
     * arrive.
     */
    private int start = 0;
    /**
     * Page size sent with every request.
     */
    private int limit = 5;

    private List<Photo> photoDatas = new ArrayList<>();

    @Override
    protected GetPhotoPresenter createPresenter() {
        return new GetPhotoPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.photo_fragment, null, false);
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        return view;
    }

    private void initDatas() {
        mAdapter = new PhotoFragmentAdapter();
        refreshLayout.setAdapter(mAdapter);
        mAdapter.setDatas(photoDatas);
        refreshLayout.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setFooterView(new DefaultFooterView(getActivity()));
        refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts again from the first item.
                start = 0;
                mPresenter.getPhoto(true, start, limit, "4485127");
            }
        });
        refreshLayout.setOnLoadMoreListener(new SixRefreshView.onLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Reuses the offset left by the last success, e.g. 5 after one non-empty page.
                mPresenter.getPhoto(true, start, limit, "4485127");
            }
        });
        // Started last, once both listeners are registered.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears refreshLayout after super; the next onCreateView binds it again and refreshes.
        unbinder.unbind();
    }

    @Override
    public void loadNoMoreData() {
        Toast.makeText(mContext, "没有更多了", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getPhotoSuccess(List<Photo> photos) {
        if (photos != null) {
            List<Photo> datas = photos;
            if (datas.size() > 0) {
                // Advances by the full page size even for a short page, e.g. 3 photos from offset
                // 0 still move start to 5.
                start += limit;
            } else {
                // An empty page leaves start unchanged and tells the view that no more items
                // follow.
                refreshLayout.onNoMore();
            }
            // On refresh the new page replaces the shown list and scrolls to the top; on load-more
            // only a non-empty page is appended.
            if (refreshLayout.isRefreshing()) {
                // 先清空
                photoDatas.clear();
                mAdapter.setDatas(datas);
                refreshLayout.getRecyclerView().scrollToPosition(0);
            } else {
                if (datas.size() > 0) {
                    mAdapter.addDatas(datas);
                    if (datas.isEmpty()) refreshLayout.onNoMore();
                }
            }
            // After a refresh photoDatas holds just this page; otherwise it grows, e.g. from 5 to
            // 10 items.
            photoDatas.addAll(datas);
        }
    }

    @Override
    public void getPhotoError(String msg) {

    }
}
