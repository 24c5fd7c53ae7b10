/*
 * Cache key that combines a context-derived key with the night-mode bits of the current
 * configuration, so signatures differ between light and dark modes. create reads both parts from
 * the context. The digest, equals and hashCode all include both parts.
 */
package app.signature;

import keys.Key;

import android.content.Context;
import android.content.res.Configuration;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import util.Util;

public final class UiModeSignature implements Key {
  private final int uiMode;
  private final Key key;

  private UiModeSignature(int uiMode, Key key) {
    this.uiMode = uiMode;
    this.key = key;
  }

  public static Key create(Context context) {
    Key key = ContextSignature.of(context);
    // Masking with UI_MODE_NIGHT_MASK keeps only the night bits and drops the UI mode type, so two
    // contexts that differ only in type give equal signatures.
    int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    return new UiModeSignature(uiMode, key);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    key.updateDiskCacheKey(messageDigest);

    // The int is appended as four big-endian bytes after the wrapped key's bytes, because
    // ByteBuffer defaults to big-endian order.
    messageDigest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
  }

  @Override
  public boolean equals(Object object) {
    if (object instanceof UiModeSignature) {
      UiModeSignature other = (UiModeSignature) object;
      return uiMode == other.uiMode && key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Util.hashCode(key, uiMode);
  }
}
