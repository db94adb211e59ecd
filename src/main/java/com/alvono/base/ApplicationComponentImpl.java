/*
 * Builds and hands out the app's object graph through nested Hilt and Dagger component scopes: one
 * application component, retained-activity components, and activity, fragment, view, service and
 * view model components below them. The application component builds twenty-one shared objects
 * lazily, each at most once, among them preferences, one HTTP client, two Retrofit instances, the
 * API services, the database and several repositories. Everything else is built new on each
 * request from those shared pieces. Most child components are made through builders that need one
 * Android object, such as a service, activity, fragment, view or SavedStateHandle, before build(),
 * and each child keeps links to its parents so its factory methods reach the shared objects.
 * Activities, fragments, services and one view get their fields filled through static injector
 * helpers, while view models come from a string-keyed map of providers that switch on an integer
 * id.
 */
package com.alvono.base;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.valbenex.common.base.AppUpdateHelper;
import com.alvono.common.AdvertisingClient;
import com.alvono.common.SessionService;
import com.alvono.common.interactor.AnalyticsUserIdSetter;
import com.alvono.common.interactor.GetAnonymousId;
import com.alvono.common.interactor.GetConfiguration;
import com.alvono.data.db.ProviderDataBase;
import com.alvono.data.db.dao.JobDetailsDao;
import com.alvono.data.db.dao.LiveListDao;
import com.alvono.data.db.dao.NewsDao;
import com.alvono.data.db.dao.SavedItemDao;
import com.alvono.repo.ContractRepository;
import com.alvono.repo.DashBoardRepository;
import com.alvono.repo.EquipmentRepository;
import com.alvono.repo.JobRepository;
import com.alvono.repo.NewsRepository;
import com.alvono.repo.ReferenceRepository;
import com.alvono.repo.StatsRepository;
import com.alvono.repo.UploadRepository;
import com.alvono.repo.UserRepository;
import com.alvono.repo.localdata.ContractLocalDataSource;
import com.alvono.repo.localdata.ItemLocalDataSource;
import com.alvono.repo.localdata.NewsLocalDataSource;
import com.alvono.repo.remotedata.ContractRemoteDataSource;
import com.alvono.repo.remotedata.DashBoardRemoteDataSource;
import com.alvono.repo.remotedata.EquipmentRemoteDataSource;
import com.alvono.repo.remotedata.JobRemoteDataSource;
import com.alvono.repo.remotedata.NewsRemoteDataSource;
import com.alvono.repo.remotedata.ReferenceRemoteDataSource;
import com.alvono.repo.remotedata.StatsRemoteDataSource;
import com.alvono.repo.remotedata.UploadRemoteRepository;
import com.alvono.repo.remotedata.UserRemoteDataSource;
import com.alvono.ui.availability.AvailabilityFragment;
import com.alvono.ui.availability.AvailabilityViewModel;
import com.alvono.ui.choosephoto.ChoosePhotoViewModel;
import com.alvono.ui.closeout.closeoutcamera.CloseOutCameraDetailsDialogFragment;
import com.alvono.ui.closeout.closeoutcamera.CloseOutCameraFragment;
import com.alvono.ui.closeout.closeoutcamera.CloseOutCameraViewModel;
import com.alvono.ui.closeout.closeoutinstruction.CloseoutInstructionFragment;
import com.alvono.ui.closeout.closeoutinstruction.CloseoutInstructionViewModel;
import com.alvono.ui.closeout.email.ResendEmailDialog;
import com.alvono.ui.closeout.email.ResendEmailViewModel;
import com.alvono.ui.closeout.uploadphotos.UploadImageBottomSheetDialog;
import com.alvono.ui.closeout.uploadphotos.UploadImageViewModel;
import com.alvono.ui.contracts.ContractPropertyFragment;
import com.alvono.ui.contracts.ContractPropertyViewModel;
import com.alvono.ui.contracts.addonsheet.AddonBottomSheetFragment;
import com.alvono.ui.contracts.addonsheet.AddonBottomSheetViewModel;
import com.alvono.ui.contracts.addresslist.ContractAddressListFragment;
import com.alvono.ui.contracts.addresslist.ContractAddressListViewModel;
import com.alvono.ui.contracts.details.ContractDetailsFragment;
import com.alvono.ui.contracts.details.ContractDetailsViewModel;
import com.alvono.ui.contracts.servicelog.ServiceLogFragment;
import com.alvono.ui.contracts.servicelog.ServiceLogViewModel;
import com.alvono.ui.contracts.servicelogdetails.ServiceLogDetailsFragment;
import com.alvono.ui.contracts.servicelogdetails.ServiceLogDetailsViewModel;
import com.alvono.ui.coverage.CoverageFragment;
import com.alvono.ui.coverage.CoverageViewModel;
import com.alvono.ui.dashboard.NewDashBoardFragment;
import com.alvono.ui.dashboard.NewDashBoardViewModel;
import com.alvono.ui.equipment.EquipmentListFragment;
import com.alvono.ui.equipment.EquipmentListViewModel;
import com.alvono.ui.equipment.add.AddOrEditEquipmentFragment;
import com.alvono.ui.equipment.add.AddOrEditEquipmentViewModel;
import com.alvono.ui.experience.ExperienceFragment;
import com.alvono.ui.experience.ExperienceViewModel;
import com.alvono.ui.faq.WebViewFragment;
import com.alvono.ui.faq.WebViewFragmentInjectors;
import com.alvono.ui.fcm.PushMessagingService;
import com.alvono.ui.fcm.PushMessagingServiceInjectors;
import com.alvono.ui.home.HomeInteractorProvider;
import com.alvono.ui.home.HomeScreenActivity;
import com.alvono.ui.home.HomeScreenActivityInjectors;
import com.alvono.ui.home.HomeScreenViewModel;
import com.alvono.ui.home.InteractorFactory;
import com.alvono.ui.jobdetails.JobDetailsFragment;
import com.alvono.ui.jobdetails.JobDetailsViewModel;
import com.alvono.ui.jobdetails.eta.ETABottomSheetViewModel;
import com.alvono.ui.jobdetails.submitbid.SubmitBidFragment;
import com.alvono.ui.jobdetails.submitbid.SubmitBidViewModel;
import com.alvono.ui.logout.LogoutFragment;
import com.alvono.ui.logout.LogoutFragmentInjections;
import com.alvono.ui.myjobs.JobRecyclerView.view.JobRecyclerViewInjections;
import com.alvono.ui.myjobs.JobRecyclerView.view.MyJobsRecyclerView;
import com.alvono.ui.myjobs.MyJobsFragment;
import com.alvono.ui.myjobs.MyJobsFragmentInjections;
import com.alvono.ui.myjobs.activejobs.presenter.ActiveJobsPresenter;
import com.alvono.ui.myjobs.activejobs.view.ActiveJobsFragment;
import com.alvono.ui.myjobs.activejobs.view.ActiveJobsViewInjections;
import com.alvono.ui.myjobs.autoroute.AutoRouteActivity;
import com.alvono.ui.myjobs.autoroute.AutoRouteInjections;
import com.alvono.ui.myjobs.autoroute.AutoRoutePresenter;
import com.alvono.ui.myjobs.autoroute.AutoRouteRepository;
import com.alvono.ui.myjobs.availableJobs.presenter.AvailableJobsPresenter;
import com.alvono.ui.myjobs.availableJobs.view.AvailableJobsFragment;
import com.alvono.ui.myjobs.availableJobs.view.AvailableJobsViewInjections;
import com.alvono.ui.myjobs.compltedjobs.view.CompletedJobDetailsActivity;
import com.alvono.ui.myjobs.compltedjobs.view.CompletedJobDetailsFragmentMembersInjector;
import com.alvono.ui.myjobs.compltedjobs.view.CompletedJobDetailsMembersInjector;
import com.alvono.ui.myjobs.compltedjobs.view.CompletedJobsFragment;
import com.alvono.ui.myjobs.pendingQutoeDetails.view.PendingQuoteDetailsActivity;
import com.alvono.ui.myjobs.pendingQutoeDetails.view.PendingQuoteDetailsFragment;
import com.alvono.ui.myjobs.pendingQutoeDetails.view.PendingQuoteDetailsFragmentMembersInjector;
import com.alvono.ui.myjobs.pendingjobs.view.PendingJobsActivity;
import com.alvono.ui.myjobs.pendingjobs.view.PendingJobsMembersInjector;
import com.alvono.ui.myjobs.suggestions.BottomSheetSuggestions;
import com.alvono.ui.myjobs.suggestions.BottomSheetSuggestionsViewModel;
import com.alvono.ui.newsboard.NewsBoardFragment;
import com.alvono.ui.newsboard.NewsBoardMainViewModel;
import com.alvono.ui.newsboard.NewsBoardMembersInjector;
import com.alvono.ui.newsboard.newsdetails.NewsDetailsFragment;
import com.alvono.ui.newsboard.newsdetails.NewsDetailsViewModel;
import com.alvono.ui.newsboard.newslist.NewsListFragment;
import com.alvono.ui.newsboard.newslist.NewsListViewModel;
import com.alvono.ui.newsboard.newslist.SavedNewsListViewModel;
import com.alvono.ui.newsboard.savednewslist.SavedNewsListFragment;
import com.alvono.ui.onboardingpage.OnBoardingActivity;
import com.alvono.ui.onboardingpage.OnBoardingViewModel;
import com.alvono.ui.onboardingpage.createaccount.NoNumberExistsBottomSheet;
import com.alvono.ui.onboardingpage.createaccount.SignUpWebFragment;
import com.alvono.ui.onboardingpage.createaccount.SignUpWebFragmentFieldInjector;
import com.alvono.ui.onboardingpage.enterotp.EnterOTPFragment;
import com.alvono.ui.onboardingpage.enterotp.EnterOTPFragmentFieldInjector;
import com.alvono.ui.onboardingpage.enterotp.EnterOTPViewModel;
import com.alvono.ui.onboardingpage.enterphonenumber.EnterPhoneNumberFieldInjector;
import com.alvono.ui.onboardingpage.enterphonenumber.EnterPhoneNumberFragment;
import com.alvono.ui.onboardingpage.enterphonenumber.EnterPhoneNumberViewModel;
import com.alvono.ui.partnerpage.NewPartnerPage;
import com.alvono.ui.partnerpage.NewPartnerPageViewModel;
import com.alvono.ui.partnerpage.statDetails.StatsDetailsFragment;
import com.alvono.ui.partnerpage.statDetails.StatsDetailsMembersInjector;
import com.alvono.ui.partnerpage.statDetails.StatsDetailsViewModel;
import com.alvono.ui.partnerpage.statDetails.graph.BarChartViewModel;
import com.alvono.ui.partnerpage.statDetails.graph.HorizontalBarChartFragment;
import com.alvono.ui.partnerpage.statDetails.graph.LineChartFragment;
import com.alvono.ui.partnerpage.statDetails.graph.LineChartViewModel;
import com.alvono.ui.partnerpage.statDetails.graph.VerticalBarChartFragment;
import com.alvono.ui.plowztalk.ValbenexTalkEventBus;
import com.alvono.ui.plowztalk.SeldezoForeGroundService;
import com.alvono.ui.plowztalk.SeldezoServiceFieldSetters;
import com.alvono.ui.plowztalk.contacts.ValbenexTalkContactsFragment;
import com.alvono.ui.plowztalk.contacts.ValbenexTalkContactsViewModel;
import com.alvono.ui.profile.ProfileSummaryFragment;
import com.alvono.ui.profile.ProfileSummaryViewModel;
import com.alvono.ui.profile.view.ProfileFragment;
import com.alvono.ui.profile.view.ProfileFragmentFieldSetters;
import com.alvono.ui.providersupport.view.ProviderSupportFieldSetters;
import com.alvono.ui.providersupport.view.ProviderSupportFragment;
import com.alvono.ui.reference.ReferenceFragment;
import com.alvono.ui.reference.ReferenceViewModel;
import com.alvono.ui.splash.SplashActivity;
import com.alvono.ui.splash.SplashActivityFieldInjector;
import com.alvono.ui.splash.SplashViewModel;
import com.alvono.ui.stats.StatsFragment;
import com.alvono.ui.stats.StatsFragmentFieldInjector;
import com.alvono.ui.stats.StatsViewModel;
import com.alvono.ui.updateservice.view.AvailableServiceActivity;
import com.alvono.ui.updateservice.view.AvailableServiceActivityFieldInjector;
import com.alvono.ui.upsell.UpSellFragment;
import com.alvono.ui.upsell.UpSellViewModel;
import com.alvono.ui.upsellsuggestion.view.CustomJobSuggestionActivity;
import com.alvono.ui.upsellsuggestion.view.CustomJobSuggestionActivityInjector;
import com.alvono.ui.webview.WebTokenRepository;
import com.alvono.ui.webview.WebViewActivity;
import com.alvono.ui.webview.WebViewActivityInjector;

import app.jobs3.ActiveJobsRepository;
import app.analytics2.AnalyticsEventsProvider;
import api.ContractService;
import api.EquipmentService;
import api.FileUploadService;
import api.GenericService;
import api.JobApi;
import api.NewsApi;
import api.ProfileService;
import api.ReferenceService;
import api.StatsService;
import api.UserService;
import completeddata.CompletedJobsFetcher;
import completeddata.JobUseCase;
import app.jobs.presenters.CompletedJobsPresenter;
import app.jobs.presenters.JobDetailPresenter;
import customjob.presenter.CustomJobSuggestionPresenter;
import app.di.AppModule;
import app.di.DaoModule;
import app.di.NetworkModule;
import app.di.ProvideAnalyticsModule;
import app.di.ProvideContractServiceModule;
import app.di.ProvideDatabaseModule;
import app.di.ProvideEquipmentServiceModule;
import app.di.ProvideFileUploadServiceModule;
import app.di.ProvideGenericServiceModule;
import app.di.ProvideHttpClientModule;
import app.di.ProvideJobApiModule;
import app.di.ProvideJobApiServiceModule;
import app.di.ProvideJobDaoModule;
import app.di.ProvideLiveListDaoModule;
import app.di.ProvideNewsApiModule;
import app.di.ProvideNewsDaoModule;
import app.di.ProvideValbenexTalkModule;
import app.di.ProvideProfileServiceModule;
import app.di.ProvideReferenceServiceModule;
import app.di.ProvideRetrofitClientModule;
import app.di.ProvideRetrofitModule;
import app.di.ProvideSavedItemDaoModule;
import app.di.ProvideSessionServiceModule;
import app.di.ProvideStatsServiceModule;
import app.di.ProvideStoreModule;
import app.di.ProvideUserServiceModule;
import app.di.ServicesModule;
import app.job.service.JobEtaRepository;
import questions.QuestionUpdater;
import questions.QuestionFetcher;
import app.jobs2.JobAcceptor;
import app.jobs.CustomQuoteSender;
import app.jobs.JobDetailsFetcher;
import app.jobs.JobIdsFetcher;
import app.jobs.QuoteDetailsMapper;
import app.jobs5.BatchJobsFetcher;
import app.jobs5.JobsFetcher;
import app.job.network.JobApiService;
import app.preferences.PreferenceManager;
import app.profile.ProfileRepository;
import app.profile2.ProfilePresenter;
import app.quote.presenter.QuotePresenter;
import quotes.PendingQuotesPresenter;
import quotesdata.PendingQuotesRepository;
import app.services.usecases.GetAvailableServiceUseCase;
import app.suggestions.PhotoUploader;
import app.suggestions.SuggestionRepository;
import providersupport.ProviderSupportPresenter;
import upload.ImageUploader;
import uploads.ProfileFetcher;
import app.profile.options.GetProfileOptions;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Root of the component tree. Its getters use the double-checked lazy pattern shown in
 * getContractRepository, and every child component keeps a reference to this one instance. A
 * shared object built for one screen is therefore the same object every other scope receives. Any
 * object without its own cached field is built again on each call, even when the same type is made
 * several times during one injection.
 */
public final class ApplicationComponentImpl extends ServiceComponentBase {
  /**
   * Self-reference handed to each child builder, so the nested classes hold an explicit link to
   * the root; it is always the same object as this.
   */
  private final ApplicationComponentImpl applicationComponentImpl = this;

