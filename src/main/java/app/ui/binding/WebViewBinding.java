/*
 * Holds a root FrameLayout and its ClickableWebView. It has no inflate or bind, so callers
 * construct it from views they already found, and getRoot returns the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telsanex.bliss.baseui.components.view.ClickableWebView;

public final class WebViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ClickableWebView webView;

    public WebViewBinding(@NonNull FrameLayout rootView, @NonNull ClickableWebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
