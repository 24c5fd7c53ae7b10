/*
 * Hosts StorageCleanupFragment and lets that fragment configure the activity's header. On first
 * creation the fragment is added, and the header is bound once the transaction commits. On
 * recreation the header is bound right away to the fragment in the container. The header is bound
 * again on every back stack change, and the header colour is always set.
 */
package org.greenrobot.quranrepo.activities

import android.os.Bundle
import android.view.View
import base.BaseActivity
import cleanup.HeaderConfigurable
import app.storage.cleanup.StorageCleanupFragment
import app.ui.binding2.ConstraintFragmentHeaderBinding
import org.greenrobot.quranrepo.views.BoldHeader
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.ResourceIds

class ActivityStorageCleanup: BaseActivity() {
    
    private fun setupFragment(binding: ConstraintFragmentHeaderBinding) {
        supportFragmentManager.beginTransaction().apply {
            add(
                ResourceIds.frags_container,
                StorageCleanupFragment::class.java,
                null,
                StorageCleanupFragment::class.simpleName
            )
            setReorderingAllowed(true)
            // Waiting for the commit ensures findFragmentById finds the new fragment; binding
            // earlier would find nothing and skip the header.
            runOnCommit {
                bindFragmentHeader(binding)
            }
        }.commit()
    }

    private fun setHeaderColor(header: BoldHeader) {
        header.setBGColor(ColorResources.home_text_light_blue)
    }
    
    private fun bindFragmentHeader(binding: ConstraintFragmentHeaderBinding) {
        val currentFragment = supportFragmentManager.findFragmentById(ResourceIds.frags_container)
        (currentFragment as? HeaderConfigurable)?.configureHeader(this, binding.header)
    }

    override fun hasCustomHeader() = true
    override fun getLayoutResId() = LayoutIds.activity_storage_cleanup
    
    override fun onContentViewCreated(activityView: View, bundle: Bundle?) {
        val viewBinding = ConstraintFragmentHeaderBinding.bind(activityView)

        // A non-null bundle means the fragment manager restores the fragment itself, so adding it
        // again would duplicate it.
        if (bundle != null) {
            // Restore state if needed
            bindFragmentHeader(viewBinding)
        } else {
            // First time creation
            setupFragment(viewBinding)
        }
        
        setHeaderColor(viewBinding.header)
        // This keeps the header in step with whichever fragment is in the container after a pop or
        // push.
        supportFragmentManager.addOnBackStackChangedListener {
            bindFragmentHeader(viewBinding)
        }
    }
}
