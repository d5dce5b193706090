/*
 * Fills list rows from LineInfo route entries and passes row actions out to listeners set by the
 * owning screen. createCustomViewHolder inflates the row layout, and the holder binds its views by
 * annotation. bindCustomViewHolder then writes the date, transport type, condition, collection
 * count and start and end places into the row, and attaches click handlers. Delete and the
 * collection count hand the item and position to the MyClickListener and
 * ToCollectionLineClickListener. The update button opens ReleaseLineActivity, and a tap on the row
 * body calls OnLinesClickListener. The handlers read the listener fields at click time, so a
 * listener set after binding still takes effect.
 */
package com.solranex.freightstation.adapter.info.release;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.index.ReleaseLineActivity;
import com.solranex.freightstation.entity.LineInfo;
import com.six.fastlibrary.base.BaseViewHolder;
import com.six.fastlibrary.base.NormalAdapter;
import com.six.fastlibrary.utils.StringUtils;
import com.ssyijiu.swipelayout.SwipeLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 发布的线路
 */

public class MyReleaseLineAdapter extends NormalAdapter<LineInfo, MyReleaseLineAdapter.MyReleaseLineViewHolder> {

    /**
     * The row-click handler calls this without a null check, so it must be set before any row body
     * is tapped.
     */
    OnLinesClickListener onLinesClickListener;

