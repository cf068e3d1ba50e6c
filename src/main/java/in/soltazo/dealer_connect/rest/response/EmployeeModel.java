/*
 * Holds a salesman's id, name and code, read from JSON under the salesman_* keys. Setters let
 * these values change after parsing, and toString lists all three fields.
 */
package in.soltazo.dealer_connect.rest.response;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class EmployeeModel implements Serializable {

    @Override
    public String toString() {
        return "EmployeeModel{" +
                "empId=" + empId +
                ", empName='" + empName + '\'' +
                ", empCode='" + empCode + '\'' +
                '}';
    }

    /**
     * The implicit no-argument constructor runs these initializers. So a key missing from the JSON
     * leaves an empty string or zero in place.
     */
    @SerializedName("salesman_name") private String empName="";
    @SerializedName("salesman_id") private int empId=0;
    @SerializedName("salesman_code") private String empCode="";

    public String getEmpCode() {
        return empCode;
    }

    public int getEmpId() {
        return empId;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public void setEmpId(int empId) {
        this.empId = empId;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

}
