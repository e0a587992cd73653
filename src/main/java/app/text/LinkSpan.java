/*
 * Clickable span with a pressed flag; while the flag is set, a half-transparent copy of the link
 * color is painted behind the text, and otherwise there is no background.
 */
package app.text;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import l.z.c.i;

public abstract class LinkSpan extends ClickableSpan {

    public boolean isPressed;

    @Override
    public void updateDrawState(TextPaint ds) {
        i.e(ds, "ds");
        super.updateDrawState(ds);

        // Half-transparent link color as background while pressed
        ds.bgColor = isPressed ? androidx.core.graphics.ColorUtils.setAlphaComponent(ds.linkColor, 0x80) : 0;
    }
}
