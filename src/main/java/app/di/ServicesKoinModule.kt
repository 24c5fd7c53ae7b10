/*
 * Registers the SDK's object graph in a Koin module: invoking the object with a Module adds one
 * definition per service, and each is built either by the shared KoinModule helper or by calling a
 * constructor directly. A single definition builds its instance on the first lookup and hands that
 * same instance to every later caller, while a factory definition builds a new instance on each
 * lookup. String qualifiers keep apart definitions that share a type, such as the coroutine
 * dispatchers and scopes, the protobuf data stores and the request policies. A scope tied to
 * HandleInvocationsFromAdViewer holds the functions the ad viewer may call by name. Nothing is
 * built while this runs; definitions are only recorded, so the order of declaration does not fix
 * the order of creation.
 */
package app.di

import app.sellelia.ProtoModel
import android.content.Context
import androidx.lifecycle.p
import androidx.webkit.WebViewClientCompat
import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.adplayer.GetAdAssetLoader
import com.unity3d.ads.adplayer.GetWebViewCacheAssetLoader
import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.configuration.GameServerIdReader
import com.unity3d.ads.core.configuration.MetadataReader
import com.unity3d.ads.core.data.datasource.AnalyticsDataSource
import com.unity3d.ads.core.data.datasource.AndroidAnalyticsDataSource
import com.unity3d.ads.core.data.datasource.AndroidDeveloperConsentDataSource
import com.unity3d.ads.core.data.datasource.AndroidDynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.AndroidLegacyUserConsentDataSource
import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource
import com.unity3d.ads.core.data.datasource.AndroidLocalCacheDataSource
import com.unity3d.ads.core.data.datasource.AndroidMediationDataSource
import com.unity3d.ads.core.data.datasource.AndroidPrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.AndroidRemoteCacheDataSource
import com.unity3d.ads.core.data.datasource.AndroidStaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSource
import com.unity3d.ads.core.data.datasource.DynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.FetchGLInfoDataMigration
import com.unity3d.ads.core.data.datasource.LegacyUserConsentDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.datasource.MediationDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.data.manager.AndroidOmidManager
import com.unity3d.ads.core.data.manager.AndroidSDKPropertiesManager
import com.unity3d.ads.core.data.manager.AndroidStorageManager
import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.manager.StorageManager
import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.AndroidAdRepository
import com.unity3d.ads.core.data.repository.AndroidCacheRepository
import com.unity3d.ads.core.data.repository.AndroidCampaignRepository
import com.unity3d.ads.core.data.repository.AndroidDeveloperConsentRepository
import com.unity3d.ads.core.data.repository.AndroidDeviceInfoRepository
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import com.unity3d.ads.core.data.repository.AndroidLegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.AndroidMediationRepository
import com.unity3d.ads.core.data.repository.AndroidOpenMeasurementRepository
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import com.unity3d.ads.core.data.repository.AndroidTransactionEventRepository
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.AndroidBoldExperimentHandler
import com.unity3d.ads.core.domain.AndroidExecuteAdViewerRequest
import com.unity3d.ads.core.domain.AndroidGenerateByteStringId
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.AndroidHandleOpenUrl
import com.unity3d.ads.core.domain.AndroidLoad
import com.unity3d.ads.core.domain.AndroidRefresh
import com.unity3d.ads.core.domain.AndroidSendDiagnosticEvent
import com.unity3d.ads.core.domain.AndroidSendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.domain.AndroidShow
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.BoldExperimentHandler
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.ClearCache
import com.unity3d.ads.core.domain.CommonAwaitInitialization
import com.unity3d.ads.core.domain.CommonCacheFile
import com.unity3d.ads.core.domain.CommonClearCache
import com.unity3d.ads.core.domain.CommonGetAdObject
import com.unity3d.ads.core.domain.CommonGetHeaderBiddingToken
import com.unity3d.ads.core.domain.CommonGetInitializationState
import com.unity3d.ads.core.domain.CommonGetIsFileCache
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.ads.core.domain.CommonSetInitializationState
import com.unity3d.ads.core.domain.ExecuteAdViewerRequest
import com.unity3d.ads.core.domain.GetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetAdObject
import com.unity3d.ads.core.domain.GetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAdRequest
import com.unity3d.ads.core.domain.GetAdRequestPolicy
import com.unity3d.ads.core.domain.GetAndroidAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetAndroidAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAndroidAdPlayerContext
import com.unity3d.ads.core.domain.GetAndroidAdRequest
import com.unity3d.ads.core.domain.GetAndroidClientInfo
import com.unity3d.ads.core.domain.GetAndroidInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetAndroidInitializationRequest
import com.unity3d.ads.core.domain.GetAndroidLimitedSessionToken
import com.unity3d.ads.core.domain.GetAndroidOpenGLRendererInfo
import com.unity3d.ads.core.domain.GetAndroidSharedDataTimestamps
import com.unity3d.ads.core.domain.GetAndroidUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetAndroidUniversalRequestSharedData
import com.unity3d.ads.core.domain.GetAsyncHeaderBiddingToken
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetCachedAsset
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetCommonWebViewBridgeUseCase
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetInitRequestPolicy
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.GetIsFileCache
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo
import com.unity3d.ads.core.domain.GetOperativeEventRequestPolicy
import com.unity3d.ads.core.domain.GetOtherRequestPolicy
import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.GetWebViewContainerUseCase
import com.unity3d.ads.core.domain.HandleAndroidGatewayInitializationResponse
import com.unity3d.ads.core.domain.HandleAndroidGatewayUniversalResponse
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.core.domain.HandleGatewayAndroidAdResponse
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import com.unity3d.ads.core.domain.HandleOpenUrl
import com.unity3d.ads.core.domain.InitializeAndroidBoldSDK
import com.unity3d.ads.core.domain.InitializeBoldSDK
import com.unity3d.ads.core.domain.LegacyLoadUseCase
import com.unity3d.ads.core.domain.LegacyShowUseCase
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.core.domain.Refresh
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.domain.SetInitializationState
import com.unity3d.ads.core.domain.Show
import com.unity3d.ads.core.domain.TriggerAndroidInitializationCompletedRequest
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import com.unity3d.ads.core.domain.TriggerInitializeListener
import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.events.GetAndroidTransactionData
import com.unity3d.ads.core.domain.events.GetCommonTransactionRequest
import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest
import com.unity3d.ads.core.domain.events.GetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionRequest
import com.unity3d.ads.core.domain.events.HandleGatewayAndroidEventResponse
import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import com.unity3d.ads.core.domain.events.UniversalRequestEventSender
import com.unity3d.ads.core.domain.om.AndroidOmFinishSession
import com.unity3d.ads.core.domain.om.AndroidOmImpressionOccurred
import com.unity3d.ads.core.domain.om.AndroidOmInteraction
import com.unity3d.ads.core.domain.om.AndroidOmStartSession
import com.unity3d.ads.core.domain.om.CommonGetOmData
import com.unity3d.ads.core.domain.om.CommonIsOMActivated
import com.unity3d.ads.core.domain.om.GetOmData
import com.unity3d.ads.core.domain.om.InitializeOMAndroidSDK
import com.unity3d.ads.core.domain.om.InitializeOMSDK
import com.unity3d.ads.core.domain.om.IsOMActivated
import com.unity3d.ads.core.domain.om.OmFinishSession
import com.unity3d.ads.core.domain.om.OmImpressionOccurred
import com.unity3d.ads.core.domain.om.OmStartSession
import com.unity3d.ads.core.domain.privacy.DeveloperConsentFlattenerRulesUseCase
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.ads.core.domain.privacy.LegacyUserConsentFlattenerRulesUseCase
import com.unity3d.ads.core.domain.work.BackgroundWorker
import com.unity3d.ads.core.domain.work.DiagnosticEventRequestWorkModifier
import com.unity3d.ads.gatewayclient.CommonGatewayClient
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.SDKErrorHandler
import com.unity3d.services.ads.measurements.MeasurementsService
import com.unity3d.services.ads.token.AsyncTokenStorage
import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.ads.topics.TopicsService
import com.unity3d.services.core.configuration.ConfigurationReader
import com.unity3d.services.core.connectivity.IConnectivityListener
import com.unity3d.services.core.device.VolumeChange
import com.unity3d.services.core.device.VolumeChangeContentObserver
import com.unity3d.services.core.device.VolumeChangeMonitor
import com.unity3d.services.core.di.IServiceComponent
import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.BaseTask
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import com.unity3d.services.core.domain.task.InitializeSDK
import com.unity3d.services.core.domain.task.InitializeStateComplete
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader
import com.unity3d.services.core.domain.task.InitializeStateCreate
import com.unity3d.services.core.domain.task.InitializeStateError
import com.unity3d.services.core.domain.task.InitializeStateLoadCache
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.domain.task.InitializeStateReset
import com.unity3d.services.core.domain.task.MetricTask
import com.unity3d.services.core.misc.JsonStorage
import com.unity3d.services.core.network.core.HttpClient
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import com.unity3d.services.store.StoreMonitor
import com.unity3d.services.store.StoreWebViewEventSender
import com.unity3d.services.store.core.GatewayStoreExceptionHandler
import com.unity3d.services.store.core.StoreEventListenerFactory
import com.unity3d.services.store.core.StoreExceptionHandler
import dm.Module
import fm.StringQualifier
import im.bind
import im.binds
import m2.DataMigration
import m2.DataStore
import nd.CoroutineDispatcher
import nd.CoroutineExceptionHandler
import nd.CoroutineScope
import nd.Job
import xl.KoinScopeComponent

