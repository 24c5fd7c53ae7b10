/*
 * Binds 441 names to fixed int values and does nothing else: there are no methods, no mutable
 * state and no call order to respect. Every field is a public static final int set from a literal,
 * so it is a constant variable, and the compiler copies its value into each class that reads it. A
 * number changed here therefore reaches those callers only once they are recompiled. Being
 * abstract, the class cannot be created with new on its own, so callers read the fields through
 * the class name. Declaration order carries no meaning, since the numbers are not written in
 * ascending order.
 */
package app.resources;

/*
 * String resource identifiers.
 * */
@SuppressWarnings("unused")
public abstract class ResourceIds2 {
  /**
   * This value, 2132083611, sits between strAyatulKursi (2132083610) and strChapInfoSeeMore
   * (2132083612), and both of those are declared much further down. To match a raw number seen at
   * runtime to a name, search by value rather than by position in the list.
   */
  public static final int strBismillahEntity = 2132083611;
  /**
   * Every value here fits in a Java int without wrapping. The largest, verseSyncOn at 2132084141,
   * is 15,399,506 below Integer.MAX_VALUE (2147483647), so all values stay positive and no field
   * needs a long.
   */
  public static final int strTitleQuran = 2132083877;
  /**
   * Because these fields are constant variables, they may serve as case labels in a switch, and
   * two labels with equal values in one switch fail to compile. strLabelView (2132083740), this
   * field (2132083741) and strLabelWhatsappStyling (2132083742) show how closely related names sit
   * one apart.
   */
  public static final int strLabelViewAll = 2132083741;
  public static final int strTitleReportVerse = 2132083898;
  public static final int strTitleLicenses = 2132083867;
  /**
   * This field and titleArabicTextToggle share a suffix but hold different numbers, 2132083294 and
   * 2132083963, which are 669 apart. Since every field is a plain int, passing one where the other
   * is meant still compiles, so the compiler gives no help in keeping such pairs apart.
   */
  public static final int msgArabicTextToggle = 2132083294;
  public static final int strTitleThresholdReached = 2132083912;
  public static final int strHintSearchScript = 2132083631;
  public static final int strTitleSendFeedback = 2132083905;
  public static final int strLabelSelectTranslation = 2132083710;
  /**
   * strMsgEditShareLongTransl holds 2132083759, one below this 2132083760, even though it is
   * declared later. The values follow the order in which the names sort by character ('L' before
   * 'T'), not the order of declaration.
   */
  public static final int strMsgEditShareTransl = 2132083760;
  public static final int strLabelWhatsappStyling = 2132083742;
  public static final int strLabelIncludeReference = 2132083664;
  public static final int strLabelIncludeTranslation = 2132083665;
  public static final int strLabelIncludeArabic = 2132083662;
  public static final int strLabelDownloadNow = 2132083656;
  public static final int strLabelInstall = 2132083666;
  public static final int strMsgEditShareLongTransl = 2132083759;
  public static final int strLabelIncludeFootnotes = 2132083663;
  public static final int onboardDescTranslations = 2132083420;
  public static final int strLabelContinueReading = 2132083648;
  public static final int strMsgChangeLanguage = 2132083754;
  public static final int strLabelDownloadImage = 2132083655;
  public static final int strHintFeedback = 2132083620;
  public static final int strLabelQuickLinks = 2132083698;
  public static final int strLabelOpen = 2132083686;
  public static final int strTitleRateApp = 2132083878;
  public static final int strLabelSkip = 2132083717;
  public static final int strHintFeedbackEmail = 2132083621;
  public static final int strHintFeedbackMessage = 2132083622;
  public static final int strLabelSend = 2132083714;
  public static final int strLabelRestart = 2132083708;
  public static final int strTitleExplainIssue = 2132083852;
  public static final int strMsgThemeDark = 2132083800;
  public static final int strMsgThemeDefault = 2132083801;
  public static final int strLabelReport = 2132083706;
  public static final int strTitleAlphaBG = 2132083830;
  public static final int strMsgUpdateDownloaded = 2132083813;
  public static final int strLabelUpdateQuranApp = 2132083725;
  /**
   * The 25 prophet-prefixed fields take every value from 2132083435 (prophetAdam) through
   * 2132083459 (prophetZakariyya) with no gap, rising in alphabetical order of the suffix. They
   * are declared in a different order, beginning with prophetShuaib at 2132083453, so a field's
   * place in the list gives no hint of its value.
   */
  public static final int prophetShuaib = 2132083453;
  public static final int prophetZakariyya = 2132083459;
  public static final int prophetYahya = 2132083455;
  public static final int strTitleVerseRecitation = 2132083918;
  public static final int onboardDescReciter = 2132083418;
  public static final int strTitleAutoPlayNext = 2132083835;
  /**
   * The four audio-prefixed fields form the run 2132082814 to 2132082817:
   * audioBothArabicTranslation, audioOnlyArabic, this field and audioOption, in name order ('n'
   * before 'p' after audioO). They are declared here as 2132082816 and 2132082814, with 2132082817
   * and 2132082815 further down.
   */
  public static final int audioOnlyTranslation = 2132082816;
  public static final int audioBothArabicTranslation = 2132082814;
  public static final int titleOtherSettings = 2132083969;
  public static final int strTitleAddNote = 2132083829;
  /**
   * The CanBeFreedUp fields are far apart because each value tracks where its full name sorts:
   * chapterInfoCanBeFreedUp 2132082833, recitationCanBeFreedUp 2132083555, scriptCanBeFreedUp
   * 2132083577, tafseerCanBeFreedUp 2132083951 and translationCanBeFreedUp 2132083979.
   */
  public static final int chapterInfoCanBeFreedUp = 2132082833;
  public static final int msgTafsirLoadFailed = 2132083322;
  public static final int storageCleanupMessage = 2132083609;
  public static final int titleChapterInfoCleanup = 2132083965;
  public static final int strLabelVersesText = 2132083738;
  public static final int logRemoved = 2132082994;
  /**
   * The 34 msg-prefixed fields fill 2132083291 (this one) through 2132083324
   * (msgVerseReminderNotifPermission) with no gap, in the order their names sort by character
   * code. For example, msgDownloadKFQPCResources is 2132083302 and msgDownloadingFonts is
   * 2132083305, because after the shared msgDownload, uppercase 'K' (75) sorts before lowercase
   * 'i' (105).
   */
  public static final int msgAddedToFavourites = 2132083291;
  public static final int msgRemovedFromFavourites = 2132083317;
  public static final int msgDownloadingResource = 2132083306;
  public static final int msgResourceDownloadSource = 2132083318;
  public static final int strDummyTextLong = 2132083618;
  /**
   * This field (2132083882) and strTitleReaderChapters2 (2132083883) are separate entries one
   * apart, as are strTitleReaderJuz (2132083885) and strTitleReaderJuz2 (2132083886).
   * strTitleReaderJumpToVerse takes 2132083884 between them, so neither 2-suffixed name shares its
   * base name's value.
   */
  public static final int strTitleReaderChapters = 2132083882;
  public static final int strTitleReaderJuz = 2132083885;
  public static final int strLabelTop = 2132083723;
  public static final int playbackSpeed = 2132083433;
  public static final int strMsgEnterValidRange = 2132083761;
  public static final int strMsgSomethingWrongFixing = 2132083798;
  public static final int prophetAyyub = 2132083437;
  public static final int prophetYusuf = 2132083458;
  public static final int prophetIshaq = 2132083446;
  public static final int prophetYaqub = 2132083456;
  public static final int prophetIsmail = 2132083447;
  public static final int prophetIdrees = 2132083443;
  public static final int prophetHarun = 2132083440;
  public static final int prophetMusa = 2132083450;
  public static final int prophetIsa = 2132083445;
  public static final int prophetDawud = 2132083438;
  public static final int prophetSulayman = 2132083454;
  public static final int prophetLut = 2132083448;
  public static final int prophetNuh = 2132083451;
  public static final int prophetAdam = 2132083435;
  public static final int strMsgSearchArabic = 2132083787;
  public static final int strTitleInfo = 2132083866;
  public static final int prophetYunus = 2132083457;
  public static final int prophetHud = 2132083441;
  public static final int prophetIliyas = 2132083444;
  public static final int prophetSaleh = 2132083452;
  public static final int prophetIbrahim = 2132083442;
  public static final int prophetMuhammad = 2132083449;
  public static final int prophetAlyasaa = 2132083436;
  public static final int prophetDhulkifl = 2132083439;
  public static final int strTitleTranslations = 2132083915;
  public static final int honorificProphet = 2132082958;
  public static final int honorificMuhammad = 2132082957;
  public static final int github = 2132082950;
  /**
   * appLogs holds the lowest value here, 2132082801, and verseSyncOn the highest, 2132084141. That
   * span of 1341 numbers holds only 441 fields, so a number inside it need not match any constant
   * in this class.
   */
  public static final int appLogs = 2132082801;
  public static final int discord = 2132082876;
  public static final int strTitleSettings = 2132083906;
  public static final int strLabelMoreTranslations = 2132083669;
  public static final int strTitleReaderTextSizeArabic = 2132083891;
  public static final int msgDownloadFailed = 2132083301;
  public static final int strTitleReaderTextSizeTransl = 2132083892;
  public static final int inPlaces = 2132082963;
  public static final int inPlacesMore = 2132082964;
  public static final int pasteCrashLogGithubIssue = 2132083425;
  public static final int lastCrashLog = 2132082981;
  public static final int strTitleReaderChapters2 = 2132083883;
  public static final int strTitleReaderJuz2 = 2132083886;
  public static final int audioOption = 2132082817;
  public static final int audioOnlyArabic = 2132082815;
  public static final int strTitleAboutSurah = 2132083827;
  public static final int strTitleAboutUs = 2132083828;
  public static final int strTitleAppVersion = 2132083834;
  public static final int strTitleNoInternet = 2132083871;
  public static final int strMsgSearchMultResultsFound = 2132083788;
  public static final int strHintFromVerse = 2132083623;
  public static final int strLabelOn = 2132083685;
  public static final int strTitleRecitations = 2132083896;
  public static final int strHintSearchReciter = 2132083630;
  public static final int recitationCanBeFreedUp = 2132083555;
  /**
   * verseSyncOn (2132084141) and verseSyncOff (2132084140) hold the two largest values in this
   * class, with Off one below On because 'f' sorts before 'n'. They stand 162 and 161 above
   * translationCanBeFreedUp (2132083979).
   */
  public static final int verseSyncOn = 2132084141;
  public static final int verseSyncOff = 2132084140;
  /**
   * place (2132083431) and places (2132083432) sit one apart, like inPlaces (2132082963) and
   * inPlacesMore (2132082964). In both pairs the shorter name takes the lower number and its
   * extension the next one.
   */
  public static final int place = 2132083431;
  public static final int places = 2132083432;
  public static final int strMsgSearchNoResultsFound = 2132083789;
  public static final int strLabelSelectedCount = 2132083713;
  /**
   * nFiles (2132083387), nItem (2132083388), nItems (2132083389) and nScriptsAndFonts (2132083390)
   * are consecutive. This field sits apart at 2132083398, next to noFootnotesForThisVerse
   * (2132083397), so nItem and noItems are 10 apart despite their similar names.
   */
  public static final int noItems = 2132083398;
  public static final int nItem = 2132083388;
  public static final int nItems = 2132083389;
  public static final int noFootnotesForThisVerse = 2132083397;
  public static final int strMsgReferenceInQuran = 2132083784;
  public static final int strMsgProphetsOrder = 2132083772;
  public static final int strMsgPropheticDuaInQuran = 2132083771;
  public static final int strTitleSelectReciter = 2132083902;
  public static final int titleReaderTextSizeTafsir = 2132083970;
  public static final int tafseerCanBeFreedUp = 2132083951;
  public static final int msgTafsirCleanup = 2132083321;
  public static final int strTitleSelectTafsir = 2132083904;
  public static final int nFiles = 2132083387;
  public static final int strTitleSuccess = 2132083909;
  public static final int strTitleHelpSupport = 2132083862;
  public static final int downloadRecitations = 2132082877;
  public static final int nScriptsAndFonts = 2132083390;
  public static final int strTitleTheme = 2132083911;
  public static final int strMsgTranslNoneSelected = 2132083807;
  public static final int strLabelSystemDefault = 2132083720;
  public static final int strLabelThemeLight = 2132083722;
  public static final int strLabelThemeDark = 2132083721;
  public static final int strMsgTranslDownloaded = 2132083802;
  public static final int strMsgTranslLoadFailed = 2132083804;
  public static final int strMsgUpdateAvailable2Continue = 2132083811;
  public static final int strMsgInvalidChapterNo = 2132083764;
  public static final int strMsgInvalidVerseNo = 2132083766;
  public static final int strLabelVerseSerial = 2132083731;
  public static final int strLabelVerseWithChapNo = 2132083736;
  public static final int strLabelVerseWithChapNameAndNo = 2132083733;
  public static final int strLabelSurah = 2132083719;
  public static final int strLabelVerseNo = 2132083727;
  public static final int strLabelPageNo = 2132083689;
  public static final int strLabelFeatureQuranMiniInfo = 2132083658;
  public static final int strLabelChangeNRestart = 2132083645;
  /**
   * Six strText fields occupy 2132083821 to 2132083826 in a row: Installing, Loading, PleaseWait
   * (declared further down), Preparing, Sending and Updating, so this value starts the run.
   */
  public static final int strTextInstalling = 2132083821;
  public static final int strTextLoading = 2132083822;
  public static final int strTextUpdating = 2132083826;
  public static final int strTextSending = 2132083825;
  public static final int strTextPreparing = 2132083824;
  public static final int strMsgUpdateAvailable = 2132083810;
  public static final int strNotFound = 2132083817;
  public static final int strSalam = 2132083819;
  public static final int strSalamShort = 2132083820;
  public static final int cleartextTrafficPermitted = 2132082839;
  public static final int strLabelView = 2132083740;
  public static final int strTitleTranslDelete = 2132083914;
  public static final int msgDeleteTranslation = 2132083300;
  public static final int labelDownload = 2132082976;
  /**
   * app_name, 2132082802, is one above appLogs. Sorted by character code, 'L' (76) comes before
   * '_' (95), so appLogs precedes it. References must use the underscore exactly as written.
   */
  public static final int app_name = 2132082802;
  public static final int strTitleRepeatVerse = 2132083897;
  public static final int strTitleReadHistory = 2132083879;
  public static final int strTitleFeaturedProphets = 2132083855;
  public static final int strTitleFeaturedDuas = 2132083854;
  public static final int strTitleFeaturedQuran = 2132083856;
  public static final int strTitleFeaturedTopics = 2132083857;
  public static final int strTitleDuas = 2132083850;
  public static final int strTitleTopics = 2132083913;
  public static final int strHintSearchTopic = 2132083632;
  public static final int strHintSearchTopicAlphabet = 2132083633;
  public static final int strLabelNew = 2132083673;
  public static final int strHintSearchQuran = 2132083629;
  public static final int strHintToVerse = 2132083636;
  public static final int strHintSearchLanguage = 2132083627;
  public static final int strLabelPremium = 2132083692;
  public static final int strLabelAdvertisement = 2132083638;
  public static final int strLabelUpdate = 2132083724;
  public static final int strLabelRemoveAds = 2132083703;
  public static final int strTitleImageSavedWithName = 2132083865;
  public static final int strTitleDownloadTranslations = 2132083849;
  public static final int strLabelSelectTranslations = 2132083711;
  public static final int strTitleAppLanguage = 2132083831;
  public static final int strTitleAppUser = 2132083833;
  public static final int onboardDescTheme = 2132083419;
  public static final int onboardDescLanguage = 2132083417;
  /**
   * The twelve strHintSearch fields run from this one, 2132083624, to strHintSearchVerse at
   * 2132083635 without a gap. They are scattered across the whole list, and the first to appear is
   * strHintSearchScript (2132083631).
   */
  public static final int strHintSearch = 2132083624;
  public static final int strHintSearchChapter = 2132083625;
  public static final int strMsgSearchNoResultsFoundAbsolute = 2132083790;
  public static final int strMsgSearchNoResultsFoundIn = 2132083791;
  public static final int strMsgSearchWordPart = 2132083793;
  public static final int strMsgSearchWordPartExample = 2132083794;
  public static final int strLabelMostPlaces = 2132083670;
  public static final int scriptCanBeFreedUp = 2132083577;
  public static final int titleScriptCleanup = 2132083974;
  public static final int msgScriptCleanup = 2132083319;
  public static final int strLabelRetry = 2132083709;
  public static final int titleChapterInfo = 2132083964;
  public static final int nothingToCleanup = 2132083402;
  public static final int textPercentage = 2132083960;
  public static final int textNoLogsFound = 2132083959;
  public static final int suppressedLogs = 2132083948;
  public static final int strMsgRecitationsNoAvailable = 2132083781;
  public static final int strMsgRecitationsLoadFailed = 2132083780;
  public static final int strTextPleaseWait = 2132083823;
  public static final int strMsgSearchOneResultFoundIn = 2132083792;
  /**
   * The eight label-prefixed fields cover 2132082973 (labelAdd) to 2132082980 (this one) in
   * alphabetical order of their names. labelNextTafsir and labelPreviousTafsir, declared right
   * after, take 2132082978 and 2132082979.
   */
  public static final int labelTranslation = 2132082980;
  public static final int labelNextTafsir = 2132082978;
  public static final int labelPreviousTafsir = 2132082979;
  public static final int textDownloading = 2132083958;
  public static final int textDownloaded = 2132083957;
  public static final int translationCanBeFreedUp = 2132083979;
  public static final int titleStorageCleanup = 2132083976;
  public static final int strLabelCopy = 2132083649;
  public static final int strMsgReferenceFoundPlaces = 2132083783;
  public static final int strPreviewTextTransl = 2132083818;
  public static final int labelBackgroundDownload = 2132082975;
  public static final int labelAdd = 2132082973;
  public static final int strMsgCouldNotOpenPage = 2132083756;
  public static final int strMsgReadHistoryRemoved = 2132083777;
  public static final int strLabelEdit = 2132083657;
  public static final int labelArabic = 2132082974;
  public static final int strLabelNextVerse = 2132083677;
  public static final int strLabelPreviousVerse = 2132083696;
  public static final int strTitleNote = 2132083872;
  public static final int strLabelContinueChapter = 2132083647;
  public static final int strLabelRemoveBookmark = 2132083705;
  public static final int strMsgResetReaderSettings = 2132083786;
  public static final int strTitleHideAd = 2132083863;
  public static final int strMsgDuaFor = 2132083757;
  public static final int strMsgDuaOf = 2132083758;
  public static final int strMsgNoInternet = 2132083769;
  public static final int strMsgNoInternetLong = 2132083770;
  public static final int msgScriptFontsDownloaded = 2132083320;
  public static final int msgDownloadKFQPCResources = 2132083302;
  public static final int titleResourceDownloadSource = 2132083973;
  public static final int msgFontsDonwloadProgressShort = 2132083309;
  public static final int msgFontsDonwloadProgress = 2132083308;
  public static final int msgDownloadKFQPCResourcesScript = 2132083304;
  public static final int msgDownloadKFQPCResourcesFonts = 2132083303;
  public static final int msgNoFavouriteChapters = 2132083311;
  public static final int titleRemoveFromFavourites = 2132083972;
  public static final int msgChapterAddedToFavourites = 2132083295;
  public static final int msgChapterRemovedFromFavourites = 2132083297;
  public static final int strMsgTranslSelectionLimit = 2132083808;
  public static final int strMsgChapInfoFailedLoad = 2132083755;
  /**
   * The seven strTitleChapInfo fields run from 2132083842 (ChapterNo) to 2132083848 (this one) in
   * name order. RevOrder (2132083845) and RevType (2132083846) therefore come before Rukus
   * (2132083847), since 'e' sorts before 'u'.
   */
  public static final int strTitleChapInfoVerses = 2132083848;
  public static final int strTitleChapInfoChapterNo = 2132083842;
  public static final int strTitleChapInfoJuzNo = 2132083843;
  public static final int strTitleChapInfoRukus = 2132083847;
  public static final int strTitleChapInfoRevOrder = 2132083845;
  public static final int strTitleChapInfoRevType = 2132083846;
  public static final int strTitleChapInfoPages = 2132083844;
  public static final int strTitleSelectScripts = 2132083903;
  public static final int createIssue = 2132082866;
  public static final int copiedToClipboard = 2132082863;
  public static final int strTitleFootnote = 2132083859;
  public static final int strTitleFootnotes = 2132083860;
  public static final int crashLogs = 2132082865;
  public static final int labelFreeUpSpace = 2132082977;
  public static final int strTitleFilters = 2132083858;
  public static final int strTitleBookmarks = 2132083840;
  public static final int strTitleAppSettings = 2132083832;
  public static final int strMsgYouAreReadingVerses = 2132083816;
  public static final int strTitleShareApp = 2132083907;
  public static final int strMsgShareApp = 2132083795;
  public static final int strMsgShareRange = 2132083796;
  public static final int strMsgInvalidVersesRange = 2132083767;
  public static final int strMsgInvalidVersesRange2 = 2132083768;
  public static final int strMsgInvalidJuzNo = 2132083765;
  /**
   * strTitleReaderLayoutStyle (2132083887) is followed by this PageView variant (2132083888) and
   * by TranslationsView (2132083889), then strTitleReaderSettings at 2132083890. Each name that
   * extends a shorter one sorts, and is numbered, right after it.
   */
  public static final int strTitleReaderLayoutStylePageView = 2132083888;
  public static final int strTitleReaderLayoutStyleTranslationsView = 2132083889;
  public static final int strLabelLater = 2132083668;
  public static final int strLabelDone = 2132083654;
  public static final int strLabelCancel = 2132083644;
  public static final int strLabelJuzNo = 2132083667;
  public static final int strLabelDelete = 2132083651;
  public static final int strTitleTafsir = 2132083910;
  public static final int strLabelBookmark = 2132083642;
  public static final int strLabelNoPreviousChapter = 2132083680;
  public static final int strTitleProphets = 2132083875;
  public static final int strMsgVOTDOn = 2132083814;
  public static final int strLabelVerseNoWithColon = 2132083729;
  public static final int strLabelNext = 2132083674;
  public static final int strLabelPrevious = 2132083693;
  public static final int strLabelClose = 2132083646;
  public static final int strLabelReading = 2132083700;
  public static final int strLabelRead = 2132083699;
  public static final int msgInvalidParams = 2132083310;
  public static final int strTitleShareVerse = 2132083908;
  public static final int strDescVerseNo = 2132083616;
  public static final int strDescVerseNoWithChapter = 2132083617;
  public static final int strMsgTranslFailedToDownload = 2132083803;
  public static final int msgAlarmManagerNotAvailable = 2132083292;
  public static final int msgAnotherDownloadInProgress = 2132083293;
  public static final int msgChapterInfoCleanup = 2132083296;
  public static final int msgClearReadHistory = 2132083298;
  public static final int msgClearSearchHistory = 2132083299;
  public static final int msgDownloadingFonts = 2132083305;
  public static final int msgDownloadingScript = 2132083307;
  /**
   * The msgRecitaion fields take 2132083312 to 2132083315, and msgRecitationCleanup follows at
   * 2132083316, because after the shared msgRecita the letter 'i' sorts before 't'. References
   * must use each spelling exactly as declared.
   */
  public static final int msgRecitaionDeleleSurah = 2132083312;
  public static final int msgRecitaionDeleletedSurah = 2132083313;
  public static final int msgRecitaionDownloaded = 2132083314;
  public static final int msgRecitaionFailedToDownload = 2132083315;
  public static final int msgRecitationCleanup = 2132083316;
  public static final int msgVerseReminderAlarmPermission = 2132083323;
  public static final int msgVerseReminderNotifPermission = 2132083324;
  public static final int strAyatulKursi = 2132083610;
  public static final int strChapInfoSeeMore = 2132083612;
  public static final int strDescAddToBookmarks = 2132083613;
  public static final int strDescClose = 2132083614;
  public static final int strDescGoBack = 2132083615;
  public static final int strHintBookmarkViewerNote = 2132083619;
  public static final int strHintSearchJuz = 2132083626;
  public static final int strHintSearchProphet = 2132083628;
  public static final int strHintSearchTranslation = 2132083634;
  public static final int strHintSearchVerse = 2132083635;
  public static final int strLabelAdvanceSharing = 2132083637;
  public static final int strLabelAllChapters = 2132083639;
  public static final int strLabelApply = 2132083640;
  public static final int strLabelBack = 2132083641;
  public static final int strLabelBookmarked = 2132083643;
  public static final int strLabelCurrentVerse = 2132083650;
  public static final int strLabelDiscard = 2132083652;
  public static final int strLabelDismiss = 2132083653;
  public static final int strLabelFullChapter = 2132083659;
  public static final int strLabelGotIt = 2132083660;
  public static final int strLabelHide = 2132083661;
  public static final int strLabelNavHome = 2132083671;
  public static final int strLabelNavSearch = 2132083672;
  public static final int strLabelNextChapter = 2132083675;
  public static final int strLabelNextJuz = 2132083676;
  public static final int strLabelNoNextChapter = 2132083678;
  public static final int strLabelNoNextJuz = 2132083679;
  public static final int strLabelNoPreviousJuz = 2132083681;
  public static final int strLabelNotNow = 2132083682;
  public static final int strLabelOff = 2132083683;
  public static final int strLabelOkay = 2132083684;
  public static final int strLabelOpenInReader = 2132083687;
  public static final int strLabelOrder = 2132083688;
  public static final int strLabelPause = 2132083690;
  public static final int strLabelPlay = 2132083691;
  public static final int strLabelPreviousChapter = 2132083694;
  public static final int strLabelPreviousJuz = 2132083695;
  public static final int strLabelProceed = 2132083697;
  public static final int strLabelRefresh = 2132083701;
  public static final int strLabelRemove = 2132083702;
  public static final int strLabelRemoveAll = 2132083704;
  public static final int strLabelReset = 2132083707;
  public static final int strLabelSelectVerse = 2132083712;
  public static final int strLabelShare = 2132083715;
  public static final int strLabelShareImage = 2132083716;
  public static final int strLabelStart = 2132083718;
  /**
   * The fourteen fields from this one (2132083726) to strLabelVersesWithColon (2132083739) fill
   * that range with no gap. strLabelVerseWithChapNameAndNo (2132083733) precedes
   * strLabelVerseWithChapNo (2132083736) because 'a' sorts before 'o' after WithChap.
   */
  public static final int strLabelVerseCountWithColon = 2132083726;
  public static final int strLabelVerseNoRange = 2132083728;
  public static final int strLabelVerseRange = 2132083730;
  public static final int strLabelVerseSerialWithChapter = 2132083732;
  public static final int strLabelVerseWithChapNameWithBar = 2132083734;
  public static final int strLabelVerseWithChapNameWithColon = 2132083735;
  public static final int strLabelVerses = 2132083737;
  public static final int strLabelVersesWithColon = 2132083739;
  /**
   * The eleven strMsgBookmark fields run from 2132083743 (this one) to 2132083753. AddFailed
   * precedes Added (2132083744) because uppercase 'F' (70) sorts before lowercase 'e' (101), the
   * same character-code rule seen in the other runs.
   */
  public static final int strMsgBookmarkAddFailed = 2132083743;
  public static final int strMsgBookmarkAdded = 2132083744;
  public static final int strMsgBookmarkAddedAlready = 2132083745;
  public static final int strMsgBookmarkDate = 2132083746;
  public static final int strMsgBookmarkDateToday = 2132083747;
  public static final int strMsgBookmarkDeleteAll = 2132083748;
  public static final int strMsgBookmarkDeleteSelected = 2132083749;
  public static final int strMsgBookmarkNoItems = 2132083750;
  public static final int strMsgBookmarkRemoveFailed = 2132083751;
  public static final int strMsgBookmarkRemoved = 2132083752;
  public static final int strMsgBookmarkRemovedAlready = 2132083753;
  public static final int strMsgHistoryRemove = 2132083762;
  public static final int strMsgHistoryRemoved = 2132083763;
  /**
   * This field begins a run of six ReadHistory messages, 2132083773 to 2132083778, with
   * strMsgReadShowupHere right after at 2132083779. The run includes strMsgReadHistoryRemoved at
   * 2132083777, which is declared much earlier.
   */
  public static final int strMsgReadHistoryDeleteAll = 2132083773;
  public static final int strMsgReadHistoryDeleteSelected = 2132083774;
  public static final int strMsgReadHistoryNoItems = 2132083775;
  public static final int strMsgReadHistoryRemoveFailed = 2132083776;
  public static final int strMsgReadHistoryRemovedAlready = 2132083778;
  public static final int strMsgReadShowupHere = 2132083779;
  public static final int strMsgReferenceDuas = 2132083782;
  public static final int strMsgReportUs = 2132083785;
  public static final int strMsgSomethingWrong = 2132083797;
  public static final int strMsgTafsirsNoAvailable = 2132083799;
  public static final int strMsgTranslNoDownloads = 2132083805;
  public static final int strMsgTranslNoDownloadsAvailable = 2132083806;
  public static final int strMsgTryLater = 2132083809;
  public static final int strMsgUpdateAvailable4Dialog = 2132083812;
  public static final int strMsgVerseCredsInvalid = 2132083815;
  /**
   * strTitleBookmark and its DeleteAll, DeleteCount and DeleteThis variants take 2132083836 to
   * 2132083839. strTitleBookmarks follows at 2132083840, since 'D' sorts before 's' after the
   * shared Bookmark.
   */
  public static final int strTitleBookmark = 2132083836;
  public static final int strTitleBookmarkDeleteAll = 2132083837;
  public static final int strTitleBookmarkDeleteCount = 2132083838;
  public static final int strTitleBookmarkDeleteThis = 2132083839;
  public static final int strTitleChangeLanguage = 2132083841;
  public static final int strTitleError = 2132083851;
  public static final int strTitleFailed = 2132083853;
  public static final int strTitleGotoVerseNo = 2132083861;
  public static final int strTitleHolyQuran = 2132083864;
  public static final int strTitleMadani = 2132083868;
  public static final int strTitleMakki = 2132083869;
  public static final int strTitleMenu = 2132083870;
  public static final int strTitleOops = 2132083873;
  public static final int strTitlePrivacyPolicy = 2132083874;
  public static final int strTitleQuickEdit = 2132083876;
  public static final int strTitleReadTafsirOfVerse = 2132083880;
  public static final int strTitleReadVerseRange = 2132083881;
  public static final int strTitleReaderJumpToVerse = 2132083884;
  public static final int strTitleReaderLayoutStyle = 2132083887;
  public static final int strTitleReaderSettings = 2132083890;
  public static final int strTitleReaderVerseInformation = 2132083893;
  public static final int strTitleReaderVerses = 2132083894;
  public static final int strTitleRecitationOptions = 2132083895;
  public static final int strTitleResetReaderSettings = 2132083899;
  public static final int strTitleScripts = 2132083900;
  public static final int strTitleSelectReason = 2132083901;
  /**
   * strTitleVOTD takes 2132083916 and strTitleVerseOptions 2132083917, because uppercase 'O' (79)
   * sorts before lowercase 'e' (101). strMsgVOTDOn (2132083814) and strMsgVerseCredsInvalid
   * (2132083815) follow the same rule.
   */
  public static final int strTitleVOTD = 2132083916;
  public static final int strTitleVerseOptions = 2132083917;
  public static final int strVersion = 2132083919;
  /**
   * This field (2132083961) ends the five text fields that start at textDownloaded (2132083957),
   * and titleAddToFavourites continues directly at 2132083962. The text and title runs are
   * therefore contiguous, with 'e' sorting before 'i'.
   */
  public static final int textTranslationReciterInfo = 2132083961;
  public static final int titleAddToFavourites = 2132083962;
  public static final int titleArabicTextToggle = 2132083963;
  public static final int titleDownloadScriptResources = 2132083966;
  public static final int titleEtiquetteVerses = 2132083967;
  public static final int titleManageAudio = 2132083968;
  public static final int titleRecitationCleanup = 2132083971;
  public static final int titleSolutionVerses = 2132083975;
  /**
   * This field, 2132083977, closes the sixteen title fields that start at 2132083962.
   * titleStorageCleanup sits one below it at 2132083976, although it is declared earlier, because
   * 'S' sorts before 'T'.
   */
  public static final int titleTafsirCleanup = 2132083977;
}
