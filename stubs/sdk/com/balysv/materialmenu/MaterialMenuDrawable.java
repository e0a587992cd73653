package com.balysv.materialmenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for material-menu's MaterialMenuDrawable (com.balysv:material-menu, not served): a
 * drawable that draws the navigation icon of its state (burger, arrow, X, check) as plain lines;
 * animateIconState switches to the new state at once.
 */
public class MaterialMenuDrawable extends Drawable {

    public enum IconState { BURGER, ARROW, X, CHECK }

    public enum Stroke {
        REGULAR(3), THIN(2), EXTRA_THIN(1);

        final int strokeWidth;

        Stroke(int strokeWidth) {
            this.strokeWidth = strokeWidth;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private IconState iconState = IconState.BURGER;

    public MaterialMenuDrawable(Context context, int color, Stroke stroke) {
        float density = context.getResources().getDisplayMetrics().density;
        size = (int) (24 * density);
        paint.setColor(color);
        paint.setStrokeWidth(stroke.strokeWidth * density);
        paint.setStyle(Paint.Style.STROKE);
    }

    public IconState getIconState() {
        return iconState;
    }

    public void setIconState(IconState state) {
        iconState = state;
        invalidateSelf();
    }

    public void animateIconState(IconState state) {
        setIconState(state);
    }

    @Override
    public void draw(Canvas canvas) {
        float s = size, a = s * 0.2f, b = s * 0.8f, m = s / 2;
        switch (iconState) {
            case X:
                canvas.drawLine(a, a, b, b, paint);
                canvas.drawLine(a, b, b, a, paint);
                break;
            case ARROW:
                canvas.drawLine(a, m, b, m, paint);
                canvas.drawLine(a, m, m, a, paint);
                canvas.drawLine(a, m, m, b, paint);
                break;
            case CHECK:
                canvas.drawLine(a, m, s * 0.4f, b, paint);
                canvas.drawLine(s * 0.4f, b, b, a, paint);
                break;
            default:
                canvas.drawLine(a, s * 0.3f, b, s * 0.3f, paint);
                canvas.drawLine(a, m, b, m, paint);
                canvas.drawLine(a, s * 0.7f, b, s * 0.7f, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
