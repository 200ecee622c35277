/*
 * Feeds a ViewPager one page per BannerListDatum in list order. For each position the pager asks
 * for, instantiateItem inflates viewpagerdesign, starts a Glide load of imagepath plus that item's
 * image name into its ImageView, and adds the page to the container. destroyItem later takes the
 * same view back out.
 */
package com.torteren.digital.business.card.dbc.dvc.apiBanner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.torteren.digital.business.card.dbc.dvc.R;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {
    Context context;
    LayoutInflater layoutInflater;
    String imagepath;
    private ArrayList<BannerListDatum> list;

    public ViewPagerAdapter(Context context, String imagepath, ArrayList<BannerListDatum> list) {
        this.context = context;
        this.imagepath = imagepath;
        this.list = list;

    }

    @Override
    public int getCount() {
        // list must be non-null; an empty list gives zero pages.
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Both this and destroyItem cast the page to LinearLayout, so the root of viewpagerdesign
        // must be a LinearLayout or a ClassCastException is thrown.
        return view == (LinearLayout) object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.viewpagerdesign, container, false);
        ImageView img = (ImageView) view.findViewById(R.id.viewpagerimage);
        // Plain string joining: imagepath "base/" and image "b.png" give "base/b.png", and no
        // separator is added when imagepath lacks one.
        Glide.with(context).load(imagepath + list.get(position).getBannerImage()).into(img);
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}
