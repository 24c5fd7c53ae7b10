/*
 * Abstract fragment base that adds nothing to BaseFragment.
 */
package app.ui.base;

import ui.base.BaseFragment;

public abstract class BaseView extends BaseFragment {

}
