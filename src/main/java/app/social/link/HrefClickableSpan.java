/*
 * A clickable text span that opens its URL through an AuthNavigator when tapped.
 */
package app.social.link;

import android.content.Context;
import android.view.View;

import app.login.AuthNavigator;
import app.text.LinkSpan;

import java.lang.ref.WeakReference;

public final class HrefClickableSpan extends LinkSpan {
    /**
     * Held weakly so the span does not keep the navigator alive; once the navigator is collected,
     * clicks are ignored.
     */
    public final WeakReference<AuthNavigator> hrefDispatcher;
    public final String url;

    public HrefClickableSpan(AuthNavigator hrefLinkDispatcher, String url) {
	this.url = url;
	this.hrefDispatcher = new WeakReference<>(hrefLinkDispatcher);
    }

    @Override
    public final void onClick(View widget) {
	AuthNavigator presenter = this.hrefDispatcher.get();
	if (presenter != null) {
	    Context context = widget.getContext();
	    presenter.openLink(context, this.url);
    }
}
}