    @Override
    public MyReleaseLineViewHolder createCustomViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses fragment_release_line, whatever viewType is.
        View view = inflateView(R.layout.fragment_release_line, viewGroup);
        return new MyReleaseLineViewHolder(view);
    }

    public void setOnLinesClickListener(OnLinesClickListener onLinesClickListener) {
        this.onLinesClickListener = onLinesClickListener;
    }

    @Override
    public void bindCustomViewHolder(MyReleaseLineViewHolder myReleaseLineViewHolder, final LineInfo lineInfo, final int position) {
        if (lineInfo != null) {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
            Date curDate = new Date(System.currentTimeMillis());
            df.format(curDate);
            // Keeps the first ten characters, the length of a yyyy-MM-dd date. A null publish
            // time, or one shorter than ten characters, throws here.
            myReleaseLineViewHolder.releaseTime.setText(lineInfo.getPublishTime().substring(0, 10));
            if (lineInfo.getTransportType() == null) {
                myReleaseLineViewHolder.passCity.setText("--");
            } else {
                myReleaseLineViewHolder.passCity.setText(lineInfo.getTransportType());
            }

            myReleaseLineViewHolder.editCarHight.setText(lineInfo.getCondition());
            myReleaseLineViewHolder.releaseTimeEd.setText(lineInfo.getPublishTime());
            // The label is the fixed prefix joined directly to getCount(), with no separator.
            myReleaseLineViewHolder.toCollectionLine.setText("收藏数量" + lineInfo.getCount());
            myReleaseLineViewHolder.releaseTimeEd.setText(lineInfo.getPublishTime());
            // This later check decides the text that finally shows: the transport type when
            // StringUtils.isEmpty reports it as non-empty, otherwise "--".
            if (!StringUtils.isEmpty(lineInfo.getTransportType())) {
                myReleaseLineViewHolder.passCity.setText(lineInfo.getTransportType());
            } else {
                myReleaseLineViewHolder.passCity.setText("--");
            }

            // The origin label has three cases. If province and city names are equal and there is
            // no county, the city shows alone: province "X", city "X", county null gives "X". If
            // there is a county, the label is city plus county. Otherwise it is province plus
            // city. The province name must be non-null, because equals is called on it.
            if (lineInfo.getOriginProvinceName().equals(lineInfo.getOriginCityName())
                    && lineInfo.getOriginCountyName() == null) {
                myReleaseLineViewHolder.lineStartAddress.setText(lineInfo.getOriginCityName());
            } else if (!StringUtils.isEmpty(lineInfo.getOriginCountyName())) {
                myReleaseLineViewHolder.lineStartAddress.setText(lineInfo.getOriginCityName() + lineInfo.getOriginCountyName());
            } else {
                myReleaseLineViewHolder.lineStartAddress.setText(lineInfo.getOriginProvinceName() + lineInfo.getOriginCityName());
            }
            // Uses the same three cases as the origin label, and the destination province name
            // must likewise be non-null.
            if (lineInfo.getDestinationProvinceName().equals(lineInfo.getDestinationCityName())
                    && lineInfo.getDestinationCountyName() == null) {
                myReleaseLineViewHolder.lineEndAddress.setText(lineInfo.getDestinationCityName());
            } else if (!StringUtils.isEmpty(lineInfo.getDestinationCountyName())) {
                myReleaseLineViewHolder.lineEndAddress.setText(lineInfo.getDestinationCityName() + lineInfo.getDestinationCountyName());
            } else {
                myReleaseLineViewHolder.lineEndAddress.setText(lineInfo.getDestinationProvinceName() + lineInfo.getDestinationCityName());
            }

            myReleaseLineViewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A delete tap does nothing until setMyClickListener has been called.
                    if (myClickListener != null) {
                        myClickListener.OntopicClickListener(v, lineInfo, position);
                    }

                }
            });
            //更新
            myReleaseLineViewHolder.tvUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ReleaseLineActivity.class);
                    // The LineInfo is passed under the key "linesInfo", so it must be Serializable
                    // or Parcelable for putExtra to accept it.
                    intent.putExtra("linesInfo", lineInfo);
                    mContext.startActivity(intent);
                }
            });
            //收藏
            myReleaseLineViewHolder.toCollectionLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a ToCollectionLineClickListener, tapping the collection count has no
                    // effect.
                    if (toCollectionLineClickListener != null) {
                        toCollectionLineClickListener.OntopicClickListener(v, lineInfo, position);
                    }
                }
            });
            myReleaseLineViewHolder.lineFindItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position passed here is the one captured when the row was bound.
                    onLinesClickListener.onLinesClick(lineInfo, position);
                }
            });
        }
    }

    /**
     * This has the same method shape as MyClickListener. The two are kept as separate types so the
     * collection tap and the delete tap can go to different receivers.
     */
    public interface ToCollectionLineClickListener {
        void OntopicClickListener(View view, LineInfo lineInfo, int position);
    }

    public void setToCollectionLineClickListener(ToCollectionLineClickListener toCollectionLineClickListener) {
        this.toCollectionLineClickListener = toCollectionLineClickListener;
    }

    private ToCollectionLineClickListener toCollectionLineClickListener;

    public interface MyClickListener {
        void OntopicClickListener(View view, LineInfo lineInfo, int position);
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    private MyClickListener myClickListener;

    public interface OnLinesClickListener {
        void onLinesClick(LineInfo lineInfo, int position);
    }

    class MyReleaseLineViewHolder extends BaseViewHolder {
        @BindView(R.id.release_time)
        TextView releaseTime;
        @BindView(R.id.line_start_address)
        TextView lineStartAddress;
        @BindView(R.id.line_end_address)
        TextView lineEndAddress;
        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.pass_city)
        TextView passCity;
        @BindView(R.id.text0)
        TextView text0;
        @BindView(R.id.edit_car_hight)
        TextView editCarHight;
        @BindView(R.id.time_c)
        TextView timeC;
        @BindView(R.id.release_time_ed)
        TextView releaseTimeEd;
        @BindView(R.id.to_cllection)
        TextView toCollectionLine;
        @BindView(R.id.line_find_item_layout)
        LinearLayout lineFindItemLayout;
        @BindView(R.id.tv_update)
        TextView tvUpdate;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.release_swipeLayout)
        SwipeLayout releaseSwipeLayout;

        public MyReleaseLineViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields to views inside this row's itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
