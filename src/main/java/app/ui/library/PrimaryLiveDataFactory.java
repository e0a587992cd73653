package app.ui.library;

import java.util.List;

import app.magazine.issue.IssueAdapter;

import l.z.b.a;
import l.z.c.k;

import q.s.h0;

/**
 * Stateless singleton. Each time it is invoked it returns a new, empty live data holder for issue
 * lists.
 */
public final class PrimaryLiveDataFactory extends k implements a<h0<List<? extends IssueAdapter.IssueData>>> {
    public static final PrimaryLiveDataFactory INSTANCE = new PrimaryLiveDataFactory();

    public PrimaryLiveDataFactory() {
        super(0);
    }

    @Override
    public h0<List<? extends IssueAdapter.IssueData>> e() {
        return new h0<>();
    }
}
