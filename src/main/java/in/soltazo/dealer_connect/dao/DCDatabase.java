/*
 * Declares the Room database for the dealer_connect.db file, with abstract accessors that Room
 * implements to return each of its five DAOs.
 */
package in.soltazo.dealer_connect.dao;

import androidx.room.RoomDatabase;

import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfigDao;
import in.soltazo.dealer_connect.dao.edt_ord_cart.EditCartDAO;

public abstract class DCDatabase extends RoomDatabase {

    /**
     * Database schema version; DB_NAME is the file name.
     */
    static final int VERSION = 24;
    public static final String DB_NAME = "dealer_connect.db";

    public abstract CartDao cartDao();

    public abstract RewardProductDao rewardProductDao();

    public abstract PartnersCartDao partnersCartDao();

    public abstract EditCartDAO editCartDAO();

    public abstract SkuConfigDao skuConfigDao();

}
