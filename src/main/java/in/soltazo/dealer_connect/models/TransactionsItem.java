/*
 * Gson model of one entry in a rewards transaction listing, with scheme, voucher, reward and order
 * references, points, status and type. Every value except comments is kept as the server's string.
 * Numeric fields such as points and orderedQty must therefore be parsed by whoever uses them. No
 * field has a default, so keys missing from the JSON leave null.
 */
package in.soltazo.dealer_connect.models;

import com.google.gson.annotations.SerializedName;

public class TransactionsItem{
	@SerializedName("scheme_name")
	private String schemeName;

	@SerializedName("trans_date")
	private String transDate;

	/**
	 * Typed as Object so Gson accepts any JSON shape: a string arrives as String, a number as
	 * Double, an object as a map and an array as a List, while JSON null leaves it null. Callers
	 * must check the runtime type before using it.
	 */
	@SerializedName("comments")
	private Object comments;

	@SerializedName("scheme_id")
	private String schemeId;

	@SerializedName("voucher_id")
	private String voucherId;

	@SerializedName("description")
	private String description;

	@SerializedName("reward_id")
	private String rewardId;

	@SerializedName("order_id")
	private String orderId;

	/**
	 * Points kept as text. Converting with Integer.parseInt throws on null, empty or fractional
	 * text such as "10.5".
	 */
	@SerializedName("points")
	private String points;

	@SerializedName("status")
	private String status;

	@SerializedName("trans_type")
	private String transType;

	@SerializedName("voucher_title")
	private String voucherTitle;

	@SerializedName("ordered_qty")
	private String orderedQty;

	@SerializedName("voucher_trans_id")
	private String voucherTransId;

	public TransactionsItem(){

	}

	public Object getComments(){
		return comments;
	}

	public String getDescription(){
		return description;
	}

	public String getOrderId(){
		return orderId;
	}

	public String getOrderedQty(){
		return orderedQty;
	}

	public String getPoints(){
		return points;
	}

	public String getRewardId(){
		return rewardId;
	}

	public String getSchemeId(){
		return schemeId;
	}

	public String getSchemeName(){
		return schemeName;
	}

	public String getStatus(){
		return status;
	}

	public String getTransDate(){
		return transDate;
	}

	public String getTransType(){
		return transType;
	}

	public String getVoucherId(){
		return voucherId;
	}

	public String getVoucherTitle(){
		return voucherTitle;
	}

	public String getVoucherTransId(){
		return voucherTransId;
	}

	public void setComments(Object comments){
		this.comments = comments;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public void setOrderId(String order_id){
		this.orderId = order_id;
	}

	public void setOrderedQty(String ordered_qty){
		this.orderedQty = ordered_qty;
	}

	public void setPoints(String points){
		this.points = points;
	}

	public void setRewardId(String reward_id){
		this.rewardId = reward_id;
	}

	public void setSchemeId(String scheme_id){
		this.schemeId = scheme_id;
	}

	public void setSchemeName(String scheme_name){
		this.schemeName = scheme_name;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public void setTransDate(String trans_date){
		this.transDate = trans_date;
	}

	public void setTransType(String trans_type){
		this.transType = trans_type;
	}

	public void setVoucherId(String voucher_id){
		this.voucherId = voucher_id;
	}

	public void setVoucherTitle(String voucher_title){
		this.voucherTitle = voucher_title;
	}

	public void setVoucherTransId(String voucher_trans_id){
		this.voucherTransId = voucher_trans_id;
	}

	@Override
	public String toString(){
		// Labels values with the JSON key names rather than the field names, and quotes every
		// value, so a null prints as 'null'.
		return
				"TransactionsItem{" +
						"scheme_name = '" + schemeName + '\'' +
						",trans_date = '" + transDate + '\'' +
						",comments = '" + comments + '\'' +
						",scheme_id = '" + schemeId + '\'' +
						",voucher_id = '" + voucherId + '\'' +
						",description = '" + description + '\'' +
						",reward_id = '" + rewardId + '\'' +
						",order_id = '" + orderId + '\'' +
						",points = '" + points + '\'' +
						",status = '" + status + '\'' +
						",trans_type = '" + transType + '\'' +
						",voucher_title = '" + voucherTitle + '\'' +
						",ordered_qty = '" + orderedQty + '\'' +
						",voucher_trans_id = '" + voucherTransId + '\'' +
						"}";
	}

}
