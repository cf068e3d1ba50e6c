/*
 * Maps an employee profile from JSON, including a nested list of HeirarchyItem entries. The String
 * getters pass their fields through TextHelper.trimOrEmpty, and the numeric getters return the
 * stored ints. getHeirarchy returns an empty list when the list field is null. There are no
 * setters, so values come only from deserialization.
 */
package in.soltazo.dealer_connect.rest.response;

import app.util3.TextHelper;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MappedEmployee {
    public String getCreateDate() {
        return TextHelper.trimOrEmpty(createDate);
    }

    public String getDepartment() {
        return TextHelper.trimOrEmpty(department);
    }

    public String getDob() {
        return TextHelper.trimOrEmpty(dob);
    }

    public String getDoj() {
        return TextHelper.trimOrEmpty(doj);
    }

    public String getEmail() {
        return TextHelper.trimOrEmpty(email);
    }

    public String getEmpCde() {
        return TextHelper.trimOrEmpty(empCde);
    }

    public String getEmpName() {
        return TextHelper.trimOrEmpty(empName);
    }

    /**
     * The field starts as an empty list, but a JSON null under heirarchy can still set it to null.
     * In that case this returns a fresh empty list on each call, so changes made to that list are
     * not kept. When the field is set, the same list instance is returned every time.
     */
    public List<HeirarchyItem> getHeirarchy() {
        if (heirarchy==null){
            return new ArrayList<>();
        }
        return heirarchy;
    }

    public String getLocation() {
        return TextHelper.trimOrEmpty(location);
    }

    public String getMobile() {
        return TextHelper.trimOrEmpty(mobile);
    }

    public String getProfileImg() {
        return TextHelper.trimOrEmpty(profileImg);
    }

    public String getRegisteredDate() {
        return TextHelper.trimOrEmpty(registeredDate);
    }

    public int getActive() {
        return active;
    }

    public int getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getIsRegistered() {
        return isRegistered;
    }

    public int getParentId() {
        return parentId;
    }

    @SerializedName("active") private int active;
    @SerializedName("create_date") private String createDate;
    @SerializedName("department") private String department;
    @SerializedName("dob") private String dob;
    @SerializedName("doj") private String doj;
    @SerializedName("email") private String email;
    @SerializedName("emp_cde") private String empCde;
    @SerializedName("emp_name") private String empName;
    @SerializedName("gender") private int gender;
    /**
     * This initializer runs because the class has an implicit no-argument constructor. So a
     * payload without the key leaves an empty list.
     */
    @SerializedName("heirarchy") private List<HeirarchyItem> heirarchy = new ArrayList<>();
    @SerializedName("id") private int id;
    /**
     * These two keys are camelCase, unlike the snake_case keys around them. The annotation strings
     * must match the payload exactly.
     */
    @SerializedName("isDefault") private int isDefault;
    @SerializedName("isRegistered") private int isRegistered;
    @SerializedName("location") private String location;
    @SerializedName("mobile") private String mobile;
    @SerializedName("parent_id") private int parentId;
    @SerializedName("profile_img") private String profileImg;
    @SerializedName("registered_date") private String registeredDate;
}
