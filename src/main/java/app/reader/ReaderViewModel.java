package app.reader;

import androidx.annotation.NonNull;

import app.billing.BillingRightsBase;
import app.contact.AppUtils;
import app.db.model.IssueItem;
import app.db.model.IssueRepository;
import app.issue.IssueHelper;
import app.magazine.issue.SummaryAdapter.SummaryData;
import app.repository.BlissApi;
import app.repository.CatalogSync;
import app.ui.base2.BaseViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import q.s.h0;

/**
 * Stands for a view model associated with the issue identified by the given id.
 */
public final class ReaderViewModel extends BaseViewModel implements a0.b.c.d.a
{
	public final String issueId;
	public final IssueRepository dataService;
	public final CatalogSync mapper;
	public final BlissApi apiService;
	public final BillingRightsBase userHelper;
	public final IssueHelper issueHelper;

	/**
	 * The casts in the getters below are unchecked: each getter must stay paired with the lazy
	 * whose h0 carries the element type it declares.
	 */
	@SuppressWarnings("unchecked")
	public ReaderViewModel( @NonNull final String id,
	                        @NonNull final IssueRepository dataService,
	                        @NonNull final CatalogSync mapper,
	                        @NonNull final BlissApi apiService,
	                        @NonNull final BillingRightsBase userHelper,
	                        @NonNull final IssueHelper issueHelper )
	{
		this.issueId = id;
		this.dataService = dataService;
		this.mapper = mapper;
		this.apiService = apiService;
		this.userHelper = userHelper;
		this.issueHelper = issueHelper;

		// Loading starts inside the constructor, so every field above must be assigned first;
		// LoadDataCoroutine receives this instance.
		l.a.a.a.v0.m.j1.c.D0( q.p.a.f( this ), coroutineContext, null, new LoadDataCoroutine( this, null ), 2, null );
	}

	/**
	 * SYNCHRONIZED so concurrent first reads resolve a single instance, looked up through this
	 * model's w().
	 */
	public final Lazy service = AppUtils.lazyWithMode( LazyThreadSafetyMode.SYNCHRONIZED,
			new ServiceLocator( this, null, null ) );

	/**
	 * Each holder is built on first access only and the same instance is returned after, so loader
	 * and observers share it.
	 */
	public final Lazy issueLiveData = AppUtils.lazy( StateLiveDataFactory.INSTANCE );
	public final Lazy assetsAvailableLiveData = AppUtils.lazy( LiveDataFactory.assetsAvailableFactory );
	public final Lazy articlesLiveData = AppUtils.lazy( ArticlesLiveDataFactory.INSTANCE );
	public final Lazy previewLiveData = AppUtils.lazy( LiveDataFactory.previewFactory );

	public final Lazy pagesLiveData = AppUtils.lazy( MultiLiveDataFactory.pagesFactory );
	public final Lazy currentLiveData = AppUtils.lazy( MultiLiveDataFactory.currentFactory );
	public final Lazy selectedLiveData = AppUtils.lazy( MultiLiveDataFactory.selectedFactory );
	public final Lazy lastSeenLiveData = AppUtils.lazy( LastSeenLiveDataFactory.INSTANCE );


	@NonNull
	public final h0<IssueItem> getIssueLiveData() {
		return (h0) this.issueLiveData.getValue();
	}

	@NonNull
	public final h0<Boolean> getAssetsAvailable() {
		return (h0) this.assetsAvailableLiveData.getValue();
	}

	@NonNull
	public final h0<List<SummaryData>> getArticlesLiveData() {
		return (h0)
				this.articlesLiveData.getValue();
	}

	@NonNull
	public final h0<Boolean> getPreviewLiveData() {
		return (h0) this.previewLiveData.getValue();
	}

	@NonNull
	@Override
	public a0.b.c.a w() {
		return l.a.a.a.v0.m.j1.c.Z();
	}
}
