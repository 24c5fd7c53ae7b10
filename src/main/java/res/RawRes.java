package res;

/** Tutorial animations of the Quran reader (Lottie). */
public final class RawRes {
    private RawRes() {
    }

    public static final int tut_1 = R.raw.tut_1;
    public static final int tut_3 = R.raw.tut_3;
}
