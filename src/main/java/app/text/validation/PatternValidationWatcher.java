/*
 * Validates the watched text against a regular expression. It records the text on each change and
 * then enables the given view only when the whole text matches. isValid() repeats the same check
 * for callers such as ButtonEnableWatcher.
 */
package app.text.validation;

import android.text.Editable;
import android.view.View;

import java.util.regex.Pattern;

import l.z.c.i;

public final class PatternValidationWatcher implements ValidatedTextWatcher {
    public static final Pattern NON_BLANK_PATTERN;
    public CharSequence text;
    public final View view;
    public final Pattern validationPattern;



    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.text = s;
    }


    public void afterTextChanged(Editable s) {

        if (view != null) {
            final CharSequence value = text;
            boolean valid = false;
            if (value != null) {
                // matches() needs the entire text to match; with NON_BLANK_PATTERN, "a" and " x "
                // pass, while "", "   " and any text containing a line break fail.
                valid = this.validationPattern.matcher(value).matches();
            }
            this.view.setEnabled(valid);
        }
    }

    @Override
    public boolean isValid() {
        CharSequence value = this.text;
        return value == null ? false : this.validationPattern.matcher((CharSequence) value).matches();
    }


    public PatternValidationWatcher(View view, Editable s, Pattern validationPattern) {
        super();
        i.e(validationPattern, "validationPattern");
        this.view = view;
        this.validationPattern = validationPattern;

        // text is still null at this point, so a non-null view starts disabled.
        afterTextChanged(s);
    }


    static {
        Pattern compile = Pattern.compile("^(?!\\s*$).+");
        i.d(compile, "compile(\"^(?!\\\\s*\\$).+\")");
        NON_BLANK_PATTERN = compile;
    }
}
