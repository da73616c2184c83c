/*
 * An empty class that declares no fields or methods.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.RelationshipLabel;

public class RelationshipLabelData {
}
