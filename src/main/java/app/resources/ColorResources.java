/*
 * Groups int constants, one per named color, for other code to read as ColorResources.name, with
 * no other state or behaviour. All values are distinct. Sorting the fields by value gives their
 * names in character order (digits before uppercase before lowercase), so declaration order says
 * nothing about numbering; the lowest is bgVerseQuickActions at 2131099715 and the highest is
 * white4 at 2131100750.
 */
package app.resources;

/**
 * Abstract, so it cannot be created with new. Each field is a compile-time constant that javac
 * copies into the classes that read it, so changing a number means recompiling them.
 */
public abstract class ColorResources {
    /**
     * Numbered variants follow their base name directly: colorText is 2131099815 and colorText2 to
     * colorText4 are 2131099816 to 2131099818. colorTextArabic comes next at 2131099819, because a
     * digit sorts before 'A'.
     */
    public static final int colorText = 2131099815;
    public static final int colorText2 = 2131099816;
    public static final int colorText3 = 2131099817;
    public static final int colorText4 = 2131099818;

    /**
     * colorBGPage1_5 (2131099754) sits between colorBGPage and colorBGPage2 because '1' precedes
     * '2'. colorBGPageVariable and colorBGPageVariableInverse follow at 2131099756 and 2131099757.
     */
    public static final int colorBGPage = 2131099753;
    public static final int colorBGPage1_5 = 2131099754;
    public static final int colorBGPage2 = 2131099755;

    /**
     * The colorPrimary family fills 2131099797 to 2131099804 in name order: the base, Alpha10,
     * Alpha20, Alpha30, Alpha50, Dark, Hover and Variant, even though the alpha variants are
     * declared further down.
     */
    public static final int colorPrimary = 2131099797;
    public static final int colorPrimaryHover = 2131099803;
    public static final int colorPrimaryVariant = 2131099804;
    public static final int colorSecondary = 2131099808;
    public static final int colorPrimaryDark = 2131099802;
    public static final int colorSecondaryDark = 2131099809;
    public static final int colorTertiary = 2131099813;
    public static final int colorTertiaryDark = 2131099814;

    public static final int colorDividerCardOnlyLight = 2131099781;
    public static final int colorDivider = 2131099780;

    public static final int colorIcon = 2131099786;
    public static final int colorIcon2 = 2131099787;
    /**
     * radio_button_tint (2131100644) is far above the colorIcon values, since names beginning with
     * 'r' sort after every name here that begins with 'b', 'c', 'h', 'i' or 'l'.
     */
    public static final int radio_button_tint = 2131100644;

    public static final int colorBottomNavigationBorder = 2131099777;
    public static final int colorBGBottomNavigation = 2131099743;

    /**
     * Names containing Background sort after every colorBG name, because uppercase 'G' precedes
     * lowercase 'a'. colorBackgroundCard is therefore 2131099769, right after
     * colorBGWrappedRadioBorder at 2131099768.
     */
    public static final int colorBackgroundSheetDialog = 2131099773;
    public static final int colorBorderSheetDialog = 2131099776;
    public static final int colorBackgroundCard = 2131099769;

    public static final int colorDanger = 2131099778;

    public static final int colorTextArabic = 2131099819;
    public static final int colorTextNoArabic = 2131099820;

    public static final int colorSplashGradient1 = 2131099811;
    public static final int colorSplashGradient2 = 2131099812;

    /**
     * The home_ colors span 2131099903 to 2131099908, ordered by suffix, so home_light_green is
     * lowest and home_text_light_blue highest.
     */
    public static final int home_text_light_blue = 2131099908;
    public static final int home_text_grey = 2131099906;
    public static final int home_text_dark_blue = 2131099905;
    public static final int home_quran_light_grey = 2131099904;
    public static final int home_text_grey2 = 2131099907;
    public static final int home_light_green = 2131099903;

    public static final int bottom_drawer_outside_background = 2131099723;
    public static final int bottom_drawer_background = 2131099721;
    public static final int colorBGPageVariable = 2131099756;
    public static final int colorDividerVariable = 2131099783;
    public static final int colorBGPageVariableInverse = 2131099757;
    public static final int colorBGCardVariable = 2131099744;
    public static final int colorOverlay = 2131099794;
    public static final int colorDividerVerse = 2131099784;
    public static final int color_reader_spinner_item_label = 2131099828;
    public static final int colorBGLightGrey = 2131099751;

