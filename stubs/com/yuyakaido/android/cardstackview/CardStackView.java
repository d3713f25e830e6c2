// Stand-in for the CardStackView library's view, which no registry here serves: a RecyclerView whose
// top card can be dragged away in the allowed directions and brought back with rewind().
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Needs a CardStackLayoutManager. Everything happens at once, without animations: a swiped card
 * is gone and the stack laid out again before the touch event returns.
 */
public class CardStackView extends RecyclerView {
    private final int touchSlop;
    /** The top card while a finger is on it, else null. */
    private View touched;
    private boolean dragging;
    private float downX;
    private float downY;

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setItemAnimator(null);
    }

    /** Brings back the card swiped last, if any. */
    public void rewind() {
        CardStackLayoutManager manager = (CardStackLayoutManager) getLayoutManager();
        if (manager.topPosition > 0) {
            manager.topPosition--;
            manager.listener.onCardRewound();
            relayout();
        }
    }

    /** Taps still reach the cards; the stack takes the touch once it moves past the touch slop. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        track(e);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        track(e);
        return touched != null;
    }

    private void track(MotionEvent e) {
        CardStackLayoutManager manager = (CardStackLayoutManager) getLayoutManager();
        float dx = e.getX() - downX;
        float dy = e.getY() - downY;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touched = manager.getTopView();
                if (touched != null && !(e.getX() >= touched.getLeft() && e.getX() < touched.getRight()
                        && e.getY() >= touched.getTop() && e.getY() < touched.getBottom())) {
                    touched = null;
                }
                dragging = false;
                downX = e.getX();
                downY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (touched == null) {
                    break;
                }
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    touched.setTranslationX(manager.canScrollHorizontal ? dx : 0);
                    touched.setTranslationY(manager.canScrollVertical ? dy : 0);
                    manager.listener.onCardDragging(direction(dx, dy), Math.min(1f, progress(manager, dx, dy)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    Direction direction = direction(dx, dy);
                    boolean allowed = manager.directions.contains(direction) && (isHorizontal(direction)
                            ? manager.canScrollHorizontal : manager.canScrollVertical);
                    if (e.getActionMasked() == MotionEvent.ACTION_UP && allowed && progress(manager, dx, dy) >= 1f) {
                        swipe(manager, direction);
                    } else {
                        touched.setTranslationX(0);
                        touched.setTranslationY(0);
                        manager.listener.onCardCanceled();
                    }
                }
                touched = null;
                dragging = false;
                break;
        }
    }

    private void swipe(CardStackLayoutManager manager, Direction direction) {
        manager.listener.onCardDisappeared(touched, manager.topPosition);
        manager.topPosition++;
        manager.listener.onCardSwiped(direction);
        relayout();
    }

    /** The main direction of a drag: the axis it moved furthest along, then its sign. */
    private static Direction direction(float dx, float dy) {
        if (Math.abs(dx) > Math.abs(dy)) {
            return dx < 0 ? Direction.Left : Direction.Right;
        }
        return dy < 0 ? Direction.Top : Direction.Bottom;
    }

    private static boolean isHorizontal(Direction direction) {
        return direction == Direction.Left || direction == Direction.Right;
    }

    /** Distance along the drag's main axis over the swipe threshold: 1 or more swipes the card. */
    private float progress(CardStackLayoutManager manager, float dx, float dy) {
        if (isHorizontal(direction(dx, dy))) {
            return Math.abs(dx) / (manager.swipeThreshold * getWidth());
        }
        return Math.abs(dy) / (manager.swipeThreshold * getHeight());
    }

    /** Lays the stack out again now rather than on the next frame. */
    private void relayout() {
        requestLayout();
        measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        layout(getLeft(), getTop(), getRight(), getBottom());
    }
}
