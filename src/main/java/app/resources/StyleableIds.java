/*
 * Pairs each view's attribute list, held as an int array, with named int indices into that array,
 * so code reading those attributes can refer to each slot by name. In every array the values
 * ascend. Each index constant is the position of one value in its array, not the value itself, so
 * an array and its index constants must change together. The index ints are compile-time constants
 * copied into callers, while the arrays are static final references initialised when the class
 * loads.
 */
package app.resources;

/**
 * Abstract with only static members, used as a namespace and never instantiated.
 */
public abstract class StyleableIds {
    
    /* card section */
    public static final int[] CardSection = new int[]{16842948, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968770,
            2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778};
    /**
     * CardSection_cardSectionTitle = 3 selects element 3 of CardSection, which is 2130968767.
     * Indices follow the array's ascending order rather than the order of these declarations.
     * Inserting a value into the array shifts every later position, so the constants after it must
     * be renumbered.
     */
    public static final int CardSection_android_orientation = 0;
    public static final int CardSection_cardSectionTitle = 3;
    public static final int CardSection_cardSectionTitleIcon = 5;
    public static final int CardSection_cardSectionTitleDividerEnabled = 4;
    public static final int CardSection_cardSectionExpandable = 1;
    public static final int CardSection_cardSectionExpanded = 2;
    public static final int CardSection_cardSection_contentPadding = 6;
    public static final int CardSection_cardSection_contentPaddingHorizontal = 9;
    public static final int CardSection_cardSection_contentPaddingVertical = 12;
    public static final int CardSection_cardSection_contentPaddingStart = 10;
    public static final int CardSection_cardSection_contentPaddingEnd = 8;
    public static final int CardSection_cardSection_contentPaddingTop = 11;
    public static final int CardSection_cardSection_contentPaddingBottom = 7;
    public static final int CardSection_cardSection_titlePaddingVertical = 14;
    public static final int CardSection_cardSection_titlePaddingHorizontal = 13;
    
    /* chapter icon */
    public static final int[] ChapterIcon = new int[]{16842901, 16842904, 2130968793, 2130969215};
    /**
     * textSize is 0 and textColor is 1 because their values are the two smallest, not because of
     * name order. Across these arrays, entries with android_ index names hold the lowest
     * positions. Element 2, 2130968793, is the same value ChapterTitleView holds at index 0 under
     * the chapterNumber name.
     */
    public static final int ChapterIcon_android_textSize = 0;
    public static final int ChapterIcon_android_textColor = 1;
    public static final int ChapterIcon_chapterNumber = 2;
    public static final int ChapterIcon_includePrefix = 3;
    
    /* iconed text view */
    public static final int[] IconedTextView = new int[]{16842927, 16843121, 2130969030, 2130969032, 2130969037, 2130969041};
    /**
     * android_gravity comes before android_drawablePadding because 16842927 is smaller than
     * 16843121. Position follows value, not alphabetical order.
     */
    public static final int IconedTextView_android_gravity = 0;
    public static final int IconedTextView_android_drawablePadding = 1;
    public static final int IconedTextView_drawableBottomDimen = 2;
    public static final int IconedTextView_drawableEndDimen = 3;
    public static final int IconedTextView_drawableStartDimen = 4;
    public static final int IconedTextView_drawableTopDimen = 5;
    
    /* radio button pro */
    public static final int[] RadioButtonPro = new int[]{16843014, 2130969632, 2130969633, 2130969634, 2130969635};
    /**
     * 16843014 is also element 1 of PeaceCompoundButton, indexed there by
     * PeaceCompoundButton_android_checked. The same value can sit at different positions in
     * different arrays, so an index is valid only for its own array.
     */
    public static final int RadioButtonPro_android_checked = 0;
    public static final int RadioButtonPro_radioLabel = 1;
    public static final int RadioButtonPro_radioLabelTextAppearance = 2;
    public static final int RadioButtonPro_radioMessage = 3;
    public static final int RadioButtonPro_radioMessageTextAppearance = 4;
    
    /* loader pro */
    public static final int[] LoaderPro = new int[]{2130969365, 2130969366, 2130969367, 2130969368, 2130969826};
    /**
     * The declarations are out of index order. loaderDimension is 1 (2130969366) and
     * loaderOverlayColor is 2 (2130969367), matching the array. supportsOverlay, at 4, reads
     * 2130969826, the largest value.
     */
    public static final int LoaderPro_loaderColor = 0;
    public static final int LoaderPro_loaderOverlayColor = 2;
    public static final int LoaderPro_loaderDimension = 1;
    public static final int LoaderPro_loaderText = 3;
    public static final int LoaderPro_supportsOverlay = 4;
    
