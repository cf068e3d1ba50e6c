/*
 * Gson model of a voucher's details: buy points, buy limit, initial and ordered quantities, title,
 * description and image file, all kept as strings. It implements Serializable so a whole instance
 * can be put into an Intent extra or Bundle. Every field is a String, so default Java
 * serialization covers them all.
 */
package in.soltazo.dealer_connect.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class VoucherDetailsItem implements Serializable{
	/**
	 * Numeric-looking values such as points, limits and quantities stay text, so comparing them
	 * needs parsing first. None has a default, so missing keys leave null.
	 */
	@SerializedName("buy_points")
	private String buyPoints;

	@SerializedName("initial_qty")
	private String initialQty;

	@SerializedName("voucher_id")
	private String voucherId;

	@SerializedName("description")
	private String description;

	@SerializedName("ordered_qty")
	private String orderedQty;

	@SerializedName("image_file")
	private String imageFile;

	@SerializedName("title")
	private String title;

	@SerializedName("buy_limit")
	private String buyLimit;

	public VoucherDetailsItem(){

	}

	public String getBuyLimit(){
		return buyLimit;
	}

	public String getBuyPoints(){
		return buyPoints;
	}

	public String getDescription(){
		return description;
	}

	public String getImageFile(){
		return imageFile;
	}

	public String getInitialQty(){
		return initialQty;
	}

	public String getOrderedQty(){
		return orderedQty;
	}

	public String getTitle(){
		return title;
	}

	public String getVoucherId(){
		return voucherId;
	}

	public void setBuyLimit(String buy_limit){
		this.buyLimit = buy_limit;
	}

	public void setBuyPoints(String buy_points){
		this.buyPoints = buy_points;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public void setImageFile(String image_file){
		this.imageFile = image_file;
	}

	public void setInitialQty(String initial_qty){
		this.initialQty = initial_qty;
	}

	public void setOrderedQty(String ordered_qty){
		this.orderedQty = ordered_qty;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public void setVoucherId(String voucher_id){
		this.voucherId = voucher_id;
	}

	@Override
	public String toString(){
		// Labels values with the JSON key names, not the field names.
		return
				"VoucherDetailsItem{" +
						"buy_points = '" + buyPoints + '\'' +
						",initial_qty = '" + initialQty + '\'' +
						",voucher_id = '" + voucherId + '\'' +
						",description = '" + description + '\'' +
						",ordered_qty = '" + orderedQty + '\'' +
						",image_file = '" + imageFile + '\'' +
						",title = '" + title + '\'' +
						",buy_limit = '" + buyLimit + '\'' +
						"}";
	}

}
