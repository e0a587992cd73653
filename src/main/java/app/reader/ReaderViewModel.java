/*
 * Holds the reader's state for one issue as lazily created LiveData holders that the activity's
 * observers read and write: the issue, asset availability, articles, preview flag, page paths,
 * current and selected lists, and last seen pairs. The constructor stores the id and data services
 * and then starts LoadDataCoroutine with this model at once, so loading begins before any observer
 * is attached. Saving the last page runs as a separate coroutine. Koin supplies the container
 * through getKoin, and the service field wraps a ServiceLocator that resolves an OkHttpClient from
 * that container.
 */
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
import androidx.lifecycle.MutableLiveData;

/**
 * Stands for a view model associated with the issue identified by the given id.
 */
public final class ReaderViewModel extends BaseViewModel implements org.koin.core.component.KoinComponent
{
	/**
	 * Id of the issue this model loads; it is final, so it is fixed for the model's life.
	 */
	public final String issueId;
	/**
	 * The collaborators are kept on the model, and LoadDataCoroutine receives the model itself.
	 */
	public final IssueRepository dataService;
	public final CatalogSync mapper;
	public final BlissApi apiService;
	public final BillingRightsBase userHelper;
	public final IssueHelper issueHelper;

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

		// Java runs the field initialisers below before this body, so every lazy holder and
		// issueMissingLiveData already exists when the load starts.
		new LoadDataCoroutine( q.p.a.f( this ), this ).invoke();
	}

	/**
	 * ServiceLocator receives this model as its KoinComponent, so the OkHttpClient comes from the
	 * container that getKoin returns.
	 */
	public final Lazy service = AppUtils.lazyWithMode( LazyThreadSafetyMode.SYNCHRONIZED,
			new ServiceLocator( this, null, null ) );

	/**
	 * Each getter casts its Lazy's value. Every factory here returns a new, empty MutableLiveData,
	 * so the element types rest only on those unchecked casts.
	 */
	public final Lazy issueLiveData$delegate = AppUtils.lazy( StateLiveDataFactory.INSTANCE );
	public final Lazy assetsAvailableLiveData$delegate = AppUtils.lazy( LiveDataFactory.assetsAvailableFactory );
	public final Lazy articlesLiveData$delegate = AppUtils.lazy( ArticlesLiveDataFactory.INSTANCE );
	public final Lazy previewLiveData$delegate = AppUtils.lazy( LiveDataFactory.previewFactory );

	public final Lazy pagesLiveData$delegate = AppUtils.lazy( MultiLiveDataFactory.pagesFactory );
	public final Lazy currentLiveData$delegate = AppUtils.lazy( MultiLiveDataFactory.currentFactory );
	public final Lazy selectedLiveData$delegate = AppUtils.lazy( MultiLiveDataFactory.selectedFactory );
	public final Lazy lastSeenLiveData$delegate = AppUtils.lazy( LastSeenLiveDataFactory.INSTANCE );


	@NonNull
	public final MutableLiveData<IssueItem> getIssueLiveData() {
		return (MutableLiveData) this.issueLiveData$delegate.getValue();
	}

	@NonNull
	public final MutableLiveData<Boolean> getAssetsAvailable() {
		return (MutableLiveData) this.assetsAvailableLiveData$delegate.getValue();
	}

	@NonNull
	public final MutableLiveData<List<SummaryData>> getArticlesLiveData() {
		return (MutableLiveData)
				this.articlesLiveData$delegate.getValue();
	}

	@NonNull
	public final MutableLiveData<Boolean> getAssetsAvailableLiveData() {
		// Alias for getAssetsAvailable; both names return the same holder.
		return getAssetsAvailable();
	}

	@NonNull
	public final MutableLiveData<Boolean> getPreviewLiveData() {
		return (MutableLiveData) this.previewLiveData$delegate.getValue();
	}

	/** True when the issue is not in the database; set once when loading starts. */
	public final MutableLiveData<Boolean> issueMissingLiveData = new MutableLiveData<>();

	/** The same holder under the name the article reader reads (the issue's article html paths). */
	@NonNull
	public final MutableLiveData<List<String>> getArticlePagesLiveData() {
		return getPagesLiveData();
	}

	@NonNull
	public final MutableLiveData<List<String>> getPagesLiveData() {
		return (MutableLiveData) this.pagesLiveData$delegate.getValue();
	}

	@NonNull
	public final MutableLiveData<List<String>> getCurrentLiveData() {
		return (MutableLiveData) this.currentLiveData$delegate.getValue();
	}

	@NonNull
	public final MutableLiveData<List<String>> getSelectedLiveData() {
		return (MutableLiveData) this.selectedLiveData$delegate.getValue();
	}

	@NonNull
	public final MutableLiveData<List<kotlin.Pair<String, String>>> getLastSeenLiveData() {
		return (MutableLiveData) this.lastSeenLiveData$delegate.getValue();
	}

	/** Stores the 0-based pager index as the issue's last seen page. */
	public final void saveLastPage(@NonNull String issueId, long pageIndex) {
		// The save runs inside SaveLastPageCoroutine, so this method returns without waiting for
		// it. The issueId argument, not the field, picks the issue to update.
		l.a.a.a.v0.m.j1.c.D0( q.p.a.f( this ), coroutineContext, null, new SaveLastPageCoroutine( this, issueId, pageIndex, null ), 2, null );
	}

	@NonNull
	@Override
	public org.koin.core.Koin getKoin() {
		// This is the container that ServiceLocator queries for the OkHttpClient.
		return l.a.a.a.v0.m.j1.c.Z();
	}
}