    /* unscaled text view */
    public static final int[] UnscaledTextView = new int[]{16842901};
    /**
     * A one-element array, so 0 is its only valid index. The value equals ChapterIcon element 0.
     */
    public static final int UnscaledTextView_android_textSize = 0;
    
    /* application views */
    public static final int[] ChapterTitleView = new int[]{2130968793, 2130968794};
    /**
     * chapterNumber is index 0 here but index 2 in ChapterIcon, although both arrays hold
     * 2130968793 for it.
     */
    public static final int ChapterTitleView_chapterNumber = 0;
    public static final int ChapterTitleView_chapterTitleSize = 1;
    public static final int[] PageNoView = new int[]{2130969573};
    /**
     * A single-entry array; index 0 reads 2130969573.
     */
    public static final int PageNoView_pageNumber = 0;
    
    /* peace compound button */
    public static final int[] PeaceCompoundButton = new int[]{16842804, 16843014, 16843087, 2130969584, 2130969585, 2130969586, 2130969587,
            2130969588, 2130969589};
    /**
     * The three android_ entries fill positions 0 to 2 in value order: 16842804, 16843014,
     * 16843087. The six peaceComp_ entries follow at 3 to 8.
     */
    public static final int PeaceCompoundButton_android_textAppearance = 0;
    public static final int PeaceCompoundButton_android_checked = 1;
    public static final int PeaceCompoundButton_android_text = 2;
    public static final int PeaceCompoundButton_peaceComp_buttonCompat = 3;
    public static final int PeaceCompoundButton_peaceComp_direction = 4;
    public static final int PeaceCompoundButton_peaceComp_spaceBetween = 5;
    public static final int PeaceCompoundButton_peaceComp_subText = 6;
    public static final int PeaceCompoundButton_peaceComp_subTextAppearance = 7;
    public static final int PeaceCompoundButton_peaceComp_textGravity = 8;
    
    /* form field */
    public static final int[] PeaceFormInputField = new int[]{16843296, 16843364, 2130968576, 2130968577, 2130968578, 2130968579};
    /**
     * inputType and imeOptions take positions 0 and 1. The PeaceFF entries follow at 2 to 5 in
     * ascending value, 2130968576 to 2130968579.
     */
    public static final int PeaceFormInputField_android_inputType = 0;
    public static final int PeaceFormInputField_android_imeOptions = 1;
    public static final int PeaceFormInputField_PeaceFFHint = 2;
    public static final int PeaceFormInputField_PeaceFFRequired = 3;
    public static final int PeaceFormInputField_PeaceFFText = 4;
    public static final int PeaceFormInputField_PeaceFFTitle = 5;
    
    /* select form field */
    public static final int[] PeaceFormSelectField = new int[]{2130968577, 2130968579};
    /**
     * Reuses two values from PeaceFormInputField but renumbers them. PeaceFFRequired is 3 there
     * and 0 here, both naming 2130968577, so an index from one array must not be used with the
     * other.
     */
    public static final int PeaceFormSelectField_PeaceFFRequired = 0;
    public static final int PeaceFormSelectField_PeaceFFTitle = 1;
    
    /* spinner */
    public static final int[] PeaceSpinner = new int[]{2130969737, 2130969738, 2130969739, 2130969740, 2130969741, 2130969742};
    /**
     * Six consecutive values from 2130969737 to 2130969742, indexed 0 to 5 in the same order as
     * the declarations.
     */
    public static final int PeaceSpinner_spinner_arrow = 0;
    public static final int PeaceSpinner_spinner_arrowTint = 1;
    public static final int PeaceSpinner_spinner_itemLabelColor = 2;
    public static final int PeaceSpinner_spinner_popupBackground = 3;
    public static final int PeaceSpinner_spinner_textColor = 4;
    public static final int PeaceSpinner_spinner_textSize = 5;
    
    /* peace-radio-group */
    public static final int[] PeaceRadioGroup = new int[]{16842948, 16843080};
    /**
     * 16842948 is also CardSection element 0, indexed there by CardSection_android_orientation.
     */
    public static final int PeaceRadioGroup_android_orientation = 0;
    public static final int PeaceRadioGroup_android_checkedButton = 1;
    
}
