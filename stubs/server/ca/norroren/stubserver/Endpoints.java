/*
 * The stub back end's endpoints (part of the stand-in server): each answer is computed from the
 * Store, in the shape the app's models read.
 */
package ca.norroren.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class Endpoints {

    private Endpoints() {}

    private static final Gson GSON = new Gson();

    static void register(StubServer server) {
        Store store = server.store;

        server.publicRoute("GET", "/assets/{name}", call -> {
            StubServer.Asset asset = store.assets.get(call.param("name"));
            if (asset == null) {
                throw new StubServer.HttpError(404, "No asset");
            }
            return asset;
        });

        server.route("GET", "/api/children/{childUid}", call ->
                childJson(server, child(store, call)));

        server.route("GET", "/api/v2/accounts/{childUid}", call -> {
            JsonObject result = new JsonObject();
            JsonArray accounts = new JsonArray();
            for (Store.Account account : child(store, call).accounts) {
                accounts.add(GSON.toJsonTree(account));
            }
            result.add("childAccountList", accounts);
            return result;
        });

        // Chores and jobs
        server.route("GET", "/api/calendar/{childUid}/all/instances", call -> calendar(server, child(store, call)));
        server.route("GET", "/api/calendar/{childUid}/all", call -> {
            Store.Child child = child(store, call);
            JsonObject result = new JsonObject();
            JsonArray chores = new JsonArray();
            for (Store.Chore chore : child.chores) {
                JsonObject json = GSON.toJsonTree(chore).getAsJsonObject();
                json.remove("status");
                json.remove("markedComplete");
                json.addProperty("choreIconUrl", assetUrl(server, chore.iconUrl));
                chores.add(json);
            }
            JsonArray jobs = new JsonArray();
            for (Store.Job job : child.jobs) {
                if (!job.paid) {
                    jobs.add(jobJson(server, job));
                }
            }
            result.add("childChoreList", chores);
            result.add("childJobList", jobs);
            return result;
        });
        server.route("PUT", "/api/children/{childUid}/chore/instance/{instanceId}", call -> {
            String[] instance = call.param("instanceId").split("_");
            Store.Chore chore = Store.find(child(store, call).chores, c -> c.choreId.equals(instance[0]), "chore");
            int status = call.json().get("status").getAsInt();
            chore.status.put(instance[1], status);
            JsonObject result = new JsonObject();
            result.addProperty("status", status);
            return result;
        });
        server.route("GET", "/api/ChoreTemplate", call -> {
            JsonArray chores = new JsonArray();
            for (Store.Template template : store.choreTemplates) {
                JsonObject json = GSON.toJsonTree(template).getAsJsonObject();
                json.addProperty("choreIconUrl", assetUrl(server, template.choreIconUrl));
                chores.add(json);
            }
            JsonObject result = new JsonObject();
            result.add("chores", chores);
            return result;
        });
        server.route("POST", "/api/children/{childUid}/chore", call -> {
            Store.Chore chore = GSON.fromJson(call.json(), Store.Chore.class);
            chore.choreId = store.newId("chore");
            chore.dueDate = day(chore.dueDate);
            chore.status = new java.util.HashMap<>();
            chore.markedComplete = new ArrayList<>();
            for (Store.Template template : store.choreTemplates) {
                if (chore.choreAssetId != null && chore.choreAssetId.equals(template.choreAssetId)) {
                    chore.iconUrl = template.choreIconUrl;
                }
            }
            child(store, call).chores.add(chore);
            JsonObject result = new JsonObject();
            result.addProperty("choreId", chore.choreId);
            return result;
        });
        server.route("DELETE", "/api/children/{childUid}/chore/{choreUid}", call ->
                child(store, call).chores.removeIf(c -> c.choreId.equals(call.param("choreUid"))) ? new JsonObject() : notFound());
        server.route("POST", "/api/chore/asset/upload/{choreUid}", call -> {
            for (Store.Child child : store.children) {
                for (Store.Chore chore : child.chores) {
                    if (chore.choreId.equals(call.param("choreUid")) && child.guardianId.equals(call.parentId)) {
                        chore.iconUrl = upload(store, call);
                        return new JsonObject();
                    }
                }
            }
            return notFound();
        });
        server.route("POST", "/api/calendar/{childUid}/job", call -> {
            JsonObject body = call.json();
            Store.Job job = new Store.Job();
            job.jobId = store.newId("job");
            job.description = body.get("description").getAsString();
            job.amount = body.has("amount") ? Double.parseDouble(body.get("amount").getAsString()) : 0;
            job.dueDate = day(body.get("dueDate").getAsString());
            job.startDate = LocalDate.now().toString();
            job.payoutStrategy = body.has("payoutStrategy") ? body.get("payoutStrategy").getAsInt() : null;
            child(store, call).jobs.add(job);
            JsonObject result = new JsonObject();
            result.addProperty("jobId", job.jobId);
            return result;
        });
        server.route("PUT", "/api/calendar/job/{jobId}", call -> {
            for (Store.Child child : store.children) {
                for (Store.Job job : child.jobs) {
                    if (job.jobId.equals(call.param("jobId")) && child.guardianId.equals(call.parentId)) {
                        job.imageUrl = upload(store, call);
                        return new JsonObject();
                    }
                }
            }
            return notFound();
        });
        server.route("DELETE", "/api/calendar/{childUid}/job/{jobId}", call ->
                child(store, call).jobs.removeIf(j -> j.jobId.equals(call.param("jobId"))) ? new JsonObject() : notFound());
        server.route("POST", "/api/calendar/{childUid}/job/{jobId}/pay", call -> {
            Store.Child child = child(store, call);
            Store.Job job = Store.find(child.jobs, j -> j.jobId.equals(call.param("jobId")) && !j.paid, "open job");
            JsonObject body = call.json();
            double amount = body.get("amount").getAsDouble();
            int strategy = body.has("payoutStrategy") ? body.get("payoutStrategy").getAsInt() : 0;
            if (strategy == 0) {
                credit(child, amount);
            } else {
                child.accounts.get(strategy - 1).balance += amount;
            }
            job.paid = true;
            return new JsonObject();
        });
    }

    static Store.Child child(Store store, StubServer.Call call) {
        return store.child(call.parentId, call.param("childUid"));
    }

    static Object notFound() {
        throw new StubServer.HttpError(404, "Not found");
    }

    static String assetUrl(StubServer server, String name) {
        return name == null ? null : server.url() + "/assets/" + name;
    }

    /** Keeps an uploaded image under a new name and gives that name. */
    static String upload(Store store, StubServer.Call call) {
        String name = store.newId("asset") + (String.valueOf(call.contentType).contains("png") ? ".png" : ".jpg");
        store.assets.put(name, new StubServer.Asset(call.body, call.contentType));
        return name;
    }

    /** The date part of a date the app sends (yyyy-MM-dd or yyyy-MM-dd'T'HH:mm:ssZ). */
    static String day(String date) {
        return date == null ? null : date.substring(0, 10);
    }

    /** Shares an amount over the accounts by the allocation, cents to the first account. */
    static void credit(Store.Child child, double amount) {
        long cents = Math.round(amount * 100);
        long left = cents;
        for (Store.Account account : child.accounts) {
            long part = cents * account.percent / 100;
            account.balance += part / 100.0;
            left -= part;
        }
        child.accounts.get(0).balance += left / 100.0;
    }

    /** Last, this and next allowance week, day by day, with each day's chores and open jobs. */
    static JsonObject calendar(StubServer server, Store.Child child) {
        LocalDate today = LocalDate.now();
        int back = (today.getDayOfWeek().getValue() - 1 - child.cycleStartDay + 7) % 7;
        LocalDate start = today.minusDays(back + 7);
        JsonArray days = new JsonArray();
        for (int i = 0; i < 21; i++) {
            LocalDate date = start.plusDays(i);
            String key = date.toString();
            int weekday = date.getDayOfWeek().getValue() - 1;
            JsonObject day = new JsonObject();
            day.addProperty("date", key + "T12:00:00+0000");
            day.addProperty("day", weekday);
            JsonArray chores = new JsonArray();
            for (Store.Chore chore : child.chores) {
                boolean on = chore.oneTime ? key.equals(chore.dueDate) : chore.days != null && chore.days.get(weekday);
                if (on) {
                    JsonObject json = new JsonObject();
                    json.addProperty("choreId", chore.choreId);
                    json.addProperty("choreInstanceId", chore.choreId + "_" + key);
                    json.addProperty("description", chore.description);
                    json.addProperty("iconURL", assetUrl(server, chore.iconUrl));
                    json.addProperty("isPayable", chore.isPayable);
                    json.addProperty("markedComplete", chore.markedComplete.contains(key));
                    json.addProperty("status", chore.status.getOrDefault(key, 0));
                    chores.add(json);
                }
            }
            JsonArray jobs = new JsonArray();
            for (Store.Job job : child.jobs) {
                String last = job.dueDate.compareTo(today.toString()) < 0 ? today.toString() : job.dueDate;
                if (!job.paid && key.compareTo(job.startDate) >= 0 && key.compareTo(last) <= 0) {
                    jobs.add(jobJson(server, job));
                }
            }
            day.add("chores", chores);
            day.add("jobs", jobs);
            days.add(day);
        }
        JsonObject result = new JsonObject();
        result.add("calendar", days);
        return result;
    }

    static JsonObject jobJson(StubServer server, Store.Job job) {
        JsonObject json = new JsonObject();
        json.addProperty("jobId", job.jobId);
        json.addProperty("description", job.description);
        json.addProperty("amount", job.amount);
        json.addProperty("startDate", job.startDate + "T12:00:00+0000");
        json.addProperty("dueDate", job.dueDate + "T12:00:00+0000");
        json.addProperty("payoutStrategy", job.payoutStrategy);
        json.addProperty("imageUrl", assetUrl(server, job.imageUrl));
        json.addProperty("state", job.state);
        return json;
    }

    /** The child as Children.Child reads it, with its figures computed from the store. */
    static JsonObject childJson(StubServer server, Store.Child child) {
        JsonObject json = new JsonObject();
        json.addProperty("childId", child.childId);
        json.addProperty("firstName", child.firstName);
        json.addProperty("lastName", child.lastName);
        json.addProperty("gender", child.gender);
        json.addProperty("birthDate", child.birthDate + "T12:00:00+0000");
        json.addProperty("relationshipLabel", child.relationshipLabel);
        json.addProperty("avatarAssetUrl", assetUrl(server, child.avatarAssetUrl));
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
