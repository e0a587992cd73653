/*
 * Zero-argument lambda that returns a new, empty MutableLiveData on each call; SectionViewModel
 * hands its INSTANCE to AppUtils.lazy for the issue-list holder.
 */
package app.section.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

public final class ContentLiveDataFactory extends Lambda implements Function0 {
    public static final ContentLiveDataFactory INSTANCE = new ContentLiveDataFactory();

    public ContentLiveDataFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
