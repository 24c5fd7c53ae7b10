/*
 * About screen: sets up the header with only a back action, and shows the app name with the
 * version read from the package manager.
 */
package org.greenrobot.quranrepo.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.ResourceIds2
import base.BaseActivity
import org.greenrobot.quranrepo.views.BoldHeader

/** About the app: its name and version under a header that goes back. */
class ActivityAbout : BaseActivity() {
    override fun hasCustomHeader() = true

    override fun getLayoutResId() = LayoutIds.activity_about

    override fun onContentViewCreated(rootView: View, savedInstanceState: Bundle?) {
        rootView.findViewById<BoldHeader>(ResourceIds.header)!!.apply {
            setTitleText(ResourceIds2.strTitleAboutUs)
            setShowSearchIcon(false)
            setShowRightIcon(false)
            setBGColor(ColorResources.home_text_light_blue)
            // Back goes through the dispatcher, so registered back callbacks run as they would for
            // the system back.
            setCallback(Runnable { onBackPressedDispatcher.onBackPressed() })
        }
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        // Builds two lines: the app name, then the version label, a space and versionName.
        rootView.findViewById<TextView>(ResourceIds.text)!!.text =
            getString(ResourceIds2.app_name) + "\n" + getString(ResourceIds2.strTitleAppVersion) + " " + version
    }
}
