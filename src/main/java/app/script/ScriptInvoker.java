/*
 * Single-method interface: invoke takes a captured map, success and failure listeners, and a
 * continuation, and returns an untyped result.
 */
package app.script;

import functions.AdhanClickListener;

import java.util.Map;

import coroutines.Continuation;

public interface ScriptInvoker {
    Object invoke(final Map thisCapture, final AdhanClickListener success,
                  final AdhanClickListener failure, final Continuation cont);
}
