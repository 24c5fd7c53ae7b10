/*
 * Holds int constants, one per named array, for other code to read as ArrayResources.name. The
 * values run without gaps from 2130903040 to 2130903062, and no two fields share a value.
 * Numbering follows the character order of the field names, not the order of declaration, so
 * arrBookmarkItemMenuDescs has the lowest value.
 */
package app.resources;

/**
 * Abstract, so it cannot be created with new; it has no state besides these constants.
 */
public abstract class ArrayResources {
    public static final int arrBookmarkItemMenuLabels = 2130903042;
    public static final int arrBookmarkItemMenuIcons = 2130903041;
    public static final int arrBookmarkItemMenuDescs = 2130903040;

    public static final int arrFeaturedQuranItems = 2130903044;

    public static final int arrIndexMenuIcons = 2130903050;
    public static final int arrIndexMenuLabels = 2130903052;
    public static final int arrIndexMenuIds = 2130903051;

    public static final int arrVODIds = 2130903059;
    public static final int arrVODIcons = 2130903058;
    public static final int arrVODLabels = 2130903060;

    public static final int availableLocalesValues = 2130903062;
    public static final int availableLocalesNames = 2130903061;

    public static final int arrOnboardingDescs = 2130903053;
    public static final int arrOnboardingTitles = 2130903054;

    public static final int arrProphetFilterItems = 2130903055;
    public static final int arrReaderStyle = 2130903056;

    /**
     * These seven fill the gaps the groups above leave; for example, arrEditShareTabs takes
     * 2130903043, between arrBookmarkItemMenuLabels (2130903042) and arrFeaturedQuranItems
     * (2130903044).
     */
    public static final int arrEditShareTabs = 2130903043;
    public static final int arrIndexMenuGroup1Icons = 2130903045;
    public static final int arrIndexMenuGroup1Ids = 2130903046;
    public static final int arrIndexMenuGroup1Labels = 2130903047;
    public static final int arrIndexMenuGroup2Ids = 2130903048;
    public static final int arrIndexMenuGroup3Ids = 2130903049;
    public static final int arrTopicFilterItems = 2130903057;
}
