package in.soltazo.dealer_connect.rest.response;

import app.util3.TextHelper;

import k9.c_2;

/**
 * String getters go through TextHelper.trimOrEmpty, while the int fields are returned raw.
 */
public class HeirarchyItem {
    @c_2("emp_name") private String empName;
    /**
     * parentId and id are separate ints, and nothing here checks that one matches another item.
     */
    @c_2("id") private int id;
    @c_2("lvl") private int lvl;
    @c_2("mobile") private String mobile;
    @c_2("parent_id") private int parentId;
    @c_2("role_name") private String roleName;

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
