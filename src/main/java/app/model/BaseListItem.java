/*
 * Abstract list-item base that adds nothing beyond what BaseItem already provides.
 */
package app.model;

import items.BaseItem;

public abstract class BaseListItem extends BaseItem {}
