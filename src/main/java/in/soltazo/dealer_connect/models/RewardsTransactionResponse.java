/*
 * Gson model of a reward transaction listing: an error flag and message, a total points figure, a
 * transaction count and the TransactionsItem entries. Fields keep the JSON key spelling while the
 * accessors use camel case. The @SerializedName values are what tie each field to its key, so
 * renaming a field alone does not change the mapping.
 */
package in.soltazo.dealer_connect.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RewardsTransactionResponse{
	@SerializedName("error_msg")
	private String error_msg;

	@SerializedName("total_reward_points")
	private int total_reward_points;

	@SerializedName("transaction_count")
	private int transaction_count;

	@SerializedName("error_status")
	private boolean error_status;

	/**
	 * Null when the key is absent, since there is no initializer. transaction_count is a separate
	 * server value and is not derived from this list's size.
	 */
	@SerializedName("transactions")
	private List<TransactionsItem> transactions;

	public RewardsTransactionResponse(){

	}

	public String getErrorMsg(){
		return error_msg;
	}

	public int getTotalRewardPoints(){
		return total_reward_points;
	}

	public int getTransactionCount(){
		return transaction_count;
	}

	public List<TransactionsItem> getTransactions(){
		return transactions;
	}

	public boolean isErrorStatus(){
		return error_status;
	}

	public void setErrorMsg(String error_msg){
		this.error_msg = error_msg;
	}

	public void setErrorStatus(boolean error_status){
		this.error_status = error_status;
	}

	public void setTotalRewardPoints(int total_reward_points){
		this.total_reward_points = total_reward_points;
	}

	public void setTransactionCount(int transaction_count){
		this.transaction_count = transaction_count;
	}

	public void setTransactions(List<TransactionsItem> transactions){
		this.transactions = transactions;
	}

	@Override
	public String toString(){
		return
				"RewardsTransactionResponse{" +
						"error_msg = '" + error_msg + '\'' +
						",total_reward_points = '" + total_reward_points + '\'' +
						",transaction_count = '" + transaction_count + '\'' +
						",error_status = '" + error_status + '\'' +
						",transactions = '" + transactions + '\'' +
						"}";
	}

}
