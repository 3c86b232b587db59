/*
 * Gson-mapped description of one verification item: its category, item and component ids, status,
 * title, URL and three date-related switches, plus a nested ComponentInfo. Each JSON key is bound
 * to a field through SerializedName. Plain getters and setters expose the fields. The status
 * string constants and the public isCategory flag are the only members not filled from the JSON.
 */
package com.nortalin.driver.model.verification;

import com.google.gson.annotations.SerializedName;

public class VerificationComponent {
	
	/**
	 * Plain string constants. The mStatus field is typed Status, not String, so these values are
	 * not what Gson stores there.
	 */
	public static final String PENDING = "pending";
	public static final String APPROVED = "approved";
	public static final String REJECTED = "rejected";
	public static final String EXPIRED = "document_expired";
	public static final String MISSING = "missing";
	
	@SerializedName("category")
	private String mCategory;
	
	@SerializedName("category_verbose")
	private String mCategoryVerbose;
	
	@SerializedName("component_info")
	private ComponentInfo mComponentInfo;
	
	@SerializedName("id")
	private String id;
	
	@SerializedName("item_id")
	private String mItemId;
	
	/**
	 * Gson maps the "status" key into the Status type, so the JSON value must be one that Status
	 * can take.
	 */
	@SerializedName("status")
	private Status mStatus;
	
	@SerializedName("status_verbose")
	private String mStatusVerbose;
	
	@SerializedName("title")
	private String mTitle;
	
	@SerializedName("url")
	private String mUrl;
	
	/**
	 * Bound to "is_date_driver_selection", which differs from the field name. There is a getter
	 * but no setter in this class, so its value comes from deserialization.
	 */
	@SerializedName("is_date_driver_selection")
	private boolean isDateDriverSelectable;
	
	@SerializedName("expiration_date_enabled")
	private boolean isExpirationDateEnabled;
	
	@SerializedName("receiving_date_enabled")
	private boolean isReceivingDateEnabled;
	/**
	 * Has no SerializedName, no getter and no setter, so code reads and writes it directly. It
	 * starts false until something assigns it.
	 */
	public boolean isCategory = false;
	
	public String getCategory() {
		return mCategory;
	}

	public String getCategoryVerbose() {
		return mCategoryVerbose;
	}

	public ComponentInfo getComponentInfo() {
		return mComponentInfo;
	}

	public String getId() {
		return id;
	}
	
	public String getItemId() {
		return mItemId;
	}

	public Status getStatus() {
		return mStatus;
	}

	public String getStatusVerbose() {
		return mStatusVerbose;
	}

	public String getTitle() {
		return mTitle;
	}

	public String getUrl() {
		return mUrl;
	}

	public boolean isDateDriverSelectable() {
		return isDateDriverSelectable;
	}

	public boolean isExpirationDateEnabled() {
		return isExpirationDateEnabled;
	}

	public boolean isReceivingDateEnabled() {
		return isReceivingDateEnabled;
	}
	
	public void setCategory(String mCategory) {
		this.mCategory = mCategory;
	}

	public void setCategoryVerbose(String mCategoryVerbose) {
		this.mCategoryVerbose = mCategoryVerbose;
	}

	public void setComponentInfo(ComponentInfo mComponentInfo) {
		this.mComponentInfo = mComponentInfo;
	}

	public void setExpirationDateEnabled(boolean isExpirationDateEnabled) {
		this.isExpirationDateEnabled = isExpirationDateEnabled;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public void setItemId(String mItemId) {
		this.mItemId = mItemId;
	}

	public void setReceivingDateEnabled(boolean isReceivingDateEnabled) {
		this.isReceivingDateEnabled = isReceivingDateEnabled;
	}

	public void setStatus(Status mStatus) {
		this.mStatus = mStatus;
	}

	public void setStatusVerbose(String mStatusVerbose) {
		this.mStatusVerbose = mStatusVerbose;
	}

	public void setTitle(String mTitle) {
		this.mTitle = mTitle;
	}

	public void setUrl(String mUrl) {
		this.mUrl = mUrl;
	}
}
