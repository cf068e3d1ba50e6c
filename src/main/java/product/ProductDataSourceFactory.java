/*
 * Creates ProductDataSource instances for the paging library and keeps its own copy of every query
 * setting, so each source that create() builds, including after invalidation, starts with the
 * latest values. The setters update that copy and also push the change into the most recently
 * created source.
 */
package product;

import androidx.lifecycle.MutableLiveData;

import androidx.paging.DataSource;

import java.util.ArrayList;

public class ProductDataSourceFactory extends DataSource.Factory {

    private String distId;

    private String sortBy;
    private String sortByType;
    private String filterBy;
    private String searchText;
    private String partnerKey;
    private int partnerId;
    private ArrayList<ArrayList<Long>> filterByValue;

    private int categoryId;

    /**
     * Carries each source made by create(); getNetworkState returns this LiveData.
     */
    private MutableLiveData liveDataState = new MutableLiveData();
    private ProductDataSource dataSource;

    public ProductDataSourceFactory(int categoryID, String distID, String searchText, int partnerID, String partnerKey, ArrayList<ArrayList<Long>> filterByValue) {
        this.categoryId = categoryID;
        this.distId = distID;
        this.searchText = searchText;
        this.filterByValue = filterByValue;
        this.sortBy = "";
        this.filterBy = "";
        this.sortByType = "";
        this.partnerKey = partnerKey;
        this.partnerId = partnerID;
    }

    @Override
    public DataSource create() {
        dataSource = new ProductDataSource(categoryId, distId, sortBy, filterBy, sortByType, searchText, filterByValue);
        dataSource.setPartner(partnerKey,partnerId);
        liveDataState.postValue(dataSource);

        return dataSource;
    }

    public MutableLiveData getNetworkState() {
        return liveDataState;
    }

    /**
     * Must follow create(), since dataSource is null until then. The new category reaches a source
     * only through the next create(); the current source gets just the other filter values.
     */
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        dataSource.updateFilters(sortBy, filterBy, sortByType, filterByValue);
    }

    public void setFilters(String filterBy, ArrayList<ArrayList<Long>> filterByValue) {
        this.filterBy = filterBy;
        this.filterByValue = filterByValue;
        dataSource.updateFilters(sortBy, filterBy, sortByType, filterByValue);
    }

    public void setSearchText(String searchText){
        this.searchText = searchText;
        dataSource.setSearchText(searchText);
    }

    public void setSortBy(String sortBy,String value) {
        this.sortBy = sortBy;
        this.sortByType = value;
        dataSource.updateFilters(sortBy, filterBy, sortByType, filterByValue);
    }
}
