package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.request.http.EventService;
import com.obnetix.app.request.http.QAService;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.rn.ReactNativeActivity;
import com.obnetix.app.ui.chat.activity.chat.ChatActivity;
import com.obnetix.app.ui.custom.live.view.LiveCustomView;
import com.obnetix.app.ui.custom.live.view.LiveCustomView_MembersInjector;
import com.obnetix.app.ui.custom.live.view.LiveRoomManager;
import com.obnetix.app.ui.feed.feedpublish.oss.OssUploadTask;
import com.obnetix.app.ui.feed.messages.receivedforward.ReceivedForwardMessageViewHolder;
import com.obnetix.app.ui.feed.qucoin.QuCoinAlertDialog;
import com.obnetix.app.ui.feed.viewbinder.BaseFeedViewBinder_MembersInjector;
import com.obnetix.app.ui.feed.viewbinder.BaseFeedViewBinder_ViewHolder_MembersInjector;
import com.obnetix.app.ui.feed.viewbinder.LinkFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.MusicVideoFeedViewBinder;
import com.obnetix.app.ui.ktv.KtvTuneDialog;
import com.obnetix.app.ui.ktv.KtvTuneDialog_MembersInjector;
import com.obnetix.app.ui.livegroup.activity.AbsLiveGroupListActivity;
import com.obnetix.app.ui.livegroup.activity.AbsLiveGroupListActivity_MembersInjector;
import com.obnetix.app.ui.livegroup.activity.LiveGroupCreateStandByActivity;
import com.obnetix.app.ui.livegroup.info.AbsLiveGroupInfoFragment;
import com.obnetix.app.ui.livegroup.info.AbsLiveGroupInfoFragment_MembersInjector;
import com.obnetix.app.ui.liveshow.LiveShowAudiencePage;
import com.obnetix.app.ui.liveshow.LiveShowAudiencePage_MembersInjector;
import com.obnetix.app.ui.liveshow.anchorcontribute.LiveAnchorContributorsFragment;
import com.obnetix.app.ui.liveshow.anchorcontribute.LiveAnchorGiftContributorDialog;
import com.obnetix.app.ui.main.page.receivedjoint.ReceivedInviteAudienceJointApplyActivity;
import com.obnetix.app.ui.profile.adapter.FollowerViewHolder_MembersInjector;
import com.obnetix.app.ui.profile.adapter.FollowerViewProvider;
import com.obnetix.app.ui.setting.QuCoinsSettingActivity;
import com.obnetix.app.ui.taskcenter.TaskCenterActivity;
import com.obnetix.app.ui.taskcenter.reward.CSJRewardVideoPlayer;
import com.obnetix.app.ui.videofeed.view.VideoFeedViewModel;
import com.obnetix.app.ui.videofeed.view.page.VideoFeedPageViewModel;
import com.obnetix.app.ui.voicechat.live.LiveRoomVoiceRecordManager;

import dagger.internal.DaggerGenerated;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Holds the bidding component implementation, whose whole network graph is built from one
 * NetworkModule when it is constructed.
 */
@DaggerGenerated
public final class DaggerBiddingComponent {



    /**
     * Each instance builds its own provider objects in initialize, so two instances never share a
     * provider, even when they are built from the same module.
     */
    public static final class BiddingComponentImpl implements BiddingComponent {

        /**
         * The fields are public and mutable. Assigning one after initialize does not reach the
         * providers already built from it, because those kept the reference that was passed at
         * construction.
         */
        public Provider2<EventService> eventServiceProvider;

        public Provider2<SquareService> squareServiceProvider;

        public Provider2<QAService> qaServiceProvider;

        /**
         * Derived from okHttpClientProvider2. It feeds only the QA service and
         * squareServiceProvider.
         */
        public Provider2<OkHttpClient> okHttpClientProvider;

        /**
         * Sits on okHttpClientProvider3, the client without the XmProvider layer. Only the effect
         * license manager reads it.
         */
        public Provider2<SquareService> squareService;

        public Provider2<Retrofit> retrofitProvider;

        /**
         * This is the square service almost every injection reads. It goes through
         * retrofitProvider2 over okHttpClientProvider2.
         */
        public Provider2<SquareService> squareServiceProvider2;

        public Provider2<Retrofit> retrofitProvider2;

        public Provider2<Retrofit.Builder> retrofitBuilderProvider;

        /**
         * Wraps okHttpClientProvider3 and adds XmProvider.provideXm().
         */
        public Provider2<OkHttpClient> okHttpClientProvider2;

