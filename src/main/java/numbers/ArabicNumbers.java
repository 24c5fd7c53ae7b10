package numbers;

/** Numbers as the reader shows them: chapter numbers in Arabic-Indic digits, verse ranges. */
public final class ArabicNumbers {
    private ArabicNumbers() {
    }

    /** The number in Arabic-Indic digits; null below 0, empty for 0 (no prefix glyph in the font used). */
    public static String format(int number) {
        if (number < 0) return null;
        if (number == 0) return "";
        StringBuilder out = new StringBuilder();
        for (char c : String.valueOf(number).toCharArray()) {
            out.append((char) ('\u0660' + (c - '0')));
        }
        return out.toString();
    }

    public static boolean isSingleVerse(int fromVerse, int toVerse) {
        return fromVerse == toVerse;
    }
}
