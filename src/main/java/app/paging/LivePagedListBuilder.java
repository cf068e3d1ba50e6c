/*
 * Builds a LiveData of PagedList that is computed on the fetch executor and computed again
 * whenever its current DataSource is invalidated. Each computation creates a fresh DataSource from
 * the factory, attaches a callback that makes the LiveData recompute on invalidation, and builds a
 * contiguous PagedList from the previous list's last key, or from the initial key the first time.
 * Results are delivered through the main-thread executor and loads run on the IO executor.
 */
package app.paging;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;

import java.util.concurrent.Executor;

import androidx.arch.core.executor.ArchTaskExecutor;

public final class LivePagedListBuilder
{
  private DataSource.DataSourceFactory dataSourceFactory;
  private PagedList.PagedListConfig config;
  /**
   * Nothing in this class assigns initialKey, so it stays null and the first list starts from a
   * null key.
   */
  private Object initialKey;
  private Executor fetchExecutor = ArchTaskExecutor.getIOThreadExecutor();

  public LivePagedListBuilder(DataSource.DataSourceFactory dataSourceFactory,
                              PagedList.PagedListConfig config)
  {
    if (config == null)
    {
      throw new IllegalArgumentException("PagedList.Config must be provided");
    }
    if (dataSourceFactory == null)
    {
      throw new IllegalArgumentException("DataSource.Factory must be provided");
    }
    this.dataSourceFactory = dataSourceFactory;
    this.config = config;
  }

  private static LiveData buildLiveData(final Object initialKey
      , final PagedList.PagedListConfig config
      , final PagedList.BoundaryCallback boundaryCallback
      , final DataSource.DataSourceFactory dataSourceFactory
      , final Executor notifyExecutor
      , final Executor fetchExecutor)
  {
    return new ComputableLiveData(fetchExecutor)
    {
      private PagedList pagedList;

      private DataSource dataSource;
      private final DataSource.InvalidatedCallback
          invalidatedCallback = new DataSource.InvalidatedCallback()
      {
        @Override
        public void onInvalidated()
        {
          // This is ComputableLiveData's invalidate(), which causes compute() to run again and
          // publish a new PagedList.
          invalidate();
        }
      };

      @Override
      protected PagedList compute()
      {
        Object initializeKey = initialKey;
        if (pagedList != null)
        {
          // Starting from getLastKey() carries the old list's position into the list built from
          // the new source.
          initializeKey = pagedList.getLastKey();
        }

        // Recreate the data source until the new list stays attached to it.
        do
        {
          if (dataSource != null)
          {
            // The callback is removed from the old source so that its later invalidation can no
            // longer trigger a recompute of this LiveData.
            dataSource.removeInvalidatedCallback(invalidatedCallback);
          }
          dataSource = dataSourceFactory.create();
          dataSource.addInvalidatedCallback(invalidatedCallback);

          pagedList = new PagedList.ContiguousBuilder(dataSource, config)
              .setNotifyExecutor(notifyExecutor)
              .setFetchExecutor(fetchExecutor)
              .setBoundaryCallback(null)
              .setInitialKey(initializeKey)
              .build();
        }
        while (pagedList.isDetachedFromDataSource());

        return pagedList;
      }
    }.getLiveData();
  }

  public LiveData build()
  {
    return buildLiveData(initialKey, config, null, dataSourceFactory,
        ArchTaskExecutor.getMainThreadExecutor(), fetchExecutor);

  }
}
