// Stand-in for the CardStackView library's listener, which no registry here serves.
package com.yuyakaido.android.cardstackview;

import android.view.View;

public interface CardStackListener {
    /** ratio is how far the card has gone toward the swipe threshold, from 0 to 1. */
    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
