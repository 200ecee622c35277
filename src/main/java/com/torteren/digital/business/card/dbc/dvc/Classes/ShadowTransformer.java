package com.torteren.digital.business.card.dbc.dvc.Classes;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.torteren.digital.business.card.dbc.dvc.Interfaces.CardAdapter;

/**
 * While the pager scrolls, the card coming to the front grows and rises (up to twice the base
 * elevation, the maximum the adapter allows), and the card leaving shrinks back and settles.
 * Cards the adapter does not give (null) are skipped.
 */
public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    private static final float SCALE = 0.1f;

    private CardAdapter mAdapter;

    /**
     * Registers itself on the pager for its scroll events.
     */
    public ShadowTransformer(Context context, ViewPager viewPager, CardAdapter adapter) {
        mAdapter = adapter;
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // The effect is applied from onPageScrolled, to the adapter's cards.
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float baseElevation = mAdapter.getBaseElevation();
        lift(mAdapter.getCardViewAt(position), 1 - positionOffset, baseElevation);
        if (position + 1 < mAdapter.getCount()) {
            lift(mAdapter.getCardViewAt(position + 1), positionOffset, baseElevation);
        }
    }

    /**
     * front goes from 0 (beside) to 1 (in front).
     */
    private void lift(CardView card, float front, float baseElevation) {
        if (card == null) {
            return;
        }
        card.setScaleX(1 + SCALE * front);
        card.setScaleY(1 + SCALE * front);
        card.setCardElevation(baseElevation * (1 + front));
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
