package in.soltazo.dealer_connect.rest.response;

import app.util3.TextHelper;

import java.util.ArrayList;
import java.util.List;

import k9.c_2;

/**
 * String getters go through TextHelper.trimOrEmpty and ints are returned raw, so callers see no
 * whitespace handling on numbers.
 */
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
     * When the field is null, this returns a fresh empty list that is never stored, so anything
     * added to it is lost. Otherwise it returns the field itself, and changes made by callers stay
     * in this object.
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

    @c_2("active") private int active;
    @c_2("create_date") private String createDate;
    @c_2("department") private String department;
    @c_2("dob") private String dob;
    @c_2("doj") private String doj;
    @c_2("email") private String email;
    @c_2("emp_cde") private String empCde;
    @c_2("emp_name") private String empName;
    @c_2("gender") private int gender;
    /**
     * Starts as an empty list, but can still be replaced by null, which is why getHeirarchy
     * checks.
     */
    @c_2("heirarchy") private List<HeirarchyItem> heirarchy = new ArrayList<>();
    @c_2("id") private int id;
    @c_2("isDefault") private int isDefault;
    @c_2("isRegistered") private int isRegistered;
    @c_2("location") private String location;
    @c_2("mobile") private String mobile;
    @c_2("parent_id") private int parentId;
    @c_2("profile_img") private String profileImg;
    @c_2("registered_date") private String registeredDate;
}
