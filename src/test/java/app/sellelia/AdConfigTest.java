/*
 * Checks that the default AdConfig message serializes to zero bytes and parses back equal to
 * itself through its own parser.
 */
package app.sellelia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AdConfigTest {
    @Test
    public void theEmptyAdConfigSerializesAndParsesBack() throws Exception {
        AdConfig config = AdConfig.getDefaultInstance();
        assertEquals(0, config.getSerializedSize());
        assertEquals(config, config.getParserForType().parseFrom(config.toByteArray()));
    }
}
