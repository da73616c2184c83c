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

    /**
     * Each register method reads server.store once, and its handlers capture that Store, so all
     * routes share one in-memory state for the server's life.
     */
    static void register(StubServer server) {
        Store store = server.store;
        registerAllowance(server);
        registerParents(server);
        registerSession(server);
        registerChildren(server);

        // Serves images by the names upload() gives or that store.assets already holds; an unknown
        // name ends in a 404.
        server.publicRoute("GET", "/assets/{name}", call -> {
            StubServer.Asset asset = store.assets.get(call.param("name"));
            if (asset == null) {
                throw new StubServer.HttpError(404, "No asset");
            }
            return asset;
        });

        server.route("GET", "/api/children/{childUid}", call ->
                childJson(server, child(store, call)));

        // The list holds only the child's accounts. parentAccountId comes from the calling
        // parent's own account, which the transfer route also accepts as either end.
        server.route("GET", "/api/v2/accounts/{childUid}", call -> {
            JsonObject result = new JsonObject();
            JsonArray accounts = new JsonArray();
            for (Store.Account account : child(store, call).accounts) {
                accounts.add(accountJson(server, account));
            }
            result.add("childAccountList", accounts);
            result.addProperty("parentAccountId", store.parent(call.parentId).account.accountId);
            return result;
        });
        registerAccounts(server);

        // Chores and jobs
        server.route("GET", "/api/calendar/{childUid}/all/instances", call -> calendar(server, child(store, call)));
        // Gives the child's chore definitions. status and markedComplete are per-day state, so
        // they are dropped here and come per instance from the calendar route instead. Only unpaid
        // jobs are listed.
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
        // instanceId is the chore id and the day joined by "_", as calendar() builds it. The
        // second part is the yyyy-MM-dd day that keys chore.status. week() reads the stored value:
        // 1 counts as approved, and any non-zero value shows instead of the "marked complete" 3.
        server.route("PUT", "/api/children/{childUid}/chore/instance/{instanceId}", call -> {
            String[] instance = call.param("instanceId").split("_");
            Store.Chore chore = Store.find(child(store, call).chores, c -> c.choreId.equals(instance[0]), "chore");
            int status = call.json().get("status").getAsInt();
            chore.status.put(instance[1], status);
            JsonObject result = new JsonObject();
            result.addProperty("status", status);
            // The app reads the chore instance itself, not the envelope.
            return new StubServer.Asset(result.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), "application/json");
        });
        // Each template is sent with its icon name turned into a full asset URL.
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
        // The body is read straight into a Store.Chore, then the server sets the id and resets
        // status and markedComplete to empty, since week() and calendar() call getOrDefault and
        // contains on them. The icon comes from the template with the same choreAssetId, the last
        // one when several match; with no match iconUrl stays as the body gave it.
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
        // removeIf gives false when no chore had that id, and notFound() then throws the 404.
        server.route("DELETE", "/api/children/{childUid}/chore/{choreUid}", call ->
                child(store, call).chores.removeIf(c -> c.choreId.equals(call.param("choreUid"))) ? new JsonObject() : notFound());
        // All children are scanned for the chore id. The chore counts only when the caller shares
        // with that child's guardian; otherwise the answer is 404. The request body is the image
        // itself.
        server.route("POST", "/api/chore/asset/upload/{choreUid}", call -> {
            for (Store.Child child : store.children) {
                for (Store.Chore chore : child.chores) {
                    if (chore.choreId.equals(call.param("choreUid")) && store.sharesWith(call.parentId, child.guardianId)) {
                        chore.iconUrl = upload(store, call);
                        return new JsonObject();
                    }
                }
            }
            return notFound();
        });
        // description and dueDate must be in the body. amount is read as a string and parsed, so 5
        // and "5" both work; a missing amount gives 0 and a missing payoutStrategy gives null.
        // startDate is today, which calendar() uses as the first day the job shows.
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
        // Stores the job's image. As with chore icons, the job is found among all children and
        // must belong to one the caller shares.
        server.route("PUT", "/api/calendar/job/{jobId}", call -> {
            for (Store.Child child : store.children) {
                for (Store.Job job : child.jobs) {
                    if (job.jobId.equals(call.param("jobId")) && store.sharesWith(call.parentId, child.guardianId)) {
                        job.imageUrl = upload(store, call);
                        return new JsonObject();
                    }
                }
            }
            return notFound();
        });
        server.route("DELETE", "/api/calendar/{childUid}/job/{jobId}", call ->
                child(store, call).jobs.removeIf(j -> j.jobId.equals(call.param("jobId"))) ? new JsonObject() : notFound());
        // Only an unpaid job matches. A payoutStrategy of 0, or none, spreads the amount by the
        // allocation. A value n from 1 up puts all of it in the child's n-th account: 2 picks the
        // second, SPEND for a child created through POST /api/children. Marking the job paid drops
        // it from the /all list, from the calendar and from activeJobsCount.
        server.route("POST", "/api/calendar/{childUid}/job/{jobId}/pay", call -> {
            Store.Child child = child(store, call);
            Store.Job job = Store.find(child.jobs, j -> j.jobId.equals(call.param("jobId")) && !j.paid, "open job");
            JsonObject body = call.json();
            double amount = body.get("amount").getAsDouble();
            int strategy = body.has("payoutStrategy") ? body.get("payoutStrategy").getAsInt() : 0;
            if (strategy == 0) {
                credit(store, child, amount, job.description);
            } else {
                store.post(child.accounts.get(strategy - 1), amount, job.description, null);
            }
            job.paid = true;
            return new JsonObject();
        });
    }

    static void registerAllowance(StubServer server) {
        Store store = server.store;
        server.route("GET", "/api/v2/Allowance/{childUid}", call -> allowanceJson(child(store, call)));
        // cycleStartDay falls back to the current value, so a body without it never trips the 409;
        // only a real change needs canChangeCycle. The amount fields change only when present.
        server.route("PUT", "/api/v2/Allowance/{childUid}", call -> {
            Store.Child child = child(store, call);
            JsonObject body = call.json();
            int cycle = body.has("cycleStartDay") ? body.get("cycleStartDay").getAsInt() : child.cycleStartDay;
            if (cycle != child.cycleStartDay && !canChangeCycle(child)) {
                throw new StubServer.HttpError(409, "Pay last week's allowance before changing the pay day");
            }
            child.cycleStartDay = cycle;
            if (body.has("allowanceAmount")) {
                child.allowanceAmount = body.get("allowanceAmount").getAsDouble();
            }
            if (body.has("choresAmount")) {
                child.choresAmount = body.get("choresAmount").getAsDouble();
            }
            return allowanceJson(child);
        });
        server.route("GET", "/api/v2/Allowance/{childUid}/Allocation", call -> allocationJson(child(store, call)));
        // Two passes over the same array: the first checks that the percentages sum to exactly 100
        // before any account changes, so a rejected body leaves every percent as it was. Accounts
        // the body leaves out keep their percent, even though the check counts only the listed
        // ones.
        server.route("PUT", "/api/v2/Allowance/{childUid}/Allocation", call -> {
            Store.Child child = child(store, call);
            int total = 0;
            for (com.google.gson.JsonElement item : call.json().getAsJsonArray("allocations")) {
                total += item.getAsJsonObject().get("allocationPercent").getAsInt();
            }
            if (total != 100) {
                throw new StubServer.HttpError(400, "The allocation must add up to 100%");
            }
            for (com.google.gson.JsonElement item : call.json().getAsJsonArray("allocations")) {
                String id = item.getAsJsonObject().get("accountUid").getAsString();
                Store.find(child.accounts, a -> a.accountId.equals(id), "account " + id).percent =
                        item.getAsJsonObject().get("allocationPercent").getAsInt();
            }
            return allocationJson(child);
        });
        // lastWeek is sent only while the week before the current start is unpaid; thisWeek is
        // always sent.
        server.route("GET", "/api/Allowance/{childUid}/week/status", call -> {
            Store.Child child = child(store, call);
            LocalDate start = weekStart(child);
            JsonObject result = new JsonObject();
            if (!child.paidWeeks.contains(start.minusDays(7).toString())) {
                result.add("lastWeek", week(child, start.minusDays(7)));
            }
            result.add("thisWeek", week(child, start));
            return result;
        });
        // Whatever the amount, the week before the current start is recorded as paid, which is
        // what canChangeCycle and the week status route check. Interactive pay only moves the
        // amount into coinsPending, and the swipe and piggypay routes credit it later.
        server.route("PUT", "/api/Allowance/{childUid}/pay", call -> {
            Store.Child child = child(store, call);
            JsonObject body = call.json();
            double amount = body.get("amount").getAsDouble();
            child.paidWeeks.add(weekStart(child).minusDays(7).toString());
            if (body.has("interactive") && body.get("interactive").getAsBoolean()) {
                // Pay and play: the coins swiped to the piggy credit it, "pay all" the rest.
                child.coinsPending += amount;
            } else {
                credit(store, child, amount, "Allowance");
            }
            return new JsonObject();
        });
        // Both routes pay out pending coins the same way.
        server.route("PUT", "/api/Allowance/{childUid}/swipe", call -> payCoins(store, child(store, call), call.json().get("amount").getAsDouble()));
        server.route("PUT", "/api/Allowance/{childUid}/piggypay", call -> payCoins(store, child(store, call), call.json().get("amount").getAsDouble()));
    }

    /**
     * Pays at most what is pending and ignores the excess. With 5.00 pending, 2.30 pays 2.30 and
     * leaves 2.70, while 9 pays 5.00 and leaves 0. The remainder is rounded to cents so repeated
     * subtractions leave no fractions of a cent. With nothing pending the credit is zero and
     * credit() posts nothing.
     */
    static JsonObject payCoins(Store store, Store.Child child, double amount) {
        double paid = Math.min(amount, child.coinsPending);
        child.coinsPending = Math.round((child.coinsPending - paid) * 100) / 100.0;
        credit(store, child, paid, "Allowance");
        return new JsonObject();
    }

    /** The pay day may move while nothing of last week is left to pay. */
    static boolean canChangeCycle(Store.Child child) {
        // Checks the week that ends just before the current start. weekStart depends on
        // cycleStartDay, so moving the day also moves which week that is.
        return child.allowanceAmount == 0 || child.paidWeeks.contains(weekStart(child).minusDays(7).toString());
    }

    static LocalDate weekStart(Store.Child child) {
        LocalDate today = LocalDate.now();
        // cycleStartDay counts from 0 for Monday, matching getValue() - 1. The +7 keeps the left
        // side non-negative, since Java's % keeps the sign. On a Thursday (3) with cycleStartDay 5
        // (Saturday), (3 - 5 + 7) % 7 = 5, so the week began five days back, last Saturday; with
        // cycleStartDay 3 it begins today.
        return today.minusDays((today.getDayOfWeek().getValue() - 1 - child.cycleStartDay + 7) % 7);
    }

    static JsonObject allowanceJson(Store.Child child) {
        JsonObject json = new JsonObject();
        json.addProperty("childId", child.childId);
        // amount is the whole allowance, the fixed part and the chores part together; week() takes
        // choresAmount out of it to get the fixed part.
        json.addProperty("amount", child.allowanceAmount);
        json.addProperty("choresAmount", child.choresAmount);
        json.addProperty("cycleStartDay", child.cycleStartDay);
        json.addProperty("canChangeCycle", canChangeCycle(child));
        return json;
    }

    static JsonObject allocationJson(Store.Child child) {
        JsonArray allocation = new JsonArray();
        for (Store.Account account : child.accounts) {
            JsonObject json = new JsonObject();
            json.addProperty("accountUid", account.accountId);
            json.addProperty("accountType", account.accountType);
            // The percent set through the allocation route; credit() splits by it.
            json.addProperty("percent", account.percent);
            allocation.add(json);
        }
        JsonObject result = new JsonObject();
        result.add("allocation", allocation);
        return result;
    }

    /**
     * One allowance week: the fixed part, the chores part earned in proportion to the payable
     * chores approved, and the bonus chores approved, with each payable chore's days.
     */
    static JsonObject week(Store.Child child, LocalDate start) {
        // Counts the payable chore-days in the week over all chores; each one is worth an equal
        // share of choresAmount.
        int total = 0;
        int approved = 0;
        double bonus = 0;
        double bonusEarned = 0;
        JsonArray detail = new JsonArray();
        List<JsonObject> regular = new ArrayList<>();
        for (Store.Chore chore : child.chores) {
            JsonArray days = new JsonArray();
            int choreApproved = 0;
            for (int i = 0; i < 7; i++) {
                LocalDate date = start.plusDays(i);
                String key = date.toString();
                int weekday = date.getDayOfWeek().getValue() - 1;
                // A one-time chore falls only on its due day. A recurring one falls on each
                // weekday flagged in days, index 0 being Monday.
                boolean on = chore.oneTime ? key.equals(chore.dueDate) : chore.days != null && chore.days.get(weekday);
                if (!on) {
                    continue;
                }
                // A day with no stored status is 0, pending.
                int status = chore.status.getOrDefault(key, 0);
                // One-time chores count only as bonus and never add a day, so they never appear in
                // detail. Recurring chores that are not payable are left out of every figure.
                if (chore.oneTime) {
                    double amount = chore.amount == null ? 0 : chore.amount;
                    bonus += amount;
                    bonusEarned += status == 1 ? amount : 0;
                } else if (Boolean.TRUE.equals(chore.isPayable)) {
                    total++;
                    choreApproved += status == 1 ? 1 : 0;
                    JsonObject day = new JsonObject();
                    day.addProperty("day", weekday);
                    // 3 marks a day the child marked complete that has no review yet; any stored
                    // status shows instead.
                    day.addProperty("status", status != 0 ? status : chore.markedComplete.contains(key) ? 3 : 0);
                    days.add(day);
                }
            }
            // Only chores with at least one payable day this week go to detail.
            if (days.size() > 0) {
                approved += choreApproved;
                JsonObject item = new JsonObject();
                item.addProperty("choreTitle", chore.description);
                item.add("choreDays", days);
                item.addProperty("approved", choreApproved);
                regular.add(item);
            }
        }
        // Example: choresAmount 6 over two chores on 3 and 1 days gives a total of 4 and a worth
        // of 1.5. The first chore then has choreAmount 4.5 and, with 2 days approved, earns 3.0.
        // With no payable days the chores part earns nothing.
        double worth = total == 0 ? 0 : child.choresAmount / total;
        for (JsonObject item : regular) {
            item.addProperty("choreAmount", worth * item.getAsJsonArray("choreDays").size());
            // remove() returns the count kept during the loop and also drops that key from what is
            // sent.
            item.addProperty("amountOfChoreEarned", worth * item.remove("approved").getAsInt());
            detail.add(item);
        }
        // allowanceAmount includes the chores part, so the fixed part is what remains: 10 with 6
        // for chores leaves 4. With the worth above and 2 days approved, earnedAmount is 4 + 3
        // plus any bonus earned, rounded to cents.
        double fixed = child.allowanceAmount - child.choresAmount;
        double choresEarned = worth * approved;
        JsonObject json = new JsonObject();
        // Days go out at noon UTC, so the calendar day stays the same when read in any time zone
        // up to twelve hours from UTC.
        json.addProperty("startDate", start + "T12:00:00+0000");
        json.addProperty("endDate", start.plusDays(6) + "T12:00:00+0000");
        json.addProperty("fixedAmount", fixed);
        json.addProperty("regularChoresTotalAmount", child.choresAmount);
        json.addProperty("regularChoresEarnedAmount", choresEarned);
        json.addProperty("regularChoreWorth", worth);
        json.addProperty("bonusChoresAmount", bonus);
        json.addProperty("earnedBonusChoresAmount", bonusEarned);
        json.addProperty("earnedAmount", Math.round((fixed + choresEarned + bonusEarned) * 100) / 100.0);
        // totalAmount counts every bonus on offer, earned or not.
        json.addProperty("totalAmount", child.allowanceAmount + bonus);
        // paidWeeks holds each paid week's start day, the same key the pay route records.
        json.addProperty("isPaid", child.paidWeeks.contains(start.toString()));
        json.add("detail", detail);
        return json;
    }

    static void registerAccounts(StubServer server) {
        Store store = server.store;
        // Only the fields present change. The answer is the account as the accounts list shows it.
        server.route("PUT", "/api/v2/accounts/{childUid}/{accountId}", call -> {
            Store.Account account = account(store, call);
            JsonObject body = call.json();
            if (body.has("accountName")) {
                account.accountName = body.get("accountName").getAsString();
            }
            if (body.has("targetAmount")) {
                account.targetAmount = body.get("targetAmount").getAsDouble();
            }
            return accountJson(server, account);
        });
        server.route("PUT", "/api/accounts/{childUid}/{accountId}/asset/upload", call -> {
            account(store, call).assetUrl = upload(store, call);
            return new JsonObject();
        });
        // The parent's own account joins the child's accounts as a possible end, so money can move
        // between parent and child. The amount must be positive and no more than the source
        // balance, and the two ends must differ; otherwise the answer is 400. The debit is posted
        // before the credit, and each entry is titled with the other account's name.
        server.route("POST", "/api/Accounts/{childUid}/transfer", call -> {
            Store.Child child = child(store, call);
            JsonObject body = call.json();
            double amount = body.get("transferAmount").getAsDouble();
            String from = body.get("sourceAccountId").getAsString();
            String to = body.get("destinationAccountId").getAsString();
            List<Store.Account> accounts = new ArrayList<>(child.accounts);
            accounts.add(store.parent(call.parentId).account);
            Store.Account source = Store.find(accounts, a -> a.accountId.equals(from), "account " + from);
            Store.Account destination = Store.find(accounts, a -> a.accountId.equals(to), "account " + to);
            if (amount <= 0 || amount > source.balance || source == destination) {
                throw new StubServer.HttpError(400, "Cannot move that amount");
            }
            String note = body.has("description") ? body.get("description").getAsString() : null;
            store.post(source, -amount, "Transfer to " + destination.accountName, note);
            store.post(destination, amount, "Transfer from " + source.accountName, note);
            return new JsonObject();
        });
        server.route("GET", "/api/Accounts/{childUid}/ledger", call -> {
            List<Store.Entry> entries = new ArrayList<>();
            // Merges the entries of all the child's accounts; ledgerJson orders them.
            for (Store.Account account : child(store, call).accounts) {
                entries.addAll(account.ledger);
            }
            return ledgerJson(call.param("childUid"), entries);
        });
        server.route("GET", "/api/Accounts/{childUid}/{accountId}/ledger", call ->
                ledgerJson(call.param("childUid"), account(store, call).ledger));
        server.route("GET", "/api/payments/{childUid}/pending", call -> {
            JsonArray payments = new JsonArray();
            for (Store.Payment payment : child(store, call).pendingPayments) {
                JsonObject json = GSON.toJsonTree(payment).getAsJsonObject();
                // Every pending payment is reported against the SPEND bucket.
                json.addProperty("bucket", "SPEND");
                json.addProperty("imageUrl", assetUrl(server, payment.imageUrl));
                payments.add(json);
            }
            JsonObject result = new JsonObject();
            result.add("pendingPayments", payments);
            return result;
        });
        server.route("POST", "/api/payments/{childUid}/track", call -> {
            JsonObject body = call.json();
            Store.Payment payment = new Store.Payment();
            payment.paymentId = store.newId("payment");
            payment.amount = body.get("amount").getAsDouble();
            payment.reason = body.has("reason") ? body.get("reason").getAsString() : null;
            // In UTC the pattern's Z gives +0000, the same form as the dates sent elsewhere.
            payment.createdAt = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC)
                    .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"));
            child(store, call).pendingPayments.add(payment);
            JsonObject result = new JsonObject();
            result.addProperty("paymentId", payment.paymentId);
            return result;
        });
        server.route("POST", "/api/payments/asset/upload/{paymentId}", call -> {
            payment(store, call).imageUrl = upload(store, call);
            return new JsonObject();
        });
        server.route("DELETE", "/api/payments/{paymentId}", call -> {
            // payment() already requires that the caller can reach the payment; it is then removed
            // from whichever child holds it.
            Store.Payment payment = payment(store, call);
            for (Store.Child child : store.children) {
                child.pendingPayments.remove(payment);
            }
            return new JsonObject();
        });
    }

    static void registerParents(StubServer server) {
        Store store = server.store;
        server.route("GET", "/api/Education/{childUid}", call -> {
            // The child found here is not used. Levels and progress come from store.education and
            // are the same for every child.
            child(store, call);
            JsonArray levels = new JsonArray();
            for (Store.Level level : store.education.levels) {
                JsonObject json = new JsonObject();
                json.addProperty("levelId", level.levelId);
                json.addProperty("levelTitle", level.levelTitle);
                JsonArray topics = new JsonArray();
                // sum holds progress, questions answered and time played, in that order.
                int[] sum = new int[3];
                for (Store.Topic topic : level.topics) {
                    JsonObject item = topicJson(server, topic);
                    // The level list drops games and descriptions; the topic route below sends
                    // them.
                    item.remove("game");
                    item.remove("topicDescription");
                    sum[0] += item.get("progress").getAsInt();
                    sum[1] += item.get("questionsAnswered").getAsInt();
                    sum[2] += item.get("timePlayed").getAsInt();
                    topics.add(item);
                }
                // Level progress is the integer mean of its topics' progress, so 50 and 25 give
                // 37, and an empty level shows 0. The counts are plain sums.
                json.addProperty("progress", level.topics.isEmpty() ? 0 : sum[0] / level.topics.size());
                json.addProperty("questionsAnswered", sum[1]);
                json.addProperty("timePlayed", sum[2]);
                json.add("topic", topics);
                levels.add(json);
            }
            JsonObject result = new JsonObject();
            result.add("level", levels);
            return result;
        });
        server.route("GET", "/api/Education/{childUid}/level/{levelId}/topic/{topicId}", call -> {
            child(store, call);
            // Ids are compared as strings because the path gives text.
            Store.Level level = Store.find(store.education.levels, l -> String.valueOf(l.levelId).equals(call.param("levelId")), "level");
            return topicJson(server, Store.find(level.topics, t -> String.valueOf(t.topicId).equals(call.param("topicId")), "topic"));
        });

        server.route("GET", "/api/profile", call -> profileJson(server, store.parent(call.parentId)));
        server.route("PUT", "/api/profile", call -> {
            Store.Parent parent = store.parent(call.parentId);
            JsonObject body = call.json();
            // A first name is required. lastName is cleared when absent, while contact, country,
            // locale and time zone keep their old values.
            if (!body.has("firstName") || body.get("firstName").getAsString().trim().isEmpty()) {
                throw new StubServer.HttpError(400, "A first name is needed");
            }
            parent.firstName = body.get("firstName").getAsString();
            parent.lastName = body.has("lastName") ? body.get("lastName").getAsString() : null;
            parent.contact = body.has("contact") ? body.get("contact").getAsString() : parent.contact;
            parent.countryCode = body.has("countryCode") ? body.get("countryCode").getAsString() : parent.countryCode;
            parent.locale = body.has("locale") ? body.get("locale").getAsString() : parent.locale;
            parent.timezone = body.has("timezone") ? body.get("timezone").getAsString() : parent.timezone;
            return profileJson(server, parent);
        });
        server.route("POST", "/api/profile/avatar", call -> {
            store.parent(call.parentId).avatarUrl = upload(store, call);
            return new JsonObject();
        });

        server.route("GET", "/api/Connection", call -> {
            JsonArray list = new JsonArray();
            for (Store.Connection connection : store.connections) {
                // Each connection shows for both sides. other is the parent at the far end, and
                // isSource tells whether the caller made the request.
                boolean source = connection.sourceId.equals(call.parentId);
                if (!source && !connection.targetId.equals(call.parentId)) {
                    continue;
                }
                Store.Parent other = store.parent(source ? connection.targetId : connection.sourceId);
                int children = 0;
                for (Store.Child child : store.children) {
                    // childrenCount counts only the children whose guardian is the other parent.
                    children += child.guardianId.equals(other.parentId) ? 1 : 0;
                }
                JsonObject json = new JsonObject();
                json.addProperty("connectionUid", connection.connectionUid);
                json.addProperty("name", other.firstName + " " + other.lastName);
                json.addProperty("avatarUrl", assetUrl(server, other.avatarUrl));
                json.addProperty("childrenCount", children);
                json.addProperty("isGuardian", connection.asGuardian);
                json.addProperty("isPending", connection.pending);
                json.addProperty("isSource", source);
                list.add(json);
            }
            JsonObject result = new JsonObject();
            result.add("connectionList", list);
            return result;
        });
        server.route("POST", "/api/Connection", call -> {
            JsonObject body = call.json();
            String pin = body.get("connectionTarget").getAsString();
            Store.Parent target = null;
            for (Store.Parent parent : store.parents) {
                // If several parents had the same PIN, the last one in the list would be picked.
                target = pin.equals(parent.pin) ? parent : target;
            }
            if (target == null) {
                throw new StubServer.HttpError(404, "No parent has the PIN " + pin);
            }
            // Connecting to oneself, or to a parent one already shares with, is refused with 409.
            // The new connection stays pending until its target accepts.
            if (target.parentId.equals(call.parentId) || store.sharesWith(call.parentId, target.parentId)) {
                throw new StubServer.HttpError(409, "You are already connected");
            }
            Store.Connection connection = new Store.Connection();
            connection.connectionUid = store.newId("connection");
            connection.sourceId = call.parentId;
            connection.targetId = target.parentId;
            connection.pending = true;
            connection.asGuardian = body.has("connectAsGuardian") && body.get("connectAsGuardian").getAsBoolean();
            store.connections.add(connection);
            return new JsonObject();
        });
        server.route("PUT", "/api/Connection/{connectionUid}", call -> {
            // Only the target of a pending request may answer it: yes clears pending, no deletes
            // the request. Either side may remove a connection through the DELETE route.
            Store.Connection connection = Store.find(store.connections, c -> c.connectionUid.equals(call.param("connectionUid"))
                    && c.targetId.equals(call.parentId) && c.pending, "request to accept");
            if (call.json().get("acceptConnection").getAsBoolean()) {
                connection.pending = false;
            } else {
                store.connections.remove(connection);
            }
            return new JsonObject();
        });
        server.route("DELETE", "/api/Connection/{connectionUid}", call -> {
            store.connections.remove(Store.find(store.connections, c -> c.connectionUid.equals(call.param("connectionUid"))
                    && (c.sourceId.equals(call.parentId) || c.targetId.equals(call.parentId)), "connection"));
            return new JsonObject();
        });
    }

    static void registerSession(StubServer server) {
        Store store = server.store;
        // The Firebase identity token of the stand-in names the e-mail address.
        server.publicRoute("GET", "/api/auth/firebase/{kind}", call -> {
            String token = call.query.get("idToken");
            if (token == null || !token.startsWith("id-")) {
                throw new StubServer.HttpError(401, "Not a Firebase identity token");
            }
            String email = token.substring(3);
            Store.Parent parent = null;
            for (Store.Parent p : store.parents) {
                parent = email.equalsIgnoreCase(p.email) ? p : parent;
            }
            boolean newUser = parent == null;
            // An unknown address is signed up only on the "signup" kind; any other kind gives 404.
            // A known address signs in on any kind, with newUser false.
            if (newUser && !call.param("kind").equals("signup")) {
                throw new StubServer.HttpError(404, "No account for " + email);
            }
            if (newUser) {
                parent = new Store.Parent();
                parent.parentId = store.newId("parent");
                parent.email = email;
                parent.contact = email;
                // The first name is the part before "@", or the whole address when it has none.
                parent.firstName = email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@'));
                // * and % bind tighter than +, so the PIN is 100000 + (n × 7919 mod 900000), where
                // n is the number of parents so far. It always has six digits; for example, 2
                // gives 115838. Because 7919 shares no factor with 900000, each n below 900000
                // gives a different remainder.
                parent.pin = String.valueOf(100000 + store.parents.size() * 7919 % 900000);
                parent.account.accountId = store.newId("account");
                parent.account.accountName = parent.firstName;
                store.parents.add(parent);
            }
            // Each sign-in adds a new random token for the parent; earlier tokens stay in
            // sessions.
            String accessToken = java.util.UUID.randomUUID().toString();
            store.sessions.put(accessToken, parent.parentId);
            JsonObject json = new JsonObject();
            json.addProperty("accessToken", accessToken);
            json.addProperty("newUser", newUser);
            return json;
        });
        server.route("GET", "/api/tellAFriend", call -> {
            JsonObject json = new JsonObject();
            json.addProperty("url", server.url() + "/invite/" + store.parent(call.parentId).pin);
            return json;
        });
        server.route("POST", "/api/pushNotifications", call -> {
            Store.Parent parent = store.parent(call.parentId);
            String token = call.json().get("deviceToken").getAsString();
            // A device token is kept only once however often it is sent; the DELETE route drops
            // all of them.
            if (!parent.pushTokens.contains(token)) {
                parent.pushTokens.add(token);
            }
            return new JsonObject();
        });
        server.route("DELETE", "/api/pushNotifications", call -> {
            store.parent(call.parentId).pushTokens.clear();
            return new JsonObject();
        });
        server.route("GET", "/api/feed", call -> {
            List<Store.FeedItem> items = new ArrayList<>();
            for (Store.FeedItem item : store.feed) {
                if (item.parentId.equals(call.parentId)) {
                    items.add(item);
                }
            }
            // Newest first by timeStamp. Items of other parents are neither listed nor deletable
            // by the caller.
            items.sort((a, b) -> b.timeStamp.compareTo(a.timeStamp));
            JsonArray array = new JsonArray();
            for (Store.FeedItem item : items) {
                JsonObject json = GSON.toJsonTree(item).getAsJsonObject();
                json.remove("parentId");
                json.addProperty("titleIcon", assetUrl(server, item.titleIcon));
                json.addProperty("imageUrl", assetUrl(server, item.imageUrl));
                array.add(json);
            }
            JsonObject result = new JsonObject();
            result.add("items", array);
            return result;
        });
        server.route("DELETE", "/api/Feed/{id}", call -> {
            store.feed.remove(Store.find(store.feed, f -> f.feedId.equals(call.param("id")) && f.parentId.equals(call.parentId), "feed item"));
            return new JsonObject();
        });
        server.route("GET", "/api/children", call -> {
            JsonArray children = new JsonArray();
            for (Store.Child child : store.children) {
                // Includes the children of any parent the caller shares with, not only the
                // caller's own.
                if (store.sharesWith(call.parentId, child.guardianId)) {
                    children.add(childJson(server, child));
                }
            }
            JsonObject result = new JsonObject();
            result.add("children", children);
            return result;
        });
    }

    static void registerChildren(StubServer server) {
        Store store = server.store;
        server.route("GET", "/api/Relationship/guardian/label", call -> {
            JsonObject result = new JsonObject();
            result.add("label", GSON.toJsonTree(java.util.Arrays.asList("Mom", "Dad", "Grandparent", "Guardian")));
            return result;
        });
        server.route("POST", "/api/children", call -> {
            JsonObject body = call.json();
            if (!body.has("firstName") || body.get("firstName").getAsString().trim().isEmpty()) {
                throw new StubServer.HttpError(400, "A first name is needed");
            }
            Store.Child child = new Store.Child();
            child.childId = store.newId("child");
            child.guardianId = call.parentId;
            setChild(child, body);
            // Each new child gets three accounts in this order, and the order matters: credit()
            // gives the odd cents to the first account, and a job's payoutStrategy n picks the
            // n-th. The percentages add up to 100, as the allocation route requires.
            String[][] accounts = {{"SAVE", "50"}, {"SPEND", "30"}, {"SHARE", "20"}};
            for (String[] type : accounts) {
                Store.Account account = new Store.Account();
                account.accountId = store.newId("account");
                account.accountType = type[0];
                // "SAVE" becomes "Save".
                account.accountName = type[0].charAt(0) + type[0].substring(1).toLowerCase();
                account.percent = Integer.parseInt(type[1]);
                child.accounts.add(account);
            }
            store.children.add(child);
            return addChildResult(child);
        });
        server.route("PUT", "/api/children/{childUid}", call -> {
            Store.Child child = child(store, call);
            // A partial update: only keys present in the body change.
            setChild(child, call.json());
            return addChildResult(child);
        });
        server.route("DELETE", "/api/children/{childUid}", call -> {
            store.children.remove(child(store, call));
            return new JsonObject();
        });
        server.route("POST", "/api/children/avatar/{childUid}", call -> {
            child(store, call).avatarAssetUrl = upload(store, call);
            return new JsonObject();
        });
        server.route("GET", "/api/children/{childUid}/Piggy", call -> {
            JsonObject result = new JsonObject();
            result.addProperty("hasPiggy", child(store, call).hasPiggy);
            return result;
        });
        server.route("DELETE", "/api/children/{childUid}/Piggy", call -> {
            child(store, call).hasPiggy = false;
            return new JsonObject();
        });
        server.route("GET", "/api/{childUid}/pairingCode", call -> {
            Store.Child child = child(store, call);
            // The code is made once, six digits from 100000 to 999999, and kept for later calls.
            if (child.pairingCode == null) {
                child.pairingCode = 100000 + new java.util.Random().nextInt(900000);
            }
            JsonObject result = new JsonObject();
            result.addProperty("pairingCode", child.pairingCode);
            return result;
        });
        server.route("PUT", "/api/allowance/{childUid}", call -> {
            child(store, call);
            return new JsonObject();
        });
    }

    /** The keys of AddChild.Request and UpdateChild.Request; a birth date comes as yyyy-MM-dd. */
    static void setChild(Store.Child child, JsonObject body) {
        // A key missing from the body leaves its field as it was, so the same method serves both
        // create and update.
        if (body.has("firstName")) {
            child.firstName = body.get("firstName").getAsString();
        }
        if (body.has("lastName")) {
            child.lastName = body.get("lastName").getAsString();
        }
        if (body.has("gender")) {
            child.gender = body.get("gender").getAsString();
        }
        if (body.has("birthDate")) {
            child.birthDate = day(body.get("birthDate").getAsString());
        }
        if (body.has("relationshipLabel")) {
            child.relationshipLabel = body.get("relationshipLabel").getAsString();
        }
    }

    static JsonObject addChildResult(Store.Child child) {
        JsonObject json = new JsonObject();
        json.addProperty("childId", child.childId);
        json.addProperty("birthDate", child.birthDate + "T12:00:00+0000");
        return json;
    }

    static JsonObject topicJson(StubServer server, Store.Topic topic) {
        JsonObject json = new JsonObject();
        int stars = 0;
        int total = 0;
        JsonArray games = new JsonArray();
        for (Store.Game game : topic.games) {
            stars += game.starsTotal;
            total += game.starsRequired;
            JsonObject item = GSON.toJsonTree(game).getAsJsonObject();
            item.addProperty("gameIconUrl", assetUrl(server, game.gameIconUrl));
            games.add(item);
        }
        json.addProperty("topicId", topic.topicId);
        json.addProperty("topicTitle", topic.topicTitle);
        json.addProperty("topicDescription", topic.topicDescription);
        json.addProperty("topicIconUrl", assetUrl(server, topic.topicIconUrl));
        // Progress is the stars earned as a whole percent of the stars required, so 3 of 8 gives
        // 37. Questions and time are derived at 4 and 5 per star, so the same topic gives 12 and
        // 15. A topic with no games shows 0.
        json.addProperty("progress", total == 0 ? 0 : stars * 100 / total);
        json.addProperty("questionsAnswered", stars * 4);
        json.addProperty("timePlayed", stars * 5);
        json.add("game", games);
        return json;
    }

    static JsonObject profileJson(StubServer server, Store.Parent parent) {
        JsonObject json = new JsonObject();
        json.addProperty("userUid", parent.parentId);
        json.addProperty("firstName", parent.firstName);
        json.addProperty("lastName", parent.lastName);
        json.addProperty("contact", parent.contact);
        json.addProperty("countryCode", parent.countryCode);
        json.addProperty("locale", parent.locale);
        json.addProperty("timezone", parent.timezone);
        json.addProperty("pin", parent.pin);
        // The currency is always CAD.
        json.addProperty("currencyId", "CAD");
        // A parent without a photo has the plain one.
        json.addProperty("avatarUrl", assetUrl(server, parent.avatarUrl == null ? "avatar.png" : parent.avatarUrl));
        return json;
    }

    static Store.Account account(Store store, StubServer.Call call) {
        // The account is looked up only among the child's accounts, so the id of the parent's or
        // another child's account does not match here.
        return Store.find(child(store, call).accounts, a -> a.accountId.equals(call.param("accountId")), "account");
    }

    /** A pending payment of one of the parent's children. */
    static Store.Payment payment(Store store, StubServer.Call call) {
        for (Store.Child child : store.children) {
            for (Store.Payment payment : child.pendingPayments) {
                // All children are searched for the payment id; a match counts only when the
                // caller shares with that child's guardian.
                if (payment.paymentId.equals(call.param("paymentId")) && store.sharesWith(call.parentId, child.guardianId)) {
                    return payment;
                }
            }
        }
        throw new StubServer.HttpError(404, "No payment");
    }

    static JsonObject accountJson(StubServer server, Store.Account account) {
        // Gson copies every field of the account; the ledger is dropped, and its entries are sent
        // only by the ledger routes.
        JsonObject json = GSON.toJsonTree(account).getAsJsonObject();
        json.remove("ledger");
        json.addProperty("assetUrl", assetUrl(server, account.assetUrl));
        json.addProperty("currencyId", "CAD");
        return json;
    }

    /** Newest first. */
    static JsonObject ledgerJson(String childId, List<Store.Entry> entries) {
        List<Store.Entry> sorted = new ArrayList<>(entries);
        // Sorted by the number after the last '-' rather than by text, so an id ending in -10
        // comes before one ending in -9. Each id must end in digits, or parseInt throws.
        sorted.sort((a, b) -> Integer.compare(number(b.accountTransactionID), number(a.accountTransactionID)));
        JsonObject result = new JsonObject();
        result.addProperty("childUid", childId);
        result.add("ledger", GSON.toJsonTree(sorted));
        return result;
    }

    static int number(String id) {
        // "entry-12" gives 12. An id with no '-' is parsed whole, since lastIndexOf then gives -1.
        return Integer.parseInt(id.substring(id.lastIndexOf('-') + 1));
    }

    static Store.Child child(Store store, StubServer.Call call) {
        return store.child(call.parentId, call.param("childUid"));
    }

    static Object notFound() {
        // Always throws. The Object return type only lets it stand where a handler's result is
        // expected, as in the delete routes.
        throw new StubServer.HttpError(404, "Not found");
    }

    static String assetUrl(StubServer server, String name) {
        // Null stays null, so a missing image is sent as JSON null rather than as a URL.
        return name == null ? null : server.url() + "/assets/" + name;
    }

    /** Keeps an uploaded image under a new name and gives that name. */
    static String upload(Store store, StubServer.Call call) {
        // String.valueOf turns a missing content type into "null", which gives ".jpg". The body is
        // kept as sent, with its content type, for the asset route to serve.
        String name = store.newId("asset") + (String.valueOf(call.contentType).contains("png") ? ".png" : ".jpg");
        store.assets.put(name, new StubServer.Asset(call.body, call.contentType));
        return name;
    }

    /** The date part of a date the app sends (yyyy-MM-dd or yyyy-MM-dd'T'HH:mm:ssZ). */
    static String day(String date) {
        // Takes the first ten characters; null passes through.
        return date == null ? null : date.substring(0, 10);
    }

    /** Shares an amount over the accounts by the allocation, the odd cents to the first account. */
    static void credit(Store store, Store.Child child, double amount, String title) {
        // Works in whole cents: each share is rounded down, and the first account gets whatever is
        // left. For example, 0.05 at 50/30/20 gives 2, 1 and 1 cents, and the leftover cent goes
        // to the first account, making 3, 1, 1. Zero shares post nothing. The child needs at least
        // one account.
        long cents = Math.round(amount * 100);
        long left = cents;
        long[] parts = new long[child.accounts.size()];
        for (int i = 0; i < parts.length; i++) {
            parts[i] = cents * child.accounts.get(i).percent / 100;
            left -= parts[i];
        }
        parts[0] += left;
        for (int i = 0; i < parts.length; i++) {
            if (parts[i] != 0) {
                store.post(child.accounts.get(i), parts[i] / 100.0, title, null);
            }
        }
    }

    /** Last, this and next allowance week, day by day, with each day's chores and open jobs. */
    static JsonObject calendar(StubServer server, Store.Child child) {
        LocalDate today = LocalDate.now();
        // Same offset as weekStart. start is the first day of last week, and 21 days reach the end
        // of next week.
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
                // Same rule as week(): one-time chores fall on their due day, recurring ones on
                // their flagged weekdays.
                boolean on = chore.oneTime ? key.equals(chore.dueDate) : chore.days != null && chore.days.get(weekday);
                if (on) {
                    JsonObject json = new JsonObject();
                    json.addProperty("choreId", chore.choreId);
                    // The PUT chore instance route splits this id at "_".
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
                // An unpaid job shows from its start day to its due day; once overdue, it runs on
                // to today so it stays visible. yyyy-MM-dd strings sort in the same order as the
                // dates.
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
        // A child without a photo has the plain one, as a parent does.
        json.addProperty("avatarAssetUrl", assetUrl(server, child.avatarAssetUrl == null ? "avatar.png" : child.avatarAssetUrl));
        json.addProperty("hasPiggy", child.hasPiggy);
        // displayBalance is the sum of the balances of all the child's accounts.
        double total = 0;
        for (Store.Account account : child.accounts) {
            total += account.balance;
        }
        JsonObject balances = new JsonObject();
        balances.addProperty("displayBalance", total);
        json.add("balances", balances);
        int jobs = 0;
        for (Store.Job job : child.jobs) {
            jobs += job.paid ? 0 : 1;
        }
        json.addProperty("activeJobsCount", jobs);
        // This allowance week: its chores and what it has earned so far.
        JsonObject week = week(child, weekStart(child));
        // total counts this week's payable chore-days, and completed counts only the approved ones
        // (status 1), not those marked complete (3). hasChores is true for any chore, one-time and
        // non-payable ones included.
        int chores = 0;
        int done = 0;
        for (com.google.gson.JsonElement detail : week.getAsJsonArray("detail")) {
            for (com.google.gson.JsonElement day : detail.getAsJsonObject().getAsJsonArray("choreDays")) {
                chores++;
                done += day.getAsJsonObject().get("status").getAsInt() == 1 ? 1 : 0;
            }
        }
        JsonObject choresJson = new JsonObject();
        choresJson.addProperty("hasChores", !child.chores.isEmpty());
        choresJson.addProperty("total", chores);
        choresJson.addProperty("completed", done);
        json.add("chores", choresJson);
        JsonObject allowance = new JsonObject();
        // Both allowance figures come from week(): this week's earnedAmount and totalAmount.
        allowance.addProperty("amountCurrent", week.get("earnedAmount").getAsDouble());
        allowance.addProperty("amountTotal", week.get("totalAmount").getAsDouble());
        json.add("allowance", allowance);
        return json;
    }
}
