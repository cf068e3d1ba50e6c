package app.paging;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DataSource
{
  /**
   * Moves once from false to true and is never reset, so invalidation is permanent.
   */
  private AtomicBoolean invalidated = new AtomicBoolean(false);
  /**
   * Copy-on-write lets callbacks be added or removed while invalidate() iterates. The loop sees
   * the list as it was when iteration began.
   */
  private CopyOnWriteArrayList invalidateCallbacks = new CopyOnWriteArrayList();

  abstract boolean isContiguous();

  DataSource()
  {
  }

  /**
   * Add a callback to invoke when the DataSource is invalidated. A DataSource will only ever be
   * invalidated once.
   *
   * @param onInvalidatedCallback called when DataSource is first invalidated.
   */
  public void addInvalidatedCallback(InvalidatedCallback onInvalidatedCallback)
  {
    // Duplicates are kept, so a callback added twice runs twice.
    invalidateCallbacks.add(onInvalidatedCallback);
  }

  public void invalidate()
  {
    // compareAndSet ensures only the first call, from any thread, runs the callbacks; later calls
    // do nothing.
    if (invalidated.compareAndSet(false, true))
    {
      for (InvalidatedCallback callback : (CopyOnWriteArrayList<InvalidatedCallback>) invalidateCallbacks)
      {
        callback.onInvalidated();
      }
    }
  }

  public boolean isInvalid()
  {
    return invalidated.get();
  }

  public void removeInvalidatedCallback(InvalidatedCallback onInvalidatedCallback)
  {
    // Removes one occurrence only.
    invalidateCallbacks.remove(onInvalidatedCallback);
  }

  public interface InvalidatedCallback
  {
    /**
     * Called when the DataSource has become invalid, on the thread that calls
     * {@link DataSource#invalidate()}.
     */
    void onInvalidated();
  }

  /**
   * Factory for DataSources.
   */
  public static abstract class DataSourceFactory
  {

    public abstract DataSource create();
  }

  /**
   * Delivers a page result to its receiver exactly once, on the executor if one is set.
   */
  static class ResultDispatcher
  {
    final int pageIndex;
    private final Object lock = new Object();
    private final DataSource dataSource;
    private Executor executor;
    private final PageResult.Receiver callback;
    private boolean called = false;

    ResultDispatcher(DataSource dataSource
        , int pageIndex
        , Executor executor
        , PageResult.Receiver callback)
    {
      this.dataSource = dataSource;
      this.pageIndex = pageIndex;
      this.executor = executor;
      this.callback = callback;
    }

    boolean dispatchInvalidResult()
    {
      // Once the source is invalid, the receiver gets the invalid result instead of data.
      // Returning true tells the caller to skip its load.
      if (dataSource.isInvalid())
      {
        dispatchResult(PageResult.getInvalidResult());

        return true;
      }
      else return false;
    }

    void dispatchResult(final PageResult result)
    {
      Executor localExecutor;
      synchronized (lock)
      {
        // A second delivery throws, whether it comes through dispatchResult or
        // dispatchInvalidResult.
        if (called)
        {
          throw new IllegalStateException("callback.onResult already called, cannot call again.");
        }
        called = true;
        // The executor is read under the lock, but the callback runs outside it, so a slow
        // receiver never blocks setExecutor.
        localExecutor = executor;
      }

      if (localExecutor != null)
      {
        localExecutor.execute(new Runnable()
        {
          @Override
          public void run()
          {
            callback.onPageResult(pageIndex, result);
          }
        });
      }
      else
      {
        // With no executor, the receiver runs on the calling thread.
        callback.onPageResult(pageIndex, result);
      }
    }

    void setExecutor(Executor executor)
    {
      synchronized (lock)
      {
        this.executor = executor;
      }
    }
  }
}
