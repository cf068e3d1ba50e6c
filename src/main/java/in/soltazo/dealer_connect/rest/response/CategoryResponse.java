/*
 * Models one product category parsed from JSON and turns a flat list of categories into a sorted
 * tree up to four levels deep. doCategoryManipulation takes the categories whose parent id is 0 as
 * roots and wraps each one in a CategoryModel. The three check methods then collect children by
 * matching parentId against an id, scanning the whole list for every parent, and store the result
 * on the shared child objects through setSubCategoryList. Each level is sorted with the mode read
 * from the session manager at call time. Instances also travel as Parcelables and keep an expanded
 * flag that is never serialized.
 */
package in.soltazo.dealer_connect.rest.response;

import android.os.Parcel;
import android.os.Parcelable;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.models.CategoryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CategoryResponse implements Parcelable {
    @SerializedName("id")
    private int id;

    @SerializedName("uuid")
    private String uuid;

    /**
     * The ordering key for the default sort. It stays 0 when the JSON omits it, and as a byte it
     * holds values from -128 to 127.
     */
    @SerializedName("sequence")
    private byte sequence = 0;

    @SerializedName("name")
    private String categoryName;

    @SerializedName("disp_name")
    private String displayName;

    @SerializedName("prd_desc")
    private String description;

    @SerializedName("img")
    private String image;

    /**
     * A value of 0 marks a root category, and a positive value refers to another category's id.
     */
    @SerializedName("sub_parent")
    private int parentId;

    @SerializedName("client_id")
    private String clientId;

    @SerializedName("active")
    private int isActive;

    /**
     * Transient, so Gson neither reads nor writes it. It only records whether this node is
     * currently expanded.
     */
    private transient boolean isExpanded = false;

    /**
     * Set by the tree-building methods and holds this node's direct children once the tree is
     * built.
     */
    private List<CategoryResponse> subCategoryList;

    /**
     * Gson can use this no-arg constructor, which means field initializers such as sequence = 0
     * run before the fields are filled.
     */
    public CategoryResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the ten JSON-backed fields, in the order the Parcel constructor reads them.
     * subCategoryList and isExpanded are not included, so an unparcelled copy has no children and
     * starts collapsed.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(uuid);
        dest.writeByte(sequence);
        dest.writeString(categoryName);
        dest.writeString(displayName);
        dest.writeString(description);
        dest.writeString(image);
        dest.writeInt(parentId);
        dest.writeString(clientId);
        dest.writeInt(isActive);
    }

    protected CategoryResponse(Parcel in) {
        id = in.readInt();
        uuid = in.readString();
        sequence = in.readByte();
        categoryName = in.readString();
        displayName = in.readString();
        description = in.readString();
        image = in.readString();
        parentId = in.readInt();
        clientId = in.readString();
        isActive = in.readInt();
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor and sizes arrays of them.
     */
    public static final Creator<CategoryResponse> CREATOR = new Creator<CategoryResponse>() {
        @Override
        public CategoryResponse createFromParcel(Parcel in) {
            return new CategoryResponse(in);
        }

        @Override
        public CategoryResponse[] newArray(int size) {
            return new CategoryResponse[size];
        }
    };

    /**
     * Builds the second level: it returns the sorted direct children of parentId, and gives each
     * child its own children from the third-level method. A parentId of 0 or less, or a null or
     * empty list, gives an empty list. Example: with A (id 1, parent 0), B (id 2, parent 1) and C
     * (id 3, parent 2), calling with 1 returns [B] and sets B's list to [C].
     */
    public static List<CategoryResponse> checkIfAnySubCategoryAvailable(int parentId, List<CategoryResponse> allCategories) {
        List<CategoryResponse> categoryResponseList = new ArrayList<>();
        if (parentId > 0 && allCategories != null && allCategories.size() > 0) {
            for (CategoryResponse childCategory : allCategories) {
                if (parentId == childCategory.getParentId()) {
                    childCategory.setSubCategoryList(checkIfAnySubSubCategoryAvailable(childCategory.getId(), allCategories));
                    categoryResponseList.add(childCategory);
                }
            }
        }
        return sortCategory(categoryResponseList);
    }

    /**
     * Builds the third level with the same matching, but each child's list comes from the
     * fourth-level method.
     */
    public static List<CategoryResponse> checkIfAnySubSubCategoryAvailable(int parentId, List<CategoryResponse> allCategories) {
        List<CategoryResponse> categoryResponseList = new ArrayList<>();
        if (parentId > 0 && allCategories != null && allCategories.size() > 0) {
            for (CategoryResponse childCategory : allCategories) {
                if (parentId == childCategory.getParentId()) {
                    childCategory.setSubCategoryList(checkIfAnySubSubSubCategoryAvailable(childCategory.id, allCategories));
                    categoryResponseList.add(childCategory);
                }
            }
        }
        return sortCategory(categoryResponseList);
    }

    /**
     * Builds the fourth level: it collects and sorts the matching children but does not set their
     * lists, so the recursion stops here. In the example above, a category under a fourth-level
     * one would not appear in the tree.
     */
    public static List<CategoryResponse> checkIfAnySubSubSubCategoryAvailable(int parentId, List<CategoryResponse> allCategories) {
        List<CategoryResponse> categoryResponseList = new ArrayList<>();
        if (parentId > 0 && allCategories != null && allCategories.size() > 0) {
            for (CategoryResponse childCategory : allCategories) {
                if (parentId == childCategory.getParentId()) {
                    categoryResponseList.add(childCategory);
                }
            }
        }
        return sortCategory(categoryResponseList);
    }

    /**
     * Builds the top of the tree: each category with parentId 0 becomes a CategoryModel whose
     * children come from the second-level method. setSubCategoryList is called on the objects
     * inside allCategories, so the input's elements are changed in place. A null or empty input
     * returns an empty list.
     */
    public static List<CategoryModel> doCategoryManipulation(List<CategoryResponse> allCategories) {
        List<CategoryModel> categoryModelList = new ArrayList<>();
        if (null != allCategories && allCategories.size() > 0) {
            for (CategoryResponse parentCategory : allCategories) {
                if (0 == parentCategory.getParentId()) {
                    CategoryModel categoryModel = new CategoryModel();
                    categoryModel.setParentCategory(parentCategory);
                    categoryModel.setChildCategoryList(checkIfAnySubCategoryAvailable(parentCategory.getId(), allCategories));
                    categoryModelList.add(categoryModel);
                }
            }
        }
        return sortParentCategory(categoryModelList);
    }

    // 1 sorts by name, 2 by uuid, anything else by sequence
    private static List<CategoryResponse> sortCategory(List<CategoryResponse> responses) {
        // The mode is read on every call, so a changed setting applies to the next tree build.
        // Collections.sort is stable, so equal keys keep their input order.
        int sortType = DCApplication.getSessionManager().getSortCategory2();
        switch (sortType) {
            default:
                // The difference of two bytes lies within ±255, so it cannot overflow. For
                // example, sequences 3 and 7 give -4, which places 3 first.
                Collections.sort(responses, (category1, category2) -> category1.getSequence() - category2.getSequence());
                break;
            case 1:
                // Compares case-insensitively by lowercasing both names before compareTo.
                Collections.sort(responses, (category1, category2) -> category1.getCategoryName().toLowerCase().compareTo(category2.getCategoryName().toLowerCase()));
                break;
            case 2:
                Collections.sort(responses, (category1, category2) -> {
                    String value1 = category1.getUuid();
                    String value2 = category2.getUuid();
                    return value1.toLowerCase().compareTo(value2.toLowerCase());
                });
                break;
        }
        return responses;
    }

    /**
     * Sorts the root models with the same three modes as sortCategory. A model without a parent
     * category sorts as sequence 0, or as an empty name or uuid, which places it before any
     * non-empty string.
     */
    private static List<CategoryModel> sortParentCategory(List<CategoryModel> models) {
        int sortType = DCApplication.getSessionManager().getSortCategory2();
        switch (sortType) {
            default:
                Collections.sort(models, (categoryModel1, categoryModel2) -> {
                    byte model1 = categoryModel1.getParentCategory() != null ?
                            categoryModel1.getParentCategory().getSequence() :
                            0;
                    byte model2 = categoryModel2.getParentCategory() != null ?
                            categoryModel2.getParentCategory().getSequence() :
                            0;
                    return model1 - model2;
                });
                break;
            case 1:
                Collections.sort(models, (categoryModel1, categoryModel2) -> {
                    String name1 = categoryModel1.getParentCategory() != null ?
                            categoryModel1.getParentCategory().getCategoryName() :
                            "";
                    String name2 = categoryModel2.getParentCategory() != null ?
                            categoryModel2.getParentCategory().getCategoryName() :
                            "";
                    return name1.toLowerCase().compareTo(name2.toLowerCase());
                });
                break;
            case 2:
                Collections.sort(models, (categoryModel1, categoryModel2) -> {
                    String name1 = categoryModel1.getParentCategory() != null ?
                            categoryModel1.getParentCategory().getUuid() :
                            "";
                    String name2 = categoryModel2.getParentCategory() != null ?
                            categoryModel2.getParentCategory().getUuid() :
                            "";
                    return name1.toLowerCase().compareTo(name2.toLowerCase());
                });
                break;
        }
        return models;
    }

    /**
     * Marks every descendant collapsed, depth first, and leaves this node's own flag unchanged. A
     * null or empty child list ends the recursion.
     */
    public void collapseAllChild() {
        if (subCategoryList != null && !subCategoryList.isEmpty()) {
            for (CategoryResponse categoryResponse : subCategoryList) {
                categoryResponse.setExpanded(false);
                categoryResponse.collapseAllChild();
            }
        }
    }

    public int getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getParentId() {
        return parentId;
    }

    public List<CategoryResponse> getSubCategoryList() {
        return subCategoryList;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getClientId() {
        return clientId;
    }

    public int getIsActive() {
        return isActive;
    }

    public byte getSequence() {
        return sequence;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setSubCategoryList(List<CategoryResponse> subCategoryList) {
        this.subCategoryList = subCategoryList;
    }
}