/**
 * Implements the function type (Module) -> Unit, so the object itself can be passed wherever a
 * lambda that fills a module is accepted.
 */
object ServicesKoinModule : (Module) -> Unit {
    /**
     * Every definition below goes into the one Module passed in. The calls run top to bottom but
     * only record recipes, so one definition may depend on another declared further down.
     */
    override fun invoke(module: Module) {
        // A single KoinModule instance is captured by all the lambdas below. Every provider call,
        // from androidContext to webViewConfigurationDataStore, runs on this one helper whenever
        // Koin first needs that value, or on each lookup for factories.
        val koinModule = KoinModule()
        // Context sits at the root of the graph, since the data-store and migration providers
        // below receive it through get(). The bind repeats the primary type, so Context lookups
        // land on this one single.
        module.single<Context> { koinModule.androidContext() } bind Context::class
        // The three dispatchers share the CoroutineDispatcher type and differ only by qualifier. A
        // consumer picks one by asking with its exact name, for example
        // get(StringQualifier("io_dispatcher")), and a typo in that string leaves the lookup
        // without a definition.
        module.single<CoroutineDispatcher>(StringQualifier("main_dispatcher")) { koinModule.mainDispatcher() } bind CoroutineDispatcher::class
        module.single<CoroutineDispatcher>(StringQualifier("default_dispatcher")) { koinModule.defaultDispatcher() } bind CoroutineDispatcher::class
        module.single<CoroutineDispatcher>(StringQualifier("io_dispatcher")) { koinModule.ioDispatcher() } bind CoroutineDispatcher::class
        // ISDKDispatchers is registered as a single, so every component that resolves it shares
        // one instance.
        module.single<ISDKDispatchers> { koinModule.sdkDispatchers() } bind ISDKDispatchers::class

        // One SDKMetricsSender instance serves every component that resolves this type.
        module.single<SDKMetricsSender> { koinModule.sdkMetricSender() } bind SDKMetricsSender::class

        // These are factories, not singles. Koin calls initCoroutineScope, loadCoroutineScope and
        // the others again on every lookup and caches nothing, so each consumer keeps whatever
        // that call returns. The five scopes are told apart only by qualifier.
        module.factory<CoroutineScope>(StringQualifier("init_scope")) { koinModule.initCoroutineScope() } bind CoroutineScope::class
        module.factory<CoroutineScope>(StringQualifier("load_scope")) { koinModule.loadCoroutineScope() } bind CoroutineScope::class
        module.factory<CoroutineScope>(StringQualifier("show_scope")) { koinModule.showCoroutineScope() } bind CoroutineScope::class
        module.factory<CoroutineScope>(StringQualifier("transaction_scope")) { koinModule.transactionCoroutineScope() } bind CoroutineScope::class
        module.factory<CoroutineScope>(StringQualifier("get_token_scope")) { koinModule.getTokenCoroutineScope() } bind CoroutineScope::class
        // The public job is also a factory, so the container calls publicJob afresh each time a
        // Job is requested with this qualifier.
        module.factory<Job>(StringQualifier("public_job")) { koinModule.publicJob() } bind Job::class

        // The three migrations are singles that share the DataMigration type and differ only by
        // qualifier. Each provider receives the Context resolved by get(), and anything that needs
        // a given migration must look it up by the same exact string.
        module.single<DataMigration<*>>(StringQualifier("unityads-installinfo")) { koinModule.installInfoMigration(get()) } bind DataMigration::class
        module.single<DataMigration<*>>(StringQualifier("supersonic_shared_preferen")) { koinModule.sharedPreferencesMigration(get()) } bind DataMigration::class
        module.single<DataMigration<*>>(StringQualifier("default-migration")) { koinModule.defaultMigration(get()) } bind DataMigration::class
        // Each protobuf store is registered under a qualifier that reads like its file name. The
        // gateway cache store's ByteStringDataSource is declared further down, after ProtoModel;
        // that works because the source only resolves the store the first time the source itself
        // is built.
        module.single<DataStore<*>>(StringQualifier("gateway_cache.pb")) { koinModule.gatewayCacheDataStore(get()) } bind DataStore::class
        // DataStore and ByteStringDataSource definitions reuse the same qualifier string, and the
        // two never collide because Koin keys each definition on its type plus its qualifier.
        module.single<DataStore<*>>(StringQualifier("privacy.pb")) { koinModule.privacyDataStore(get()) } bind DataStore::class
        // The data source looks up its DataStore by the same qualifier. Renaming only one of the
        // two strings would leave the source unable to find its store when it is first built.
        module.single<ByteStringDataSource>(StringQualifier("privacy.pb")) {
            koinModule.privacyDataSource(get(StringQualifier("privacy.pb")))
        } bind ByteStringDataSource::class
        // The privacy FSM store follows the same pairing: a qualified DataStore, then a data
        // source that resolves that store by the matching qualifier.
        module.single<DataStore<*>>(StringQualifier("privacy_fsm.pb")) { koinModule.privacyFsmDataStore(get()) } bind DataStore::class
        module.single<ByteStringDataSource>(StringQualifier("privacy_fsm.pb")) {
            koinModule.privacyFsmDataSource(get(StringQualifier("privacy_fsm.pb")))
        } bind ByteStringDataSource::class
        // The native configuration store and its data source are paired by the shared qualifier in
        // the same way.
        module.single<DataStore<*>>(StringQualifier("native_configuration.pb")) { koinModule.nativeConfigurationDataStore(get()) } bind DataStore::class
        module.single<ByteStringDataSource>(StringQualifier("native_configuration.pb")) {
            koinModule.nativeConfigurationDataSource(get(StringQualifier("native_configuration.pb")))
        } bind ByteStringDataSource::class
        // The idfi store and source use the same pattern, so both strings must change together.
        module.single<DataStore<*>>(StringQualifier("idfi.pb")) { koinModule.idfiDataStore(get()) } bind DataStore::class
        module.single<ByteStringDataSource>(StringQualifier("idfi.pb")) {
            koinModule.idfiDataSource(get(StringQualifier("idfi.pb")))
        } bind ByteStringDataSource::class
        // The auid store and source are paired by the shared qualifier in the same way.
        module.single<DataStore<*>>(StringQualifier("auid.pb")) { koinModule.auidDataStore(get()) } bind DataStore::class
        module.single<ByteStringDataSource>(StringQualifier("auid.pb")) {
            koinModule.auidDataSource(get(StringQualifier("auid.pb")))
        } bind ByteStringDataSource::class
        // The glinfo.pb qualifier differs from the plain glinfo qualifier on
        // FetchGLInfoDataMigration further down. The two strings name different definitions and
        // are not interchangeable.
        module.single<DataStore<*>>(StringQualifier("glinfo.pb")) { koinModule.glInfoDataStore(get()) } bind DataStore::class
        module.single<ByteStringDataSource>(StringQualifier("glinfo.pb")) {
            koinModule.glInfoDataSource(get(StringQualifier("glinfo.pb")))
        } bind ByteStringDataSource::class
        // No ByteStringDataSource is paired with universal_request.pb in this module. The IAP
        // transaction store just after it does get a pair under the matching qualifier.
        module.single<DataStore<*>>(StringQualifier("universal_request.pb")) { koinModule.universalRequestDataStore(get()) } bind DataStore::class
        module.single<DataStore<*>>(StringQualifier("iap_transaction.pb")) { koinModule.iapTransactionDataStore(get()) } bind DataStore::class
        module.single<ByteStringDataSource>(StringQualifier("iap_transaction.pb")) {
            koinModule.iapTransactionDataSource(get(StringQualifier("iap_transaction.pb")))
        } bind ByteStringDataSource::class
        // The webview_config.pb store gets no ByteStringDataSource pairing either.
        module.single<DataStore<*>>(StringQualifier("webview_config.pb")) { koinModule.webViewConfigurationDataStore(get()) } bind DataStore::class
        // AsyncTokenStorage comes from the helper as a single, so every resolver shares one
        // instance.
        module.single<AsyncTokenStorage> { koinModule.asyncTokenStorage() } bind AsyncTokenStorage::class
        // A single VolumeChangeMonitor is shared by everything that resolves it.
        module.single<VolumeChangeMonitor> { koinModule.volumeChangeMonitor() } bind VolumeChangeMonitor::class
        // The PUBLIC and PRIVATE JsonStorage singles share a type and differ only by qualifier.
        // Asking with the wrong name returns the other instance without any error.
        module.single<JsonStorage>(StringQualifier("PUBLIC")) { koinModule.publicJsonStorage() } bind JsonStorage::class
        module.single<JsonStorage>(StringQualifier("PRIVATE")) { koinModule.privateJsonStorage() } bind JsonStorage::class
        // ProtoModel is a single built by the helper and bound to its own type.
        module.single<ProtoModel> { koinModule.protoModel() } bind ProtoModel::class
        // This source completes the gateway_cache.pb pairing. It resolves the store declared near
        // the top by the same qualifier.
        module.single<ByteStringDataSource>(StringQualifier("gateway_cache.pb")) {
            koinModule.gatewayCacheDataSource(get(StringQualifier("gateway_cache.pb")))
        } bind ByteStringDataSource::class
        // MeasurementsService, TopicsService and HttpClient are helper-built singles. One
        // HttpClient instance, for example, serves every component that resolves it.
        module.single<MeasurementsService> { koinModule.measurementService() } bind MeasurementsService::class
        module.single<TopicsService> { koinModule.topicsService() } bind TopicsService::class
        module.single<HttpClient> { koinModule.httpClient() } bind HttpClient::class
        // From here on, classes are built by calling their constructors directly, and each get()
        // resolves the argument from the container by its parameter type. With no bind,
        // AlternativeFlowReader can only be resolved by its own class.
        module.single<AlternativeFlowReader> { AlternativeFlowReader(get()) }
        // Binding to MetadataReader lets code that asks for MetadataReader receive this same
        // GameServerIdReader instance.
        module.single<GameServerIdReader> { GameServerIdReader(get()) } bind MetadataReader::class
        // Each line below registers a concrete Android class as a single and binds it to its
        // interface. Resolving either the class or the interface returns the same instance.
        module.single<AndroidAnalyticsDataSource> { AndroidAnalyticsDataSource(get()) } bind AnalyticsDataSource::class
        module.single<AndroidDeveloperConsentDataSource> { AndroidDeveloperConsentDataSource(get()) } bind DeveloperConsentDataSource::class
        module.single<AndroidDynamicDeviceInfoDataSource> { AndroidDynamicDeviceInfoDataSource(get()) } bind DynamicDeviceInfoDataSource::class
        module.single<AndroidLegacyUserConsentDataSource> { AndroidLegacyUserConsentDataSource(get()) } bind LegacyUserConsentDataSource::class
        // binds with an array registers one instance under both LifecycleDataSource and p, so both
        // lookups share it.
        module.single<AndroidLifecycleDataSource> { AndroidLifecycleDataSource(get()) } binds arrayOf(LifecycleDataSource::class, p::class)
        // Two CacheDataSource implementations share the interface and are chosen by the local or
        // remote qualifier. The remote one is declared a few lines below.
        module.single<AndroidLocalCacheDataSource>(StringQualifier("local")) { AndroidLocalCacheDataSource(get()) } bind CacheDataSource::class
        module.single<AndroidMediationDataSource> { AndroidMediationDataSource(get()) } bind MediationDataSource::class
        module.single<AndroidPrivacyDeviceInfoDataSource> { AndroidPrivacyDeviceInfoDataSource(get()) } bind PrivacyDeviceInfoDataSource::class
        module.single<AndroidRemoteCacheDataSource>(StringQualifier("remote")) { AndroidRemoteCacheDataSource(get()) } bind CacheDataSource::class
        module.single<AndroidStaticDeviceInfoDataSource> { AndroidStaticDeviceInfoDataSource(get()) } bind StaticDeviceInfoDataSource::class
        // FetchGLInfoDataMigration is bound to DataMigration under the glinfo qualifier, so it
        // sits beside the helper-built migrations and is also found only by its name.
        module.single<FetchGLInfoDataMigration>(StringQualifier("glinfo")) { FetchGLInfoDataMigration(get()) } bind DataMigration::class
        // UniversalRequestDataSource and WebviewConfigurationDataSource have no bind and are
        // resolved by their own classes.
        module.single<UniversalRequestDataSource> { UniversalRequestDataSource(get()) }
        module.single<WebviewConfigurationDataSource> { WebviewConfigurationDataSource(get()) }
        module.single<AndroidOmidManager> { AndroidOmidManager(get()) } bind OmidManager::class
        // AndroidSDKPropertiesManager takes no constructor argument, so it needs nothing from the
        // container.
        module.single<AndroidSDKPropertiesManager> { AndroidSDKPropertiesManager() } bind SDKPropertiesManager::class
        module.single<AndroidStorageManager> { AndroidStorageManager(get()) } bind StorageManager::class
        module.single<TransactionEventManager> { TransactionEventManager(get()) }
        // The ad repository is built with no argument and registered as a single, so every
        // resolver of AdRepository or AndroidAdRepository shares one instance.
        module.single<AndroidAdRepository> { AndroidAdRepository() } bind AdRepository::class
        module.single<AndroidCacheRepository> { AndroidCacheRepository(get()) } bind CacheRepository::class
        module.single<AndroidCampaignRepository> { AndroidCampaignRepository(get()) } bind CampaignRepository::class
        module.single<AndroidDeveloperConsentRepository> { AndroidDeveloperConsentRepository(get()) } bind DeveloperConsentRepository::class
        module.single<AndroidDeviceInfoRepository> { AndroidDeviceInfoRepository(get()) } bind DeviceInfoRepository::class
        module.single<AndroidDiagnosticEventRepository> { AndroidDiagnosticEventRepository(get()) } bind DiagnosticEventRepository::class
        module.single<AndroidLegacyUserConsentRepository> { AndroidLegacyUserConsentRepository(get()) } bind LegacyUserConsentRepository::class
        module.single<AndroidMediationRepository> { AndroidMediationRepository(get()) } bind MediationRepository::class
        module.single<AndroidOpenMeasurementRepository> { AndroidOpenMeasurementRepository(get()) } bind OpenMeasurementRepository::class
        module.single<AndroidSessionRepository> { AndroidSessionRepository(get()) } bind SessionRepository::class
        // Like the ad repository, the transaction event repository and the operative event
        // repository take no constructor argument. OperativeEventRepository has no bind.
        module.single<AndroidTransactionEventRepository> { AndroidTransactionEventRepository() } bind TransactionEventRepository::class
        module.single<OperativeEventRepository> { OperativeEventRepository() }
        // The domain use cases below follow the same pattern. A concrete Android or Common class
        // is registered as a single and bound to its abstract type, so callers depend on the
        // abstraction and still get the one shared instance.
        module.single<AndroidBoldExperimentHandler> { AndroidBoldExperimentHandler(get()) } bind BoldExperimentHandler::class
        module.single<AndroidExecuteAdViewerRequest> { AndroidExecuteAdViewerRequest(get()) } bind ExecuteAdViewerRequest::class
        // AndroidGenerateByteStringId takes no argument and is bound to GetByteStringId, the type
        // other code resolves.
        module.single<AndroidGenerateByteStringId> { AndroidGenerateByteStringId() } bind GetByteStringId::class
        module.single<AndroidHandleOpenUrl> { AndroidHandleOpenUrl(get()) } bind HandleOpenUrl::class
        module.single<AndroidRefresh> { AndroidRefresh(get()) } bind Refresh::class
        module.single<AndroidSendDiagnosticEvent> { AndroidSendDiagnosticEvent(get()) } bind SendDiagnosticEvent::class
        module.single<AndroidSendWebViewClientErrorDiagnostics> { AndroidSendWebViewClientErrorDiagnostics(get()) } bind SendWebViewClientErrorDiagnostics::class
        module.single<AndroidShow> { AndroidShow(get()) } bind Show::class
        // The Common-prefixed use cases are bound to their abstract types just as the Android ones
        // are.
        module.single<CommonCacheFile> { CommonCacheFile(get()) } bind CacheFile::class
        module.single<CommonClearCache> { CommonClearCache(get()) } bind ClearCache::class
        module.single<CommonGetAdObject> { CommonGetAdObject(get()) } bind GetAdObject::class
        module.single<CommonGetHeaderBiddingToken> { CommonGetHeaderBiddingToken(get()) } bind GetHeaderBiddingToken::class
        module.single<CommonGetInitializationState> { CommonGetInitializationState(get()) } bind GetInitializationState::class
        module.single<CommonGetIsFileCache> { CommonGetIsFileCache(get()) } bind GetIsFileCache::class
        module.single<CommonSetInitializationState> { CommonSetInitializationState(get()) } bind SetInitializationState::class
        // Four request policies share the GetRequestPolicy binding: ad_req here, then init_req,
        // op_event_req and other_req below. Each consumer picks the policy it needs by that
        // qualifier.
        module.single<GetAdRequestPolicy>(StringQualifier("ad_req")) { GetAdRequestPolicy(get()) } bind GetRequestPolicy::class
        module.single<GetAndroidAdDataRefreshRequest> { GetAndroidAdDataRefreshRequest(get()) } bind GetAdDataRefreshRequest::class
        module.single<GetAndroidAdPlayerConfigRequest> { GetAndroidAdPlayerConfigRequest(get()) } bind GetAdPlayerConfigRequest::class
        // GetAndroidAdPlayerContext has no bind, so it is resolved only by its concrete class.
        module.single<GetAndroidAdPlayerContext> { GetAndroidAdPlayerContext(get()) }
        module.single<GetAndroidAdRequest> { GetAndroidAdRequest(get()) } bind GetAdRequest::class
        module.single<GetAndroidClientInfo> { GetAndroidClientInfo(get()) } bind GetClientInfo::class
        module.single<GetAndroidInitializationCompletedRequest> { GetAndroidInitializationCompletedRequest(get()) } bind GetInitializationCompletedRequest::class
        module.single<GetAndroidInitializationRequest> { GetAndroidInitializationRequest(get()) } bind GetInitializationRequest::class
        module.single<GetAndroidLimitedSessionToken> { GetAndroidLimitedSessionToken(get()) } bind GetLimitedSessionToken::class
        module.single<GetAndroidOpenGLRendererInfo> { GetAndroidOpenGLRendererInfo(get()) } bind GetOpenGLRendererInfo::class
        module.single<GetAndroidSharedDataTimestamps> { GetAndroidSharedDataTimestamps(get()) } bind GetSharedDataTimestamps::class
        module.single<GetAndroidUniversalRequestForPayLoad> { GetAndroidUniversalRequestForPayLoad(get()) } bind GetUniversalRequestForPayLoad::class
        module.single<GetAndroidUniversalRequestSharedData> { GetAndroidUniversalRequestSharedData(get()) } bind GetUniversalRequestSharedData::class
        // GetCachedAsset has no bind and is resolved by its own class.
        module.single<GetCachedAsset> { GetCachedAsset(get()) }
        module.single<GetCommonWebViewBridgeUseCase> { GetCommonWebViewBridgeUseCase(get()) } bind GetWebViewBridgeUseCase::class
        // This policy is looked up with the init_req qualifier.
        module.single<GetInitRequestPolicy>(StringQualifier("init_req")) { GetInitRequestPolicy(get()) } bind GetRequestPolicy::class
        module.single<GetLatestWebViewConfiguration> { GetLatestWebViewConfiguration(get()) }
        // Operative event requests use the op_event_req policy, and other_req covers the next
        // definition.
        module.single<GetOperativeEventRequestPolicy>(StringQualifier("op_event_req")) { GetOperativeEventRequestPolicy(get()) } bind GetRequestPolicy::class
        module.single<GetOtherRequestPolicy>(StringQualifier("other_req")) { GetOtherRequestPolicy(get()) } bind GetRequestPolicy::class
        // GetPrivacyUpdateRequest and SendPrivacyUpdateRequest are registered as plain singles
        // without an interface.
        module.single<GetPrivacyUpdateRequest> { GetPrivacyUpdateRequest(get()) }
        module.single<HandleAndroidGatewayInitializationResponse> { HandleAndroidGatewayInitializationResponse(get()) } bind HandleGatewayInitializationResponse::class
        module.single<HandleAndroidGatewayUniversalResponse> { HandleAndroidGatewayUniversalResponse(get()) } bind HandleGatewayUniversalResponse::class
        module.single<InitializeAndroidBoldSDK> { InitializeAndroidBoldSDK(get()) } bind InitializeBoldSDK::class
        // LegacyShowUseCase is a single, while LegacyLoadUseCase further down is a factory. Show
        // callers share one instance, and each load lookup gets a new one.
        module.single<LegacyShowUseCase> { LegacyShowUseCase(get()) }
        module.single<SendPrivacyUpdateRequest> { SendPrivacyUpdateRequest(get()) }
        module.single<TriggerAndroidInitializationCompletedRequest> { TriggerAndroidInitializationCompletedRequest(get()) } bind TriggerInitializationCompletedRequest::class
        module.single<TriggerInitializeListener> { TriggerInitializeListener(get()) }
        // The event observers and request builders below are singles. EventObservers and the
        // individual observers therefore refer to the same shared instances whenever they resolve
        // one another.
        module.single<DiagnosticEventObserver> { DiagnosticEventObserver(get()) }
        module.single<EventObservers> { EventObservers(get()) }
        // GetAndroidTransactionData takes no argument and is bound to GetTransactionData.
        module.single<GetAndroidTransactionData> { GetAndroidTransactionData() } bind GetTransactionData::class
        module.single<GetCommonTransactionRequest> { GetCommonTransactionRequest(get()) } bind GetTransactionRequest::class
        module.single<GetDiagnosticEventBatchRequest> { GetDiagnosticEventBatchRequest(get()) }
        module.single<GetDiagnosticEventRequest> { GetDiagnosticEventRequest(get()) }
        module.single<GetOperativeEventApi> { GetOperativeEventApi(get()) }
        module.single<GetOperativeEventRequest> { GetOperativeEventRequest(get()) }
        module.single<HandleGatewayAndroidEventResponse> { HandleGatewayAndroidEventResponse(get()) } bind HandleGatewayEventResponse::class
        module.single<OperativeEventObserver> { OperativeEventObserver(get()) }
        module.single<TransactionEventObserver> { TransactionEventObserver(get()) }
        module.single<UniversalRequestEventSender> { UniversalRequestEventSender(get()) }
        // The open-measurement use cases are singles bound to their abstract types: finish
        // session, impression, start session, data lookup, activation check and SDK
        // initialisation.
        module.single<AndroidOmFinishSession> { AndroidOmFinishSession(get()) } bind OmFinishSession::class
        module.single<AndroidOmImpressionOccurred> { AndroidOmImpressionOccurred(get()) } bind OmImpressionOccurred::class
        module.single<AndroidOmStartSession> { AndroidOmStartSession(get()) } bind OmStartSession::class
        module.single<CommonGetOmData> { CommonGetOmData(get()) } bind GetOmData::class
        module.single<CommonIsOMActivated> { CommonIsOMActivated(get()) } bind IsOMActivated::class
        module.single<InitializeOMAndroidSDK> { InitializeOMAndroidSDK(get()) } bind InitializeOMSDK::class
        // The two FlattenerRulesUseCase implementations are built with no argument and differ only
        // by qualifier. Consumers choose dev_consent_privacy_rules or legacy_privacy_rules by
        // name.
        module.single<DeveloperConsentFlattenerRulesUseCase>(StringQualifier("dev_consent_privacy_rules")) {
            DeveloperConsentFlattenerRulesUseCase()
        } bind FlattenerRulesUseCase::class
        module.single<LegacyUserConsentFlattenerRulesUseCase>(StringQualifier("legacy_privacy_rules")) {
            LegacyUserConsentFlattenerRulesUseCase()
        } bind FlattenerRulesUseCase::class
        // BackgroundWorker and DiagnosticEventRequestWorkModifier are registered as plain singles.
        module.single<BackgroundWorker> { BackgroundWorker(get()) }
        module.single<DiagnosticEventRequestWorkModifier> { DiagnosticEventRequestWorkModifier(get()) }
        // CommonGatewayClient is the single behind the GatewayClient type.
        module.single<CommonGatewayClient> { CommonGatewayClient(get()) } bind GatewayClient::class
        // SDKErrorHandler is bound to CoroutineExceptionHandler under the sdk qualifier, so it is
        // reached as an exception handler only by asking with that name.
        module.single<SDKErrorHandler>(StringQualifier("sdk")) { SDKErrorHandler(get()) } bind CoroutineExceptionHandler::class
        // One InMemoryTokenStorage instance is reachable as TokenStorage, as IServiceComponent and
        // as its own class, and all three lookups share it.
        module.single<InMemoryTokenStorage> { InMemoryTokenStorage() } binds arrayOf(TokenStorage::class, IServiceComponent::class)
        // VolumeChangeContentObserver is the single behind VolumeChange.
        module.single<VolumeChangeContentObserver> { VolumeChangeContentObserver(get()) } bind VolumeChange::class
        // The initialisation tasks are singles, and most are bound to MetricTask. Because several
        // definitions share that secondary type without a qualifier, a consumer that wants one
        // specific task resolves its concrete class.
        module.single<ConfigFileFromLocalStorage> { ConfigFileFromLocalStorage(get()) } bind MetricTask::class
        module.single<InitializeSDK> { InitializeSDK(get()) } bind MetricTask::class
        module.single<InitializeStateComplete> { InitializeStateComplete(get()) } bind MetricTask::class
        module.single<InitializeStateConfig> { InitializeStateConfig(get()) } bind MetricTask::class
        // InitializeStateConfigWithLoader is bound to BaseTask instead of MetricTask, unlike the
        // tasks around it.
        module.single<InitializeStateConfigWithLoader> { InitializeStateConfigWithLoader(get()) } bind BaseTask::class
        module.single<InitializeStateCreate> { InitializeStateCreate(get()) } bind MetricTask::class
        module.single<InitializeStateError> { InitializeStateError(get()) } bind MetricTask::class
        module.single<InitializeStateLoadCache> { InitializeStateLoadCache(get()) } bind MetricTask::class
        module.single<InitializeStateLoadWeb> { InitializeStateLoadWeb(get()) } bind MetricTask::class
        module.single<InitializeStateReset> { InitializeStateReset(get()) } bind MetricTask::class
        // StoreMonitor and StoreWebViewEventSender are plain singles. GatewayStoreExceptionHandler
        // is the single behind StoreExceptionHandler.
        module.single<StoreMonitor> { StoreMonitor(get()) }
        module.single<StoreWebViewEventSender> { StoreWebViewEventSender(get()) }
        module.single<GatewayStoreExceptionHandler> { GatewayStoreExceptionHandler(get()) } bind StoreExceptionHandler::class
        // StoreEventListenerFactory and ConfigurationReader take no constructor argument.
        module.single<StoreEventListenerFactory> { StoreEventListenerFactory() }
        module.single<ConfigurationReader> { ConfigurationReader() }
        // From here most definitions are factories, so every lookup builds a new object. A new
        // AdPlayerScope is reachable as KoinScopeComponent and as CoroutineScope; the qualified
        // coroutine scopes above are separate definitions found by their names.
        module.factory<AdPlayerScope> { AdPlayerScope(get()) } binds arrayOf(KoinScopeComponent::class, CoroutineScope::class)
        // Each lookup yields a new AndroidWebViewClient, exposed as WebViewClientCompat, so no two
        // callers share a client instance.
        module.factory<AndroidWebViewClient> { AndroidWebViewClient(get()) } bind WebViewClientCompat::class
        // The web view container use case is also a factory, so each lookup gets its own instance.
        module.factory<AndroidGetWebViewContainerUseCase> { AndroidGetWebViewContainerUseCase(get()) } bind GetWebViewContainerUseCase::class
        // AndroidLoad is rebuilt on every lookup of Load, so no instance is shared across load
        // calls.
        module.factory<AndroidLoad> { AndroidLoad(get()) } bind Load::class
        // CommonAwaitInitialization and the initialisation-awaiting token use case are factories
        // bound to their abstract types.
        module.factory<CommonAwaitInitialization> { CommonAwaitInitialization(get()) } bind AwaitInitialization::class
        module.factory<CommonInitAwaitingGetHeaderBiddingToken> { CommonInitAwaitingGetHeaderBiddingToken(get()) } bind GetAsyncHeaderBiddingToken::class
        // HandleGatewayAndroidAdResponse is rebuilt for each lookup of HandleGatewayAdResponse.
        module.factory<HandleGatewayAndroidAdResponse> { HandleGatewayAndroidAdResponse(get()) } bind HandleGatewayAdResponse::class
        // HandleInvocationsFromAdViewer is a factory. Its type also names the scope declared
        // below, which holds the functions it can look up.
        module.factory<HandleInvocationsFromAdViewer> { HandleInvocationsFromAdViewer(get()) }
        module.factory<LegacyLoadUseCase> { LegacyLoadUseCase(get()) }
        // Unlike the other initialisation states, the network-error state is a factory. Each
        // lookup builds a new one that is reachable as MetricTask and as IConnectivityListener.
        module.factory<InitializeStateNetworkError> { InitializeStateNetworkError(get()) } binds arrayOf(MetricTask::class, IConnectivityListener::class)
        // The two asset loaders return to single lifetime, and each bind repeats the primary type.
        module.single<GetAdAssetLoader> { GetAdAssetLoader(get()) } bind GetAdAssetLoader::class
        module.single<GetWebViewCacheAssetLoader> { GetWebViewCacheAssetLoader(get()) } bind GetWebViewCacheAssetLoader::class

        // Functions the ad viewer can call, looked up by their API name within the invocation handler's scope
        module.scope<HandleInvocationsFromAdViewer> {
            // Definitions in this block are scoped. They resolve only inside a scope of
            // HandleInvocationsFromAdViewer, and each scope instance builds and keeps its own
            // copy. The qualifier is the full API name, so a caller's name must match the string
            // exactly, or no function is found.
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.getAdContext")) { GetAdContextFunction() } bind ExposedFunction::class
            // The DeviceInfo entries cover connection type, current and maximum volume, and screen
            // height and width. Each is built with no constructor argument.
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.core.api.DeviceInfo.getConnectionType")) { GetConnectionTypeFunction() } bind ExposedFunction::class
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.core.api.DeviceInfo.getDeviceVolume")) { GetDeviceVolumeFunction() } bind ExposedFunction::class
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.core.api.DeviceInfo.getDeviceMaxVolume")) { GetDeviceMaxVolumeFunction() } bind ExposedFunction::class
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.core.api.DeviceInfo.getScreenHeight")) { GetScreenHeightFunction() } bind ExposedFunction::class
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.core.api.DeviceInfo.getScreenWidth")) { GetScreenWidthFunction() } bind ExposedFunction::class
            // openUrl and sendOperativeEvent sit under the AdViewer API names, not the DeviceInfo
            // ones.
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.openUrl")) { OpenUrlFunction() } bind ExposedFunction::class
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.sendOperativeEvent")) { SendOperativeEventFunction() } bind ExposedFunction::class
            // Seven Storage entries cover write, read, delete, clear, getKeys, get and set. Each
            // name maps to its own ExposedFunction class.
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.core.api.Storage.write")) { StorageWriteFunction() } bind ExposedFunction::class
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.core.api.Storage.read")) { StorageReadFunction() } bind ExposedFunction::class
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.core.api.Storage.delete")) { StorageDeleteFunction() } bind ExposedFunction::class
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.core.api.Storage.clear")) { StorageClearFunction() } bind ExposedFunction::class
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.core.api.Storage.getKeys")) { StorageGetKeysFunction() } bind ExposedFunction::class
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.core.api.Storage.get")) { StorageGetFunction() } bind ExposedFunction::class
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.core.api.Storage.set")) { StorageSetFunction() } bind ExposedFunction::class
            // Privacy FSM, payload and allowed-PII each have a getter and a setter registered
            // under matching get and set names.
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.getPrivacyFsm")) { GetPrivacyFsmFunction() } bind ExposedFunction::class
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.setPrivacyFsm")) { SetPrivacyFsmFunction() } bind ExposedFunction::class
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.getPrivacyPayload")) { GetPrivacyPayloadFunction() } bind ExposedFunction::class
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.setPrivacyPayload")) { SetPrivacyPayloadFunction() } bind ExposedFunction::class
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.getPrivacyAllowedPii")) { GetPrivacyAllowedPiiFunction() } bind ExposedFunction::class
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.setPrivacyAllowedPii")) { SetPrivacyAllowedPiiFunction() } bind ExposedFunction::class
            // The session token, campaign-state, ad-data refresh and tracking-token functions
            // follow, each under its AdViewer name.
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.getSessionToken")) { GetSessionTokenFunction() } bind ExposedFunction::class
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.markCampaignStateAsShown")) { MarkCampaignStateAsShownFunction() } bind ExposedFunction::class
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.refreshAdData")) { RefreshAdDataFunction() } bind ExposedFunction::class
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.updateTrackingToken")) { UpdateTrackingTokenFunction() } bind ExposedFunction::class
            // The qualifier here ends in sendPrivacyUpdateRequest, while the class is named
            // SendPrivacyUpdateFunction; callers use the qualifier string.
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.sendPrivacyUpdateRequest")) { SendPrivacyUpdateFunction() } bind ExposedFunction::class
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.sendDiagnosticEvent")) { SendDiagnosticEventFunction() } bind ExposedFunction::class
            // This definition spans three lines only because of its length. It is registered like
            // the rest.
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.incrementBannerImpressionCount")) {
                IncrementBannerImpressionCountFunction()
            } bind ExposedFunction::class
            // download and isFileCached are resolved by name like the other functions in this
            // scope.
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.download")) { DownloadFunction() } bind ExposedFunction::class
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.isFileCached")) { IsFileCachedFunction() } bind ExposedFunction::class
            // The four omid entries cover start session, finish session, impression and data
            // lookup. They are the last functions the ad viewer can reach by name within this
            // scope.
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.omidStartSession")) { OmidStartSessionFunction() } bind ExposedFunction::class
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.omidFinishSession")) { OmidFinishSessionFunction() } bind ExposedFunction::class
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.omidImpression")) { OmidImpressionFunction() } bind ExposedFunction::class
            scoped<ExposedFunction>(StringQualifier("com.unity3d.services.ads.api.AdViewer.omidGetData")) { OmidGetDataFunction() } bind ExposedFunction::class
        }
    }
}
