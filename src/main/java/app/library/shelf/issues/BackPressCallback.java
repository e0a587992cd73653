package app.library.shelf.issues;

public final class BackPressCallback extends l.z.c.k implements l.z.b.l_2 {
    public BackPressCallback(ShelfIssuesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
	public Object C(Object value) {
        q.a.b callback = (q.a.b) value;

        if (this.fragment.getSelectionTracker().g()) {
            this.fragment.getSelectionTracker().d();
            ShelfIssuesAdapter adapter = this.fragment.shelfIssuesAdapter;
            adapter.a_4.b();
        }
        else if (callback.a) {
            callback.a = false;
            this.fragment.requireActivity().onBackPressed();
        }
        return l.s_2.a;
    }
    public final ShelfIssuesFragment fragment;
}
