package com.torteren.digital.business.card.dbc.dvc.apiBanner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One banner: the image's file name, which ViewPagerAdapter puts right after image_base_path.
 */
public class BannerListDatum {

    @SerializedName("banner_image")
    @Expose
    private String bannerImage;

    public String getBannerImage() {
        return bannerImage;
    }
}
