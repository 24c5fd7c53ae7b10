/*
 * Gives string names int values; mn_tc_counter_click is assigned in a static block, so it is not
 * inlined.
 */
package app.res;

public abstract class StringIds {
	
	public static final int com_android_billingclient_heterodyne_info = 2132017153;
	public static final int com_android_billingclient_registration_info = 2132017154;
	
	public static final int firebase_common_keep = 2132017156;
	
	public static final int mn_tc_counter_click;
	
	static {
		mn_tc_counter_click = 2132017161;
	}
	
}
