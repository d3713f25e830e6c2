/*
 * Builds a card-shaped button from the icon_button layout: the constructor inflates that layout
 * into this view, then init reads the IconButton XML attributes and applies each one that is set,
 * using the same setters code can call later. Sizes arrive as plain integers treated as dp and
 * pass through dpToPx before reaching layout params. Clicks on the inner card go to the single
 * registered ButonClickListener, if one is present at click time.
 */
package com.solbeno.iconbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

public class IconButton extends CardView {

    /**
     * Both stay null until init looks them up, and every setter dereferences them.
     */
    CardView card;
    ImageView icon;

    private ButonClickListener butonClickListener;


    public IconButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated views as children, which gives them the
        // layout params the size setters edit and lets findViewById in init reach them.
        LayoutInflater.from(context).inflate(R.layout.icon_button, this);
        init(context,attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs){
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.IconButton, 0, 0);
        try {
            // Each value is read with a default of 0 before its presence is checked, and the
            // hasValue tests below decide whether it is applied, so an unset attribute leaves the
            // layout's own size or image untouched instead of forcing 0.
            int btIconColor = typedArray.getColor(R.styleable.IconButton_btIconColor,0);
            int btIcon = typedArray.getResourceId(R.styleable.IconButton_btIcon,0);

            // Sizes are read as integers, not dimensions, and treated as dp: a value of 24 becomes
            // 24 times the density in pixels once dpToPx converts it.
            int btIconWidth = typedArray.getInt(R.styleable.IconButton_btIconWidth,0);
            int btIconHeight = typedArray.getInt(R.styleable.IconButton_btIconHeight,0);
            int btCardWidth = typedArray.getInt(R.styleable.IconButton_btCardWidth,0);
            int btCardHeight = typedArray.getInt(R.styleable.IconButton_btCardHeight,0);

            card = findViewById(R.id.iconCard);
            icon = findViewById(R.id.iconView);

            // The lambda reads the field at click time, so a listener set after construction still
            // receives clicks, and taps with no listener do nothing.
            card.setOnClickListener(v -> {
                if (butonClickListener != null) {
                    butonClickListener.butonClickListener();
                }
            });

            if (typedArray.hasValue(R.styleable.IconButton_btIconColor)) {
                setIconColor(btIconColor);
            }
            if (typedArray.hasValue(R.styleable.IconButton_btIcon)) {
                setIcon(btIcon);
            }

            if (typedArray.hasValue(R.styleable.IconButton_btIconWidth)) {
                setWidth(btIconWidth);
            }
            if (typedArray.hasValue(R.styleable.IconButton_btIconHeight)) {
                setHeight(btIconHeight);
            }
            if (typedArray.hasValue(R.styleable.IconButton_btCardWidth)) {
                setCardWidth(btCardWidth);
            }
            if (typedArray.hasValue(R.styleable.IconButton_btCardHeight)) {
                setCardHeight(btCardHeight);
            }
        } finally {
            // Recycling in finally releases the TypedArray even if a setter throws.
            typedArray.recycle();
        }
    }

    /**
     * Edits the inner card's existing layout params in place, then reassigns them so the change is
     * used on the next layout pass.
     */
    private void setCardHeight(int h){
        ViewGroup.LayoutParams layoutParams= card.getLayoutParams();
        layoutParams.height=dpToPx(h);
        card.setLayoutParams(layoutParams);
        requestLayout();
        invalidate();
    }

    private void setCardWidth(int w){
        ViewGroup.LayoutParams layoutParams= card.getLayoutParams();
        layoutParams.width=dpToPx(w);
        card.setLayoutParams(layoutParams);
        requestLayout();
        invalidate();
    }

    private void setHeight(int h){
        ViewGroup.LayoutParams layoutParams= icon.getLayoutParams();
        layoutParams.height=dpToPx(h);
        icon.setLayoutParams(layoutParams);
        requestLayout();
        invalidate();
    }

    public ImageView iconView(){
        return icon;
    }

    private void setWidth(int w){
        ViewGroup.LayoutParams layoutParams= icon.getLayoutParams();
        layoutParams.width=dpToPx(w);
        icon.setLayoutParams(layoutParams);
        requestLayout();
        invalidate();
    }

    /**
     * Scales by the display density and rounds to the nearest pixel, so 24 dp at density 2.75
     * gives 66 px.
     */
    public int dpToPx(int dp){
        float density = getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    public void setIcon(int iconRes){
        icon.setImageResource(iconRes);
        requestLayout();
        invalidate();
    }

    public void setIconColor(int color){
        // A colour passed this way tints the drawable with SRC_ATOP, recolouring its
        // non-transparent pixels and keeping transparency.
        icon.setColorFilter(color);
        requestLayout();
        invalidate();
    }

    /**
     * Replaces any previous listener, and passing null turns the click callback off.
     */
    public void setOnButonClickListener(ButonClickListener butonClickListener) {
        this.butonClickListener = butonClickListener;
    }

    public interface ButonClickListener {
        void butonClickListener();
    }

}