  /**
   * Every cached field starts as its own fresh dagger.internal.MemoizedSentinel instance. That same instance is the lock for
   * the field's first build, so fields never share a monitor.
   */
  private volatile Object preferenceManager = new dagger.internal.MemoizedSentinel();

  /**
   * Shared by both Retrofit instances. Building it also builds a new AuthInterceptor and the
   * PreferenceManager, so whichever Retrofit getter runs first pays for the client, the
   * interceptor and the preferences together, all while holding its own lock.
   */
  private volatile Object okHttpClient = new dagger.internal.MemoizedSentinel();

  /**
   * Holds the Retrofit made by ProvideRetrofitModule. The FileUploadService, JobApiService,
   * NewsApi, ProfileService and SessionService getters build from this one, not from the retrofit
   * field below.
   */
  private volatile Object servicesRetrofit = new dagger.internal.MemoizedSentinel();

  /**
   * Backs the public getService(); no other method here reads it.
   */
  private volatile Object sessionService = new dagger.internal.MemoizedSentinel();

  /**
   * One JobApiService for the whole app. The suggestion, quote, route, pending quote, web token,
   * job fetcher, job acceptor and ETA helpers in the activity, fragment, view and view model
   * scopes, plus getConfiguration and getComponent, all receive this instance.
   */
  private volatile Object jobApiService = new dagger.internal.MemoizedSentinel();

  /**
   * Holds the Retrofit made by ProvideRetrofitClientModule. The contract, equipment, job,
   * reference, stats, generic and user services are built from this one.
   */
  private volatile Object retrofit = new dagger.internal.MemoizedSentinel();

  /**
   * Reached from every UserRepository and UserRemoteDataSource in the service, activity and view
   * model scopes, and from DashBoardRemoteDataSource. Each UserRepository receives it twice: once
   * directly and once inside the remote data source built beside it.
   */
  private volatile Object userService = new dagger.internal.MemoizedSentinel();

  /**
   * Built from appModule and the Application only, so its first build never waits on a network
   * field lock. Activities, fragments, services and view models all share this one provider.
   */
  private volatile Object analyticsEventsProvider = new dagger.internal.MemoizedSentinel();

  /**
   * Made with networkModule as the module argument but from the services Retrofit. Profile
   * repositories, profile fetchers, QuestionUpdater and QuestionFetcher all use this instance.
   */
  private volatile Object profileService = new dagger.internal.MemoizedSentinel();

  /**
   * Only ImageUploader instances read it. Those are built new in the view model and activity
   * scopes, each over this one service.
   */
  private volatile Object fileUploadService = new dagger.internal.MemoizedSentinel();

  /**
   * The single database. The DAO getters do not cache DAOs; each call asks the module for one from
   * this database.
   */
  private volatile Object providerDataBase = new dagger.internal.MemoizedSentinel();

  /**
   * Only getJobRemoteDataSource asks for it, and that method runs only while the cached
   * JobRepository is first built.
   */
  private volatile Object jobApi = new dagger.internal.MemoizedSentinel();

  /**
   * One JobRepository for the close-out camera, close-out instruction, resend email, submit bid,
   * upload image, job details and home view models and for MyJobsFragment, so all of them work on
   * the same repository object.
   */
  private volatile Object jobRepository = new dagger.internal.MemoizedSentinel();

  /**
   * Read only through EquipmentRemoteDataSource, which the view model scope builds new for the
   * equipment list and add-or-edit view models.
   */
  private volatile Object equipmentService = new dagger.internal.MemoizedSentinel();

  /**
   * Backs every UploadRemoteRepository. Those, and the UploadRepository that wraps each one, are
   * new per request in the view model scope.
   */
  private volatile Object genericService = new dagger.internal.MemoizedSentinel();

  /**
   * Shared by the ReferenceRemoteDataSource instances built for the availability, coverage,
   * experience and reference view models.
   */
  private volatile Object referenceService = new dagger.internal.MemoizedSentinel();

  /**
   * One ContractRepository for the contract property, address list, details, service log, service
   * log details, close-out camera, close-out instruction and upload image view models.
   */
  private volatile Object contractRepository = new dagger.internal.MemoizedSentinel();

  private volatile Object valbenexTalkEventBus = new dagger.internal.MemoizedSentinel();

  /**
   * Shared by NewPartnerPageViewModel and StatsDetailsViewModel. Its remote source is built only
   * once, during the first build of this field.
   */
  private volatile Object statsRepository = new dagger.internal.MemoizedSentinel();

  /**
   * Only getNewsRemoteDataSource asks for it, and that runs only while the cached NewsRepository
   * is first built.
   */
  private volatile Object newsApi = new dagger.internal.MemoizedSentinel();

  /**
   * Shared by the news details, news list and saved news list view models.
   */
  private volatile Object newsRepository = new dagger.internal.MemoizedSentinel();

  /**
   * The six module objects are final and set once by the constructor.
   * ApplicationComponentBuilder.build() requires the context module and supplies new default
   * instances for the other five, so none of them is null here.
   */
  private final ServicesModule servicesModule;

  private final NetworkModule networkModule;

  private final AppModule appModule;

  /**
   * Used only to obtain the Application through
   * ApplicationContextModule_ProvideApplicationFactory. Child components read this private field
   * directly for the same purpose, which their nesting inside this class allows.
   */
  private final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

  private final DaoModule daoModule;

  /**
   * Passed to HomeInteractorProvider again on every getConfiguration() call.
   */
  private final InteractorFactory interactorFactory;

  /**
   * Not cached here: every call asks the module again over the shared database. Its callers are
   * the contract local data source and LogoutFragment injection.
   */
  private SavedItemDao getSavedItemDao() {
    return ProvideSavedItemDaoModule.provide(daoModule, getProviderDataBase());
  }

  /**
   * New on each call, but only getContractRepository calls it, inside its once-only block.
   */
  private ContractLocalDataSource getContractLocalDataSource() {
    return new ContractLocalDataSource(getSavedItemDao());
  }

  /**
   * Gets a ContractService that getContractService() makes new from the shared client Retrofit,
   * plus the shared preferences.
   */
  private ContractRemoteDataSource getContractRemoteDataSource() {
    return new ContractRemoteDataSource(getContractService(), getPreferenceManager());
  }

  /**
   * Callers are the contract, service log, close-out and upload image view models; after the first
   * call each of them takes the fast path and receives the stored repository without locking.
   */
  private ContractRepository getContractRepository() {
    // Lazy, once-only creation. The field holds its own dagger.internal.MemoizedSentinel instance until the first build; any
    // other value in it is the finished object. Because the field is volatile, this unlocked read
    // on the common path sees a fully stored object.
    Object local_instance = contractRepository;
    if (local_instance instanceof dagger.internal.MemoizedSentinel) {
      // The lock is the dagger.internal.MemoizedSentinel instance that was just read from the field. Each cached field
      // therefore has its own monitor, so building one object never waits on another's lock unless
      // it asks for that object. Two threads that both saw the starting value queue on the same
      // object here.
      synchronized(local_instance) {
        // Read again under the lock: a thread that waited here while another thread finished the
        // build now finds the repository and returns it instead of building a second one.
        local_instance = contractRepository;
        if (local_instance instanceof dagger.internal.MemoizedSentinel) {
          // Both data sources are built while this lock is held. ContractRemoteDataSource reaches
          // getPreferenceManager and getRetrofit, which take their own locks inside this one. None
          // of them may ask for the contract repository back: the same thread would still see the
          // dagger.internal.MemoizedSentinel value, enter the reentrant lock again and recurse without end.
          local_instance = new ContractRepository(getContractLocalDataSource(), getContractRemoteDataSource());
          // Later calls skip the lock only once this field no longer holds a dagger.internal.MemoizedSentinel instance.
          contractRepository = dagger.internal.DoubleCheck.reentrantCheck(contractRepository, local_instance);
        }
      }
    }
    // The field is typed Object so it can hold either the starting dagger.internal.MemoizedSentinel value or the repository.
    // Only the repository reaches this cast.
    return (ContractRepository) local_instance;
  }

  /**
   * No cache for the service itself; only the Retrofit behind it is shared. Its one caller runs
   * once per repository build, so in practice one ContractService ends up inside the repository.
   */
  private ContractService getContractService() {
    return ProvideContractServiceModule.provide(networkModule, getRetrofit());
  }

  /**
   * Same once-only pattern as getContractRepository. While this field's lock is held, getRetrofit
   * may on first use lock the Retrofit, HTTP client and preference fields in turn, so a cold start
   * can take four locks in that fixed order. Later calls return the stored service without any
   * lock.
   */
  private EquipmentService getEquipmentService() {
    Object local_instance = equipmentService;
    if (local_instance instanceof dagger.internal.MemoizedSentinel) {
      synchronized(local_instance) {
        local_instance = equipmentService;
        if (local_instance instanceof dagger.internal.MemoizedSentinel) {
          local_instance = ProvideEquipmentServiceModule.provide(networkModule, getRetrofit());
          // reentrantCheck returns the new object when the field still holds a sentinel; if the
          // field already holds some other object it throws IllegalStateException instead of
          // storing a second instance. The same step closes every cached getter in this file.
          equipmentService = dagger.internal.DoubleCheck.reentrantCheck(equipmentService, local_instance);
        }
      }
    }
    return (EquipmentService) local_instance;
  }

  /**
   * Built with servicesModule from the services Retrofit, so it shares that Retrofit with the job
   * API, news, profile and session services.
   */
  private FileUploadService getFileUploadService() {
    Object local_instance = fileUploadService;
    if (local_instance instanceof dagger.internal.MemoizedSentinel) {
      synchronized(local_instance) {
        local_instance = fileUploadService;
        if (local_instance instanceof dagger.internal.MemoizedSentinel) {
          local_instance = ProvideFileUploadServiceModule.provide(servicesModule, getServicesRetrofit());
          fileUploadService = dagger.internal.DoubleCheck.reentrantCheck(fileUploadService, local_instance);
        }
      }
    }
    return (FileUploadService) local_instance;
  }

  /**
   * No field caches the result; each call invokes HomeInteractorProvider.provideInteractor again
   * with the interactor factory and the shared JobApiService and preferences. The dashboard view
   * model, the active and available jobs presenters and MyJobsFragment injection each trigger
   * their own call.
   */
  private GetConfiguration getConfiguration() {
    return HomeInteractorProvider.provideInteractor(interactorFactory, getJobApiService(), getPreferenceManager());
  }

  /**
   * New per call, but the only caller is the once-only HTTP client build, so one interceptor ends
   * up inside the shared client.
   */
  private AuthInterceptor getAuthInterceptor() {
    return new AuthInterceptor(getPreferenceManager());
  }

  /**
   * Unscoped DAO getter; its only caller is the item local data source built during the
   * JobRepository build.
   */
  private JobDetailsDao getJobDao() {
    return ProvideJobDaoModule.provide(daoModule, getProviderDataBase());
  }

  private ItemLocalDataSource getItemLocalDataSource() {
    return new ItemLocalDataSource(getJobDao());
  }

  /**
   * Pairs the cached JobApi with the shared preferences; only getJobRepository uses it.
   */
  private JobRemoteDataSource getJobRemoteDataSource() {
    return new JobRemoteDataSource(getJobApi(), getPreferenceManager());
  }

  /**
   * Once-only, like getContractRepository. Under this lock it first builds the local side, which
   * may build the database, and then the remote side, which may build JobApi, the client Retrofit,
   * the HTTP client and the preferences, each under its own lock.
   */
  private JobRepository getJobRepository() {
    Object local_instance = jobRepository;
    if (local_instance instanceof dagger.internal.MemoizedSentinel) {
      synchronized(local_instance) {
        local_instance = jobRepository;
        if (local_instance instanceof dagger.internal.MemoizedSentinel) {
          local_instance = new JobRepository(getItemLocalDataSource(), getJobRemoteDataSource());
          jobRepository = dagger.internal.DoubleCheck.reentrantCheck(jobRepository, local_instance);
        }
      }
    }
    return (JobRepository) local_instance;
  }

  /**
   * Built with servicesModule from the services Retrofit, unlike getJobApi, which uses
   * networkModule and the client Retrofit; the two are different types held in different fields.
   */
  private JobApiService getJobApiService() {
    Object local_instance = jobApiService;
    if (local_instance instanceof dagger.internal.MemoizedSentinel) {
      synchronized(local_instance) {
        local_instance = jobApiService;
        if (local_instance instanceof dagger.internal.MemoizedSentinel) {
          local_instance = ProvideJobApiServiceModule.provide(servicesModule, getServicesRetrofit());
          jobApiService = dagger.internal.DoubleCheck.reentrantCheck(jobApiService, local_instance);
        }
      }
    }
    return (JobApiService) local_instance;
  }

  /**
   * Built with networkModule from the client Retrofit; only the JobRepository build reaches it.
   */
  private JobApi getJobApi() {
    Object local_instance = jobApi;
    if (local_instance instanceof dagger.internal.MemoizedSentinel) {
      synchronized(local_instance) {
        local_instance = jobApi;
        if (local_instance instanceof dagger.internal.MemoizedSentinel) {
          local_instance = ProvideJobApiModule.provide(networkModule, getRetrofit());
          jobApi = dagger.internal.DoubleCheck.reentrantCheck(jobApi, local_instance);
        }
      }
    }
    return (JobApi) local_instance;
  }

  /**
   * The first caller builds the HTTP client under this lock. On a cold start locks are taken in
   * the order service or repository field, then this one, then the HTTP client, then the
   * preference manager; no getter in this file takes them in the reverse order.
   */
  private Retrofit getRetrofit() {
    Object local_instance = retrofit;
    if (local_instance instanceof dagger.internal.MemoizedSentinel) {
      synchronized(local_instance) {
        local_instance = retrofit;
        if (local_instance instanceof dagger.internal.MemoizedSentinel) {
          local_instance = ProvideRetrofitClientModule.provide(networkModule, getOkHttpClient());
          retrofit = dagger.internal.DoubleCheck.reentrantCheck(retrofit, local_instance);
        }
      }
    }
    return (Retrofit) local_instance;
  }

  /**
   * Built with servicesModule from the services Retrofit.
   */
  private NewsApi getNewsApi() {
    Object local_instance = newsApi;
    if (local_instance instanceof dagger.internal.MemoizedSentinel) {
      synchronized(local_instance) {
        local_instance = newsApi;
        if (local_instance instanceof dagger.internal.MemoizedSentinel) {
          local_instance = ProvideNewsApiModule.provide(servicesModule, getServicesRetrofit());
          newsApi = dagger.internal.DoubleCheck.reentrantCheck(newsApi, local_instance);
        }
      }
    }
    return (NewsApi) local_instance;
  }

  /**
   * Unscoped. Besides the news local data source, LogoutFragment injection calls it and passes the
   * result to LogoutFragmentInjections.injectProfileDao.
   */
  private NewsDao getNewsDao() {
    return ProvideNewsDaoModule.provide(daoModule, getProviderDataBase());
  }

  private NewsLocalDataSource getNewsLocalDataSource() {
    return new NewsLocalDataSource(getNewsDao());
  }

  /**
   * Built only during the first NewsRepository build; NewsApi comes from its cached field and the
   * preferences are shared.
   */
  private NewsRemoteDataSource getNewsRemoteDataSource() {
    return new NewsRemoteDataSource(getNewsApi(), getPreferenceManager());
  }

  /**
   * Once-only. The local side gets a fresh NewsDao from the database and the remote side the
   * cached NewsApi, both while this field's lock is held.
   */
  private NewsRepository getNewsRepository() {
    Object local_instance = newsRepository;
    if (local_instance instanceof dagger.internal.MemoizedSentinel) {
      synchronized(local_instance) {
        local_instance = newsRepository;
        if (local_instance instanceof dagger.internal.MemoizedSentinel) {
          local_instance = new NewsRepository(getNewsLocalDataSource(), getNewsRemoteDataSource());
          newsRepository = dagger.internal.DoubleCheck.reentrantCheck(newsRepository, local_instance);
        }
      }
    }
    return (NewsRepository) local_instance;
  }

