/*
 * Gives the tasbeeh dialogs' view ids as constants with the same names and values as the
 * tasbeeh.R.id fields they copy.
 */
package app.res;

/** View ids of the tasbeeh counter's dialogs. */
public abstract class ViewIds {
	public static final int add = tasbeeh.R.id.add;
	public static final int cancel = tasbeeh.R.id.cancel;
	public static final int dikrCountET = tasbeeh.R.id.dikrCountET;
	public static final int dikrNameET = tasbeeh.R.id.dikrNameET;
	public static final int noButton = tasbeeh.R.id.noButton;
	public static final int startAgain = tasbeeh.R.id.startAgain;
	public static final int yesButton = tasbeeh.R.id.yesButton;
}
