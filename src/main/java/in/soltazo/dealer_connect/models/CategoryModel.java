/*
 * Groups one parent category with its child categories and an expanded flag, which is the state
 * needed for one section of an expandable category list.
 */
package in.soltazo.dealer_connect.models;

import in.soltazo.dealer_connect.rest.response.CategoryResponse;

import java.util.List;

public class CategoryModel {
  private List<CategoryResponse> childCategoryList;
  private boolean isExpanded = false;
  private CategoryResponse parentCategory;

  public CategoryModel() {
  }


  /**
   * Sets each child to collapsed and then recurses through that child's own collapseAllChild, so
   * the whole subtree is collapsed. This model's own flag and the parent are left unchanged. A
   * null or empty child list does nothing.
   */
  public void collapseAllChild() {
    if (childCategoryList != null && !childCategoryList.isEmpty()) {
      for (CategoryResponse category : childCategoryList) {
        category.setExpanded(false);
        category.collapseAllChild();
      }
    }
  }

  public List<CategoryResponse> getChildCategoryList() {
    return childCategoryList;
  }

  public CategoryResponse getParentCategory() {
    return parentCategory;
  }

  public boolean isExpanded() {
    return isExpanded;
  }

  public void setChildCategoryList(List<CategoryResponse> childCategoryList) {
    this.childCategoryList = childCategoryList;
  }

  public void setExpanded(boolean expanded) {
    isExpanded = expanded;
  }

  public void setParentCategory(CategoryResponse parentCategory) {
    this.parentCategory = parentCategory;
  }
}
