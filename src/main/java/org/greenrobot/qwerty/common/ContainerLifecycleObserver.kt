/*
 * Lifecycle observer that, after the default handling, throws a NullPointerException each time its
 * owner resumes or is destroyed.
 */
package org.greenrobot.qwerty.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ContainerLifecycleObserver : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        throw NullPointerException()

    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        throw NullPointerException()
    }
}
