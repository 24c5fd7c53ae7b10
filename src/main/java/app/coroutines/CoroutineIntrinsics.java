/*
 * Exposes static entry points for low-level coroutine operations. Each method forwards its
 * arguments unchanged to BaseContinuation or SuspendFunctions and returns that result, so all
 * behavior lives in those classes and this one adds no state or checks.
 */
package app.coroutines;

import functions.AdhanClickListener;
import functions.SuspendFunction3;

import coroutines.Continuation;

public abstract class CoroutineIntrinsics extends BaseContinuation {

  public static Object getCoroutineSuspended() {
    return BaseContinuation.getCoroutineSuspended();
  }

  public static Continuation intercepted(final Continuation completion) {
    return SuspendFunctions.intercepted(completion);
  }

  /**
   * Passes the three-argument suspend function, its receiver, its value and the completion
   * continuation straight through and returns whatever SuspendFunctions produces.
   */
  public static Object invokeCoroutine(final SuspendFunction3 function3,
                                       final Object receiver,
                                       final Object value,
                                       final Continuation completion) {
    return SuspendFunctions.invokeCoroutine(function3, receiver, value, completion);
  }

  public static Continuation createCoroutine(final AdhanClickListener adhanClickListener,
                                             final Object value,
                                             final Continuation completion) {
    return SuspendFunctions.createCoroutine(adhanClickListener, value, completion);
  }
}
