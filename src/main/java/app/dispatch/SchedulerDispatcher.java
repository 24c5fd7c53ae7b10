/*
 * Dispatcher backed by its own CoroutineScheduler, built once in the constructor from the given
 * pool sizes, keep-alive time and name. dispatch and dispatchYield go through a static helper with
 * fair set to false and true respectively. dispatchOnScheduler lets callers pass a task context
 * and fairness directly, and getExecutor exposes the same scheduler as a plain Executor.
 */
package app.dispatch;

import java.util.concurrent.Executor;

import async.ExecutorDispatcher;

import coroutines.CoroutineContext;

public abstract class SchedulerDispatcher extends ExecutorDispatcher {

  private final int corePoolSize;
  private final int maxPoolSize;
  private final long idleWorkerKeepAliveNs;
  private final String schedulerName;
  private CoroutineScheduler coroutineScheduler;

  public SchedulerDispatcher(
      int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
    this.corePoolSize = corePoolSize;
    this.maxPoolSize = maxPoolSize;
    this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
    this.schedulerName = schedulerName;
    // Created last because createScheduler reads the four fields above; built any earlier, it
    // would see zero sizes and a null name.
    this.coroutineScheduler = this.createScheduler();
  }

  private final CoroutineScheduler createScheduler() {
    return new CoroutineScheduler(
        this.corePoolSize, this.maxPoolSize, this.idleWorkerKeepAliveNs, this.schedulerName);
  }

  @Override
  public void dispatch(CoroutineContext context, Runnable block) {
    // No task context is passed here, unlike dispatchOnScheduler.
    CoroutineScheduler.dispatch(coroutineScheduler, block, null, false, 6, null);
  }

  @Override
  public void dispatchYield(CoroutineContext context, Runnable block) {
    CoroutineScheduler.dispatch(coroutineScheduler, block, null, true, 2, null);
  }

  @Override
  public Executor getExecutor() {
    return this.coroutineScheduler;
  }

  public final void dispatchOnScheduler(
      Runnable block, TaskContext taskContext, boolean fair) {
    // Forwards the caller's task context instead of none; IoDispatcher uses this to tag its work
    // with the IO context.
    this.coroutineScheduler.dispatch(block, taskContext, fair);
  }
}
