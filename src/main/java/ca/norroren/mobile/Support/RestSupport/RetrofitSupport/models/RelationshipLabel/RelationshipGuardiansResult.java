/*
 * Wraps the "data" array of a guardians response. Gson fills the list, and the list stays null
 * when the key is absent, so callers of getData must handle null.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.RelationshipLabel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelationshipGuardiansResult {

    @SerializedName("data")
    @Expose
    private List<RelationshipData> data = null;

    public List<RelationshipData> getData() {
        return data;
    }

    public void setData(List<RelationshipData> data) {
        this.data = data;
    }

}
