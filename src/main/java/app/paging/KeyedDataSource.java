package app.paging;

import java.util.concurrent.Executor;

/**
 *
 * @param <Key> Type of data used to query Value types out of the DataSource.
 * @param <Value> Type of items being loaded by the DataSource.
 */
abstract class KeyedDataSource<Key, Value> extends DataSource
{

  /**
   * Always contiguous: new pages are requested by key, before the first loaded item or after the
   * last.
   */
  @Override
  boolean isContiguous()
  {
    return true;
  }

  /**
   * Loads the items before {@code currentBeginKey}.
   *
   * @param executor Executor on which to deliver the result.
   * @param callback Callback for data received from the load.
   */
  abstract void loadBefore(int startPosition, Key currentBeginKey, int loadSize,
                           Executor executor, PageResult.Receiver<Value> callback);


  /**
   * Loads the items after {@code currentEndKey}.
   *
   * @param executor Executor on which to deliver the result.
   * @param callback Callback for data received from the load.
   */
  abstract void loadAfter(int startPosition, Key currentEndKey, int loadSize,
                          Executor executor, PageResult.Receiver<Value> callback);

  /**
   * Loads the initial page, starting from {@code requestedStartKey}.
   *
   * @param executor Executor on which to deliver the result.
   * @param callback Callback for data received from the load.
   */
  abstract void loadInitial(Key requestedStartKey, int requestedLoadSize, int pageSize,
                            boolean placeholdersEnabled, Executor executor,
                            PageResult.Receiver<Value> callback);


  /**
   * Maps an item at a position to the Key type that the load methods take.
   */
  abstract Key getKey(int position, Value item);


}
