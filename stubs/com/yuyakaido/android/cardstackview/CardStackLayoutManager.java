// Stand-in for the CardStackView library's layout manager, which no registry here serves: it lays
// out the cards from the top position as a stack, the top card in front, without animations.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

/** Dragging and rewinding are done by CardStackView, which reads and moves the top position. */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final Context context;
    final CardStackListener listener;

    /** Adapter position of the card in front. Equals the item count once every card is swiped. */
    int topPosition = 0;
    /** The top position last reported through onCardAppeared, or -1 while no card is on screen. */
    private int appearedPosition = -1;

    private int visibleCount = 3;
    private float scaleInterval = 0.95f;
    private float translationInterval = 8f;
    float swipeThreshold = 0.3f;
    List<Direction> directions = Arrays.asList(Direction.values());
    boolean canScrollHorizontal = true;
    boolean canScrollVertical = true;
    private StackFrom stackFrom = StackFrom.None;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    /** Each card under the top one is scaled by this once more than the card above it. */
    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    /** Each card under the top one is shifted by this many dp more than the card above it. */
    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    /** Part of the stack's height (vertical swipes) or width (horizontal ones) a drag must pass. */
    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    /** Accepted for the callers' sake: this stand-in draws no overlays. */
    public void setOverlayInterpolator(Interpolator interpolator) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Lets a stack with wrap_content take the size of its cards. */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = state.getItemCount();
        topPosition = Math.min(topPosition, itemCount);
        int count = Math.min(visibleCount, itemCount - topPosition);
        float shift = translationInterval * context.getResources().getDisplayMetrics().density;
        if (stackFrom == StackFrom.Bottom) {
            shift = -shift;
        } else if (stackFrom == StackFrom.None) {
            shift = 0;
        }
        // The deepest card first, so that the top card is added last and drawn in front.
        for (int i = count - 1; i >= 0; i--) {
            View view = recycler.getViewForPosition(topPosition + i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int left = getPaddingLeft() + params.leftMargin
                    + (getWidth() - getPaddingLeft() - getPaddingRight() - width - params.leftMargin - params.rightMargin) / 2;
            int top = getPaddingTop() + params.topMargin
                    + (getHeight() - getPaddingTop() - getPaddingBottom() - height - params.topMargin - params.bottomMargin) / 2;
            layoutDecorated(view, left, top, left + width, top + height);
            float scale = (float) Math.pow(scaleInterval, i);
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationX(0);
            view.setTranslationY(shift * i);
        }
        if (topPosition >= itemCount) {
            appearedPosition = -1;
        } else if (appearedPosition != topPosition) {
            appearedPosition = topPosition;
            listener.onCardAppeared(getTopView(), topPosition);
        }
    }

    /** The card in front, or null when there is none on screen. */
    View getTopView() {
        return findViewByPosition(topPosition);
    }
}
