package net.lorralin

import io.BufferedSource

/** Listener for incoming frames. */
interface Http2Listener {
    /** Handles request headers received on the stream [streamId]. */
    fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean

    /** Handles response headers received on the stream [streamId]. */
    fun onResponseHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean): Boolean

    /** Handles [length] bytes of data for the stream [streamId], read from [source]. */
    fun onData(streamId: Int, source: BufferedSource, length: Int, inFinished: Boolean): Boolean

    /** Handles a reset of the stream [streamId] with [errorCode]. */
    fun onRstStream(streamId: Int, errorCode: ErrorCode)

    companion object {
        /** Skips all data and returns true for every frame. */
        @JvmField
        val IGNORE: Http2Listener = Ignore()

        // Holds no state, so one shared instance serves every caller.
        private class Ignore : Http2Listener {
            override fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean {
                return true
            }

            override fun onResponseHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean): Boolean {
                return true
            }

            override fun onData(streamId: Int, source: BufferedSource, length: Int, inFinished: Boolean): Boolean {
                // Consumes the payload so the source is positioned after this frame's data for the
                // next read.
                source.skip(length.toLong())
                return true
            }

            override fun onRstStream(streamId: Int, errorCode: ErrorCode) {}
        }
    }
}
