/*
 * Touch handling for text views whose clickable parts are LinkSpan instances. Pressing on a span
 * marks it pressed and selects its text, and moving off it releases both. Any other action passes
 * the event to LinkMovementMethod only while a span is still pressed, then clears the press and
 * selection. pressedSpan carries this state from one event to the next.
 */
package app.text;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import l.z.c.i;

public final class ClickSpanMovement extends LinkMovementMethod {

    public LinkSpan pressedSpan;

    @Override
    public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent event) {
        i.e(textView, "textView");
        i.e(event, "event");
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            LinkSpan link = findLinkSpan(textView, spannable, event);
            if (link != null) {
                link.isPressed = true;
                if (spannable != null && spannable.length() > 0) {
                    Selection.setSelection(spannable, spannable.getSpanStart(link),
                            spannable.getSpanEnd(link));
                }
            }
            pressedSpan = link;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            LinkSpan link = findLinkSpan(textView, spannable, event);
            // Release the pressed span once the finger leaves it
            if (pressedSpan != null && link != pressedSpan) {
                if (pressedSpan != null) {
                    pressedSpan.isPressed = false;
                }
                pressedSpan = null;
                Selection.removeSelection(spannable);
            }
        } else {
            if (pressedSpan != null) {
                pressedSpan.isPressed = false;
                super.onTouchEvent(textView, spannable, event);
            }
            pressedSpan = null;
            Selection.removeSelection(spannable);
        }
        // Every event is reported as consumed, including touches that land outside any span.
        return true;
    }

    public final LinkSpan findLinkSpan(final TextView textView, final Spannable spannable, final MotionEvent event) {
        float _x = event.getX();
        int x = (int) _x;
        // Converts the touch point to layout coordinates by subtracting padding and adding scroll;
        // for example, x 120 with left padding 20 and scrollX 0 gives 100.
        x -= textView.getTotalPaddingLeft();
        // 获取滚动的距离
        x += textView.getScrollX();

        float _y = event.getY();
        int y = (int) _y;
        y -= textView.getTotalPaddingTop();
        y += textView.getScrollY();

        Layout layout = textView.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        if (spannable != null && spannable.length() > 0) {
            if (off >= 0) {
                final LinkSpan[] link = spannable.getSpans(off, off, LinkSpan.class);

                // getSpans(off, off) can return spans that only touch the offset, so the first
                // span is checked to contain it, with both ends included.
                if (link.length != 0 && off >= spannable.getSpanStart(link[0]) &&
                        off <= spannable.getSpanEnd(link[0])) {
                    return link[0];
                }
            }
        }
        return null;
    }

}
