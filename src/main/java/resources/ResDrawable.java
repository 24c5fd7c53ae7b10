/*
 * Mirrors four drawable ids from the generated R class as static constants with the same names,
 * and has no other state or logic.
 */
package resources;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Drawable resources that the elifba quiz names through this class. */
public final class ResDrawable {
    /**
     * No instances: the class only holds constants.
     */
    private ResDrawable() {
    }

    public static final int mn_elf_btn_answer_correct = R.drawable.mn_elf_btn_answer_correct;
    public static final int mn_elf_btn_answer_wrong = R.drawable.mn_elf_btn_answer_wrong;
    public static final int mn_elf_btn_option_active = R.drawable.mn_elf_btn_option_active;
    public static final int mn_elf_btn_option_passive = R.drawable.mn_elf_btn_option_passive;
}
