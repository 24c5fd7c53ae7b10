package app.pager.transform

import android.view.View

/** Pages stay in place and cross-fade: the outgoing page fades out as the incoming one fades in. */
class DefaultPageTransformer : PageTransformer() {
    override fun shouldSkipTranslation(): Boolean = false

    override fun applyPageEffect(page: View, offset: Float) {
        page.alpha = 1f - Math.abs(offset)
    }
}
