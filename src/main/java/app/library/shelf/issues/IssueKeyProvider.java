package app.library.shelf.issues;

import q.x.b.t_2;

/**
 * Provides the selection key and the position of an issue item
 */
public final class IssueKeyProvider extends t_2.a {

    @Override
    public Object b() {
        return this.source.f;
    }

    @Override
    public int a() {
        return this.source.f();
    }

    /**
     * Both overrides read the holder's fields at call time; nothing is cached here.
     */
    public IssueKeyProvider(ShelfIssuesAdapter.IssueViewHolder source) {
        super();
        this.source = source;
    }
    public final ShelfIssuesAdapter.IssueViewHolder source;
}
