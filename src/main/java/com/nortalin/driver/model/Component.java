/*
 * Gson model of one form field from the server, holding its id, type, placeholder, orientation, a
 * single value and a list of values. A Status is attached afterwards through setStatus.
 * ComponentTypes holds the strings that the type key can carry. Each field has a plain getter and
 * setter that stores or returns the reference it is given, with no checks or copies.
 */
package com.nortalin.driver.model;

import com.google.gson.annotations.SerializedName;
import com.nortalin.driver.model.verification.Status;

import java.util.List;

public class Component {

    /**
     * Known values of the JSON type key; TYPE_IMAGE matches the string photo, not image.
     */
    public static class ComponentTypes {
        public static final String TYPE_DATE = "date";
        public static final String TYPE_DROPDOWN = "dropdown";
        public static final String TYPE_IMAGE = "photo";
        public static final String TYPE_NUMBER = "number";
        public static final String TYPE_TEXT = "text";
        public static final String TYPE_TEXT_AREA = "textarea";
    }

    @SerializedName("id")
    private Long mId;
    @SerializedName("orientation")
    private String mOrientation;
    @SerializedName("placeholder")
    private String mPlaceholder;
    @SerializedName("type")
    private String mType;
    @SerializedName("value")
    private String mValue;
    @SerializedName("values")
    private List<String> mValues;
    private Status mStatus = null;

    public Long getId() {
        return mId;
    }

    public String getOrientation() {
        return mOrientation;
    }

    public String getPlaceholder() {
        return mPlaceholder;
    }

    public Status getStatus() {
        return mStatus;
    }

    public void setStatus(Status status) {
        mStatus = status;
    }

    public String getType() {
        return mType;
    }

    public String getValue() {
        return mValue;
    }

    /**
     * Returns the stored list itself, so a caller who edits it changes this component's values
     * too.
     */
    public List<String> getValues() {
        return mValues;
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setOrientation(String orientation) {
        mOrientation = orientation;
    }

    public void setPlaceholder(String placeholder) {
        mPlaceholder = placeholder;
    }

    public void setType(String type) {
        mType = type;
    }

    public void setValue(String value) {
        mValue = value;
    }

    /**
     * Keeps the caller's list reference; later edits to that list show up here.
     */
    public void setValues(List<String> values) {
        mValues = values;
    }

}
