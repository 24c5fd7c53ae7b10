/*
 * Cache key wrapping any non-null object. Equality and hash follow the wrapped object's equals and
 * hashCode, while the disk-cache digest is fed the bytes of its toString. The disk key therefore
 * stays stable only as long as toString output does.
 */
package app.signature;

import keys.Key;

import java.security.MessageDigest;

import util.Preconditions;

public final class ObjectKey implements Key {

  private final Object object;

  public ObjectKey(Object object) {
    // The argument goes through Preconditions.checkNotNull before being stored, so the later calls
    // on object in this class need no null checks.
    this.object = Preconditions.checkNotNull(object);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(object.toString().getBytes(CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      // Two keys match only when the wrapped objects are equal; any other type of argument, null
      // included, gives false.
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" + "object=" + object + '}';
  }
}
