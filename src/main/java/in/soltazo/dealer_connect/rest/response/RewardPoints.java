/*
 * Holds reward point counts from JSON as floats and hands them out as ints by casting, which drops
 * the fraction: 12.9 becomes 12. The setters take ints. getInstance builds an all-zero object,
 * which RewardMasterDataResponse uses when its summary is missing.
 */
package in.soltazo.dealer_connect.rest.response;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RewardPoints implements Serializable {

    @SerializedName("redeemable_points")
    private float redeemablePoints;
    @SerializedName("pending_points")


    private float pendingPoints;

    /**
     * Filled from the JSON key "redeemed_points" despite the field's name.
     */
    @SerializedName("redeemed_points")
    private float returnedPoints;

    /**
     * Returns a new object on each call, with every count set to 0 through the setters.
     */
    public static RewardPoints getInstance() {
        RewardPoints rewardPoints = new RewardPoints();
        rewardPoints.setPendingPoints(0);
        rewardPoints.setRedeemablePoints(0);
        rewardPoints.setReturnedPoints(0);
        rewardPoints.setTotalPoints(0);
        return rewardPoints;
    }

    @SerializedName("total_points")

    private float totalPoints;


    public int getPendingPoints() {
        // The cast truncates toward zero, so -3.7 gives -3; the getters below do the same.
        return (int) pendingPoints;
    }


    public int getRedeemablePoints() {
        return (int) redeemablePoints;
    }



    public int getReturnedPoints() {
        return (int) returnedPoints;
    }

    public int getTotalPoints() {
        return (int) totalPoints;
    }

    public void setPendingPoints(int pendingPoints) {
        this.pendingPoints = pendingPoints;
    }

    public void setRedeemablePoints(int redeemablePoints) {
        this.redeemablePoints = redeemablePoints;
    }

    public void setReturnedPoints(int returnedPoints) {
        this.returnedPoints = returnedPoints;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }
}
