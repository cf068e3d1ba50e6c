/*
 * Maps one entry of an employee hierarchy from JSON; MappedEmployee keeps a list of these. The
 * string getters pass emp_name, mobile and role_name through TextHelper.trimOrEmpty. The id, lvl
 * and parent_id getters return the values as stored, which are 0 when absent.
 */
package in.soltazo.dealer_connect.rest.response;

import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

public class HeirarchyItem {
    @SerializedName("emp_name") private String empName;
    @SerializedName("id") private int id;
    @SerializedName("lvl") private int lvl;
    @SerializedName("mobile") private String mobile;
    @SerializedName("parent_id") private int parentId;
    @SerializedName("role_name") private String roleName;

    public String getEmpName() {
        return TextHelper.trimOrEmpty(empName);
    }

    public String getMobile() {
        return TextHelper.trimOrEmpty(mobile);
    }

    public String getRoleName() {
        return TextHelper.trimOrEmpty(roleName);
    }

    public int getId() {
        return id;
    }

    public int getLvl() {
        return lvl;
    }

    public int getParentId() {
        return parentId;
    }
}
