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
        public String pin;
        public String contact;
        public String countryCode;
        public String locale;
        public String timezone;
        public String avatarUrl;
        /** the devices' push tokens */
        public List<String> pushTokens = new ArrayList<>();
        /** the parent's own account, "Me" in the app's transfers */
        public Account account = new Account();
    }

    public static class FeedItem {
        public String feedId;
        public String parentId;
        public int feedType;
        public String title;
        public String titleColor;
        public String titleIcon;
        public String imageUrl;
        /** yyyy-MM-dd'T'HH:mm:ssZ */
        public String timeStamp;
        public List<Map<String, String>> details = new ArrayList<>();
        public List<Map<String, Object>> action = new ArrayList<>();
    }

    public static class Connection {
        public String connectionUid;
        /** the parent who sent the request */
        public String sourceId;
        public String targetId;
        public boolean pending;
        public Boolean asGuardian;
    }

    /** Games, topics and levels; the stars are the child's. */
    public static class Education {
        public List<Level> levels = new ArrayList<>();
    }

    public static class Level {
        public int levelId;
        public String levelTitle;
        public List<Topic> topics = new ArrayList<>();
    }

    public static class Topic {
        public int topicId;
        public String topicTitle;
        public String topicDescription;
        public String topicIconUrl;
        public List<Game> games = new ArrayList<>();
    }

    public static class Game {
        public int gameID;
        public String gameTitle;
        public String gameIconUrl;
        public String gameUrl;
        public int starsRequired;
        public int starsTotal;
    }

    public static class Account {
        public String accountId;
        public String accountType;
        public String accountName;
        public double balance;
        public double targetAmount;
        /** this account's share of an allowance or a job paid to the allocation */
        public int percent;
        public String assetUrl;
        public List<Entry> ledger = new ArrayList<>();
    }

    public static class Entry {
        public String accountTransactionID;
        public double amount;
        public String title;
        public String description;
        /** yyyy-MM-dd'T'HH:mm:ssZ */
        public String dateCreated;
    }

    public static class Payment {
        public String paymentId;
        public double amount;
        public String reason;
        public String imageUrl;
        public String createdAt;
    }

    public static class Chore {
        public String choreId;
        public String description;
        public String choreDefinitionID;
        public String choreAssetId;
        public String iconUrl;
        /** Monday first */
        public List<Boolean> days;
        public boolean oneTime;
        /** yyyy-MM-dd, one-time chores */
        public String dueDate;
        public Double amount;
        public Boolean isPayable;
        /** date to 0 pending, 1 approved, 2 rejected */
        public Map<String, Integer> status = new HashMap<>();
        /** dates the child marked it done */
        public List<String> markedComplete = new ArrayList<>();
    }

    public static class Job {
        public String jobId;
        public String description;
        public double amount;
        /** yyyy-MM-dd */
        public String startDate;
        public String dueDate;
        public Integer payoutStrategy;
        public String imageUrl;
        /** 0 open, 1 marked done by the child */
        public int state;
        public boolean paid;
    }

    public static class Template {
        public String choreDefinitionId;
        public String description;
        public String choreIconUrl;
        public String choreAssetId;
        public List<Boolean> days;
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
        public List<Chore> chores = new ArrayList<>();
        public List<Job> jobs = new ArrayList<>();
        /** the weekday (Monday 0) the allowance week starts on */
        public int cycleStartDay;
        /** the weekly allowance, of which choresAmount is earned by approved chores */
        public double allowanceAmount;
        public double choresAmount;
        /** start dates (yyyy-MM-dd) of the allowance weeks paid */
        public List<String> paidWeeks = new ArrayList<>();
        /** what a pay-and-play payment still has to credit as coins arrive */
        public double coinsPending;
        /** the code the child's piggy enters to pair, while one is open */
        public Integer pairingCode;
        /** spendings the parent tracked that the child has not confirmed yet */
        public List<Payment> pendingPayments = new ArrayList<>();
    }

    public List<Parent> parents = new ArrayList<>();
    /** access token to parentId */
    public Map<String, String> sessions = new HashMap<>();
    public List<Child> children = new ArrayList<>();
    public List<Template> choreTemplates = new ArrayList<>();
    public List<Connection> connections = new ArrayList<>();
    public Education education = new Education();
    public List<FeedItem> feed = new ArrayList<>();
    /** uploaded and seeded images, served at /assets/{name} */
    public transient Map<String, StubServer.Asset> assets = new HashMap<>();
    private int nextId = 1;

    String newId(String prefix) {
        return prefix + "-" + (nextId++);
    }

    /** The child's app marks a chore done on a day (yyyy-MM-dd). */
    public synchronized void markChoreDone(String childId, String choreId, String date) {
        Chore chore = find(childOf(childId).chores, c -> c.choreId.equals(choreId), "chore " + choreId);
        chore.markedComplete.add(date);
    }

    /** Changes an account's balance and writes the change in its ledger. */
    void post(Account account, double amount, String title, String description) {
        account.balance = Math.round((account.balance + amount) * 100) / 100.0;
        Entry entry = new Entry();
        entry.accountTransactionID = newId("tx");
        entry.amount = amount;
        entry.title = title;
        entry.description = description;
        entry.dateCreated = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC)
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"));
        account.ledger.add(entry);
    }

    /** The child's app confirms a tracked spending: it leaves the SPEND account. */
    public synchronized void confirmSpending(String childId, String paymentId) {
        Child child = childOf(childId);
        Payment payment = find(child.pendingPayments, p -> p.paymentId.equals(paymentId), "payment " + paymentId);
        child.pendingPayments.remove(payment);
        post(account(childId, "SPEND"), -payment.amount, "Spending", payment.reason);
    }

    /** The piggy (a device) enters a pairing code: its child then has a piggy. */
    public synchronized boolean redeemPairingCode(int code) {
        for (Child child : children) {
            if (child.pairingCode != null && child.pairingCode == code) {
                child.pairingCode = null;
                child.hasPiggy = true;
                return true;
            }
        }
        return false;
    }

    /** The child's app marks a job done. */
    public synchronized void markJobDone(String childId, String jobId) {
        find(childOf(childId).jobs, j -> j.jobId.equals(jobId), "job " + jobId).state = 1;
    }

    public Child childOf(String childId) {
        return find(children, c -> c.childId.equals(childId), "child " + childId);
    }

    public Account account(String childId, String accountType) {
        return find(childOf(childId).accounts, a -> a.accountType.equals(accountType), "account " + accountType);
    }

    static <T> T find(List<T> list, java.util.function.Predicate<T> test, String what) {
        for (T item : list) {
            if (test.test(item)) {
                return item;
            }
        }
        throw new StubServer.HttpError(404, "No " + what);
    }

    static Store seeded() {
        try (Reader reader = new InputStreamReader(
                Store.class.getResourceAsStream("/stub-seed.json"), StandardCharsets.UTF_8)) {
            Store store = new Gson().fromJson(reader, Store.class);
            store.assets = new HashMap<>();
            store.loadAsset("avatar.png");
            for (Template template : store.choreTemplates) {
                if (template.choreIconUrl != null) {
                    store.loadAsset(template.choreIconUrl);
                }
            }
            return store;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void loadAsset(String name) throws java.io.IOException {
        try (java.io.InputStream in = Store.class.getResourceAsStream("/stub-assets/" + name)) {
            assets.put(name, new StubServer.Asset(in.readAllBytes(), "image/png"));
        }
    }

    String parentOfToken(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** The child, when the parent is its guardian or connected to its guardian. */
    public Child child(String parentId, String childId) {
        return find(children, c -> c.childId.equals(childId) && sharesWith(parentId, c.guardianId), "child " + childId);
    }

    boolean sharesWith(String parentId, String guardianId) {
        if (parentId.equals(guardianId)) {
            return true;
        }
        for (Connection connection : connections) {
            if (!connection.pending && (connection.sourceId.equals(parentId) && connection.targetId.equals(guardianId)
                    || connection.targetId.equals(parentId) && connection.sourceId.equals(guardianId))) {
                return true;
            }
        }
        return false;
    }

    public Parent parent(String parentId) {
        return find(parents, p -> p.parentId.equals(parentId), "parent " + parentId);
    }
}
