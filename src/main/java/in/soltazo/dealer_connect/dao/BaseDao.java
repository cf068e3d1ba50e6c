package in.soltazo.dealer_connect.dao;

import java.util.List;

/**
 * Insert, update and delete shared by every DAO of DCDatabase. The `_Impl` classes carry the SQL.
 */
public interface BaseDao<T> {
    long insert(T obj);

    long[] insert(List<T> obj);

    int update(T obj);

    int delete(T obj);

    int delete(List<T> obj);
}
