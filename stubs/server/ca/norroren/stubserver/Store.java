/*
 * The stub back end's in-memory store (part of the stand-in server), loaded from
 * stubs/data/stub-seed.json. What other devices do (the child's app, the piggy) are plain methods
 * here that a test or the start example calls.
 */
package ca.norroren.stubserver;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Store {

    public static class Parent {
        public String parentId;
        public String email;
        public String firstName;
        public String lastName;
    }

    public static class Account {
        public String accountId;
        public String accountType;
        public double balance;
    }

    public static class Child {
        public String childId;
        public String guardianId;
        public String firstName;
        public String lastName;
        public String gender;
        /** yyyy-MM-dd */
        public String birthDate;
        public String relationshipLabel;
        public String avatarAssetUrl;
        public boolean hasPiggy;
        public List<Account> accounts = new ArrayList<>();
    }

    public List<Parent> parents = new ArrayList<>();
    /** access token to parentId */
    public Map<String, String> sessions = new HashMap<>();
    public List<Child> children = new ArrayList<>();

    static Store seeded() {
        try (Reader reader = new InputStreamReader(
                Store.class.getResourceAsStream("/stub-seed.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Store.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    String parentOfToken(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** The child, when the parent is its guardian. */
    public Child child(String parentId, String childId) {
        for (Child child : children) {
            if (child.childId.equals(childId) && child.guardianId.equals(parentId)) {
                return child;
            }
        }
        throw new StubServer.HttpError(404, "No child " + childId);
    }
}
