/*
 * Supplies the tabs and pages for an IndicatorViewPager. The fixed three-entry title array sets
 * the tab count, and the fragment list passed in supplies the page for each position.
 * getViewForTab inflates or reuses a tab_top view, sets its title and icon, and widens the title
 * to fit its text. It also stores each icon's ImageView in tabImages, so callers can reach it
 * through getTabImage. Only the three-argument constructor sets the context, inflater and
 * fragments that tab and page creation use, and the list needs at least three entries because
 * getCount reports three regardless of its size.
 */
package com.solranex.freightstation.adapter.showroom;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solranex.freightstation.R;
import com.solranex.freightstation.utils.DisplayUtil;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

public class ViewPageAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private List<Fragment> fragments;


    LayoutInflater layoutInflater;
    Context context;
    @BindView(R.id.tab_name)
    TextView tabName;
    private String[] versions = {"配货站", "货源", "运力"};

    /**
     * Filled only as getViewForTab runs for each position. An entry stays null until its tab view
     * has been made.
     */
    ImageView[] tabImages = new ImageView[3];
    public ViewPageAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public ViewPageAdapter(FragmentManager fragmentManager, Context context, List<Fragment> fragments) {
        super(fragmentManager);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.fragments = fragments;

    }

    public ImageView[] getTabImage(){
        return  tabImages;
    }

    @Override
    public int getCount() {
        return versions.length;
    }

    @Override

    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A recycled convertView keeps its old title and icon. Both are overwritten below, so
        // reuse across positions is harmless.
        if (convertView == null) {

            convertView = layoutInflater.inflate(R.layout.tab_top, container, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.tab_name);
        textView.setText(versions[position]);



        // Position 0 gets peihuozhan1, position 1 gets huoyuan, and every other position gets
        // yunli. Each call replaces the ImageView stored for that slot.
        if (position == 0) {
            ImageView imageView = (ImageView) convertView.findViewById(R.id.tab_image);
            imageView.setImageResource(R.mipmap.peihuozhan1);
            tabImages[0] = imageView;
        } else if (position == 1) {
            ImageView imageView = (ImageView) convertView.findViewById(R.id.tab_image);
            imageView.setImageResource(R.mipmap.huoyuan);
            tabImages[1] = imageView;
        } else {
            ImageView imageView = (ImageView) convertView.findViewById(R.id.tab_image);
            imageView.setImageResource(R.mipmap.yunli);
            tabImages[2] = imageView;
        }

        textView.setCompoundDrawablePadding(10);



        //tab宽度自适应
        int witdh = getTextWidth(textView);//文字宽度（像素）
        int pading = DisplayUtil.dipToPix(context,8);
        // setWidth fixes the exact width. For example, a text width of 100 px with pading 16 px
        // gives (int)(130.0f) + 16 = 146 px.
        textView.setWidth((int) (witdh*1.3f)+pading);

        return convertView;

    }


    @Override
    public Fragment getFragmentForPage(int position) {
        return fragments.get(position);
    }
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so
        // pages are recreated instead of kept.
        return FragmentPagerAdapter.POSITION_NONE;
    }
    /**
     * 获取文字宽度
     */
    private int getTextWidth(TextView textView) {
        // Returns 0 for a null view. bounds.left + width equals bounds.right, so the blank space
        // before the first glyph is counted along with the glyphs themselves.
        int iRet = 0;
        if (textView != null) {
            Rect bounds = new Rect();
            String str = textView.getText().toString();
            Paint paint = textView.getPaint();
            paint.getTextBounds(str, 0, str.length(), bounds);
            iRet = bounds.left + bounds.width();

        }
        return iRet;
    }


}
