package com.torteren.digital.business.card.dbc.dvc.Interfaces;

import androidx.cardview.widget.CardView;

/**
 * A pager adapter whose pages are cards, as ShadowTransformer needs it: the cards' resting
 * elevation, the card of a page (null while that page is not built) and the page count.
 */
public interface CardAdapter {

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
