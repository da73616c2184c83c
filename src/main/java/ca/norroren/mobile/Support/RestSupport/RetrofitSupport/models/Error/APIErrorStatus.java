/*
 * Plain Java holder for an error answer's errorMessage. Gson fills the field directly, and callers
 * use the getter and setter.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APIErrorStatus {

    @SerializedName("errorMessage")
    @Expose
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
