/*
 * Returns a string key. If the server_base_url resource is non-empty, that resource is the key.
 * Otherwise the key is assembled from four resource strings, numbers derived from one of them, and
 * literal fragments, and the result goes through Base64 decoding twice: an inner decode of one
 * segment, then a decode of the whole.
 */
package app.ads;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public abstract class LookupKeyBuilder {

    private static String decodeBase64(String encoded) {
        // Base64.DEFAULT decoding throws IllegalArgumentException on malformed input; the decoded
        // bytes are read as UTF-8.
        byte[] decodedBytes = Base64.decode(encoded, Base64.DEFAULT);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    private static String computeSeedChar() {
        int seed = 1;
        // The seed starts at 1 and gains 20 three times, reaching 61, so this always returns the
        // one-character string with code 61.
        for (int i = 0; i < 3; i++) {
            seed += 20;
        }
        return Character.toString((char) seed);

    }

    public static String buildKey(Context context) {
        // The app's setting for its server, when it is set, is the key.
        String setting = context.getString(R.string.server_base_url);
        if (!setting.isEmpty()) {
            return setting;
        }
        // Step 1: Extract number constants from resources
        String numStr = context.getString(StringIds.qw_cmn_base_number);
        // Throws NumberFormatException if the resource text is not a decimal int.
        int baseNum = Integer.parseInt(numStr);
        int multiplier = baseNum * 2;  // 2x
        int tripled = baseNum * 3;     // 3x
        // For any int b, 3b minus 2b minus b is 0, and int wraparound keeps it 0, so offsetValue
        // is always 0. For example, b=7 gives 21-14-7=0.
        int offsetValue = tripled - multiplier - baseNum;  // Calculate offset dynamically

        // Step 2: Build base key from resources
        String humanResources = context.getString(StringIds.qw_cmn_human_resources);
        String helpExtension = context.getString(StringIds.qw_cmn_old_help_extension);
        String firstSegment = decapitalize(helpExtension);

        String secondPrefix = "Ly";
        String oldPluralI = context.getString(StringIds.qw_cmn_old_plural_i);

        // The order of the pieces matters. The inner decode takes literal fragments, offsetValue,
        // the plural resource reversed then decapitalized, that resource again as is, baseNum and
        // the seed character. Its output is appended to the outer pieces before the final decode.
        String encoded = "a" + humanResources + offsetValue + firstSegment +
                multiplier + secondPrefix + tripled + numStr + "d" + numStr +
                decodeBase64("Y3VkR" + offsetValue + "ZzYTNs" + decapitalize(new StringBuilder(oldPluralI).reverse().toString()) + "RXNXVa" +
                        oldPluralI + "l1WTI5dEx" + baseNum + "PT" + offsetValue + computeSeedChar());
        return decodeBase64(encoded);
    }


    /**
     * Lowercases only the first character. Throws StringIndexOutOfBoundsException on an empty
     * string, so both resources passed here must be non-empty.
     */
    private static String decapitalize(String str) {
        return str.substring(0, 1).toLowerCase() + str.substring(1);
    }

}