        public Provider2<OkHttpClient> okHttpClientProvider3;

        public Provider2<HttpClientFactory> appInterceptorProvider;

        public Provider2<HttpLoggingInterceptor> httpLoggingInterceptor;

        public Provider2<Gson> gsonProvider;
        public BiddingComponentImpl(NetworkModule appModuleParam) {

            // Must run before any inject or create method. Until it does, every provider field is
            // null and calling get() on one throws NullPointerException.
            initialize(appModuleParam);

        }

        @Override
        public void injectLiveGroupCreateStandByActivity(
                LiveGroupCreateStandByActivity liveGroupCreateStandByActivity) {
            injectLiveGroupCreateStandByActivity2(liveGroupCreateStandByActivity);
        }

        @Override
        public void injectLinkFeedViewHolder(LinkFeedViewBinder.ViewHolder viewHolder) {
            injectLinkFeedViewHolder2(viewHolder);
        }

        @Override
        public void injectTaskCenterActivity(TaskCenterActivity activity) {
            injectTaskCenterActivity2(activity);
        }

        @Override
        public void injectOssUploadTask(OssUploadTask task) {
            injectOssUploadTask2(task);
        }

        /**
         * Nothing is kept here, so each injection that calls this gets the result of its own
         * factory call.
         */
        public final ApiUtils createApiUtils() {
            return injectApiUtils(ApiUtils_Factory.newInstance());
        }

        // Builds the scoped providers of the network graph in dependency order.
        public final void initialize(final NetworkModule appModuleParam) {
            // Gson takes nothing else from the graph, so it can go first. Order only matters where
            // a provider field is passed as an argument.
            this.gsonProvider = DoubleCheckLazy.provider(GsonFactory.provideGson(appModuleParam));

            this.httpLoggingInterceptor =
                    DoubleCheckLazy.provider(
                            NetworkModuleHttpLoggingFactory.provideHttpLoggingInterceptor(
                                    appModuleParam));

            this.appInterceptorProvider =
                    DoubleCheckLazy.provider(
                            NetworkModuleResponseInterceptorFactory.provideResponseInterceptor(
                                    appModuleParam));

            // The assignment to okHttpClientProvider3 in the argument list runs before
            // OkHttpClientFactory3 is called. That way client 3 exists before client 2 is built
            // around it. Splitting this expression up must keep that order.
            this.okHttpClientProvider2 =
                    DoubleCheckLazy.provider(
                            OkHttpClientFactory3.provideOkHttpClient(
                                    appModuleParam,
                                    okHttpClientProvider3 =
                                            DoubleCheckLazy.provider(
                                                    OkHttpClientFactory.provideOkHttpClient(
                                                            appModuleParam,
                                                            httpLoggingInterceptor,
                                                            BaseHeaderInterceptorFactory
                                                                    .provideBaseHeaderInterceptor(),
                                                            appInterceptorProvider)),
                                    XmProvider.provideXm()));


            // The local and the field hold the same provider, so the later calls pass either one
            // with no difference.
            Provider2 retrofitBuilder = this.retrofitBuilderProvider =
                    DoubleCheckLazy.provider(
                            RetrofitFactory.provideRetrofitBuilder(
                                    appModuleParam));

            // okHttpClientProvider2 must already be assigned above, or null would be passed here.
            // retrofitProvider2 is assigned inside the argument list, before the outer factory
            // runs.
            this.squareServiceProvider2 =
                    DoubleCheckLazy.provider(
                            SquareServiceFactory2.provideSquareService(
                                    appModuleParam,
                                    retrofitProvider2 =
                                            DoubleCheckLazy.provider(
                                                    RetrofitFactory2.provideRetrofit(
                                                            appModuleParam,
                                                            okHttpClientProvider2,
                                                            retrofitBuilder))));

            // Uses the same builder but over okHttpClientProvider3. This gives a second Retrofit
            // and a second SquareService, separate from squareServiceProvider2.
            this.squareService =
                    DoubleCheckLazy.provider(
                            SquareServiceFactory3.provideSquareService(
                                    appModuleParam,
                                    this.retrofitProvider =
                                            DoubleCheckLazy.provider(
                                                    RetrofitFactory3.provideRetrofit(
                                                            appModuleParam,
                                                            okHttpClientProvider3,
                                                            retrofitBuilderProvider))));

            // okHttpClientProvider is first assigned here. squareServiceProvider below reads it,
            // so this statement must stay ahead of that one.
            this.qaServiceProvider =
                    DoubleCheckLazy.provider(
                            QAServiceFactory.provideQAService(
                                    appModuleParam,
                                    okHttpClientProvider =
                                            DoubleCheckLazy.provider(
                                                    OkHttpClientFactory2.provideOkHttpClient(
                                                            appModuleParam,
                                                            okHttpClientProvider2)),
                                    retrofitBuilderProvider));

            // Has no Retrofit provider of its own; the client and the builder go straight to the
            // factory.
            this.squareServiceProvider =
                    DoubleCheckLazy.provider(
                            SquareServiceFactory.provideSquareService(
                                    appModuleParam,
                                    okHttpClientProvider,
                                    retrofitBuilderProvider));

            // Takes okHttpClientProvider2 directly, the same client behind squareServiceProvider2,
            // not the derived okHttpClientProvider.
            this.eventServiceProvider =
                    DoubleCheckLazy.provider(
                            EventServiceFactory.provideEventService(
                                    appModuleParam,
                                    okHttpClientProvider2,
                                    retrofitBuilderProvider));
        }



