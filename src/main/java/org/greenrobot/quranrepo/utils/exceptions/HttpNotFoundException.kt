package org.greenrobot.quranrepo.utils.exceptions

/** The server answered 404 for a file. */
class HttpNotFoundException : Exception("HTTP 404")
