/*
 * Gson model of an API error body: the JSON "status" object is read into status, which the getter
 * and setter expose.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APIError {

    @SerializedName("status")
    @Expose
    private APIErrorStatus status;

    public APIErrorStatus getStatus() {
        return status;
    }

    public void setStatus(APIErrorStatus status) {
        this.status = status;
    }

}