        /**
         * Each members-injection method below fills the fields and returns the same instance it
         * was given, so a call can be used inline.
         */
        public final FollowerViewProvider.ViewHolder injectFollowerViewHolder(FollowerViewProvider.ViewHolder instance) {

            FollowerViewHolder_MembersInjector.injectMSquareService(
                    instance, squareServiceProvider2.get());

            return instance;
        }

        public final AbsLiveGroupInfoFragment injectAbsLiveGroupInfoFragment2(AbsLiveGroupInfoFragment instance) {
            AbsLiveGroupInfoFragment_MembersInjector.injectMSquareService(
                    instance, squareServiceProvider2.get());

            return instance;
        }


        public final AbsLiveGroupListActivity injectAbsLiveGroupListActivity(AbsLiveGroupListActivity instance) {

            AbsLiveGroupListActivity_MembersInjector.injectSquareService(
                    instance, squareServiceProvider2.get());

            AbsLiveGroupListActivity_MembersInjector.injectApiUtils(
                    instance, createApiUtils());

            return instance;
        }


        public final LiveAnchorGiftContributorDialog injectLiveAnchorGiftContributorDialog(
                LiveAnchorGiftContributorDialog instance) {

            LiveAnchorGiftContributorDialog_MembersInjector.injectSquareService(
                    instance, squareServiceProvider2.get());

            return instance;
        }


        public final LiveAnchorContributorsFragment injectLiveAnchorContributorsFragment(
                LiveAnchorContributorsFragment instance) {

            LiveAnchorContributorsFragment_MembersInjector.injectSquareService(
                    instance, squareServiceProvider2.get());

            return instance;
        }


        public final ChatActivity injectChatActivity(ChatActivity instance) {

            ChatActivity_MembersInjector.injectQaService(
                    instance, qaServiceProvider.get());

            ChatActivity_MembersInjector.injectSquareService(
                    instance, squareServiceProvider2.get());

            // The big-file upload field gets squareServiceProvider, built on okHttpClientProvider.
            // This is a different service from the squareServiceProvider2 that goes into the
            // square service field just above.
            ChatActivity_MembersInjector.injectBigFileUploadService(
                    instance, squareServiceProvider.get());

            ChatActivity_MembersInjector.injectGson(
                    instance, gsonProvider.get());

            // Each ChatActivity gets its own createApiUtils call.
            ChatActivity_MembersInjector.injectApiUtils(
                    instance, createApiUtils());

            return instance;
        }

        public final KtvTuneDialog injectKtvTuneDialog(KtvTuneDialog instance) {

            KtvTuneDialog_MembersInjector.injectSquareService(
                    instance, squareServiceProvider2.get());

            return instance;
        }

        public final LiveRoomManager injectLiveRoomManager(LiveRoomManager instance) {


            LiveRoomManager_MembersInjector.injectMSquareService(
                    instance, squareServiceProvider2.get());

            return instance;
        }

        public final LiveCustomView injectLiveCustomView(LiveCustomView instance) {

            LiveCustomView_MembersInjector.injectSquareService(
                    instance, squareServiceProvider2.get());

            return instance;
        }


        public final ReactNativeActivity injectReactNativeActivity(ReactNativeActivity instance) {

            ReactNativeActivity_MembersInjector.injectGson(
                    instance, gsonProvider.get());

            return instance;
        }

