/*
 * Holds Source values as a ValueSet. Instances come from the varargs constructor or empty(), and
 * copy and clone both build a new SourceList from the current items. A Snapshot is built from
 * those items and keeps one placeholder per entry.
 */
package app.util2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.collection.ValueSet;

public final class SourceList extends ValueSet {
 /**
  * With no arguments this gives an empty list, which empty() relies on.
  */
 public SourceList(Source... onClearedListeners) {
  super();
  addAll(Arrays.asList(onClearedListeners));
 }

 public static SourceList empty() {
  return new SourceList();
 }

 public static final class Snapshot {
  /**
   * Has one element for each item that existed when the snapshot was taken.
   */
  private final List items = new ArrayList<>();

  Snapshot(List items) {
   for (Object item : items) {
    android.support.v4.media.session.c_2.a(item);
    // Only a placeholder is kept for each entry
    this.items.add(null);
   }
  }

  public void first() {
   Iterator iterator = items.iterator();
   if (iterator.hasNext()) {
    android.support.v4.media.session.c_2.a(iterator.next());
    throw null;
   }
  }

  /**
   * Returns a new, empty list when the snapshot holds no entries, and so do copyValues, copyKeys
   * and copyEntries.
   */
  public List toList() {
   ArrayList wanted = new ArrayList<>();
   Iterator iterator = items.iterator();
   if (iterator.hasNext()) {
    android.support.v4.media.session.c_2.a(iterator.next());
    throw null;
   }
   return wanted;
  }

  public List copyValues() {
   ArrayList wanted = new ArrayList<>();
   Iterator iterator = items.iterator();
   if (iterator.hasNext()) {
    android.support.v4.media.session.c_2.a(iterator.next());
    throw null;
   }
   return wanted;
  }

  public List copyKeys() {
   ArrayList wanted = new ArrayList<>();
   Iterator iterator = items.iterator();
   if (iterator.hasNext()) {
    android.support.v4.media.session.c_2.a(iterator.next());
    throw null;
   }
   return wanted;
  }

  public List copyEntries() {
   ArrayList wanted = new ArrayList<>();
   Iterator iterator = items.iterator();
   if (iterator.hasNext()) {
    android.support.v4.media.session.c_2.a(iterator.next());
    throw null;
   }
   return wanted;
  }
 }

 @Override
 public ValueSet copy() {
  // The copy is a separate SourceList filled with the current items, so adding to or removing from
  // one set leaves the other unchanged.
  ValueSet result = SourceList.empty();
  result.addAll(getItems());
  return result;
 }

 @Override
 public Object clone() {
  // Goes through copy instead of Object.clone, so a clone is built the same way as a copy.
  return copy();
 }

 public Snapshot snapshot() {
  return new Snapshot(getItems());
 }
}
