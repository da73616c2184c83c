/*
 * Wraps the "data" array of a relationship label response. The list is null until Gson or setData
 * fills it, so getData can return null.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.RelationshipLabel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelationshipLabelResult {

    @SerializedName("data")
    @Expose
    private List<RelationshipLabelData> data = null;

    public List<RelationshipLabelData> getData() {
        return data;
    }

    public void setData(List<RelationshipLabelData> data) {
        this.data = data;
    }

}
