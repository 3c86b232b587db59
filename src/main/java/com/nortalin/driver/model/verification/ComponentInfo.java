/*
 * Gson-mapped holder for a titled list of Component entries, read from the JSON keys "components"
 * and "title" and exposed through plain getters and setters.
 */
package com.nortalin.driver.model.verification;

import com.google.gson.annotations.SerializedName;
import com.nortalin.driver.model.Component;

import java.util.List;

public class ComponentInfo
{
	@SerializedName("components")
	private List<Component> mComponents;
	@SerializedName("title")
	private String mTitle;
	
	public List<Component> getComponents() {
		return mComponents;
	}

	public String getTitle() {
		return mTitle;
	}

	public void setComponents(List<Component> mComponents) {
		this.mComponents = mComponents;
	}

	public void setTitle(String mTitle) {
		this.mTitle = mTitle;
	}
}
