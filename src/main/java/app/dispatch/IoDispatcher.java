/*
 * A singleton dispatcher that hands each task to the shared default scheduler, tagged with the IO
 * task context, so IO work runs on the default scheduler's threads. dispatch and dispatchYield
 * differ only in the fairness flag they pass.
 */
package app.dispatch;

import async.CoroutineDispatcher;

import coroutines.CoroutineContext;

import internal.Parallelism;

final class IoDispatcher extends CoroutineDispatcher {
  public static final IoDispatcher instance = new IoDispatcher();

  private IoDispatcher() {}

  @Override
  public void dispatch(CoroutineContext context, Runnable block) {
    Dispatchers.Default.dispatchOnScheduler(block, TaskDefaults.IO_CONTEXT, false);
  }

  @Override
  public void dispatchYield(CoroutineContext context, Runnable block) {
    Dispatchers.Default.dispatchOnScheduler(block, TaskDefaults.IO_CONTEXT, true);
  }

  @Override
  public CoroutineDispatcher limitedParallelism(int parallelism) {
    Parallelism.check(parallelism);
    // Parallelism.check validates the argument first. For a value equal to or above MAX_POOL_SIZE,
    // the same instance comes back; smaller values get a limited view from the superclass.
    return parallelism >= TaskDefaults.MAX_POOL_SIZE ? this : super.limitedParallelism(parallelism);
  }
}
