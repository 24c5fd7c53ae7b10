package od

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

// Null when the main looper's handler cannot be created
@JvmField
val main: HandlerDispatcher? = runCatching {
	HandlerContext(createMainHandler(Looper.getMainLooper(), true))
}.getOrNull()

@Volatile
private var choreographer: Choreographer? = null

@Suppress("DEPRECATION")
fun createMainHandler(looper: Looper, async: Boolean): Handler {
	if (async) {
		// From API 28 the static createAsync factory exists; it is invoked with a null receiver.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
				.invoke(null, looper) as Handler
		}
		// Below API 28 the async constructor is hidden, so it is looked up reflectively
		try {
			val constructor =
				Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
			// A null callback leaves dispatch to the handler itself; true marks its messages
			// asynchronous.
			return constructor.newInstance(looper, null, true)
		} catch (ignored: NoSuchMethodException) {
		}
	}

	// Reached when async is false or the three-argument constructor is absent.
	return Handler(looper)
}

internal fun createDispatcher(handler: Handler, name: String?): HandlerDispatcher =
	HandlerContext(handler, name)
