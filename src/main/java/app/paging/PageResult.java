package app.paging;

import java.util.Collections;
import java.util.List;

/**
 * One page delivered by a load. A receiver whose source is already invalid gets the shared invalid
 * result, an empty page, instead of data.
 */
class PageResult<T>
{
  private static final PageResult INVALID_RESULT = new PageResult(Collections.EMPTY_LIST);

  public final List<T> page;

  PageResult(List<T> page)
  {
    this.page = page;
  }

  static <T> PageResult<T> getInvalidResult()
  {
    return INVALID_RESULT;
  }

  /**
   * Takes the result of one load; pageIndex is the index the load was started for.
   */
  abstract static class Receiver<T>
  {
    public abstract void onPageResult(int pageIndex, PageResult<T> pageResult);
  }
}
