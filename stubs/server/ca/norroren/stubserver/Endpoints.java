/*
 * The stub back end's endpoints (part of the stand-in server): each answer is computed from the
 * Store, in the shape the app's models read.
 */
package ca.norroren.stubserver;

import com.google.gson.JsonObject;

final class Endpoints {

    private Endpoints() {}

    static void register(StubServer server) {
        Store store = server.store;

        server.route("GET", "/api/children/{childUid}", call ->
                childJson(store.child(call.parentId, call.param("childUid"))));
    }

    /** The child as Children.Child reads it, with its figures computed from the store. */
    static JsonObject childJson(Store.Child child) {
        JsonObject json = new JsonObject();
        json.addProperty("childId", child.childId);
        json.addProperty("firstName", child.firstName);
        json.addProperty("lastName", child.lastName);
        json.addProperty("gender", child.gender);
        json.addProperty("birthDate", child.birthDate + "T12:00:00+0000");
        json.addProperty("relationshipLabel", child.relationshipLabel);
        json.addProperty("avatarAssetUrl", child.avatarAssetUrl);
        json.addProperty("hasPiggy", child.hasPiggy);
        double total = 0;
        for (Store.Account account : child.accounts) {
            total += account.balance;
        }
        JsonObject balances = new JsonObject();
        balances.addProperty("displayBalance", total);
        json.add("balances", balances);
        return json;
    }
}
