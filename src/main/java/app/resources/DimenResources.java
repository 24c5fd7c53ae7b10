/*
 * Declares int constants, one per named dimension, for other code to read as DimenResources.name;
 * there is no other state or behaviour. The 63 values run without gaps from 2131165335 to
 * 2131165397. Sorting the fields by value gives their names in character order, so dmnActionButton
 * is lowest and dmnTopicCommentSize highest, whatever their place in the declarations.
 */
package app.resources;

/**
 * Abstract, so it cannot be created with new. Since every field is a compile-time constant,
 * callers hold copies of the numbers and must be recompiled if one changes.
 */
public abstract class DimenResources {
    public static final int dmnPageTitleSize = 2131165384;
    public static final int dmnChipGroupHeight = 2131165345;
    public static final int dmnTopicCommentSize = 2131165397;
    public static final int dmnPageBigTitleSize = 2131165382;
    public static final int dmnPadBig = 2131165378;
    public static final int dmnPageAlertHeading = 2131165381;
    public static final int dmnPageHugeTitleSize = 2131165383;
    public static final int dmnEditScreen = 2131165371;
    public static final int dmnFootnoteSize = 2131165377;
    public static final int dmnFootnoteDescSize = 2131165376;
    public static final int dmnPadMassive = 2131165380;
    public static final int dmnTagsContainerHeightSingle = 2131165396;
    /**
     * Digit suffixes come right after their base: dmnChapterIcon is 2131165343 and dmnChapterIcon2
     * is 2131165344.
     */
    public static final int dmnChapterIcon = 2131165343;
    public static final int dmnActionButtonTiny = 2131165337;
    public static final int dmnActionButtonSmall = 2131165336;
    public static final int dmnCommonSizeTiny = 2131165367;
    /**
     * The dmnCommonSize series runs from 2131165350 to 2131165368. The base comes first, then 1_5,
     * 2, 2_5, 3, 3_5, 4 and 4_5 in that order, then the word suffixes from Highlighted to Title;
     * Tiny (2131165367) precedes Title because 'n' sorts before 't'.
     */
    public static final int dmnCommonSize2_5 = 2131165353;
    public static final int dmnActionButton = 2131165335;
    public static final int dmnColorPickerHSVWidth = 2131165347;
    /**
     * dmnColorPickerHSVHeight and dmnColorPickerHSVWidth (2131165346 and 2131165347) come before
     * dmnColorPickerHueWidth at 2131165348, because uppercase 'S' sorts before lowercase 'u'.
     */
    public static final int dmnColorPickerHueWidth = 2131165348;
    public static final int dmnColorPickerSpacer = 2131165349;
    public static final int dmnCommonSize3 = 2131165354;
    public static final int dmnCommonSizeQuad = 2131165364;
    public static final int dmnCommonSizePent = 2131165363;
    public static final int dmnEditorCropTool = 2131165372;
    public static final int dmnEditorLayerTool = 2131165374;
    public static final int dmnFontToolIconSize = 2131165375;
    public static final int dmnCommonSize2 = 2131165352;
    public static final int dmnAppBarHeight = 2131165338;
    public static final int dmnAppBarHeight2 = 2131165340;
    public static final int dmnReaderHeaderHeight = 2131165386;
    public static final int dmnAppNameSize = 2131165341;
    public static final int dmnBottomNavigationHeight = 2131165342;
    public static final int dmnColorPickerHSVHeight = 2131165346;
    public static final int dmnAppBarHeight1_5 = 2131165339;
    public static final int dmnCommonSize4_5 = 2131165357;
    public static final int dmnCommonSize4 = 2131165356;
    public static final int dmnCommonSizeTer = 2131165366;
    public static final int dmnCommonSizeSec = 2131165365;
    public static final int dmnCommonSizeTitle = 2131165368;
    public static final int dmnCommonSizeLarge = 2131165360;
    public static final int dmnProgressBarSize = 2131165385;
    public static final int dmnCommonSizeLarger = 2131165361;
    public static final int dmnCommonSize = 2131165350;
    public static final int dmnCommonSize1_5 = 2131165351;
    public static final int dmnCommonSizeHuge = 2131165359;
    public static final int dmnCommonSize3_5 = 2131165355;
    public static final int dmnPadHuge = 2131165379;
    public static final int dmnCommonSizeMedium = 2131165362;
    public static final int dmnCommonSizeHighlighted = 2131165358;
    public static final int dmnEditorInlineToolsContainer = 2131165373;
    public static final int dmnChapterIcon2 = 2131165344;
    public static final int dmnDialogWidthLand = 2131165369;
    public static final int dmnDialogWidthPortrait = 2131165370;
    /**
     * The reader text sizes take 2131165387 to 2131165395. They are grouped by the word that
     * follows Ar, with Medium before Small in each group, and dmnReaderTextSizeTransl comes last.
     */
    public static final int dmnReaderTextSizeArIndoPakMedium = 2131165387;
    public static final int dmnReaderTextSizeArNoorehudaMedium = 2131165391;
    public static final int dmnReaderTextSizeArNoorehudaSmall = 2131165392;
    public static final int dmnReaderTextSizeTransl = 2131165395;
    public static final int dmnReaderTextSizeArIndoPakSmall = 2131165388;
    public static final int dmnReaderTextSizeArKFQPCSmall = 2131165390;
    public static final int dmnReaderTextSizeArKFQPCMedium = 2131165389;
    public static final int dmnReaderTextSizeArUthmaniSmall = 2131165394;
    public static final int dmnReaderTextSizeArUthmaniMedium = 2131165393;
}