        public final LiveShowAudiencePage injectLiveShowAudiencePage(
                LiveShowAudiencePage instance) {


            LiveShowAudiencePage_MembersInjector.injectSquareService(
                    instance, squareServiceProvider2.get());

            return instance;
        }


        public final LinkFeedViewBinder injectLinkFeedViewBinder(LinkFeedViewBinder instance) {

            // The injector used is the base binder's, not one named for LinkFeedViewBinder.
            BaseFeedViewBinder_MembersInjector.injectMSquareService(
                    instance, squareServiceProvider2.get());

            return instance;
        }

        public final MusicVideoFeedViewBinder.ViewHolder injectMusicVideoFeedViewHolder(
                MusicVideoFeedViewBinder.ViewHolder instance) {

            // Both fields are filled through the base view holder's injector.
            BaseFeedViewBinder_ViewHolder_MembersInjector.injectMSquareService(
                    instance, squareServiceProvider2.get());

            BaseFeedViewBinder_ViewHolder_MembersInjector.injectMGson(
                    instance, gsonProvider.get());

            return instance;
        }

        public final VideoFeedViewModel injectVideoFeedViewModel(VideoFeedViewModel instance) {

            VideoFeedViewModel_MembersInjector.injectSquareService(
                    instance, squareServiceProvider2.get());

            VideoFeedViewModel_MembersInjector.injectGson(
                    instance, gsonProvider.get());

            // Receives the client behind squareServiceProvider2 and eventServiceProvider itself,
            // not a Retrofit-built service.
            VideoFeedViewModel_MembersInjector.injectHttpClient(
                    instance, okHttpClientProvider2.get());

            return instance;
        }

        public final VideoFeedPageViewModel injectVideoFeedPageViewModel2(
                VideoFeedPageViewModel instance) {

            VideoFeedPageViewModel_MembersInjector.injectSquareService(
                    instance, squareServiceProvider2.get());

            return instance;
        }

        public final LiveRoomVoiceRecordManager injectLiveRoomVoiceRecordManager(
                LiveRoomVoiceRecordManager instance) {

            LiveRoomVoiceRecordManager_MembersInjector.injectSquareService(
                    instance, squareServiceProvider2.get());

            return instance;
        }

        public final ReceivedForwardMessageViewHolder injectReceivedForwardMessageViewHolder(
                ReceivedForwardMessageViewHolder instance) {

            ReceivedForwardMessageViewHolder_MembersInjector.injectSquareService(
                    instance, squareServiceProvider2.get());

            return instance;
        }

        public final ReceivedInviteAudienceJointApplyActivity injectReceivedInviteAudienceJointApplyActivity2(
                ReceivedInviteAudienceJointApplyActivity instance) {

            ReceivedInviteAudienceJointApplyActivity_MembersInjector.injectSquareService(
                    instance, squareServiceProvider2.get());

            return instance;
        }

        public final CSJRewardVideoPlayer injectCSJRewardVideoPlayer(CSJRewardVideoPlayer instance) {

            CSJRewardAdPreloader_MembersInjector.injectSquareService(
                    instance, squareServiceProvider2.get());

            return instance;
        }

        public final QuCoinsSettingActivity injectQuCoinsSettingActivity(QuCoinsSettingActivity instance) {

            QuCoinsSettingActivity_SquareServiceInjector.injectSquareService(
                    instance, squareServiceProvider2.get());

            return instance;
        }

        public final QuCoinAlertDialog injectQuCoinAlertDialog(QuCoinAlertDialog instance) {

            QuCoinAlertDialog_MembersInjector.injectSquareService(
                    instance, squareServiceProvider2.get());

            return instance;
        }

        public final SquareApiHelper injectSquareApiHelper(SquareApiHelper instance) {

            SquareApiHelper_MembersInjector.injectSquareService(
                    instance, squareServiceProvider2.get());

            return instance;
        }


        public final BytedEffectLicenseManager injectBytedEffectLicenseManager(
                BytedEffectLicenseManager instance) {

            // Reads squareService, the one over okHttpClientProvider3, unlike every other square
            // service injection in this class.
            BytedEffectLicenseManager_MembersInjector.injectSquareService(
                    instance, squareService.get());

            return instance;
        }

        public final com.pelmebex.bidding.VideoSharePresenter injectVideoSharePresenter(
                com.pelmebex.bidding.VideoSharePresenter instance) {

            VideoSharePresenter_MembersInjector.injectSquareService(
                    instance, squareServiceProvider2.get());

            return instance;
        }


    }
}
