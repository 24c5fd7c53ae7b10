package app.res;

/** Colour ids of the tasbeeh counter (text of the selected and unselected tab). */
public abstract class ColorIds {
	public static final int mn_tc_top_selected = tasbeeh.R.color.mn_tc_top_selected;
	public static final int mn_tc_top_unselected = tasbeeh.R.color.mn_tc_top_unselected;
}
