package app.paging;

import java.util.concurrent.Executor;

/**
 * The list LivePagedListBuilder hands out: it keeps the source it was built from and the key it
 * started at. This copy loads no pages itself; the app pages through androidx.paging.
 */
public class PagedList
{
  private final DataSource dataSource;
  private final Object lastKey;

  PagedList(DataSource dataSource, Object lastKey)
  {
    this.dataSource = dataSource;
    this.lastKey = lastKey;
  }

  public Object getLastKey()
  {
    return lastKey;
  }

  /**
   * True once the source has been invalidated, so a new list must be built on a new source.
   */
  public boolean isDetachedFromDataSource()
  {
    return dataSource.isInvalid();
  }

  public static class PagedListConfig
  {
    public final int pageSize;
    public final int prefetchDistance;
    public final boolean enablePlaceholders;
    public final int initialLoadSizeHint;

    PagedListConfig(int pageSize, int prefetchDistance, boolean enablePlaceholders,
        int initialLoadSizeHint)
    {
      this.pageSize = pageSize;
      this.prefetchDistance = prefetchDistance;
      this.enablePlaceholders = enablePlaceholders;
      this.initialLoadSizeHint = initialLoadSizeHint;
    }

    public static class PagedListConfigBuilder
    {
      private int pageSize = -1;
      private int prefetchDistance = -1;
      private boolean enablePlaceholders = true;
      private int initialLoadSizeHint = -1;

      public PagedListConfigBuilder setPageSize(int pageSize)
      {
        this.pageSize = pageSize;
        return this;
      }

      public PagedListConfigBuilder setPrefetchDistance(int prefetchDistance)
      {
        this.prefetchDistance = prefetchDistance;
        return this;
      }

      public PagedListConfigBuilder setEnablePlaceholders(boolean enablePlaceholders)
      {
        this.enablePlaceholders = enablePlaceholders;
        return this;
      }

      public PagedListConfigBuilder setInitialLoadSizeHint(int initialLoadSizeHint)
      {
        this.initialLoadSizeHint = initialLoadSizeHint;
        return this;
      }

      /**
       * An unset prefetch distance is the page size, and an unset initial load is three pages.
       */
      public PagedListConfig build()
      {
        if (prefetchDistance < 0)
        {
          prefetchDistance = pageSize;
        }
        if (initialLoadSizeHint < 0)
        {
          initialLoadSizeHint = pageSize * 3;
        }
        return new PagedListConfig(pageSize, prefetchDistance, enablePlaceholders,
            initialLoadSizeHint);
      }
    }
  }

  /**
   * Told when the list reaches an end of the loaded data.
   */
  public abstract static class BoundaryCallback
  {
  }

  public static class ContiguousBuilder
  {
    private final DataSource dataSource;
    private final PagedListConfig config;
    private Executor notifyExecutor;
    private Executor fetchExecutor;
    private BoundaryCallback boundaryCallback;
    private Object initialKey;

    public ContiguousBuilder(DataSource dataSource, PagedListConfig config)
    {
      this.dataSource = dataSource;
      this.config = config;
    }

    public ContiguousBuilder setNotifyExecutor(Executor notifyExecutor)
    {
      this.notifyExecutor = notifyExecutor;
      return this;
    }

    public ContiguousBuilder setFetchExecutor(Executor fetchExecutor)
    {
      this.fetchExecutor = fetchExecutor;
      return this;
    }

    public ContiguousBuilder setBoundaryCallback(BoundaryCallback boundaryCallback)
    {
      this.boundaryCallback = boundaryCallback;
      return this;
    }

    public ContiguousBuilder setInitialKey(Object initialKey)
    {
      this.initialKey = initialKey;
      return this;
    }

    public PagedList build()
    {
      return new PagedList(dataSource, initialKey);
    }
  }
}
