package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.RelationshipLabel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one parent relationship label, with the same four keys as the child label. Fields
 * are filled by JSON key and exposed without checks.
 */
public class ParentLabel {

    /**
     * Named _default because default is reserved in Java. It is a Boolean object, so a missing key
     * leaves it null, and unboxing that null throws.
     */
    @SerializedName("default")
    @Expose
    private Boolean _default;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("isDefault")
    @Expose
    private Boolean isDefault;
    @SerializedName("label")
    @Expose
    private String label;

    public Boolean getDefault() {
        return _default;
    }

    public void setDefault(Boolean _default) {
        this._default = _default;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