    public static final int bookmark_orange = 2131099720;
    public static final int color_bottom_tablayout_icon = 2131099823;
    public static final int color_bottom_tablayout_label = 2131099824;
    public static final int color_reader_spinner_item_label2 = 2131099829;
    public static final int color_chip_bg = 2131099825;
    public static final int color_icon_primary_selector = 2131099826;

    public static final int tafsir_bg_grey = 2131100679;

    public static final int colorDividerContrast = 2131099782;
    public static final int bottom_drawer_handle_view_color = 2131099722;
    public static final int color_reader_index_tab = 2131099827;

    public static final int colorBGReaderHeader = 2131099760;
    public static final int colorBGReaderSpinner = 2131099761;
    public static final int colorBGReaderVerseActionHover = 2131099762;
    public static final int colorBGRecitationMenu = 2131099764;
    public static final int colorBGReaderVerseSelected = 2131099763;
    public static final int colorBGScrollBarThumb = 2131099765;
    //generals
    public static final int colorPrimaryAlpha30 = 2131099800;
    public static final int colorBorderAppbar = 2131099774;
    public static final int colorBorderFormField = 2131099775;

    public static final int colorBGHomePage = 2131099746;
    public static final int colorBGHomePageItem = 2131099747;
    public static final int colorBGHomePageItemHover = 2131099748;
    public static final int colorBGOverHomePageItem = 2131099752;
    public static final int colorBGReaderChapterSerial = 2131099759;
    public static final int colorBGIndexMenu = 2131099749;
    //VOTD
    public static final int colorVOTDDivider = 2131099822;
    public static final int colorLogoSecondary = 2131099790;
    public static final int colorLogoSecondaryDark = 2131099793;

    /**
     * white to white4 hold 2131100747 to 2131100750, the four highest values in the class.
     */
    public static final int white = 2131100747;
    public static final int white2 = 2131100748;
    public static final int white3 = 2131100749;
    public static final int white4 = 2131100750;

    public static final int black = 2131099716;
    public static final int black2 = 2131099717;
    public static final int black3 = 2131099718;
    public static final int black4 = 2131099719;

    /**
     * Each Dark variant directly follows its base: info is 2131099913 and infoDark is 2131099914.
     * The same holds for success, warning and colorDanger.
     */
    public static final int infoDark = 2131099914;
    public static final int info = 2131099913;

    public static final int successDark = 2131100670;
    public static final int success = 2131100669;

    public static final int warningDark = 2131100746;
    public static final int warning = 2131100745;
    public static final int colorDangerDark = 2131099779;

    public static final int colorHintFormField = 2131099785;

    //ChapterInfo
    public static final int colorBGChapterInfoCard = 2131099745;
    public static final int colorBGLastVersesChapterNo = 2131099750;
    public static final int colorTintChapterTitleBG = 2131099821;

    /**
     * Every value in this block except one lies between 2131099766 and 2131099810, each placed by
     * its name rather than its position here. The exception is bgVerseQuickActions at 2131099715,
     * the lowest value in the class.
     */
    public static final int colorBackgroundPeaceDialog = 2131099770;
    public static final int colorPeaceDialogMessage = 2131099796;
    public static final int colorBGUnlockPopup = 2131099766;
    public static final int colorIconDragger = 2131099788;
    public static final int colorRadioButtonProRadio = 2131099807;
    public static final int colorRadioButtonProLabel = 2131099805;
    public static final int colorRadioButtonProMessage = 2131099806;
    public static final int colorBGWrappedRadio = 2131099767;
    public static final int colorBGWrappedRadioBorder = 2131099768;
    public static final int colorPeaceDialogButtonsDivider = 2131099795;
    public static final int colorBackgroundQuickActionMenu = 2131099771;
    public static final int colorSeparatorQuickActionMenuTitle = 2131099810;
    public static final int colorBackgroundQuickActionMenuItem = 2131099772;
    public static final int bgVerseQuickActions = 2131099715;

    public static final int colorLogoSecondaryAlpha40 = 2131099791;
    public static final int colorLogoSecondaryAlpha50 = 2131099792;
    public static final int light_yellow_bg = 2131099916;

    public static final int icon_launcher_background = 2131099909;
    public static final int colorPrimaryAlpha50 = 2131099801;
    public static final int colorIconPageBG = 2131099789;
    public static final int colorPrimaryAlpha10 = 2131099798;
    public static final int colorPrimaryAlpha20 = 2131099799;
    public static final int colorBGQuranPageHeader = 2131099758;

}
