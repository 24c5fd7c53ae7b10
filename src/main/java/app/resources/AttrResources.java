/*
 * Collects int constants, one per named attribute, for other code to read as AttrResources.name;
 * the class has no state or behaviour of its own. Every value is distinct. Ordering the fields by
 * value gives their names in character order, with uppercase before lowercase: PeaceFFHint at
 * 2130968576 is lowest, and cardSectionExpandable (2130968765) sits below
 * cardSection_contentPadding (2130968770) because 'E' sorts before '_'.
 */
package app.resources;

public abstract class AttrResources {
	/**
	 * Each field is a compile-time constant, so javac copies its number into every class that
	 * reads it; after a value changes, those classes must be recompiled or they keep the old
	 * number.
	 */
	public static final int PeaceFFRequired = 2130968577;
	public static final int PeaceFFText = 2130968578;
	public static final int PeaceFFTitle = 2130968579;
	public static final int PeaceFFHint = 2130968576;

	//cardSection

	public static final int cardSectionTitle = 2130968767;
	public static final int cardSectionTitleDividerEnabled = 2130968768;
	public static final int cardSectionExpandable = 2130968765;
	public static final int cardSectionExpanded = 2130968766;
	public static final int cardSectionTitleIcon = 2130968769;

	/**
	 * The padding values run from 2130968770 to 2130968776 in suffix order: the plain
	 * contentPadding first, then Bottom, End, Horizontal, Start, Top and Vertical.
	 */
	public static final int cardSection_contentPadding = 2130968770;
	public static final int cardSection_contentPaddingVertical = 2130968776;
	public static final int cardSection_contentPaddingHorizontal = 2130968773;
	public static final int cardSection_contentPaddingBottom = 2130968771;
	public static final int cardSection_contentPaddingEnd = 2130968772;
	public static final int cardSection_contentPaddingStart = 2130968774;
	public static final int cardSection_contentPaddingTop = 2130968775;

	public static final int cardSection_titlePaddingVertical = 2130968778;
	public static final int cardSection_titlePaddingHorizontal = 2130968777;

	//peaceComp
	public static final int peaceComp_buttonCompat = 2130969584;
	public static final int peaceComp_spaceBetween = 2130969586;
	public static final int peaceComp_subText = 2130969587;
	public static final int peaceComp_subTextAppearance = 2130969588;
	public static final int peaceComp_textGravity = 2130969589;
	public static final int peaceComp_direction = 2130969585;

	//radio
	public static final int radioLabel = 2130969632;
	public static final int radioLabelTextAppearance = 2130969633;
	public static final int radioMessage = 2130969634;
	public static final int radioMessageTextAppearance = 2130969635;

	//simpleListItem
	public static final int simpleListItemLabelStyle = 2130969723;
	public static final int simpleListItemMessageStyle = 2130969724;
	public static final int simpleListItemIconStyle = 2130969722;

	//spinner
	public static final int spinner_itemLabelColor = 2130969739;
	public static final int spinner_arrow = 2130969737;
	public static final int spinner_arrowTint = 2130969738;
	public static final int spinner_textColor = 2130969741;
	public static final int spinner_textSize = 2130969742;
	public static final int spinner_popupBackground = 2130969740;

	/**
	 * chapterNumber (2130968793) is lower than chapterTitleSize even though it is declared after
	 * it. pageNumber jumps to 2130969573 because its name sorts after the loader and includePrefix
	 * names.
	 */
	public static final int chapterTitleSize = 2130968794;
	public static final int chapterNumber = 2130968793;
    public static final int pageNumber = 2130969573;

	//generals
	public static final int loaderOverlayColor = 2130969367;
	public static final int loaderDimension = 2130969366;
	public static final int loaderText = 2130969368;
	public static final int loaderColor = 2130969365;
	public static final int supportsOverlay = 2130969826;
	public static final int includePrefix = 2130969215;
    public static final int drawableTopDimen = 2130969041;
    public static final int drawableBottomDimen = 2130969030;
    public static final int drawableEndDimen = 2130969032;
    public static final int drawableStartDimen = 2130969037;

    /**
     * These two take 2130969590 and 2130969591, directly after the peaceComp values that end at
     * 2130969589, since peaceDialog sorts right after peaceComp_.
     */
    public static final int peaceDialogButtonsDividerColor = 2130969590;
    public static final int peaceDialogLayoutBackgroundColor = 2130969591;
}
