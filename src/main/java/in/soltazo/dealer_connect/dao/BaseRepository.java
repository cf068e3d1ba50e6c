package in.soltazo.dealer_connect.dao;

import java.util.List;

/**
 * The BaseDao operations as a repository offers them; implementations forward to their DAO.
 */
public interface BaseRepository<T> {
    long insert(T obj);

    long[] insert(List<T> obj);

    int update(T obj);

    int delete(T obj);

    int delete(List<T> obj);
}