  /**
   * Needs preferences twice: inside the new AuthInterceptor and as its own argument. The first
   * request builds and stores the PreferenceManager; the second finds it already stored and skips
   * the lock, so both arguments are the same object.
   */
  private OkHttpClient getOkHttpClient() {
    Object local_instance = okHttpClient;
    if (local_instance instanceof dagger.internal.MemoizedSentinel) {
      synchronized(local_instance) {
        local_instance = okHttpClient;
        if (local_instance instanceof dagger.internal.MemoizedSentinel) {
          local_instance = ProvideHttpClientModule.provide(networkModule, getAuthInterceptor(), getPreferenceManager(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          okHttpClient = dagger.internal.DoubleCheck.reentrantCheck(okHttpClient, local_instance);
        }
      }
    }
    return (OkHttpClient) local_instance;
  }

  /**
   * Built from networkModule alone. SeldezoForeGroundService, HomeScreenViewModel and
   * ValbenexTalkContactsViewModel all hold this same instance.
   */
  private ValbenexTalkEventBus getValbenexTalkEventBus() {
    Object local_instance = valbenexTalkEventBus;
    if (local_instance instanceof dagger.internal.MemoizedSentinel) {
      synchronized(local_instance) {
        local_instance = valbenexTalkEventBus;
        if (local_instance instanceof dagger.internal.MemoizedSentinel) {
          // Needs only networkModule, so no other field lock is taken while this one is held.
          local_instance = ProvideValbenexTalkModule.provide(networkModule);
          valbenexTalkEventBus = dagger.internal.DoubleCheck.reentrantCheck(valbenexTalkEventBus, local_instance);
        }
      }
    }
    return (ValbenexTalkEventBus) local_instance;
  }

  /**
   * A leaf in the lock order: it is built from appModule and the Application only, so holding its
   * lock never leads to another field lock. Many other getters and factories in this file call it,
   * often several times in one injection, and every call returns this one object.
   */
  private PreferenceManager getPreferenceManager() {
    Object local_instance = preferenceManager;
    if (local_instance instanceof dagger.internal.MemoizedSentinel) {
      synchronized(local_instance) {
        local_instance = preferenceManager;
        if (local_instance instanceof dagger.internal.MemoizedSentinel) {
          local_instance = ProvideStoreModule.provide(appModule, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          preferenceManager = dagger.internal.DoubleCheck.reentrantCheck(preferenceManager, local_instance);
        }
      }
    }
    return (PreferenceManager) local_instance;
  }

  /**
   * Uses networkModule as the module argument but takes the services Retrofit.
   */
  private ProfileService getProfileService() {
    Object local_instance = profileService;
    if (local_instance instanceof dagger.internal.MemoizedSentinel) {
      synchronized(local_instance) {
        local_instance = profileService;
        if (local_instance instanceof dagger.internal.MemoizedSentinel) {
          local_instance = ProvideProfileServiceModule.provide(networkModule, getServicesRetrofit());
          profileService = dagger.internal.DoubleCheck.reentrantCheck(profileService, local_instance);
        }
      }
    }
    return (ProfileService) local_instance;
  }

  /**
   * Built from daoModule and the Application. Every DAO getter comes through here, so the first
   * DAO request of any kind, including a LogoutFragment injection, builds the database.
   */
  private ProviderDataBase getProviderDataBase() {
    Object local_instance = providerDataBase;
    if (local_instance instanceof dagger.internal.MemoizedSentinel) {
      synchronized(local_instance) {
        local_instance = providerDataBase;
        if (local_instance instanceof dagger.internal.MemoizedSentinel) {
          local_instance = ProvideDatabaseModule.provide(daoModule, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          providerDataBase = dagger.internal.DoubleCheck.reentrantCheck(providerDataBase, local_instance);
        }
      }
    }
    return (ProviderDataBase) local_instance;
  }

  /**
   * Built with networkModule from the client Retrofit.
   */
  private ReferenceService getReferenceService() {
    Object local_instance = referenceService;
    if (local_instance instanceof dagger.internal.MemoizedSentinel) {
      synchronized(local_instance) {
        local_instance = referenceService;
        if (local_instance instanceof dagger.internal.MemoizedSentinel) {
          local_instance = ProvideReferenceServiceModule.provide(networkModule, getRetrofit());
          referenceService = dagger.internal.DoubleCheck.reentrantCheck(referenceService, local_instance);
        }
      }
    }
    return (ReferenceService) local_instance;
  }

  /**
   * Built by ProvideRetrofitModule over the same OkHttpClient as getRetrofit, so both Retrofit
   * instances share one client and its single auth interceptor.
   */
  private Retrofit getServicesRetrofit() {
    Object local_instance = servicesRetrofit;
    if (local_instance instanceof dagger.internal.MemoizedSentinel) {
      synchronized(local_instance) {
        local_instance = servicesRetrofit;
        if (local_instance instanceof dagger.internal.MemoizedSentinel) {
          local_instance = ProvideRetrofitModule.provide(networkModule, getOkHttpClient());
          servicesRetrofit = dagger.internal.DoubleCheck.reentrantCheck(servicesRetrofit, local_instance);
        }
      }
    }
    return (Retrofit) local_instance;
  }

  /**
   * Wraps a StatsService that getStatsService() builds new; only getStatsRepository calls this,
   * inside its once-only block.
   */
  private StatsRemoteDataSource getStatsRemoteDataSource() {
    return new StatsRemoteDataSource(getStatsService(), getPreferenceManager());
  }

  /**
   * Once-only; the repository gets only a remote source, with no local one.
   */
  private StatsRepository getStatsRepository() {
    Object local_instance = statsRepository;
    if (local_instance instanceof dagger.internal.MemoizedSentinel) {
      synchronized(local_instance) {
        local_instance = statsRepository;
        if (local_instance instanceof dagger.internal.MemoizedSentinel) {
          local_instance = new StatsRepository(getStatsRemoteDataSource());
          statsRepository = dagger.internal.DoubleCheck.reentrantCheck(statsRepository, local_instance);
        }
      }
    }
    return (StatsRepository) local_instance;
  }

  /**
   * Unscoped provide call over the cached client Retrofit.
   */
  private StatsService getStatsService() {
    return ProvideStatsServiceModule.provide(networkModule, getRetrofit());
  }

  /**
   * Unscoped DAO getter. UpSellViewModel and HomeScreenViewModel creation and LogoutFragment
   * injection each call it anew.
   */
  private LiveListDao getLiveListDao() {
    return ProvideLiveListDaoModule.provide(daoModule, getProviderDataBase());
  }

  /**
   * Built with networkModule from the client Retrofit.
   */
  private GenericService getGenericService() {
    Object local_instance = genericService;
    if (local_instance instanceof dagger.internal.MemoizedSentinel) {
      synchronized(local_instance) {
        local_instance = genericService;
        if (local_instance instanceof dagger.internal.MemoizedSentinel) {
          local_instance = ProvideGenericServiceModule.provide(networkModule, getRetrofit());
          genericService = dagger.internal.DoubleCheck.reentrantCheck(genericService, local_instance);
        }
      }
    }
    return (GenericService) local_instance;
  }

  /**
   * Built with networkModule from the client Retrofit.
   */
  private UserService getUserService() {
    Object local_instance = userService;
    if (local_instance instanceof dagger.internal.MemoizedSentinel) {
      synchronized(local_instance) {
        local_instance = userService;
        if (local_instance instanceof dagger.internal.MemoizedSentinel) {
          local_instance = ProvideUserServiceModule.provide(networkModule, getRetrofit());
          userService = dagger.internal.DoubleCheck.reentrantCheck(userService, local_instance);
        }
      }
    }
    return (UserService) local_instance;
  }

  /**
   * Built from appModule and the Application, like the preference manager, so it takes no other
   * field lock.
   */
  private AnalyticsEventsProvider getAnalyticsEventsProvider() {
    Object local_instance = analyticsEventsProvider;
    if (local_instance instanceof dagger.internal.MemoizedSentinel) {
      synchronized(local_instance) {
        local_instance = analyticsEventsProvider;
        if (local_instance instanceof dagger.internal.MemoizedSentinel) {
          local_instance = ProvideAnalyticsModule.provide(appModule, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          analyticsEventsProvider = dagger.internal.DoubleCheck.reentrantCheck(analyticsEventsProvider, local_instance);
        }
      }
    }
    return (AnalyticsEventsProvider) local_instance;
  }

  /**
   * The only way to create this component, since the constructor is private. The returned builder
   * must receive an application context module before build(); the other modules fall back to
   * defaults.
   */
  public static ApplicationComponentBuilder builder() {
    return new ApplicationComponentBuilder();
  }

  /**
   * Each call makes a fresh ServiceComponentBuilder over this component. Its build() passes the stored
   * service to Preconditions.checkBuilderRequirement first; if service(Service) was never called, that field is still null.
   */
  @Override
  public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder(applicationComponentImpl);
  }

  /**
   * Public accessor for the cached SessionService. The first call may also build the HTTP client,
   * the preference manager and the services Retrofit, each only once.
   */
  @Override
  public SessionService getService() {
    Object local_instance = sessionService;
    if (local_instance instanceof dagger.internal.MemoizedSentinel) {
      synchronized(local_instance) {
        local_instance = sessionService;
        if (local_instance instanceof dagger.internal.MemoizedSentinel) {
          local_instance = ProvideSessionServiceModule.provide(servicesModule, getServicesRetrofit());
          sessionService = dagger.internal.DoubleCheck.reentrantCheck(sessionService, local_instance);
        }
      }
    }
    return (SessionService) local_instance;
  }

  /**
   * Each call makes a new builder, and each build() on it makes a new ActivityRetainedComponentImpl.
   */
  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder(applicationComponentImpl);
  }

  /**
   * Returns a new JobIdsFetcher on every call; only the JobApiService and preferences inside it
   * are shared.
   */
  @Override
  public JobIdsFetcher getComponent() {
    return new JobIdsFetcher(getJobApiService(), getPreferenceManager());
  }

  /**
   * Only stores module references. Nothing is built here, so every cached field keeps its sentinel
   * until its getter first runs.
   */
  private ApplicationComponentImpl(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModuleParam,
      DaoModule daoModuleParam, NetworkModule networkModuleParam, InteractorFactory interactorFactoryParam,
      ServicesModule servicesModuleParam, AppModule appModuleParam) {
    this.servicesModule = servicesModuleParam;
    this.networkModule = networkModuleParam;
    this.appModule = appModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    this.daoModule = daoModuleParam;
    this.interactorFactory = interactorFactoryParam;
  }

  @Override
  public void inject(ProviderApplication app) {
  }

  /**
   * Per-service component with no cache of its own. The UserRepository and UserRemoteDataSource it
   * hands out are new for each injection. Preferences, analytics and the ValbenexTalkEventBus come
   * from the application component and are shared.
   */
  private static final class ServiceComponentImpl extends MessagingServiceBase {
    private final ServiceComponentImpl serviceComponentImpl = this;

    /**
     * Parent link used for every shared object this scope hands out.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Fills three fields through PushMessagingServiceInjectors and returns the same service object
     * it was given.
     */
    private PushMessagingService injectPushMessagingService2(PushMessagingService pushMessagingService) {
      PushMessagingServiceInjectors.injectConfig(pushMessagingService, applicationComponentImpl.getPreferenceManager());
      PushMessagingServiceInjectors.injectRepository(pushMessagingService, getUserRepository());
      PushMessagingServiceInjectors.injectListener(pushMessagingService, applicationComponentImpl.getAnalyticsEventsProvider());
      return pushMessagingService;
    }

    /**
     * Both values come from the root cache, so this service shares its event bus and analytics
     * provider with the home and contacts view models.
     */
    private SeldezoForeGroundService injectSeldezoForeGroundService2(SeldezoForeGroundService seldezoForeGroundService) {
      SeldezoServiceFieldSetters.setServiceDependency(seldezoForeGroundService, applicationComponentImpl.getValbenexTalkEventBus());
      SeldezoServiceFieldSetters.setAnalytics(seldezoForeGroundService, applicationComponentImpl.getAnalyticsEventsProvider());
      return seldezoForeGroundService;
    }

    /**
     * New per call over the root's UserService.
     */
    private UserRemoteDataSource getUserRemoteDataSource() {
      return new UserRemoteDataSource(applicationComponentImpl.getUserService());
    }

    /**
     * Three arguments: the root's UserService, a new UserRemoteDataSource over that same service,
     * and the shared preferences. The activity and view model scopes repeat this same build in
     * their own methods.
     */
    private UserRepository getUserRepository() {
      return new UserRepository(applicationComponentImpl.getUserService(), getUserRemoteDataSource(), applicationComponentImpl.getPreferenceManager());
    }

    /**
     * Runs the helper and drops its return value, which is the same service passed in.
     */
    @Override
    public void inject(PushMessagingService pushMessagingService) {
      injectPushMessagingService2(pushMessagingService);
    }

    @Override
    public void injectService(SeldezoForeGroundService seldezoForeGroundService) {
      injectSeldezoForeGroundService2(seldezoForeGroundService);
    }

    private ServiceComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        Service serviceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * One builder per serviceComponentBuilder() call on the application component. service(Service) stores the service and
   * returns this builder, so build() can follow in the same chain.
   */
  private static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    /**
     * Null until service(Service) is called.
     */
    private Service service;

    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public MessagingServiceBase build() {
      // Throws IllegalStateException if service(Service) was never called, so no
      // ServiceComponentImpl is made without a service.
      dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(applicationComponentImpl, service);
    }

    @Override
    public ServiceComponentBuilder service(Service arg0) {
      // A null argument is rejected here with NullPointerException, so the check in build() only
      // catches a missing call.
      this.service = dagger.internal.Preconditions.checkNotNull(arg0);
      return this;
    }

    /**
     * Made only by serviceComponentBuilder() on the root.
     */
    private ServiceComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Per retained activity scope. Its only cached object is the lifecycle object; getActivityRetainedLifecycle() returns the
   * same one on every call for this component.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityComponentBase {
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private volatile Object activityRetainedLifecycle = new dagger.internal.MemoizedSentinel();

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Same double-checked pattern as the root getters, but the lock is this retained component's
     * own sentinel, so separate retained components never contend for it. The Object return type
     * lets the field hold either value; getActivityRetainedLifecycle() does the cast.
     */
    private Object activityRetainedLifecycle() {
      Object local_instance = activityRetainedLifecycle;
      if (local_instance instanceof dagger.internal.MemoizedSentinel) {
        synchronized(local_instance) {
          local_instance = activityRetainedLifecycle;
          if (local_instance instanceof dagger.internal.MemoizedSentinel) {
            // Needs no other object, so nothing else is locked while this lock is held.
            local_instance = dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            activityRetainedLifecycle = dagger.internal.DoubleCheck.reentrantCheck(activityRetainedLifecycle, local_instance);
          }
        }
      }
      return local_instance;
    }

    /**
     * Each call makes a new builder carrying both the root and this retained component, so
     * activity components reach the shared objects through the root link.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(applicationComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (dagger.hilt.android.ActivityRetainedLifecycle) activityRetainedLifecycle();
    }

    /**
     * Created only by ActivityRetainedComponentBuilder.build().
     */
    private ActivityRetainedComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * View model scope, one per ViewModelComponentBuilder.build(). It creates one
     * SwitchingProvider per view model type on first request and keeps it in a field; each
     * provider builds a new view model on every get(). Shared repositories come from the root,
     * while user, upload, reference, equipment, dashboard and profile repositories are built new
     * for each view model.
     */
    private static final class ViewModelComponentImpl extends LifecycleComponentBase {
      /**
       * Each provider field starts null and is filled by its getter on first request;
       * getLineChartProvider shows the steps.
       */
      private volatile javax.inject.Provider<NewsDetailsViewModel> newsDetailsProvider;

      private volatile javax.inject.Provider<NewsListViewModel> newsListProvider;

      private volatile javax.inject.Provider<OnBoardingViewModel> onBoardingProvider;

      private volatile javax.inject.Provider<ValbenexTalkContactsViewModel> valbenexTalkContactsProvider;

      private volatile javax.inject.Provider<ProfileSummaryViewModel> profileSummaryProvider;

      private volatile javax.inject.Provider<ReferenceViewModel> referenceProvider;

      private volatile javax.inject.Provider<ResendEmailViewModel> resendEmailProvider;

      private volatile javax.inject.Provider<SavedNewsListViewModel> savedNewsListProvider;

      private volatile javax.inject.Provider<ServiceLogDetailsViewModel> serviceLogDetailsProvider;

      private volatile javax.inject.Provider<ServiceLogViewModel> serviceLogProvider;

      private volatile javax.inject.Provider<SplashViewModel> splashProvider;

      private volatile javax.inject.Provider<StatsDetailsViewModel> statsDetailsProvider;

      private volatile javax.inject.Provider<StatsViewModel> statsProvider;

      private volatile javax.inject.Provider<SubmitBidViewModel> submitBidProvider;

      private volatile javax.inject.Provider<UpSellViewModel> upSellProvider;

      private volatile javax.inject.Provider<UploadImageViewModel> uploadImageProvider;

      private volatile javax.inject.Provider<AddOrEditEquipmentViewModel> addOrEditEquipmentProvider;

      private volatile javax.inject.Provider<AddonBottomSheetViewModel> addonBottomSheetProvider;

      private volatile javax.inject.Provider<AvailabilityViewModel> availabilityProvider;

      private volatile javax.inject.Provider<BarChartViewModel> barChartProvider;

      private volatile javax.inject.Provider<BottomSheetSuggestionsViewModel> bottomSheetSuggestionsProvider;

      private volatile javax.inject.Provider<ChoosePhotoViewModel> choosePhotoProvider;

      private volatile javax.inject.Provider<CloseOutCameraViewModel> closeOutCameraProvider;

      private volatile javax.inject.Provider<CloseoutInstructionViewModel> closeoutInstructionProvider;

      private volatile javax.inject.Provider<ContractAddressListViewModel> contractAddressListProvider;

      private volatile javax.inject.Provider<ContractDetailsViewModel> contractDetailsProvider;

      private volatile javax.inject.Provider<ContractPropertyViewModel> contractPropertyProvider;

      private volatile javax.inject.Provider<CoverageViewModel> coverageProvider;

      private volatile javax.inject.Provider<ETABottomSheetViewModel> etaProvider;

      private volatile javax.inject.Provider<EnterOTPViewModel> enterOTPProvider;

      private volatile javax.inject.Provider<EnterPhoneNumberViewModel> enterPhoneNumberProvider;

      private volatile javax.inject.Provider<EquipmentListViewModel> equipmentListProvider;

      private volatile javax.inject.Provider<ExperienceViewModel> experienceProvider;

      private volatile javax.inject.Provider<HomeScreenViewModel> homeScreenProvider;

      private volatile javax.inject.Provider<JobDetailsViewModel> jobDetailsProvider;

      private volatile javax.inject.Provider<LineChartViewModel> lineChartProvider;

      private volatile javax.inject.Provider<NewDashBoardViewModel> newDashBoardProvider;

      private volatile javax.inject.Provider<NewPartnerPageViewModel> newPartnerPageProvider;

      private volatile javax.inject.Provider<NewsBoardMainViewModel> newsBoardMainProvider;

      /**
       * Passed into each SwitchingProvider so its get() can call this component's create methods.
       */
      private final ViewModelComponentImpl viewModelComponentImpl = this;

      private final ApplicationComponentImpl applicationComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      /**
       * Pattern shared by every provider getter: read the volatile field once, create a
       * SwitchingProvider for this type's id when it is null, store it and return it. There is no
       * lock, so two threads can each create one; both carry the same id and parents, and the
       * field ends up holding one of them.
       */
      private javax.inject.Provider<LineChartViewModel> getLineChartProvider() {
        javax.inject.Provider<LineChartViewModel> local_instance = lineChartProvider;
        if (local_instance == null) {
          // Id 19 must match the LineChartViewModel case in SwitchingProvider.get(); a different
          // id would make this provider build another class.
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 19);
          lineChartProvider = local_instance;
        }
        return local_instance;
      }

      /**
       * A new dashboard repository and a new user repository each call, the shared preferences,
       * and a GetConfiguration from the root's uncached getConfiguration().
       */
      private NewDashBoardViewModel createNewDashBoardViewModel() {
        return new NewDashBoardViewModel(getDashBoardRepository(), getUserRepository(), applicationComponentImpl.getPreferenceManager(), applicationComponentImpl.getConfiguration());
      }

      private javax.inject.Provider<NewDashBoardViewModel> getNewDashBoardProvider() {
        javax.inject.Provider<NewDashBoardViewModel> local_instance = newDashBoardProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 20);
          newDashBoardProvider = local_instance;
        }
        return local_instance;
      }

      /**
       * Mixes new ProfileRepository and ProfileFetcher objects with the root's cached preferences
       * and StatsRepository.
       */
      private NewPartnerPageViewModel createNewPartnerPageViewModel() {
        return new NewPartnerPageViewModel(applicationComponentImpl.getPreferenceManager(), getProfileRepository(), applicationComponentImpl.getStatsRepository(), getProfileFetcher());
      }

      private javax.inject.Provider<NewPartnerPageViewModel> getNewPartnerPageProvider() {
        javax.inject.Provider<NewPartnerPageViewModel> local_instance = newPartnerPageProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 21);
          newPartnerPageProvider = local_instance;
        }
        return local_instance;
      }

      private javax.inject.Provider<NewsBoardMainViewModel> getNewsBoardMainProvider() {
        javax.inject.Provider<NewsBoardMainViewModel> local_instance = newsBoardMainProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 22);
          newsBoardMainProvider = local_instance;
        }
        return local_instance;
      }

      /**
       * All three news view models receive the same cached NewsRepository.
       */
      private NewsDetailsViewModel createNewsDetailsViewModel() {
        return new NewsDetailsViewModel(applicationComponentImpl.getNewsRepository());
      }

      private javax.inject.Provider<NewsDetailsViewModel> getNewsDetailsProvider() {
        javax.inject.Provider<NewsDetailsViewModel> local_instance = newsDetailsProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 23);
          newsDetailsProvider = local_instance;
        }
        return local_instance;
      }

      /**
       * Each view model gets its own equipment repository, with a new upload repository inside it,
       * and its own user repository.
       */
      private AddOrEditEquipmentViewModel createAddOrEditEquipmentViewModel() {
        return new AddOrEditEquipmentViewModel(getEquipmentRepository(), getUserRepository());
      }

      private NewsListViewModel createNewsListViewModel() {
        return new NewsListViewModel(applicationComponentImpl.getNewsRepository());
      }

      private javax.inject.Provider<AddOrEditEquipmentViewModel> getAddOrEditEquipmentProvider() {
        javax.inject.Provider<AddOrEditEquipmentViewModel> local_instance = addOrEditEquipmentProvider;
        if (local_instance == null) {
          // Id 0 is the first case in SwitchingProvider.get(). The ids follow the order of the put
          // calls in getHiltViewModelMap(), so map entry n holds the provider with id n.
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
          addOrEditEquipmentProvider = local_instance;
        }
        return local_instance;
      }

      private javax.inject.Provider<NewsListViewModel> getNewsListProvider() {
        javax.inject.Provider<NewsListViewModel> local_instance = newsListProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 24);
          newsListProvider = local_instance;
        }
        return local_instance;
      }

      private javax.inject.Provider<AddonBottomSheetViewModel> getAddonBottomSheetProvider() {
        javax.inject.Provider<AddonBottomSheetViewModel> local_instance = addonBottomSheetProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
          addonBottomSheetProvider = local_instance;
        }
        return local_instance;
      }

      private javax.inject.Provider<OnBoardingViewModel> getOnBoardingProvider() {
        javax.inject.Provider<OnBoardingViewModel> local_instance = onBoardingProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 25);
          onBoardingProvider = local_instance;
        }
        return local_instance;
      }

      /**
       * New AdvertisingClient per call over the Application and the shared preferences; only
       * createSplashViewModel uses it.
       */
      private AdvertisingClient getCommonHelper() {
        return new AdvertisingClient(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule), applicationComponentImpl.getPreferenceManager());
      }

      /**
       * The event bus is the root's single instance, so this view model sees the same bus as the
       * foreground service and the home view model.
       */
      private ValbenexTalkContactsViewModel createValbenexTalkContactsViewModel() {
        return new ValbenexTalkContactsViewModel(getUserRepository(), applicationComponentImpl.getValbenexTalkEventBus(), applicationComponentImpl.getAnalyticsEventsProvider(),
            dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule));
      }

      /**
       * New ReferenceRepository per view model; the ReferenceService beneath it is shared.
       */
      private AvailabilityViewModel createAvailabilityViewModel() {
        return new AvailabilityViewModel(getReferenceRepository());
      }

      private javax.inject.Provider<ValbenexTalkContactsViewModel> getValbenexTalkContactsProvider() {
        javax.inject.Provider<ValbenexTalkContactsViewModel> local_instance = valbenexTalkContactsProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 26);
          valbenexTalkContactsProvider = local_instance;
        }
        return local_instance;
      }

      private javax.inject.Provider<AvailabilityViewModel> getAvailabilityProvider() {
        javax.inject.Provider<AvailabilityViewModel> local_instance = availabilityProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
          availabilityProvider = local_instance;
        }
        return local_instance;
      }

      /**
       * Only a new user repository.
       */
      private ProfileSummaryViewModel createProfileSummaryViewModel() {
        return new ProfileSummaryViewModel(getUserRepository());
      }

      private javax.inject.Provider<BarChartViewModel> getBarChartProvider() {
        javax.inject.Provider<BarChartViewModel> local_instance = barChartProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
          barChartProvider = local_instance;
        }
        return local_instance;
      }

      private javax.inject.Provider<ProfileSummaryViewModel> getProfileSummaryProvider() {
        javax.inject.Provider<ProfileSummaryViewModel> local_instance = profileSummaryProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 27);
          profileSummaryProvider = local_instance;
        }
        return local_instance;
      }

      /**
       * Both arguments are new per call: a JobRepository from the suggestions package, not the
       * com.alvono.repo one the root caches, and a JobAcceptor.
       */
      private BottomSheetSuggestionsViewModel createBottomSheetSuggestionsViewModel() {
        return new BottomSheetSuggestionsViewModel(getSuggestionsInteractor(), getJobAcceptor());
      }

      /**
       * New on each call over the root's cached ReferenceService.
       */
      private ReferenceRemoteDataSource getReferenceRemoteDataSource() {
        return new ReferenceRemoteDataSource(applicationComponentImpl.getReferenceService());
      }

      private javax.inject.Provider<BottomSheetSuggestionsViewModel> getBottomSheetSuggestionsProvider() {
        javax.inject.Provider<BottomSheetSuggestionsViewModel> local_instance = bottomSheetSuggestionsProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
          bottomSheetSuggestionsProvider = local_instance;
        }
        return local_instance;
      }

      /**
       * Combines a new reference remote source with a new upload repository; the availability,
       * coverage, experience and reference view models each get their own.
       */
      private ReferenceRepository getReferenceRepository() {
        return new ReferenceRepository(getReferenceRemoteDataSource(), getUploadRepository());
      }

      private javax.inject.Provider<ChoosePhotoViewModel> getChoosePhotoProvider() {
        javax.inject.Provider<ChoosePhotoViewModel> local_instance = choosePhotoProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
          choosePhotoProvider = local_instance;
        }
        return local_instance;
      }

      /**
       * Only a new reference repository.
       */
      private ReferenceViewModel createReferenceViewModel() {
        return new ReferenceViewModel(getReferenceRepository());
      }

      /**
       * Both repositories are the root's cached ones, the same objects the other job and contract
       * view models receive.
       */
      private CloseOutCameraViewModel createCloseOutCameraViewModel() {
        return new CloseOutCameraViewModel(applicationComponentImpl.getJobRepository(), applicationComponentImpl.getContractRepository(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule));
      }

      private javax.inject.Provider<ReferenceViewModel> getReferenceProvider() {
        javax.inject.Provider<ReferenceViewModel> local_instance = referenceProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 28);
          referenceProvider = local_instance;
        }
        return local_instance;
      }

      private javax.inject.Provider<CloseOutCameraViewModel> getCloseOutCameraProvider() {
        javax.inject.Provider<CloseOutCameraViewModel> local_instance = closeOutCameraProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
          closeOutCameraProvider = local_instance;
        }
        return local_instance;
      }

      /**
       * Shared preferences and the cached JobRepository; only the view model itself is new.
       */
      private ResendEmailViewModel createResendEmailViewModel() {
        return new ResendEmailViewModel(applicationComponentImpl.getPreferenceManager(), applicationComponentImpl.getJobRepository());
      }

      /**
       * All three arguments are root-cached: JobRepository, preferences and ContractRepository, in
       * that order.
       */
      private CloseoutInstructionViewModel createCloseoutInstructionViewModel() {
        return new CloseoutInstructionViewModel(applicationComponentImpl.getJobRepository(), applicationComponentImpl.getPreferenceManager(), applicationComponentImpl.getContractRepository());
      }

      private javax.inject.Provider<ResendEmailViewModel> getResendEmailProvider() {
        javax.inject.Provider<ResendEmailViewModel> local_instance = resendEmailProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 29);
          resendEmailProvider = local_instance;
        }
        return local_instance;
      }

      private javax.inject.Provider<CloseoutInstructionViewModel> getCloseoutInstructionProvider() {
        javax.inject.Provider<CloseoutInstructionViewModel> local_instance = closeoutInstructionProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
          closeoutInstructionProvider = local_instance;
        }
        return local_instance;
      }

      /**
       * Same cached NewsRepository as the news list and details view models.
       */
      private SavedNewsListViewModel createSavedNewsListViewModel() {
        return new SavedNewsListViewModel(applicationComponentImpl.getNewsRepository());
      }

      /**
       * Cached ContractRepository plus the Application.
       */
      private ContractAddressListViewModel createContractAddressListViewModel() {
        return new ContractAddressListViewModel(applicationComponentImpl.getContractRepository(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule));
      }

      private javax.inject.Provider<SavedNewsListViewModel> getSavedNewsListProvider() {
        javax.inject.Provider<SavedNewsListViewModel> local_instance = savedNewsListProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 30);
          savedNewsListProvider = local_instance;
        }
        return local_instance;
      }

      private javax.inject.Provider<ContractAddressListViewModel> getContractAddressListProvider() {
        javax.inject.Provider<ContractAddressListViewModel> local_instance = contractAddressListProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
          contractAddressListProvider = local_instance;
        }
        return local_instance;
      }

      /**
       * The service log details, service log, contract details and contract property view models
       * each take only the cached ContractRepository.
       */
      private ServiceLogDetailsViewModel createServiceLogDetailsViewModel() {
        return new ServiceLogDetailsViewModel(applicationComponentImpl.getContractRepository());
      }

      private ContractDetailsViewModel createContractDetailsViewModel() {
        return new ContractDetailsViewModel(applicationComponentImpl.getContractRepository());
      }

      private javax.inject.Provider<ServiceLogDetailsViewModel> getServiceLogDetailsProvider() {
        javax.inject.Provider<ServiceLogDetailsViewModel> local_instance = serviceLogDetailsProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 31);
          serviceLogDetailsProvider = local_instance;
        }
        return local_instance;
      }

      private javax.inject.Provider<ContractDetailsViewModel> getContractDetailsProvider() {
        javax.inject.Provider<ContractDetailsViewModel> local_instance = contractDetailsProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
          contractDetailsProvider = local_instance;
        }
        return local_instance;
      }

      private ServiceLogViewModel createServiceLogViewModel() {
        return new ServiceLogViewModel(applicationComponentImpl.getContractRepository());
      }

      private ContractPropertyViewModel createContractPropertyViewModel() {
        return new ContractPropertyViewModel(applicationComponentImpl.getContractRepository());
      }

      private javax.inject.Provider<ServiceLogViewModel> getServiceLogProvider() {
        javax.inject.Provider<ServiceLogViewModel> local_instance = serviceLogProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 32);
          serviceLogProvider = local_instance;
        }
        return local_instance;
      }

      /**
       * New JobAcceptor per call over the shared job API service, analytics and preferences. The
       * view and fragment scopes have their own methods that build it the same way.
       */
      private JobAcceptor getJobAcceptor() {
        return new JobAcceptor(applicationComponentImpl.getJobApiService(), applicationComponentImpl.getAnalyticsEventsProvider(), applicationComponentImpl.getPreferenceManager());
      }

      private javax.inject.Provider<ContractPropertyViewModel> getContractPropertyProvider() {
        javax.inject.Provider<ContractPropertyViewModel> local_instance = contractPropertyProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
          contractPropertyProvider = local_instance;
        }
        return local_instance;
      }

      /**
       * New per call over preferences and the Application; only createHomeScreenViewModel uses it.
       */
      private AnalyticsUserIdSetter getAnalyticsUserIdSetter() {
        return new AnalyticsUserIdSetter(applicationComponentImpl.getPreferenceManager(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule));
      }

      /**
       * Only a new reference repository.
       */
      private CoverageViewModel createCoverageViewModel() {
        return new CoverageViewModel(getReferenceRepository());
      }

      /**
       * Builds a new AdvertisingClient and a new GetAnonymousId, both over the Application and
       * preferences, then adds the shared analytics provider and the Application itself.
       */
      private SplashViewModel createSplashViewModel() {
        return new SplashViewModel(applicationComponentImpl.getPreferenceManager(), getCommonHelper(), getAnonymousIdInteractor(), applicationComponentImpl.getAnalyticsEventsProvider(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule));
      }

      private javax.inject.Provider<CoverageViewModel> getCoverageProvider() {
        javax.inject.Provider<CoverageViewModel> local_instance = coverageProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
          coverageProvider = local_instance;
        }
        return local_instance;
      }

      /**
       * Id 33; each get() runs createSplashViewModel and so builds two new helpers.
       */
      private javax.inject.Provider<SplashViewModel> getSplashProvider() {
        javax.inject.Provider<SplashViewModel> local_instance = splashProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 33);
          splashProvider = local_instance;
        }
        return local_instance;
      }

      /**
       * Reads through the root's UserService with the shared preferences.
       */
      private DashBoardRemoteDataSource getDashBoardRemoteDataSource() {
        return new DashBoardRemoteDataSource(applicationComponentImpl.getUserService(), applicationComponentImpl.getPreferenceManager());
      }

      private StatsDetailsViewModel createStatsDetailsViewModel() {
        return new StatsDetailsViewModel(applicationComponentImpl.getStatsRepository());
      }

      /**
       * New per call; the dashboard and stats view models each get their own.
       */
      private DashBoardRepository getDashBoardRepository() {
        return new DashBoardRepository(getDashBoardRemoteDataSource());
      }

      private javax.inject.Provider<StatsDetailsViewModel> getStatsDetailsProvider() {
        javax.inject.Provider<StatsDetailsViewModel> local_instance = statsDetailsProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 34);
          statsDetailsProvider = local_instance;
        }
        return local_instance;
      }

      private javax.inject.Provider<ETABottomSheetViewModel> getETAProvider() {
        javax.inject.Provider<ETABottomSheetViewModel> local_instance = etaProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
          etaProvider = local_instance;
        }
        return local_instance;
      }

      /**
       * New dashboard and user repositories for every StatsViewModel.
       */
      private StatsViewModel createStatsViewModel() {
        return new StatsViewModel(getDashBoardRepository(), getUserRepository());
      }

      /**
       * New user repository and profile fetcher, with shared preferences and analytics.
       */
      private EnterOTPViewModel createEnterOTPViewModel() {
        return new EnterOTPViewModel(getUserRepository(), applicationComponentImpl.getPreferenceManager(), getProfileFetcher(), applicationComponentImpl.getAnalyticsEventsProvider());
      }

      private javax.inject.Provider<StatsViewModel> getStatsProvider() {
        javax.inject.Provider<StatsViewModel> local_instance = statsProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 35);
          statsProvider = local_instance;
        }
        return local_instance;
      }

      private javax.inject.Provider<EnterOTPViewModel> getEnterOTPProvider() {
        javax.inject.Provider<EnterOTPViewModel> local_instance = enterOTPProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
          enterOTPProvider = local_instance;
        }
        return local_instance;
      }

      /**
       * Only the cached JobRepository.
       */
      private SubmitBidViewModel createSubmitBidViewModel() {
        return new SubmitBidViewModel(applicationComponentImpl.getJobRepository());
      }

      /**
       * Only a new user repository.
       */
      private EnterPhoneNumberViewModel createEnterPhoneNumberViewModel() {
        return new EnterPhoneNumberViewModel(getUserRepository());
      }

      private javax.inject.Provider<SubmitBidViewModel> getSubmitBidProvider() {
        javax.inject.Provider<SubmitBidViewModel> local_instance = submitBidProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 36);
          submitBidProvider = local_instance;
        }
        return local_instance;
      }

      private javax.inject.Provider<EnterPhoneNumberViewModel> getEnterPhoneNumberProvider() {
        javax.inject.Provider<EnterPhoneNumberViewModel> local_instance = enterPhoneNumberProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
          enterPhoneNumberProvider = local_instance;
        }
        return local_instance;
      }

      /**
       * Takes a LiveListDao straight from the root, with no repository in between.
       */
      private UpSellViewModel createUpSellViewModel() {
        return new UpSellViewModel(applicationComponentImpl.getLiveListDao());
      }

      /**
       * Only a new equipment repository, with its own upload repository inside.
       */
      private EquipmentListViewModel createEquipmentListViewModel() {
        return new EquipmentListViewModel(getEquipmentRepository());
      }

      private javax.inject.Provider<UpSellViewModel> getUpSellProvider() {
        javax.inject.Provider<UpSellViewModel> local_instance = upSellProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 37);
          upSellProvider = local_instance;
        }
        return local_instance;
      }

      private javax.inject.Provider<EquipmentListViewModel> getEquipmentListProvider() {
        javax.inject.Provider<EquipmentListViewModel> local_instance = equipmentListProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 15);
          equipmentListProvider = local_instance;
        }
        return local_instance;
      }

      /**
       * New repository with a new ImageUploader on each call. ActivityComponentImpl has its own
       * method that builds it the same way, and the fragment scope uses that one.
       */
      private ProfileRepository getProfileRepository() {
        return new ProfileRepository(applicationComponentImpl.getProfileService(), applicationComponentImpl.getPreferenceManager(), getImageUploader());
      }

      /**
       * New on each call over the cached EquipmentService.
       */
      private EquipmentRemoteDataSource getEquipmentRemoteDataSource() {
        return new EquipmentRemoteDataSource(applicationComponentImpl.getEquipmentService());
      }

      /**
       * New QuestionUpdater over the shared ProfileService and preferences; only
       * createHomeScreenViewModel calls it.
       */
      private QuestionUpdater getHomeScreenHelper() {
        return new QuestionUpdater(applicationComponentImpl.getProfileService(), applicationComponentImpl.getPreferenceManager());
      }

      private EquipmentRepository getEquipmentRepository() {
        return new EquipmentRepository(getEquipmentRemoteDataSource(), getUploadRepository());
      }

      /**
       * Five arguments in this order: the cached job and contract repositories, the Application,
       * preferences, and a new upload repository.
       */
      private UploadImageViewModel createUploadImageViewModel() {
        return new UploadImageViewModel(applicationComponentImpl.getJobRepository(), applicationComponentImpl.getContractRepository(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule), applicationComponentImpl.getPreferenceManager(),
            getUploadRepository());
      }

      /**
       * New reference repository and new user repository.
       */
      private ExperienceViewModel createExperienceViewModel() {
        return new ExperienceViewModel(getReferenceRepository(), getUserRepository());
      }

      private javax.inject.Provider<UploadImageViewModel> getUploadImageProvider() {
        javax.inject.Provider<UploadImageViewModel> local_instance = uploadImageProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 38);
          uploadImageProvider = local_instance;
        }
        return local_instance;
      }

      private javax.inject.Provider<ExperienceViewModel> getExperienceProvider() {
        javax.inject.Provider<ExperienceViewModel> local_instance = experienceProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 16);
          experienceProvider = local_instance;
        }
        return local_instance;
      }

      /**
       * New per call around the shared GenericService.
       */
      private UploadRemoteRepository getUploadRemoteRepository() {
        return new UploadRemoteRepository(applicationComponentImpl.getGenericService());
      }

      /**
       * New per call over the Application and preferences; only SplashViewModel uses this scope's
       * method, and the fragment scope builds its own for SignUpWebFragment.
       */
      private GetAnonymousId getAnonymousIdInteractor() {
        return new GetAnonymousId(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule), applicationComponentImpl.getPreferenceManager());
      }

      /**
       * New per call, wrapping a new UploadRemoteRepository and the Application. The reference,
       * equipment, upload image and home view model builds each reach it, so each gets a separate
       * instance.
       */
      private UploadRepository getUploadRepository() {
        return new UploadRepository(getUploadRemoteRepository(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule));
      }

      /**
       * New per call over the shared ProfileService and preferences; used by the partner page, OTP
       * and home view models.
       */
      private ProfileFetcher getProfileFetcher() {
        return new ProfileFetcher(applicationComponentImpl.getProfileService(), applicationComponentImpl.getPreferenceManager());
      }

      private UserRemoteDataSource getUserRemoteDataSource() {
        return new UserRemoteDataSource(applicationComponentImpl.getUserService());
      }

      /**
       * Takes the same inputs as getHomeScreenHelper but builds a QuestionFetcher; only the home
       * view model uses it.
       */
      private QuestionFetcher getPaymentInfoFetcher() {
        return new QuestionFetcher(applicationComponentImpl.getProfileService(), applicationComponentImpl.getPreferenceManager());
      }

      /**
       * Same build as ServiceComponentImpl.getUserRepository: the shared UserService directly and
       * inside a new remote source, plus preferences.
       */
      private UserRepository getUserRepository() {
        return new UserRepository(applicationComponentImpl.getUserService(), getUserRemoteDataSource(), applicationComponentImpl.getPreferenceManager());
      }

      /**
       * This mixes shared objects (preferences, JobRepository, ValbenexTalkEventBus, analytics,
       * LiveListDao) with helpers built new for this view model: the user and upload repositories,
       * both fetchers, AnalyticsUserIdSetter and HomeScreenHelper.
       */
      private HomeScreenViewModel createHomeScreenViewModel() {
        return new HomeScreenViewModel(applicationComponentImpl.getPreferenceManager(), getAnalyticsUserIdSetter(), getUserRepository(), getUploadRepository(), applicationComponentImpl.getJobRepository(),
            dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule), applicationComponentImpl.getValbenexTalkEventBus(), getProfileFetcher(), getPaymentInfoFetcher(), applicationComponentImpl.getAnalyticsEventsProvider(), getHomeScreenHelper(), applicationComponentImpl.getLiveListDao());
      }

      /**
       * Id 17; each get() on this provider runs the twelve-argument build in
       * createHomeScreenViewModel.
       */
      private javax.inject.Provider<HomeScreenViewModel> getHomeScreenProvider() {
        javax.inject.Provider<HomeScreenViewModel> local_instance = homeScreenProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 17);
          homeScreenProvider = local_instance;
        }
        return local_instance;
      }

      /**
       * New uploader over the cached FileUploadService; in this scope it only feeds
       * getProfileRepository.
       */
      private ImageUploader getImageUploader() {
        return new ImageUploader(applicationComponentImpl.getFileUploadService(), applicationComponentImpl.getPreferenceManager());
      }

      /**
       * Only the cached JobRepository.
       */
      private JobDetailsViewModel createJobDetailsViewModel() {
        return new JobDetailsViewModel(applicationComponentImpl.getJobRepository());
      }

      private javax.inject.Provider<JobDetailsViewModel> getJobDetailsProvider() {
        javax.inject.Provider<JobDetailsViewModel> local_instance = jobDetailsProvider;
        if (local_instance == null) {
          local_instance = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 18);
          jobDetailsProvider = local_instance;
        }
        return local_instance;
      }

      /**
       * Written with its full name because the simple name JobRepository refers to
       * com.alvono.repo.JobRepository in this file; built over the shared JobApiService.
       */
      private com.alvono.ui.myjobs.suggestions.JobRepository getSuggestionsInteractor() {
        return new com.alvono.ui.myjobs.suggestions.JobRepository(applicationComponentImpl.getJobApiService());
      }

      /**
       * Builds a new 39-entry map on each call, keyed by fully qualified class name. Providers are
       * reused once created, so two calls give maps holding the same provider objects. For
       * example, the key com.alvono.ui.home.HomeScreenViewModel yields the id 17 provider, whose
       * get() calls createHomeScreenViewModel() and returns a new view model each time.
       */
      @Override
      public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // The raw Map cast turns the wildcard value type into the declared Provider of ViewModel,
        // which generics do not allow directly. The capacity 39 matches the number of put calls.
        return (Map) dagger.internal.MapBuilder.<String, javax.inject.Provider<? extends ViewModel>>newMapBuilder(39)
            .put("com.alvono.ui.equipment.add.AddOrEditEquipmentViewModel", getAddOrEditEquipmentProvider())
            .put("com.alvono.ui.contracts.addonsheet.AddonBottomSheetViewModel", getAddonBottomSheetProvider())
            .put("com.alvono.ui.availability.AvailabilityViewModel", getAvailabilityProvider())
            .put("com.alvono.ui.partnerpage.statDetails.graph.BarChartViewModel", getBarChartProvider())
            .put("com.alvono.ui.myjobs.suggestions.BottomSheetSuggestionsViewModel", getBottomSheetSuggestionsProvider())
            .put("com.alvono.ui.choosephoto.ChoosePhotoViewModel", getChoosePhotoProvider())
            .put("com.alvono.ui.closeout.closeoutcamera.CloseOutCameraViewModel", getCloseOutCameraProvider())
            .put("com.alvono.ui.closeout.closeoutinstruction.CloseoutInstructionViewModel", getCloseoutInstructionProvider())
            .put("com.alvono.ui.contracts.addresslist.ContractAddressListViewModel", getContractAddressListProvider())
            .put("com.alvono.ui.contracts.details.ContractDetailsViewModel", getContractDetailsProvider())
            .put("com.alvono.ui.contracts.ContractPropertyViewModel", getContractPropertyProvider())
            .put("com.alvono.ui.coverage.CoverageViewModel", getCoverageProvider())
            .put("com.alvono.ui.jobdetails.eta.ETABottomSheetViewModel", getETAProvider())
            .put("com.alvono.ui.onboardingpage.enterotp.EnterOTPViewModel", getEnterOTPProvider())
            .put("com.alvono.ui.onboardingpage.enterphonenumber.EnterPhoneNumberViewModel", getEnterPhoneNumberProvider())
            .put("com.alvono.ui.equipment.EquipmentListViewModel", getEquipmentListProvider())
            .put("com.alvono.ui.experience.ExperienceViewModel", getExperienceProvider())
            .put("com.alvono.ui.home.HomeScreenViewModel", getHomeScreenProvider())
            .put("com.alvono.ui.jobdetails.JobDetailsViewModel", getJobDetailsProvider())
            .put("com.alvono.ui.partnerpage.statDetails.graph.LineChartViewModel", getLineChartProvider())
            .put("com.alvono.ui.dashboard.NewDashBoardViewModel", getNewDashBoardProvider())
            .put("com.alvono.ui.partnerpage.NewPartnerPageViewModel", getNewPartnerPageProvider())
            .put("com.alvono.ui.newsboard.NewsBoardMainViewModel", getNewsBoardMainProvider())
            .put("com.alvono.ui.newsboard.newsdetails.NewsDetailsViewModel", getNewsDetailsProvider())
            .put("com.alvono.ui.newsboard.newslist.NewsListViewModel", getNewsListProvider())
            .put("com.alvono.ui.onboardingpage.OnBoardingViewModel", getOnBoardingProvider())
            .put("com.alvono.ui.plowztalk.contacts.ValbenexTalkContactsViewModel", getValbenexTalkContactsProvider())
            .put("com.alvono.ui.profile.ProfileSummaryViewModel", getProfileSummaryProvider())
            .put("com.alvono.ui.reference.ReferenceViewModel", getReferenceProvider())
            .put("com.alvono.ui.closeout.email.ResendEmailViewModel", getResendEmailProvider())
            .put("com.alvono.ui.newsboard.newslist.SavedNewsListViewModel", getSavedNewsListProvider())
            .put("com.alvono.ui.contracts.servicelogdetails.ServiceLogDetailsViewModel", getServiceLogDetailsProvider())
            .put("com.alvono.ui.contracts.servicelog.ServiceLogViewModel", getServiceLogProvider())
            .put("com.alvono.ui.splash.SplashViewModel", getSplashProvider())
            .put("com.alvono.ui.partnerpage.statDetails.StatsDetailsViewModel", getStatsDetailsProvider())
            .put("com.alvono.ui.stats.StatsViewModel", getStatsProvider())
            .put("com.alvono.ui.jobdetails.submitbid.SubmitBidViewModel", getSubmitBidProvider())
            .put("com.alvono.ui.upsell.UpSellViewModel", getUpSellProvider())
            .put("com.alvono.ui.closeout.uploadphotos.UploadImageViewModel", getUploadImageProvider()).build();
      }

      /**
       * Created only by ViewModelComponentBuilder.build(); keeps the two parent links.
       */
      private ViewModelComponentImpl(ApplicationComponentImpl applicationComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandleParam) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      }

      /**
       * A single provider class serves all 39 view model types: the int id picks what get()
       * builds. It holds no cache, so every get() returns a new object.
       */
      private static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
        private final ApplicationComponentImpl applicationComponentImpl;

        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        private final ViewModelComponentImpl viewModelComponentImpl;

        /**
         * Set once at construction; the getters pass only values from 0 to 38.
         */
        private final int id;

        SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
            ActivityRetainedComponentImpl activityRetainedComponentImpl,
            ViewModelComponentImpl viewModelComponentImpl, int id) {
          this.applicationComponentImpl = applicationComponentImpl;
          this.activityRetainedComponentImpl = activityRetainedComponentImpl;
          this.viewModelComponentImpl = viewModelComponentImpl;
          this.id = id;
        }

        @Override
        public T get() {
          // Every case returns a new instance. The (T) cast is unchecked, so it only holds because
          // each provider sits in a field typed for the view model its id builds.
          switch (id) {
            case 0: // com.alvono.ui.equipment.add.AddOrEditEquipmentViewModel
            return (T) viewModelComponentImpl.createAddOrEditEquipmentViewModel();

            case 1: // com.alvono.ui.contracts.addonsheet.AddonBottomSheetViewModel
            // Direct constructor calls like this one are the view models built with no arguments:
            // add-on sheet, bar chart, choose photo, ETA sheet, line chart, news board main and
            // onboarding.
            return (T) new AddonBottomSheetViewModel();

            case 2: // com.alvono.ui.availability.AvailabilityViewModel
            return (T) viewModelComponentImpl.createAvailabilityViewModel();

            case 3: // com.alvono.ui.partnerpage.statDetails.graph.BarChartViewModel
            return (T) new BarChartViewModel();

            case 4: // com.alvono.ui.myjobs.suggestions.BottomSheetSuggestionsViewModel
            return (T) viewModelComponentImpl.createBottomSheetSuggestionsViewModel();

            case 5: // com.alvono.ui.choosephoto.ChoosePhotoViewModel
            return (T) new ChoosePhotoViewModel();

            case 6: // com.alvono.ui.closeout.closeoutcamera.CloseOutCameraViewModel
            return (T) viewModelComponentImpl.createCloseOutCameraViewModel();

            case 7: // com.alvono.ui.closeout.closeoutinstruction.CloseoutInstructionViewModel
            return (T) viewModelComponentImpl.createCloseoutInstructionViewModel();

            case 8: // com.alvono.ui.contracts.addresslist.ContractAddressListViewModel
            return (T) viewModelComponentImpl.createContractAddressListViewModel();

            case 9: // com.alvono.ui.contracts.details.ContractDetailsViewModel
            return (T) viewModelComponentImpl.createContractDetailsViewModel();

            case 10: // com.alvono.ui.contracts.ContractPropertyViewModel
            return (T) viewModelComponentImpl.createContractPropertyViewModel();

            case 11: // com.alvono.ui.coverage.CoverageViewModel
            return (T) viewModelComponentImpl.createCoverageViewModel();

            case 12: // com.alvono.ui.jobdetails.eta.ETABottomSheetViewModel
            return (T) new ETABottomSheetViewModel();

            case 13: // com.alvono.ui.onboardingpage.enterotp.EnterOTPViewModel
            return (T) viewModelComponentImpl.createEnterOTPViewModel();

            case 14: // com.alvono.ui.onboardingpage.enterphonenumber.EnterPhoneNumberViewModel
            return (T) viewModelComponentImpl.createEnterPhoneNumberViewModel();

            case 15: // com.alvono.ui.equipment.EquipmentListViewModel
            return (T) viewModelComponentImpl.createEquipmentListViewModel();

            case 16: // com.alvono.ui.experience.ExperienceViewModel
            return (T) viewModelComponentImpl.createExperienceViewModel();

            case 17: // com.alvono.ui.home.HomeScreenViewModel
            // The largest build in this scope: twelve constructor arguments, several of them
            // helpers made new on each call.
            return (T) viewModelComponentImpl.createHomeScreenViewModel();

            case 18: // com.alvono.ui.jobdetails.JobDetailsViewModel
            return (T) viewModelComponentImpl.createJobDetailsViewModel();

            case 19: // com.alvono.ui.partnerpage.statDetails.graph.LineChartViewModel
            return (T) new LineChartViewModel();

            case 20: // com.alvono.ui.dashboard.NewDashBoardViewModel
            return (T) viewModelComponentImpl.createNewDashBoardViewModel();

            case 21: // com.alvono.ui.partnerpage.NewPartnerPageViewModel
            return (T) viewModelComponentImpl.createNewPartnerPageViewModel();

            case 22: // com.alvono.ui.newsboard.NewsBoardMainViewModel
            return (T) new NewsBoardMainViewModel();

            case 23: // com.alvono.ui.newsboard.newsdetails.NewsDetailsViewModel
            return (T) viewModelComponentImpl.createNewsDetailsViewModel();

            case 24: // com.alvono.ui.newsboard.newslist.NewsListViewModel
            return (T) viewModelComponentImpl.createNewsListViewModel();

            case 25: // com.alvono.ui.onboardingpage.OnBoardingViewModel
            return (T) new OnBoardingViewModel();

            case 26: // com.alvono.ui.plowztalk.contacts.ValbenexTalkContactsViewModel
            return (T) viewModelComponentImpl.createValbenexTalkContactsViewModel();

            case 27: // com.alvono.ui.profile.ProfileSummaryViewModel
            return (T) viewModelComponentImpl.createProfileSummaryViewModel();

            case 28: // com.alvono.ui.reference.ReferenceViewModel
            return (T) viewModelComponentImpl.createReferenceViewModel();

            case 29: // com.alvono.ui.closeout.email.ResendEmailViewModel
            return (T) viewModelComponentImpl.createResendEmailViewModel();

            case 30: // com.alvono.ui.newsboard.newslist.SavedNewsListViewModel
            return (T) viewModelComponentImpl.createSavedNewsListViewModel();

            case 31: // com.alvono.ui.contracts.servicelogdetails.ServiceLogDetailsViewModel
            return (T) viewModelComponentImpl.createServiceLogDetailsViewModel();

            case 32: // com.alvono.ui.contracts.servicelog.ServiceLogViewModel
            return (T) viewModelComponentImpl.createServiceLogViewModel();

            case 33: // com.alvono.ui.splash.SplashViewModel
            return (T) viewModelComponentImpl.createSplashViewModel();

            case 34: // com.alvono.ui.partnerpage.statDetails.StatsDetailsViewModel
            return (T) viewModelComponentImpl.createStatsDetailsViewModel();

            case 35: // com.alvono.ui.stats.StatsViewModel
            return (T) viewModelComponentImpl.createStatsViewModel();

            case 36: // com.alvono.ui.jobdetails.submitbid.SubmitBidViewModel
            return (T) viewModelComponentImpl.createSubmitBidViewModel();

            case 37: // com.alvono.ui.upsell.UpSellViewModel
            return (T) viewModelComponentImpl.createUpSellViewModel();

            case 38: // com.alvono.ui.closeout.uploadphotos.UploadImageViewModel
            return (T) viewModelComponentImpl.createUploadImageViewModel();

            // An id outside 0 to 38 ends here with an AssertionError carrying the id.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * A new builder is made on each call to ActivityComponentImpl.getHiltInternalFactoryFactory(). The SavedStateHandle given
     * to savedStateHandle() is passed to the ViewModelComponentImpl constructor by build().
     */
    private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
      /**
       * Null until savedStateHandle() is called.
       */
      private SavedStateHandle savedStateHandle;

      private final ApplicationComponentImpl applicationComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      @Override
      public LifecycleComponentBase build() {
        // Throws IllegalStateException if savedStateHandle() was never called.
        dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, savedStateHandle);
      }

      @Override
      public ViewModelComponentBuilder savedStateHandle(SavedStateHandle arg0) {
        // A null handle is rejected here with NullPointerException.
        this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(arg0);
        return this;
      }

      /**
       * Made only in ActivityComponentImpl.getHiltInternalFactoryFactory(), with the retained
       * component of that activity.
       */
      private ViewModelComponentBuilder(ApplicationComponentImpl applicationComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      }
    }

    /**
     * Activity scope, one per ActivityComponentBuilder.build(). It caches nothing itself: every
     * presenter, repository and helper it hands an activity is new, while services, preferences
     * and analytics come from the root. The fragment scope also calls into this component for
     * profile and web token repositories.
     */
    private static final class ActivityComponentImpl extends UiComponentBase {
      private final ActivityComponentImpl activityComponentImpl = this;

      private final ApplicationComponentImpl applicationComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      /**
       * The presenter set here is app.suggestion.presenters.CustomJobSuggestionPresenter, built by
       * getAvailableServicePresenter.
       */
      private AvailableServiceActivity injectAvailableServiceActivity2(
          AvailableServiceActivity availableServiceActivity) {
        AvailableServiceActivityFieldInjector.injectPresenter(availableServiceActivity, getAvailableServicePresenter());
        return availableServiceActivity;
      }

      /**
       * A JobDetailPresenter over a new JobUseCase.
       */
      private CompletedJobDetailsActivity injectCompletedJobDetailsActivity2(
          CompletedJobDetailsActivity completedJobDetailsActivity) {
        CompletedJobDetailsMembersInjector.injectActivityField(completedJobDetailsActivity, getJobDetailPresenter());
        return completedJobDetailsActivity;
      }

      /**
       * The presenter here is customjob.presenter.CustomJobSuggestionPresenter, a different class
       * from the one AvailableServiceActivity receives despite the shared simple name.
       */
      private CustomJobSuggestionActivity injectCustomJobSuggestionActivity2(
          CustomJobSuggestionActivity customJobSuggestionActivity) {
        CustomJobSuggestionActivityInjector.injectPresenter(customJobSuggestionActivity, getCustomJobSuggestionPresenter());
        return customJobSuggestionActivity;
      }

      /**
       * A new UserRepository plus the shared analytics provider.
       */
      private HomeScreenActivity injectHomeScreenActivity2(HomeScreenActivity homeScreenActivity) {
        HomeScreenActivityInjectors.injectRepository(homeScreenActivity, getUserRepository());
        HomeScreenActivityInjectors.injectAnalytics(homeScreenActivity, applicationComponentImpl.getAnalyticsEventsProvider());
        return homeScreenActivity;
      }

      /**
       * A new PendingQuotesPresenter over a new repository.
       */
      private PendingJobsActivity injectPendingJobsActivity2(PendingJobsActivity pendingJobsActivity) {
        PendingJobsMembersInjector.injectActivityField(pendingJobsActivity, getPendingQuotesPresenter());
        return pendingJobsActivity;
      }

      /**
       * A new AppUpdateHelper is made with its no-argument constructor on each injection;
       * analytics is shared.
       */
      private SplashActivity injectSplashActivity2(SplashActivity splashActivity) {
        SplashActivityFieldInjector.injectAppUpdateHelper(splashActivity, new AppUpdateHelper());
        SplashActivityFieldInjector.injectAnalytics(splashActivity, applicationComponentImpl.getAnalyticsEventsProvider());
        return splashActivity;
      }

      /**
       * Three fields: shared preferences, a new WebTokenRepository and shared analytics.
       */
      private WebViewActivity injectWebViewActivity2(WebViewActivity webViewActivity) {
        WebViewActivityInjector.injectPreferenceManager(webViewActivity, applicationComponentImpl.getPreferenceManager());
        WebViewActivityInjector.injectWebTokenRepository(webViewActivity, getWebTokenRepository());
        WebViewActivityInjector.injectAnalytics(webViewActivity, applicationComponentImpl.getAnalyticsEventsProvider());
        return webViewActivity;
      }

      /**
       * New presenter over a new PendingQuotesRepository on each call.
       */
      private PendingQuotesPresenter getPendingQuotesPresenter() {
        return new PendingQuotesPresenter(getPendingQuotesRepository());
      }

      /**
       * New per call over the shared JobApiService and preferences; only the customjob presenter
       * uses it.
       */
      private CustomQuoteSender getCustomQuoteSender() {
        return new CustomQuoteSender(applicationComponentImpl.getJobApiService(), applicationComponentImpl.getPreferenceManager());
      }

      /**
       * The argument order is preferences first, then the JobApiService, the reverse of the
       * neighbouring helpers. Both suggestion presenters get their own instance.
       */
      private SuggestionRepository getSuggestionRepository() {
        return new SuggestionRepository(applicationComponentImpl.getPreferenceManager(), applicationComponentImpl.getJobApiService());
      }

      /**
       * New per call; feeds only AutoRoutePresenter.
       */
      private AutoRouteRepository getAutoRouteRepository() {
        return new AutoRouteRepository(applicationComponentImpl.getJobApiService(), applicationComponentImpl.getPreferenceManager());
      }

      /**
       * Also called from FragmentComponentImpl.getProfilePresenter, so fragments get repositories
       * built by this method.
       */
      private ProfileRepository getProfileRepository() {
        return new ProfileRepository(applicationComponentImpl.getProfileService(), applicationComponentImpl.getPreferenceManager(), getImageUploader());
      }

      /**
       * A new PhotoUploader over a new ImageUploader and the Application.
       */
      private PhotoUploader getPhotoUploader() {
        return new PhotoUploader(getImageUploader(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule));
      }

      private UserRemoteDataSource getUserRemoteDataSource() {
        return new UserRemoteDataSource(applicationComponentImpl.getUserService());
      }

      private UserRepository getUserRepository() {
        return new UserRepository(applicationComponentImpl.getUserService(), getUserRemoteDataSource(), applicationComponentImpl.getPreferenceManager());
      }

      /**
       * New route repository plus shared analytics and preferences.
       */
      private AutoRoutePresenter getAutoRoutePresenter() {
        return new AutoRoutePresenter(getAutoRouteRepository(), applicationComponentImpl.getAnalyticsEventsProvider(), applicationComponentImpl.getPreferenceManager());
      }

      /**
       * Four dependencies: a new use case, a new profile repository, shared analytics and a new
       * suggestion repository.
       */
      private app.suggestion.presenters.CustomJobSuggestionPresenter getAvailableServicePresenter() {
        return new app.suggestion.presenters.CustomJobSuggestionPresenter(getAvailableServiceUseCase(), getProfileRepository(), applicationComponentImpl.getAnalyticsEventsProvider(), getSuggestionRepository());
      }

      private JobDetailPresenter getJobDetailPresenter() {
        return new JobDetailPresenter(getJobUseCase());
      }

      /**
       * Four dependencies: a new photo uploader, a new quote sender, a new suggestion repository
       * and shared analytics.
       */
      private CustomJobSuggestionPresenter getCustomJobSuggestionPresenter() {
        return new CustomJobSuggestionPresenter(getPhotoUploader(), getCustomQuoteSender(), getSuggestionRepository(), applicationComponentImpl.getAnalyticsEventsProvider());
      }

      private GetAvailableServiceUseCase getAvailableServiceUseCase() {
        return new GetAvailableServiceUseCase(applicationComponentImpl.getJobApiService(), applicationComponentImpl.getPreferenceManager());
      }

      /**
       * New use case over the shared JobApiService alone.
       */
      private JobUseCase getJobUseCase() {
        return new JobUseCase(applicationComponentImpl.getJobApiService());
      }

      private PendingQuotesRepository getPendingQuotesRepository() {
        return new PendingQuotesRepository(applicationComponentImpl.getJobApiService(), applicationComponentImpl.getPreferenceManager());
      }

      /**
       * Also reached by WebViewFragment injection through the fragment scope.
       */
      private WebTokenRepository getWebTokenRepository() {
        return new WebTokenRepository(applicationComponentImpl.getJobApiService(), applicationComponentImpl.getPreferenceManager());
      }

      /**
       * Same build as the view model scope's getImageUploader.
       */
      private ImageUploader getImageUploader() {
        return new ImageUploader(applicationComponentImpl.getFileUploadService(), applicationComponentImpl.getPreferenceManager());
      }

      /**
       * AutoRouteInjections.injectHelper receives a new AutoRoutePresenter.
       */
      private AutoRouteActivity injectAutoRouteActivity2(AutoRouteActivity autoRouteActivity) {
        AutoRouteInjections.injectHelper(autoRouteActivity, getAutoRoutePresenter());
        return autoRouteActivity;
      }

      /**
       * Assembles the view model factory inputs: the Application, the key set from w(), and a new
       * ViewModelComponentBuilder tied to this activity's retained component. View model
       * components built through it therefore share that retained component, and fragments of this
       * activity reach this same method.
       */
      @Override
      public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule),
            w(), new ActivityRetainedComponentImpl.ViewModelComponentBuilder(applicationComponentImpl, activityRetainedComponentImpl));
      }

      /**
       * Each public inject method hands the object to its private helper and drops the returned
       * value, which is the same object.
       */
      @Override
      public void inject(PendingJobsActivity arg0) {
        injectPendingJobsActivity2(arg0);
      }

      @Override
      public void injectActivity(AutoRouteActivity arg0) {
        injectAutoRouteActivity2(arg0);
      }

      /**
       * New builder per call; views built from it hold a link to this activity component.
       */
      @Override
      public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentBuilder(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
      }

      @Override
      public void injectAvailableServiceActivity(AvailableServiceActivity arg0) {
        injectAvailableServiceActivity2(arg0);
      }

      @Override
      public void inject(HomeScreenActivity arg0) {
        injectHomeScreenActivity2(arg0);
      }

      @Override
      public void injectWebViewActivity(WebViewActivity arg0) {
        injectWebViewActivity2(arg0);
      }

      @Override
      public void injectCustomJobSuggestionActivity(CustomJobSuggestionActivity arg0) {
        injectCustomJobSuggestionActivity2(arg0);
      }

      @Override
      public void injectSplashActivity(SplashActivity arg0) {
        injectSplashActivity2(arg0);
      }

      /**
       * New builder per call, carrying this activity component so fragments can reuse its factory
       * methods.
       */
      @Override
      public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
      }

      @Override
      public void inject(CompletedJobDetailsActivity arg0) {
        injectCompletedJobDetailsActivity2(arg0);
      }

      /**
       * This must name the same 39 view models as ViewModelComponentImpl.getHiltViewModelMap(), and its capacity
       * matches that count. Here the keys come from per-view-model key classes, not from the
       * string literals used in getHiltViewModelMap().
       */
      public Set<String> w() {
        // Built again on each getHiltInternalFactoryFactory() call; each element comes from a
        // static key method.
        return dagger.internal.SetBuilder.<String>newSetBuilder(39).add(com.alvono.ui.equipment.add.AddOrEditEquipmentViewModelKey.viewModelKey())
            .add(com.alvono.ui.contracts.addonsheet.AddonBottomSheetViewModelKeyProvider.getViewModelKey())
            .add(com.alvono.ui.availability.AvailabilityViewModelKey.getViewModelKey())
            .add(com.alvono.ui.partnerpage.statDetails.graph.BarChartViewModelKey.getViewModelKey())
            .add(com.alvono.ui.myjobs.suggestions.SuggestionsViewModelKeyProvider.getViewModelKey())
            .add(com.alvono.ui.choosephoto.ChoosePhotoViewModelKey.viewModelKey())
            .add(com.alvono.ui.closeout.closeoutcamera.CloseOutCameraViewModelKey.viewModelKey())
            .add(com.alvono.ui.closeout.closeoutinstruction.CloseoutInstructionViewModelKey.viewModelKey())
            .add(com.alvono.ui.contracts.addresslist.ContractAddressListViewModelKeyProvider.getViewModelKey())
            .add(com.alvono.ui.contracts.details.ContractDetailsViewModelKey.viewModelKey())
            .add(com.alvono.ui.contracts.ContractPropertyViewModelKeyProvider.getViewModelKey())
            .add(com.alvono.ui.coverage.CoverageViewModelKey.viewModelKey())
            .add(com.alvono.ui.jobdetails.eta.ETABottomSheetViewModelKeyProvider.provide())
            .add(com.alvono.ui.onboardingpage.enterotp.EnterOTPViewModelNameProvider.getViewModelClassName())
            .add(com.alvono.ui.onboardingpage.enterphonenumber.EnterPhoneNumberViewModelNameProvider.getViewModelClassName())
            .add(com.alvono.ui.equipment.EquipmentListViewModelKey.viewModelKey())
            .add(com.alvono.ui.experience.ExperienceViewModelKey.viewModelKey())
            .add(com.alvono.ui.home.HomeScreenViewModelKeyProvider.provide())
            .add(com.alvono.ui.jobdetails.JobDetailsViewModelKeyProvider.provide())
            .add(com.alvono.ui.partnerpage.statDetails.graph.LineChartViewModelKey.getViewModelKey())
            .add(com.alvono.ui.dashboard.NewDashBoardViewModelKey.viewModelKey())
            .add(com.alvono.ui.partnerpage.NewPartnerPageViewModelKey.getViewModelKey())
            .add(com.alvono.ui.newsboard.NewsBoardMainViewModelKeyProvider.viewModelKey())
            .add(com.alvono.ui.newsboard.newsdetails.NewsDetailsViewModelKeyProvider.viewModelKey())
            .add(com.alvono.ui.newsboard.newslist.NewsListViewModelKeyProvider.viewModelKey())
            .add(com.alvono.ui.onboardingpage.OnBoardingViewModelNameProvider.getViewModelClassName())
            .add(com.alvono.ui.plowztalk.contacts.ContactsViewModelKeyProvider.getViewModelKey())
            .add(com.alvono.ui.profile.ProfileViewModelKeyProvider.getViewModelKey())
            .add(com.alvono.ui.reference.ReferenceViewModelKeyProvider.getViewModelKey())
            .add(com.alvono.ui.closeout.email.ResendEmailViewModelKey.viewModelKey())
            .add(com.alvono.ui.newsboard.newslist.SavedNewsListViewModelKeyProvider.viewModelKey())
            .add(com.alvono.ui.contracts.servicelogdetails.ServiceLogDetailsViewModelKey.viewModelKey())
            .add(com.alvono.ui.contracts.servicelog.ServiceLogViewModelKey.viewModelKey())
            .add(com.alvono.ui.splash.SplashViewModelKeyProvider.getViewModelKey())
            .add(com.alvono.ui.partnerpage.statDetails.StatsDetailsViewModelKey.getViewModelKey())
            .add(com.alvono.ui.stats.StatsViewModelKeyProvider.getViewModelKey())
            .add(com.alvono.ui.jobdetails.submitbid.SubmitBidViewModelKeyProvider.provide())
            .add(com.alvono.ui.upsell.UpSellViewModelKeyProvider.getViewModelKey())
            .add(com.alvono.ui.closeout.uploadphotos.UploadImageViewModelKeyProvider.getViewModelKey()).build();
      }

      /**
       * Created only by ActivityComponentBuilder.build().
       */
      private ActivityComponentImpl(ApplicationComponentImpl applicationComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      }

      @Override
      public void injectOnBoardingActivity(OnBoardingActivity arg0) {
      }

      @Override
      public void inject(PendingQuoteDetailsActivity arg0) {
      }

      /**
       * View scope; its one injection gives MyJobsRecyclerView a new JobAcceptor.
       */
      private static final class ViewComponentImpl extends RecyclerComponentBase {
        private final ViewComponentImpl viewComponentImpl = this;

        private final ApplicationComponentImpl applicationComponentImpl;

        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        /**
         * This scope holds no link to the view model or fragment components, so it builds its own
         * acceptor the same way they do.
         */
        private JobAcceptor getJobAcceptor() {
          return new JobAcceptor(applicationComponentImpl.getJobApiService(), applicationComponentImpl.getAnalyticsEventsProvider(), applicationComponentImpl.getPreferenceManager());
        }

        /**
         * JobRecyclerViewInjections.injectAdapter receives the JobAcceptor; the recycler view gets
         * a new one per injection.
         */
        private MyJobsRecyclerView injectMyJobsRecyclerView2(MyJobsRecyclerView myJobsRecyclerView) {
          JobRecyclerViewInjections.injectAdapter(myJobsRecyclerView, getJobAcceptor());
          return myJobsRecyclerView;
        }

        @Override
        public void injectView(MyJobsRecyclerView arg0) {
          injectMyJobsRecyclerView2(arg0);
        }

        private ViewComponentImpl(ApplicationComponentImpl applicationComponentImpl,
            ActivityRetainedComponentImpl activityRetainedComponentImpl,
            ActivityComponentImpl activityComponentImpl, View viewParam) {
          this.applicationComponentImpl = applicationComponentImpl;
          this.activityRetainedComponentImpl = activityRetainedComponentImpl;
          this.activityComponentImpl = activityComponentImpl;
        }
      }

      private static final class ViewComponentBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
        /**
         * Null until view(View) is called.
         */
        private View view;

        private final ApplicationComponentImpl applicationComponentImpl;

        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        @Override
        public RecyclerComponentBase build() {
          // Throws IllegalStateException if view(View) was never called.
          dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl, view);
        }

        @Override
        public ViewComponentBuilder view(View arg0) {
          // Null is rejected here with NullPointerException.
          this.view = dagger.internal.Preconditions.checkNotNull(arg0);
          return this;
        }

        private ViewComponentBuilder(ApplicationComponentImpl applicationComponentImpl,
            ActivityRetainedComponentImpl activityRetainedComponentImpl,
            ActivityComponentImpl activityComponentImpl) {
          this.applicationComponentImpl = applicationComponentImpl;
          this.activityRetainedComponentImpl = activityRetainedComponentImpl;
          this.activityComponentImpl = activityComponentImpl;
        }
      }

      /**
       * Fragment scope, one per FragmentComponentBuilder.build(). Like the activity scope it
       * caches nothing; presenters, fetchers and repositories are new per injection, and it calls
       * the activity component for the profile and web token repositories.
       */
      private static final class FragmentComponentImpl extends ScreenComponentBase {
        private final FragmentComponentImpl fragmentComponentImpl = this;

        private final ApplicationComponentImpl applicationComponentImpl;

        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        /**
         * A new GetProfileOptions over a new ProfileFetcher, a ProfileRepository from the activity
         * scope, and shared preferences.
         */
        private ProfilePresenter getProfilePresenter() {
          return new ProfilePresenter(getProfileInteractor(), activityComponentImpl.getProfileRepository(), applicationComponentImpl.getPreferenceManager());
        }

        /**
         * New per call; used only by the active jobs presenter.
         */
        private JobEtaRepository getJobEtaRepository() {
          return new JobEtaRepository(applicationComponentImpl.getJobApiService(), applicationComponentImpl.getPreferenceManager());
        }

        /**
         * Same build as the view scope's getJobAcceptor; here it feeds the available jobs
         * presenter.
         */
        private JobAcceptor getJobAcceptor() {
          return new JobAcceptor(applicationComponentImpl.getJobApiService(), applicationComponentImpl.getAnalyticsEventsProvider(), applicationComponentImpl.getPreferenceManager());
        }

        /**
         * Five dependencies: new active jobs and ETA repositories, shared analytics, a
         * GetConfiguration from the root's uncached getConfiguration(), and preferences.
         */
        private ActiveJobsPresenter getActiveJobsPresenter() {
          return new ActiveJobsPresenter(getActiveJobsRepository(), getJobEtaRepository(), applicationComponentImpl.getAnalyticsEventsProvider(), applicationComponentImpl.getConfiguration(), applicationComponentImpl.getPreferenceManager());
        }

        /**
         * A new jobs fetcher, job acceptor and batch fetcher, plus a GetConfiguration and
         * analytics from the root.
         */
        private AvailableJobsPresenter getAvailableJobsPresenter() {
          return new AvailableJobsPresenter(getJobsFetcher(), getJobAcceptor(), applicationComponentImpl.getConfiguration(), getBatchJobsFetcher(), applicationComponentImpl.getAnalyticsEventsProvider());
        }

        /**
         * New presenter over a new CompletedJobsFetcher.
         */
        private CompletedJobsPresenter getCompletedJobsPresenter() {
          return new CompletedJobsPresenter(getCompletedJobsFetcher());
        }

        /**
         * New per call over the shared JobApiService alone.
         */
        private ActiveJobsRepository getActiveJobsRepository() {
          return new ActiveJobsRepository(applicationComponentImpl.getJobApiService());
        }

        /**
         * Same build as the view model scope's method of this name; used only for
         * SignUpWebFragment.
         */
        private GetAnonymousId getAnonymousIdInteractor() {
          return new GetAnonymousId(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule),
              applicationComponentImpl.getPreferenceManager());
        }

        /**
         * New fetcher over the shared JobApiService alone, unlike the batch and completed
         * fetchers, which also take preferences.
         */
        private JobsFetcher getJobsFetcher() {
          return new JobsFetcher(applicationComponentImpl.getJobApiService());
        }

        private BatchJobsFetcher getBatchJobsFetcher() {
          return new BatchJobsFetcher(applicationComponentImpl.getJobApiService(), applicationComponentImpl.getPreferenceManager());
        }

        private CompletedJobsFetcher getCompletedJobsFetcher() {
          return new CompletedJobsFetcher(applicationComponentImpl.getJobApiService(), applicationComponentImpl.getPreferenceManager());
        }

        /**
         * New per call; only the quote details mapper uses it.
         */
        private JobDetailsFetcher getJobDetailsFetcher() {
          return new JobDetailsFetcher(applicationComponentImpl.getJobApiService(), applicationComponentImpl.getPreferenceManager());
        }

        private ProfileFetcher getProfileFetcher() {
          return new ProfileFetcher(applicationComponentImpl.getProfileService(), applicationComponentImpl.getPreferenceManager());
        }

        /**
         * New options object over a new ProfileFetcher; only getProfilePresenter calls it.
         */
        private GetProfileOptions getProfileInteractor() {
          return new GetProfileOptions(getProfileFetcher());
        }

        /**
         * QuotePresenter sits on a new QuoteDetailsMapper, which sits on a new JobDetailsFetcher
         * over the shared JobApiService and preferences.
         */
        private QuoteDetailsMapper getQuoteDetailsMapper() {
          return new QuoteDetailsMapper(getJobDetailsFetcher());
        }

        /**
         * Two fields: the new presenter through injectViewPresenter and the shared preferences
         * through injectPresenter.
         */
        private ActiveJobsFragment injectActiveJobsFragment2(ActiveJobsFragment activeJobsFragment) {
          ActiveJobsViewInjections.injectViewPresenter(activeJobsFragment, getActiveJobsPresenter());
          ActiveJobsViewInjections.injectPresenter(activeJobsFragment, applicationComponentImpl.getPreferenceManager());
          return activeJobsFragment;
        }

        /**
         * A new AvailableJobsPresenter per injection.
         */
        private AvailableJobsFragment injectAvailableJobsFragment2(AvailableJobsFragment availableJobsFragment) {
          AvailableJobsViewInjections.injectPresenter(availableJobsFragment, getAvailableJobsPresenter());
          return availableJobsFragment;
        }

        private CompletedJobsFragment injectCompletedJobsFragment2(CompletedJobsFragment completedJobsFragment) {
          CompletedJobDetailsFragmentMembersInjector.injectFragmentField(completedJobsFragment, getCompletedJobsPresenter());
          return completedJobsFragment;
        }

        /**
         * Only the shared analytics provider.
         */
        private EnterOTPFragment injectEnterOTPFragment2(EnterOTPFragment fragment) {
          EnterOTPFragmentFieldInjector.injectTrackerField(fragment, applicationComponentImpl.getAnalyticsEventsProvider());
          return fragment;
        }

        private EnterPhoneNumberFragment injectEnterPhoneNumberFragment2(EnterPhoneNumberFragment fragment) {
          EnterPhoneNumberFieldInjector.injectTrackerField(fragment, applicationComponentImpl.getAnalyticsEventsProvider());
          return fragment;
        }

        /**
         * Five fields: preferences, analytics and three DAOs from the root's uncached DAO getters,
         * so the shared database is built here if nothing has built it yet.
         */
        private LogoutFragment injectLogoutFragment2(LogoutFragment fragment) {
          LogoutFragmentInjections.injectActivePresenter(fragment, applicationComponentImpl.getPreferenceManager());
          LogoutFragmentInjections.injectPresenter(fragment, applicationComponentImpl.getAnalyticsEventsProvider());
          LogoutFragmentInjections.injectSettingsDao(fragment, applicationComponentImpl.getLiveListDao());
          LogoutFragmentInjections.injectProfileDao(fragment, applicationComponentImpl.getNewsDao());
          LogoutFragmentInjections.injectLogoutDao(fragment, applicationComponentImpl.getSavedItemDao());
          return fragment;
        }

        /**
         * Shared analytics, the cached JobRepository and a GetConfiguration from the root.
         */
        private MyJobsFragment injectMyJobsFragment2(MyJobsFragment fragment) {
          MyJobsFragmentInjections.injectPresenter(fragment, applicationComponentImpl.getAnalyticsEventsProvider());
          MyJobsFragmentInjections.injectRepository(fragment, applicationComponentImpl.getJobRepository());
          MyJobsFragmentInjections.injectInteractor(fragment, applicationComponentImpl.getConfiguration());
          return fragment;
        }

        /**
         * Only the shared analytics provider, through injectViewModelFactory.
         */
        private NewsBoardFragment injectNewsBoardFragment2(NewsBoardFragment fragment) {
          NewsBoardMembersInjector.injectViewModelFactory(fragment, applicationComponentImpl.getAnalyticsEventsProvider());
          return fragment;
        }

        private PendingQuoteDetailsFragment injectPendingQuoteDetailsFragment2(PendingQuoteDetailsFragment fragment) {
          PendingQuoteDetailsFragmentMembersInjector.injectFragmentField(fragment, getPendingQuoteDetailsPresenter());
          return fragment;
        }

        /**
         * A new ProfilePresenter plus the shared analytics provider.
         */
        private ProfileFragment injectProfileFragment2(ProfileFragment fragment) {
          ProfileFragmentFieldSetters.setProfileDependency(fragment, getProfilePresenter());
          ProfileFragmentFieldSetters.setViewModelFactory(fragment, applicationComponentImpl.getAnalyticsEventsProvider());
          return fragment;
        }

        /**
         * ProviderSupportPresenter comes from its no-argument constructor on each injection;
         * preferences and analytics are shared.
         */
        private ProviderSupportFragment injectProviderSupportFragment2(ProviderSupportFragment fragment) {
          ProviderSupportFieldSetters.setNetworkDependency(fragment, new ProviderSupportPresenter());
          ProviderSupportFieldSetters.setChatDependency(fragment, applicationComponentImpl.getPreferenceManager());
          ProviderSupportFieldSetters.setSessionFactory(fragment, applicationComponentImpl.getAnalyticsEventsProvider());
          return fragment;
        }

        /**
         * A new GetAnonymousId plus the shared analytics provider.
         */
        private SignUpWebFragment injectSignUpWebFragment2(SignUpWebFragment fragment) {
          SignUpWebFragmentFieldInjector.injectInteractorField(fragment, getAnonymousIdInteractor());
          SignUpWebFragmentFieldInjector.injectTrackerField(fragment, applicationComponentImpl.getAnalyticsEventsProvider());
          return fragment;
        }

        /**
         * Only the shared preferences, through injectFactory.
         */
        private StatsDetailsFragment injectStatsDetailsFragment2(StatsDetailsFragment fragment) {
          StatsDetailsMembersInjector.injectFactory(fragment, applicationComponentImpl.getPreferenceManager());
          return fragment;
        }

        private StatsFragment injectStatsFragment2(StatsFragment fragment) {
          StatsFragmentFieldInjector.injectAnalytics(fragment, applicationComponentImpl.getAnalyticsEventsProvider());
          return fragment;
        }

        /**
         * Shared preferences from the root and a new WebTokenRepository made by the activity
         * component.
         */
        private WebViewFragment injectWebViewFragment2(WebViewFragment fragment) {
          WebViewFragmentInjectors.injectAnalytics(fragment, applicationComponentImpl.getPreferenceManager());
          WebViewFragmentInjectors.injectNavigator(fragment, activityComponentImpl.getWebTokenRepository());
          return fragment;
        }

        /**
         * New per call; only PendingQuoteDetailsFragment injection uses it.
         */
        private QuotePresenter getPendingQuoteDetailsPresenter() {
          return new QuotePresenter(getQuoteDetailsMapper());
        }

        /**
         * Each public inject method in this scope hands the fragment to its private helper.
         */
        @Override
        public void injectFragment(CompletedJobsFragment arg0) {
          injectCompletedJobsFragment2(arg0);
        }

        @Override
        public void injectEnterOTPFragment(EnterOTPFragment fragment) {
          injectEnterOTPFragment2(fragment);
        }

        @Override
        public void injectFragment(ProviderSupportFragment fragment) {
          injectProviderSupportFragment2(fragment);
        }

        @Override
        public void injectStatsFragment(StatsFragment fragment) {
          injectStatsFragment2(fragment);
        }

        @Override
        public void injectView(AvailableJobsFragment arg0) {
          injectAvailableJobsFragment2(arg0);
        }

        @Override
        public void inject(PendingQuoteDetailsFragment fragment) {
          injectPendingQuoteDetailsFragment2(fragment);
        }

        @Override
        public void inject(StatsDetailsFragment fragment) {
          injectStatsDetailsFragment2(fragment);
        }

        /**
         * Fragments reuse the activity's getHiltInternalFactoryFactory(), so they see the same view model key set. Each call
         * still makes a new ViewModelComponentBuilder.
         */
        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return activityComponentImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectFragment(ProfileFragment fragment) {
          injectProfileFragment2(fragment);
        }

        @Override
        public void inject(NewsBoardFragment fragment) {
          injectNewsBoardFragment2(fragment);
        }

        @Override
        public void inject(WebViewFragment fragment) {
          injectWebViewFragment2(fragment);
        }

        @Override
        public void injectFragment(ActiveJobsFragment arg0) {
          injectActiveJobsFragment2(arg0);
        }

        @Override
        public void injectFragment(MyJobsFragment fragment) {
          injectMyJobsFragment2(fragment);
        }

        @Override
        public void injectSignUpWebFragment(SignUpWebFragment fragment) {
          injectSignUpWebFragment2(fragment);
        }

        /**
         * New builder per call, carrying all four enclosing components.
         */
        @Override
        public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentComponentBuilder(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl);
        }

        @Override
        public void injectEnterPhoneNumberFragment(EnterPhoneNumberFragment fragment) {
          injectEnterPhoneNumberFragment2(fragment);
        }

        @Override
        public void injectFragment(LogoutFragment fragment) {
          injectLogoutFragment2(fragment);
        }

        /**
         * Created only by FragmentComponentBuilder.build().
         */
        private FragmentComponentImpl(ApplicationComponentImpl applicationComponentImpl,
            ActivityRetainedComponentImpl activityRetainedComponentImpl,
            ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
          this.applicationComponentImpl = applicationComponentImpl;
          this.activityRetainedComponentImpl = activityRetainedComponentImpl;
          this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public void inject(JobDetailsFragment fragment) {
        }

        @Override
        public void inject(AddonBottomSheetFragment fragment) {
        }

        @Override
        public void inject(CloseOutCameraFragment fragment) {
        }

        @Override
        public void inject(BottomSheetSuggestions suggestions) {
        }

        @Override
        public void injectReferenceFragment(ReferenceFragment fragment) {
        }

        @Override
        public void injectUpSellFragment(UpSellFragment fragment) {
        }

        @Override
        public void injectFragment(ServiceLogFragment fragment) {
        }

        @Override
        public void inject(ContractPropertyFragment fragment) {
        }

        @Override
        public void inject(SubmitBidFragment fragment) {
        }

        @Override
        public void inject(AddOrEditEquipmentFragment fragment) {
        }

        @Override
        public void inject(LineChartFragment fragment) {
        }

        @Override
        public void inject(ResendEmailDialog dialog) {
        }

        @Override
        public void inject(SavedNewsListFragment fragment) {
        }

        @Override
        public void injectFragment(ProfileSummaryFragment fragment) {
        }

        @Override
        public void injectFragment(AvailabilityFragment fragment) {
        }

        @Override
        public void inject(NewsDetailsFragment fragment) {
        }

        @Override
        public void inject(NewDashBoardFragment fragment) {
        }

        @Override
        public void inject(CloseoutInstructionFragment fragment) {
        }

        @Override
        public void injectNoNumberExistsBottomSheet(NoNumberExistsBottomSheet sheet) {
        }

        @Override
        public void injectFragment(ContractDetailsFragment fragment) {
        }

        @Override
        public void inject(CloseOutCameraDetailsDialogFragment fragment) {
        }

        @Override
        public void inject(HorizontalBarChartFragment fragment) {
        }

        @Override
        public void inject(ExperienceFragment fragment) {
        }

        @Override
        public void injectFragment(ValbenexTalkContactsFragment fragment) {
        }

        @Override
        public void injectFragment(CoverageFragment fragment) {
        }

        @Override
        public void inject(ContractAddressListFragment fragment) {
        }

        @Override
        public void inject(NewsListFragment fragment) {
        }

        @Override
        public void inject(UploadImageBottomSheetDialog dialog) {
        }

        @Override
        public void inject(VerticalBarChartFragment fragment) {
        }

        @Override
        public void inject(EquipmentListFragment fragment) {
        }

        @Override
        public void inject(NewPartnerPage page) {
        }

        @Override
        public void injectFragment(ServiceLogDetailsFragment fragment) {
        }

        /**
         * Created by ViewWithFragmentComponentBuilder.build(); keeps links to all four enclosing
         * components.
         */
        private static final class ViewWithFragmentComponentImpl extends ViewWithFragmentComponentBase {
          private final ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = this;

          private final ApplicationComponentImpl applicationComponentImpl;

          private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

          private final ActivityComponentImpl activityComponentImpl;

          private final FragmentComponentImpl fragmentComponentImpl;

          private ViewWithFragmentComponentImpl(ApplicationComponentImpl applicationComponentImpl,
              ActivityRetainedComponentImpl activityRetainedComponentImpl,
              ActivityComponentImpl activityComponentImpl,
              FragmentComponentImpl fragmentComponentImpl, View viewParam) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.fragmentComponentImpl = fragmentComponentImpl;
          }
        }

        private static final class ViewWithFragmentComponentBuilder implements dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
          /**
           * Null until view(View) is called.
           */
          private View view;

          private final ApplicationComponentImpl applicationComponentImpl;

          private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

          private final ActivityComponentImpl activityComponentImpl;

          private final FragmentComponentImpl fragmentComponentImpl;

          @Override
          public ViewWithFragmentComponentBase build() {
            // Throws IllegalStateException if view(View) was never called.
            dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, view);
          }

          @Override
          public ViewWithFragmentComponentBuilder view(View arg0) {
            // Null is rejected here with NullPointerException.
            this.view = dagger.internal.Preconditions.checkNotNull(arg0);
            return this;
          }

          private ViewWithFragmentComponentBuilder(ApplicationComponentImpl applicationComponentImpl,
              ActivityRetainedComponentImpl activityRetainedComponentImpl,
              ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.fragmentComponentImpl = fragmentComponentImpl;
          }
        }
      }

      /**
       * One builder per fragmentComponentBuilder() call on the activity component. fragment(Fragment) stores the fragment, then
       * build() builds with it.
       */
      private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        /**
         * Null until fragment(Fragment) is called.
         */
        private Fragment fragment;

        private final ApplicationComponentImpl applicationComponentImpl;

        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        @Override
        public ScreenComponentBase build() {
          // Throws IllegalStateException if fragment(Fragment) was never called.
          dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment arg0) {
          // Null is rejected with NullPointerException; the call returns this builder so build()
          // can follow.
          this.fragment = dagger.internal.Preconditions.checkNotNull(arg0);
          return this;
        }

        private FragmentComponentBuilder(ApplicationComponentImpl applicationComponentImpl,
            ActivityRetainedComponentImpl activityRetainedComponentImpl,
            ActivityComponentImpl activityComponentImpl) {
          this.applicationComponentImpl = applicationComponentImpl;
          this.activityRetainedComponentImpl = activityRetainedComponentImpl;
          this.activityComponentImpl = activityComponentImpl;
        }
      }
    }

    /**
     * One builder per activityComponentBuilder() call on the retained component. activity(Activity) stores the activity, then
     * build() builds with it.
     */
    private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
      /**
       * Null until activity(Activity) is called.
       */
      private Activity activity;

      private final ApplicationComponentImpl applicationComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      @Override
      public ActivityComponentBuilder activity(Activity arg0) {
        // Null is rejected with NullPointerException; the call returns this builder for chaining.
        this.activity = dagger.internal.Preconditions.checkNotNull(arg0);
        return this;
      }

      @Override
      public UiComponentBase build() {
        // Throws IllegalStateException if activity(Activity) was never called.
        dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, activity);
      }

      private ActivityComponentBuilder(ApplicationComponentImpl applicationComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      }
    }
  }

  /**
   * Carries no value of its own. Each build() makes a new ActivityRetainedComponentImpl, and with it a
   * new lifecycle object.
   */
  private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    /**
     * The root link is this builder's only state.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public ActivityComponentBase build() {
      return new ActivityRetainedComponentImpl(this.applicationComponentImpl);
    }

    private ActivityRetainedComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Collects module objects for the root component. Only the application context module has a
   * setter; build() requires it and creates the other five modules with no-argument constructors
   * when their fields are unset.
   */
  public static final class ApplicationComponentBuilder {
    private dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

    private DaoModule daoModule;

    private NetworkModule networkModule;

    private InteractorFactory interactorFactory;

    private ServicesModule servicesModule;

    private AppModule appModule;

    /**
     * Null is rejected with NullPointerException; the call returns this builder for chaining.
     */
    public ApplicationComponentBuilder applicationContextModule(
        dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = dagger.internal.Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * build() passes applicationContextModule to Preconditions.checkBuilderRequirement before anything else uses it.
     */
    public ServiceComponentBase build() {
      dagger.internal.Preconditions.checkBuilderRequirement(applicationContextModule, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
      // Defaults are stored back into this builder's fields, so a second build() on the same
      // builder gives a new component that shares these module objects but none of the first
      // component's cached objects.
      if (daoModule == null) {
        this.daoModule = new DaoModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (interactorFactory == null) {
        this.interactorFactory = new InteractorFactory();
      }
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The argument order follows the private constructor: context, DAO, network, interactor,
      // services, then app module.
      return new ApplicationComponentImpl(applicationContextModule, daoModule, networkModule, interactorFactory, servicesModule, appModule);
    }

    /**
     * Reached only through the static builder() method.
     */
    private ApplicationComponentBuilder() {
    }
  }
}
