/*
 * Maps style and theme names to int constants: themes, text appearances, animations, buttons,
 * dialogs and list item styles. Every field is static final with a constant initializer, so the
 * value is copied into each reading class when that class is compiled, and a changed number needs
 * callers recompiled. Variants such as _EnterOnly or _BOTTOM are independent constants with their
 * own values. Nothing in the class derives one from another, and no value can be looked up from a
 * name at run time.
 */
package app.resources;

/**
 * Abstract with only static members, so it serves purely as a namespace and is never instantiated.
 */
public abstract class StyleIds {

    public static final int Theme_QuranApp = 2132148981;
    /**
     * The Reader and Splash variants have their own values, one and two above Theme_QuranApp. Code
     * wanting a variant must name it directly, not add to the base value.
     */
    public static final int Theme_QuranApp_Reader = 2132148982;
    public static final int Theme_QuranApp_Splash = 2132148983;
    public static final int TextAppearance = 2132148729;
    public static final int TextAppearanceBismillah = 2132148855;
    public static final int TextAppearanceChapterIcon = 2132148856;
    public static final int TextAppearanceChapterIconReaderTitleMedium = 2132148857;
    public static final int TextAppearanceChapterIconReaderTitleSmall = 2132148858;
    public static final int TextAppearanceChapterIconSpinnerItem = 2132148859;
    public static final int PopupMenuAnimation = 2132148623;
    /**
     * PopupMenuAnimation and its EnterOnly and ExitOnly variants happen to be consecutive
     * (2132148623 to 2132148625). The PeaceDialogAnimation variants below show that a suffix does
     * not imply a fixed offset.
     */
    public static final int PopupMenuAnimation_EnterOnly = 2132148624;
    public static final int PopupMenuAnimation_ExitOnly = 2132148625;
    public static final int TextAppearanceCommonTitle = 2132148860;
    public static final int TextAppearanceCommonTitleLarge = 2132148861;
    public static final int IndexMenuAnimation = 2132148570;
    public static final int SimpleListItemStyle = 2132148727;
    public static final int SimpleListItemMessageStyle = 2132148726;
    public static final int SimpleListItemLabelStyle = 2132148725;
    public static final int SimpleListItemIconStyle = 2132148724;
    public static final int SheetDialogTheme = 2132148723;
    public static final int SheetDialogStyle = 2132148722;
    /**
     * These four SheetDialogAnimations constants run 2132148718 to 2132148721, but the three
     * variant suffixes are separate fields. Choosing one is done by name at the call site.
     */
    public static final int SheetDialogAnimations = 2132148718;
    public static final int SheetDialogAnimations_EnterOnly = 2132148719;
    public static final int SheetDialogAnimations_ExitOnly = 2132148720;
    public static final int SheetDialogAnimations_NoAnimations = 2132148721;
    public static final int SubTextAppearanceThin = 2132148728;
    public static final int LoaderProTextAppearance = 2132148572;
    public static final int ListView = 2132148571;
    public static final int ButtonAction = 2132148516;
    public static final int ButtonActionAlpha = 2132148517;
    public static final int ButtonActionAlphaSmall = 2132148518;
    public static final int ButtonActionRound = 2132148519;
    public static final int ButtonActionSecondary = 2132148520;
    public static final int ButtonReaderVerseInfoIcon = 2132148521;
    public static final int ButtonReaderVerseInfoLabel = 2132148522;
    public static final int ButtonReaderVerseInfoLayout = 2132148523;
    public static final int ChipGroupStyle = 2132148527;
    public static final int ChipStyle = 2132148528;
    public static final int SeekBarStyle = 2132148657;
    public static final int SeekBarStyleRecitationPlayer = 2132148658;
    public static final int EditTextBtnClear = 2132148534;
    public static final int PeaceCheckBox = 2132148596;
    public static final int PeaceDialogTheme = 2132148604;
    public static final int PeaceDialogThemeFullscreen = 2132148605;
    public static final int PeaceDialogTitleStyle = 2132148606;
    public static final int PeaceDialogMessageStyle = 2132148603;
    public static final int PeaceDialogButtonStyle = 2132148602;
    public static final int PeaceDialogAnimation = 2132148598;
    /**
     * Declared as BOTTOM, TOP, Fullscreen, but their values are 2132148599, 2132148601 and
     * 2132148600. Value order does not follow declaration order or suffix.
     */
    public static final int PeaceDialogAnimation_BOTTOM = 2132148599;
    public static final int PeaceDialogAnimation_TOP = 2132148601;
    public static final int PeaceDialogAnimation_Fullscreen = 2132148600;
    public static final int PeaceCheckBoxTextAppearance = 2132148597;
    public static final int PeaceRadioTextAppearance = 2132148608;
    public static final int PeaceRadioSubTextAppearance = 2132148607;
    public static final int PeaceBottomSheetTheme = 2132148594;
    public static final int PeaceBottomSheetTitleStyle = 2132148595;
    public static final int PeaceBottomSheetAnimations = 2132148593;
    public static final int RadioButtonPro = 2132148637;
    public static final int RadioButtonProLabel = 2132148638;
    public static final int RadioButtonProMessage = 2132148639;
    
}
