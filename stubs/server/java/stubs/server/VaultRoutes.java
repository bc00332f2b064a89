package stubs.server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Vault banking: the app's vault endpoints and the banking API (customers/{id}/token) it calls.
 * In-memory: an application opens a deposit account (or asks for documents first); accounts hold
 * balances in cents; a payment moves money at once to another Vault account (a book transfer, listed
 * in both accounts' transactions) or is held as a pending ACH transfer to a linked external account,
 * and takes the transfer fee the app announces (a debit card's order takes the card fee); cards are ordered, activated, frozen and unfrozen, closed, and get a PIN; statements are one per
 * month since the account opened; one-time codes and device keys guard the Vault.
 */
public final class VaultRoutes {
    static final String ROUTING = "812345678";
    /** The session cookie the app sends (a device's challenge belongs to its session). */
    static final String COOKIE = "platform.sid";

    static final class Application {
        String id;
        int userId;
        String status;
        String ssn, firstName, lastName, dateOfBirth;
        String businessVertical = "", annualRevenue = "", numberOfEmployees = "";
        final List<Map<String, Object>> documents = new ArrayList<>();
    }

    static final class Account {
        String id;
        int userId;
        String accountNumber;
        String createdAt;
        String status = "Open";
        long balance;
        final List<Map<String, Object>> transactions = new ArrayList<>();   // newest first
        final List<Map<String, Object>> payments = new ArrayList<>();       // newest first
        final List<Map<String, Object>> cards = new ArrayList<>();
    }

    private static final Map<Integer, Application> APPLICATIONS = new ConcurrentHashMap<>();   // by user
    private static final Map<String, Account> ACCOUNTS = new ConcurrentHashMap<>();           // by account id
    private static final Map<Integer, List<Map<String, Object>>> EXTERNAL = new ConcurrentHashMap<>();
    private static final Map<String, Long> EXTERNAL_BALANCES = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, Object>> VERIFICATIONS = new ConcurrentHashMap<>(); // token -> customer, code
    private static final Map<Integer, String> CARD_CODES = new ConcurrentHashMap<>();          // customer -> code "sent by SMS"
    private static final Map<String, String> BEARER_TOKENS = new ConcurrentHashMap<>();        // token -> customer
    private static final Map<String, Map<String, Object>> CARD_SECRETS = new ConcurrentHashMap<>(); // card id -> pan, cvv2 (never listed)
    private static final Map<Integer, String> CHALLENGES = new ConcurrentHashMap<>();          // user -> challenge
    private static final Map<String, Map<String, Object>> DEVICES = new ConcurrentHashMap<>(); // device id -> key
    private static final String ORG_TOKEN = UUID.randomUUID().toString();
    /** Ids of payments, transactions and cards are numbers, as the app reads them (a transfer row parses its id). */
    private static final java.util.concurrent.atomic.AtomicLong IDS = new java.util.concurrent.atomic.AtomicLong(1000);

    /** ATMs of the network, with where they stand. */
    private static final Object[][] ATMS = {
            {"Allpoint", "Corner Market", 32.7767, -96.7970, "100 Main St", "Dallas", "TX", "75201", true, false},
            {"Allpoint", "Fuel Stop", 32.7831, -96.8067, "2200 Elm St", "Dallas", "TX", "75201", true, true},
            {"MoneyPass", "City Bank Lobby", 32.7555, -96.7700, "901 Commerce St", "Dallas", "TX", "75202", false, true},
            {"Allpoint", "Pharmacy", 29.7604, -95.3698, "500 Travis St", "Houston", "TX", "77002", true, false},
            {"MoneyPass", "Grocery", 30.2672, -97.7431, "300 Congress Ave", "Austin", "TX", "78701", false, false},
    };

    /** The banking partners' agreements an applicant accepts, by group: name, revision. */
    private static final Object[][] AGREEMENTS = {
            {"blueRidgeBankVaultApplication", "Deposit Account Agreement", 11},
            {"blueRidgeBankVaultApplication", "Cardholder Agreement", 12},
            {"blueRidgeBankVaultApplication", "E-Sign Consent", 13},
            {"transPecosBanksVaultApplication", "Deposit Account Agreement", 21},
            {"transPecosBanksVaultApplication", "Cardholder Agreement", 22},
            {"transPecosBanksVaultApplication", "E-Sign Consent", 23},
    };

    /** The fees the app announces: an ACH transfer's by its speed (its config's defaults; the config served names none), a debit card's (physicalCardInfo). */
    static final long ACH_FEE = 25, SAME_DAY_ACH_FEE = 50, CARD_FEE = 500;

    private VaultRoutes() {
    }

    /** The deposit account opened for this user, or null (for the parts that list a user's state). */
    public static String accountIdOf(int userId) {
        for (Account a : ACCOUNTS.values()) if (a.userId == userId) return a.id;
        return null;
    }

    /** The user's Vault application as the operator's requirements show it, or null. */
    public static Map<String, Object> applicationOf(int userId) {
        Application a = APPLICATIONS.get(userId);
        return a == null ? null : application(a);
    }

    /** Money arriving from outside (a payout): credits the account and lists a received transfer. */
    public static void deposit(String accountId, long cents, String from) {
        Account a = ACCOUNTS.get(accountId);
        synchronized (VaultRoutes.class) {
            a.balance += cents;
            a.transactions.add(0, transaction(a, "receivedAchTransaction", "Credit", cents, "Deposit from " + from, from, null));
        }
    }

    /** The last code "sent by SMS" to the customer for card secrets (what the user reads). */
    public static String cardCodeSentTo(int customerId) {
        return CARD_CODES.get(customerId);
    }

    static void register(StubServer s) {
        // application and documents
        s.on("GET", "agreements", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] a : AGREEMENTS) {
                if (a[0].equals(req.query.get("group"))) list.add(map("name", a[1], "revisionId", a[2], "url", "agreements/" + a[2] + ".pdf"));
            }
            return StubServer.Response.ok(list);
        });
        s.on("POST", "unit-applications", VaultRoutes::submitApplication);
        s.on("PATCH", "users/{userId}/sole-proprietor-application", req -> {
            Application a = APPLICATIONS.get(intParam(req, "userId"));
            if (a == null) return error(404, "APPLICATION_NOT_FOUND", "No application");
            Map<String, Object> body = req.json();
            synchronized (VaultRoutes.class) {
                if (!str(body.get("businessVertical")).isEmpty()) a.businessVertical = str(body.get("businessVertical"));
                if (!str(body.get("annualRevenue")).isEmpty()) a.annualRevenue = str(body.get("annualRevenue"));
                if (!str(body.get("numberOfEmployees")).isEmpty()) a.numberOfEmployees = str(body.get("numberOfEmployees"));
            }
            return StubServer.Response.ok(new LinkedHashMap<>());
        });
        // the banking partner needs the sole proprietor's business data; it is missing until given
        s.on("GET", "users/{userId}/missing-unit-data-check", req -> {
            Application a = APPLICATIONS.get(intParam(req, "userId"));
            boolean missing = a != null && (a.businessVertical.isEmpty() || a.annualRevenue.isEmpty() || a.numberOfEmployees.isEmpty());
            return StubServer.Response.ok(map("unitRequiresAdditionalData", missing));
        });
        s.on("POST", "unit-applications/{applicationId}/documents/{documentId}", req -> upload(req, false));
        s.on("POST", "unit-applications/{applicationId}/documents/{documentId}/back", req -> upload(req, true));

        // accounts
        s.on("GET", "users/{userId}/accounts", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Account a : ACCOUNTS.values()) if (a.userId == intParam(req, "userId")) list.add(details(a));
            return StubServer.Response.ok(list);
        });
        s.on("GET", "users/{userId}/accounts/{accountId}", req -> {
            Account a = account(req);
            return a == null ? notFound() : StubServer.Response.ok(details(a));
        });
        s.on("GET", "users/{userId}/accounts/{accountId}/transactions", req -> {
            Account a = account(req);
            if (a == null) return notFound();
            return StubServer.Response.ok(page(a.transactions, req));
        });
        s.on("GET", "users/{userId}/accounts/{accountId}/authorizations", req -> {
            Account a = account(req);
            if (a == null) return notFound();
            List<Map<String, Object>> held = new ArrayList<>();
            for (Map<String, Object> p : a.payments) if ("Pending".equals(p.get("status"))) held.add(p);
            return StubServer.Response.ok(held);
        });

        // transfers
        s.on("GET", "users/{userId}/accounts/{accountId}/transfers", req -> {
            Account a = account(req);
            return a == null ? notFound() : StubServer.Response.ok(page(a.payments, req));
        });
        s.on("POST", "users/{userId}/accounts/{accountId}/payments", VaultRoutes::pay);
        s.on("GET", "users/{userId}/accounts/{accountId}/payments/{paymentId}", req -> {
            Account a = account(req);
            if (a == null) return notFound();
            for (Map<String, Object> p : a.payments) if (p.get("id").equals(req.params.get("paymentId"))) return StubServer.Response.ok(p);
            return notFound();
        });

        // statements
        s.on("GET", "users/{userId}/accounts/{accountId}/statements", req -> {
            Account a = account(req);
            if (a == null) return notFound();
            List<Map<String, Object>> list = new ArrayList<>();
            YearMonth opened = YearMonth.from(Instant.parse(a.createdAt).atZone(ZoneOffset.UTC));
            for (YearMonth m = YearMonth.now(ZoneOffset.UTC); !m.isBefore(opened); m = m.minusMonths(1)) {
                list.add(map("id", a.id + "-" + m, "period", m.toString()));
            }
            return StubServer.Response.ok(list);
        });
        s.on("GET", "users/{userId}/accounts/{accountId}/statements/{statementId}", req -> {
            Account a = account(req);
            String id = req.params.get("statementId");
            if (a == null || !id.startsWith(a.id + "-")) return notFound();
            return StubServer.Response.ok(map("html", statementHtml(a, YearMonth.parse(id.substring(a.id.length() + 1)))));
        });

        // cards
        s.on("GET", "card-designs", req -> StubServer.Response.ok(List.of(
                map("designId", 1, "designName", "Classic", "cardDesignUrl", "card-classic.png"),
                map("designId", 2, "designName", "Night", "cardDesignUrl", "card-night.png"))));
        s.on("GET", "users/{userId}/accounts/{accountId}/cards", req -> {
            Account a = account(req);
            return a == null ? notFound() : StubServer.Response.ok(cardsData(a));
        });
        s.on("POST", "users/{userId}/accounts/{accountId}/cards", req -> {
            Account a = account(req);
            if (a == null) return notFound();
            Map<String, Object> body = req.json();
            if (!(body.get("shippingAddress") instanceof Map)) return error(400, "INVALID_ADDRESS", "A shipping address is needed");
            synchronized (VaultRoutes.class) {
                if (CARD_FEE > a.balance - held(a)) return error(400, "INSUFFICIENT_FUNDS", "Not enough money available for the card fee");
                takeFee(a, CARD_FEE, "Card fee");
            }
            return StubServer.Response.ok(newCard(a, "individualDebitCard", "Inactive", body.get("designId"), body.get("shippingAddress")));
        });
        s.on("POST", "users/{userId}/accounts/{accountId}/cards/virtual", req -> {
            Account a = account(req);
            return a == null ? notFound() : StubServer.Response.ok(newCard(a, "individualVirtualDebitCard", "Active", null, null));
        });
        s.on("PATCH", "users/{userId}/accounts/{accountId}/cards/{cardId}", VaultRoutes::updateCard);
        s.on("POST", "users/{userId}/accounts/{accountId}/cards/{cardId}/mobile-wallet-payloads", req -> {
            Map<String, Object> card = card(account(req), req.params.get("cardId"));
            if (card == null) return notFound();
            Object nonce = req.json().get("signedNonce");
            if (nonce == null || nonce.toString().isEmpty()) return error(400, "INVALID_NONCE", "A signed nonce is needed");
            if (!"Active".equals(card.get("status"))) return error(400, "INVALID_STATUS_UPDATE", "Only an active card can be added");
            // The payload is only the Base64 of the card id and the nonce joined by a colon, so it
            // carries no encrypted card data, unlike a real wallet provisioning payload, which is
            // encrypted for the wallet.
            String payload = java.util.Base64.getEncoder().encodeToString((card.get("id") + ":" + nonce).getBytes());
            return StubServer.Response.ok(map("payload", payload));
        });
        // card secrets, behind the customer bearer token
        s.on("POST", "cards/{cardId}/activate", req -> secure(req, (card, body) -> {
            if (!"Inactive".equals(card.get("status"))) return error(400, "INVALID_STATUS_UPDATE", "The card is not waiting for activation");
            if (!card.get("expirationDate").equals(body.get("expirationDate"))) return error(400, "INVALID_EXPIRATION", "The expiration date does not match the card");
            card.put("status", "Active");
            return StubServer.Response.ok(card);
        }));
        // the card number and CVV, revealed to the card's owner (the card-display SDK's reveal)
        for (String field : new String[]{"pan", "cvv2"}) {
            s.on("GET", "cards/{cardId}/secure-data/" + field, req -> secure(req, (card, body) ->
                    StubServer.Response.ok(map("data", map("type", "cardSecureData", "attributes",
                            map(field, CARD_SECRETS.get(card.get("id").toString()).get(field)))))));
        }
        // a first PIN is set with POST; a change (PUT) gives the current PIN and the new one
        s.on("POST", "cards/{cardId}/secure-data/pin", req -> secure(req, (card, body) -> {
            if (Boolean.TRUE.equals(card.get("hasSetPin"))) return error(400, "PIN_ALREADY_SET", "Change the PIN instead");
            return setPin(card, String.valueOf(body.get("pin")));
        }));
        s.on("PUT", "cards/{cardId}/secure-data/pin", req -> secure(req, (card, body) -> {
            if (!String.valueOf(body.get("pin")).equals(card.get("pin"))) return error(400, "INVALID_PIN", "The current PIN is wrong");
            return setPin(card, String.valueOf(body.get("newPin")));
        }));

        // verification for card secrets: the app's token, then the banking API's bearer token
        s.on("POST", "users/{userId}/customer-token-verifications", req -> {
            int customer = intParam(req, "userId");
            if (accountIdOf(customer) == null) return error(404, "UNIT_CUSTOMER_NOT_FOUND", "No Vault account");
            String token = UUID.randomUUID().toString();
            String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
            VERIFICATIONS.put(token, map("customerId", customer, "code", code));
            CARD_CODES.put(customer, code);
            return StubServer.Response.ok(map("customerVerificationToken", token, "customerId", customer, "authorizationOrgBearerToken", ORG_TOKEN));
        });
        s.on("POST", "customers/{customerId}/token", VaultRoutes::bearerToken);

        // devices trusted for the Vault
        s.on("GET", "challenges", req -> {
            String challenge = UUID.randomUUID().toString();
            CHALLENGES.put(challengeOwner(req), challenge);
            return StubServer.Response.ok(map("value", challenge));
        });
        s.on("POST", "users/{userId}/auth-devices", req -> {
            Map<String, Object> body = req.json();
            int user = intParam(req, "userId");
            if (!String.valueOf(body.get("challenge")).equals(CHALLENGES.remove(challengeOwner(req)))) {
                return error(400, "DEVICE_AUTHENTICATION_EXPIRED", "The challenge has expired");
            }
            if (body.get("publicKey") == null || body.get("id") == null) return error(400, "INVALID_DEVICE", "A key is needed");
            // the device is trusted only with the one-time code just sent to the user's phone
            String sent = StartRoutes.codeSentTo(String.valueOf(StartRoutes.phoneOf(user)));
            if (sent == null || !sent.equals(body.get("verificationCode"))) return error(400, "VERIFICATION_CODE_INVALID", "The code is not right");
            DEVICES.put(body.get("id").toString(), map("userId", user, "publicKey", body.get("publicKey")));
            return StubServer.Response.ok(new LinkedHashMap<>());
        });
        s.on("POST", "auth-devices/{authDeviceId}/verify", req -> {
            Map<String, Object> device = DEVICES.get(req.params.get("authDeviceId"));
            if (device == null) return error(404, "AUTH_DEVICE_NOT_FOUND", "This device is not registered");
            Map<String, Object> body = req.json();
            if (!String.valueOf(body.get("challenge")).equals(CHALLENGES.remove(challengeOwner(req)))) {
                return error(400, "DEVICE_AUTHENTICATION_EXPIRED", "The challenge has expired");
            }
            if (!verifies(device.get("publicKey").toString(), body.get("challenge").toString(), String.valueOf(body.get("signature")))) {
                return error(401, "INVALID_SIGNATURE", "The signature does not match this device");
            }
            return StubServer.Response.ok(new LinkedHashMap<>());
        });

        // external accounts and the link token
        s.on("GET", "users/{userId}/external-accounts", req ->
                StubServer.Response.ok(EXTERNAL.getOrDefault(intParam(req, "userId"), new ArrayList<>())));
        s.on("POST", "users/{userId}/external-accounts", VaultRoutes::addExternal);
        s.on("DELETE", "external-accounts/{externalAccountId}", req -> {
            for (List<Map<String, Object>> list : EXTERNAL.values()) {
                if (list.removeIf(x -> x.get("id").equals(req.params.get("externalAccountId")))) return StubServer.Response.ok(new LinkedHashMap<>());
            }
            return notFound();
        });
        s.on("POST", "plaid/link-token", req -> StubServer.Response.ok(map("linkToken", "link-" + UUID.randomUUID())));

        // ATMs near a point, nearest first
        s.on("GET", "users/{userId}/atm-locations", req -> {
            double lat = Double.parseDouble(req.query.getOrDefault("latitude", "0"));
            double lng = Double.parseDouble(req.query.getOrDefault("longitude", "0"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] atm : ATMS) {
                double miles = miles(lat, lng, (double) atm[2], (double) atm[3]);
                if (miles > 25) continue;
                list.add(map("network", atm[0], "locationName", atm[1],
                        "coordinates", map("latitude", atm[2], "longitude", atm[3]),
                        "address", map("street", atm[4], "city", atm[5], "state", atm[6], "postalCode", atm[7], "country", "US"),
                        "distance", Math.round(miles * 10) / 10.0, "surchargeFree", atm[8], "acceptDeposits", atm[9]));
            }
            list.sort((x, y) -> Double.compare((double) x.get("distance"), (double) y.get("distance")));
            return StubServer.Response.ok(list);
        });
    }

    // ---- application ----

    private static StubServer.Response submitApplication(StubServer.Request req) throws Exception {
        Map<String, Object> body = req.json();
        int userId = ((Number) body.getOrDefault("userId", 0)).intValue();
        String ssn = str(body.get("ssn")).replace("-", "");
        if (!ssn.matches("\\d{9}")) return error(400, "INVALID_SSN", "The SSN must have 9 digits");
        if (str(body.get("firstName")).isEmpty() || str(body.get("lastName")).isEmpty()) {
            return error(400, "INVALID_NAME", "First and last name are needed");
        }
        if (!(body.get("address") instanceof Map)) return error(400, "INVALID_ADDRESS", "An address is needed");
        if (!agreedToAGroup(body.get("userAgreements"))) return error(400, "AGREEMENTS_REQUIRED", "Every agreement of the bank must be accepted");
        LocalDate born;
        try {
            born = LocalDate.parse(str(body.get("dateOfBirth")).substring(0, Math.min(10, str(body.get("dateOfBirth")).length())));
        } catch (DateTimeParseException e) {
            return error(400, "INVALID_DATE_OF_BIRTH", "The date of birth must read yyyy-MM-dd");
        }
        if (ChronoUnit.YEARS.between(born, LocalDate.now(ZoneOffset.UTC)) < 18) {
            return error(400, "UNDER_AGE_APPLICATION", "You must be 18 or older to open a Vault account");
        }
        synchronized (VaultRoutes.class) {
            Application a = APPLICATIONS.get(userId);
            if (a != null) return error(400, "APPLICATION_EXISTS", "An application is already open");
            a = new Application();
            a.id = "app-" + UUID.randomUUID();
            a.userId = userId;
            a.ssn = ssn;
            a.firstName = str(body.get("firstName"));
            a.lastName = str(body.get("lastName"));
            a.dateOfBirth = born.toString();
            a.businessVertical = str(body.get("businessVertical"));
            a.annualRevenue = str(body.get("annualRevenue"));
            a.numberOfEmployees = str(body.get("numberOfEmployees"));
            APPLICATIONS.put(userId, a);
            OnboardingRoutes.agreed(userId, body.get("userAgreements"));
            if (ssnTakenByAnother(a)) {
                // identity not verified at once: the applicant proves it with documents
                a.status = "AwaitingDocuments";
                a.documents.add(document("IdDocument", "Photo ID, front and back"));
                a.documents.add(document("SocialSecurityCard", "Social Security card"));
            } else {
                approve(a);
            }
            return StubServer.Response.ok(application(a));
        }
    }

    /** The revisions accepted cover every agreement of one banking partner's group. */
    private static boolean agreedToAGroup(Object userAgreements) {
        java.util.Set<Integer> agreed = new java.util.HashSet<>();
        if (userAgreements instanceof List) {
            for (Object o : (List<?>) userAgreements) {
                if (o instanceof Map && ((Map<?, ?>) o).get("revisionId") instanceof Number && ((Map<?, ?>) o).get("agreedAt") != null) {
                    agreed.add(((Number) ((Map<?, ?>) o).get("revisionId")).intValue());
                }
            }
        }
        Map<Object, Boolean> complete = new LinkedHashMap<>();
        for (Object[] a : AGREEMENTS) complete.merge(a[0], agreed.contains((Integer) a[2]), Boolean::logicalAnd);
        return complete.containsValue(true);
    }

    private static boolean ssnTakenByAnother(Application a) {
        for (Application other : APPLICATIONS.values()) if (other != a && other.ssn.equals(a.ssn)) return true;
        return false;
    }

    private static StubServer.Response upload(StubServer.Request req, boolean back) throws Exception {
        Application a = null;
        for (Application x : APPLICATIONS.values()) if (x.id.equals(req.params.get("applicationId"))) a = x;
        if (a == null) return notFound();
        Map<String, Object> body = req.json();
        String file = str(body.get("file"));
        String type = str(body.get("contentType"));
        if (file.isEmpty()) return error(400, "EMPTY_FILE", "The file is empty");
        if (!type.startsWith("image/") && !type.equals("application/pdf")) return error(400, "UNSUPPORTED_FILE", "Upload an image or a PDF");
        synchronized (VaultRoutes.class) {
            Map<String, Object> doc = null;
            for (Map<String, Object> d : a.documents) if (d.get("id").equals(req.params.get("documentId"))) doc = d;
            if (doc == null) return notFound();
            boolean twoSided = "IdDocument".equals(doc.get("documentType"));
            String status = str(doc.get("status"));
            if (back) {
                doc.put("status", "ReceivedFront".equals(status) ? "PendingReview" : "ReceivedBack");
            } else if (twoSided) {
                doc.put("status", "ReceivedBack".equals(status) ? "PendingReview" : "ReceivedFront");
            } else {
                doc.put("status", "PendingReview");
            }
            doc.put("reason", null);
            boolean allIn = true;
            for (Map<String, Object> d : a.documents) allIn &= "PendingReview".equals(d.get("status"));
            if (allIn) {
                // the documents are reviewed at once here: the identity is proved, the account opens
                for (Map<String, Object> d : a.documents) d.put("status", "Approved");
                approve(a);
            }
            return StubServer.Response.ok(doc);
        }
    }

    private static void approve(Application a) {
        a.status = "Approved";
        if (accountIdOf(a.userId) != null) return;
        Account acc = new Account();
        acc.id = String.valueOf(100000 + ACCOUNTS.size() + 1);
        acc.userId = a.userId;
        acc.accountNumber = String.format("%010d", ThreadLocalRandom.current().nextLong(1_000_000_000L, 9_999_999_999L));
        acc.createdAt = now();
        ACCOUNTS.put(acc.id, acc);
    }

    private static Map<String, Object> document(String type, String description) {
        return map("id", "doc-" + UUID.randomUUID(), "documentType", type, "status", "Required", "description", description, "reason", null);
    }

    private static Map<String, Object> application(Application a) {
        return map("status", a.status, "applicationId", a.id, "documents", a.documents,
                "businessVertical", a.businessVertical, "annualRevenue", a.annualRevenue, "numberOfEmployees", a.numberOfEmployees);
    }

    // ---- accounts, transactions, payments ----

    private static Account account(StubServer.Request req) {
        Account a = ACCOUNTS.get(req.params.get("accountId"));
        return a != null && a.userId == intParam(req, "userId") ? a : null;
    }

    private static long held(Account a) {
        long sum = 0;
        for (Map<String, Object> p : a.payments) if ("Pending".equals(p.get("status"))) sum += ((Number) p.get("amount")).longValue();
        return sum;
    }

    private static Map<String, Object> details(Account a) {
        long hold = held(a);
        return map("id", a.id, "type", "depositAccount", "createdAt", a.createdAt, "status", a.status,
                "depositProduct", "checking", "routingNumber", ROUTING, "accountNumber", a.accountNumber,
                "currency", "USD", "balance", a.balance, "hold", hold, "available", a.balance - hold,
                "closesAt", null, "migrationUrl", null);
    }

    private static StubServer.Response pay(StubServer.Request req) throws Exception {
        Account from = account(req);
        if (from == null) return notFound();
        Map<String, Object> body = req.json();
        Object amountValue = body.get("amount");
        long amount = amountValue instanceof Number ? ((Number) amountValue).longValue() : 0;
        String to = str(body.get("counterpartyAccountId"));
        String description = str(body.get("description"));
        boolean sameDay = Boolean.TRUE.equals(body.get("sameDay"));
        if (amount <= 0) return error(400, "INVALID_AMOUNT", "The amount must be more than zero");
        if (description.isEmpty()) return error(400, "INVALID_DESCRIPTION", "A description is needed");
        if (!"Open".equals(from.status)) return error(400, "UNIT_ACCOUNT_NOT_FOUND", "The account is not open");
        synchronized (VaultRoutes.class) {
            long fee = sameDay ? SAME_DAY_ACH_FEE : ACH_FEE;
            if (amount + fee > from.balance - held(from)) return error(400, "INSUFFICIENT_FUNDS", "Not enough money available");
            Account target = ACCOUNTS.get(to);
            Map<String, Object> external = null;
            for (Map<String, Object> x : EXTERNAL.getOrDefault(from.userId, new ArrayList<>())) if (x.get("id").equals(to)) external = x;
            if (target == null && external == null) return error(404, "COUNTERPARTY_NOT_FOUND", "No such account to send to");
            if (target == from) return error(400, "SAME_ACCOUNT", "Choose another account");
            Map<String, Object> payment = new LinkedHashMap<>();
            payment.put("id", String.valueOf(IDS.incrementAndGet()));
            payment.put("createdAt", now());
            payment.put("direction", "Credit");
            payment.put("description", description);
            payment.put("addenda", body.get("addenda"));
            payment.put("amount", amount);
            payment.put("sameDay", sameDay);
            if (target != null) {
                payment.put("type", "bookPayment");
                payment.put("status", "Sent");
                payment.put("settlementDate", payment.get("createdAt"));
                payment.put("counterparty", map("name", "Vault " + target.accountNumber.substring(6), "routingNumber", ROUTING, "accountType", "Checking"));
                from.balance -= amount;
                target.balance += amount;
                from.transactions.add(0, transaction(from, "bookTransaction", "Debit", amount, description, "Vault " + target.accountNumber.substring(6), body.get("addenda")));
                target.transactions.add(0, transaction(target, "bookTransaction", "Credit", amount, description, "Vault " + from.accountNumber.substring(6), body.get("addenda")));
                target.payments.add(0, payment);
            } else {
                payment.put("type", "achPayment");
                payment.put("status", "Pending");
                payment.put("settlementDate", null);
                payment.put("counterparty", map("name", external.get("name"), "routingNumber", external.get("routingNumber"), "accountType", external.get("accountType")));
                EXTERNAL_BALANCES.merge(to, amount, Long::sum);
            }
            takeFee(from, fee, "Transfer fee");
            from.payments.add(0, payment);
            return StubServer.Response.ok(payment);
        }
    }

    /** A fee leaves the balance at once, listed as a fee transaction. */
    private static void takeFee(Account a, long fee, String summary) {
        a.balance -= fee;
        a.transactions.add(0, transaction(a, "feeTransaction", "Debit", fee, summary, null, null));
    }

    private static Map<String, Object> transaction(Account a, String type, String direction, long amount, String summary, String counterparty, Object addenda) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("type", type);
        t.put("id", String.valueOf(IDS.incrementAndGet()));
        t.put("createdAt", now());
        t.put("direction", direction);
        t.put("amount", amount);
        t.put("balance", a.balance);
        t.put("summary", summary);
        t.put("description", summary);
        t.put("addenda", addenda);
        t.put("counterpartyName", counterparty);
        return t;
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> all, StubServer.Request req) {
        int offset = Integer.parseInt(req.query.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(req.query.getOrDefault("limit", String.valueOf(all.size())));
        synchronized (VaultRoutes.class) {
            return new ArrayList<>(all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size())));
        }
    }

    private static String statementHtml(Account a, YearMonth month) {
        StringBuilder rows = new StringBuilder();
        synchronized (VaultRoutes.class) {
            for (Map<String, Object> t : a.transactions) {
                if (!YearMonth.from(Instant.parse(t.get("createdAt").toString()).atZone(ZoneOffset.UTC)).equals(month)) continue;
                long cents = ((Number) t.get("amount")).longValue();
                rows.append("<tr><td>").append(t.get("createdAt").toString(), 0, 10).append("</td><td>").append(t.get("summary"))
                        .append("</td><td>").append("Debit".equals(t.get("direction")) ? "-" : "").append(dollars(cents)).append("</td></tr>");
            }
        }
        return "<html><body><h1>Statement " + month + "</h1><p>Account ****" + a.accountNumber.substring(6)
                + "</p><table>" + rows + "</table><p>Balance " + dollars(a.balance) + "</p></body></html>";
    }

    // ---- cards ----

    private static Map<String, Object> newCard(Account a, String type, String status, Object designId, Object address) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", String.valueOf(IDS.incrementAndGet()));
        card.put("status", status);
        card.put("type", type);
        card.put("lastFourDigits", String.format("%04d", ThreadLocalRandom.current().nextInt(10_000)));
        card.put("expirationDate", YearMonth.now(ZoneOffset.UTC).plusYears(4).toString());
        card.put("createdDate", now());
        card.put("cardDesign", null);
        if (designId instanceof Number) {
            int id = ((Number) designId).intValue();
            card.put("cardDesign", map("designId", id, "designName", id == 2 ? "Night" : "Classic", "cardDesignUrl", id == 2 ? "card-night.png" : "card-classic.png"));
        }
        card.put("hasSetPin", false);
        card.put("shippingAddress", address);
        // the full number ends with the card's last four digits
        String pan = String.format("4%011d", ThreadLocalRandom.current().nextLong(100_000_000_000L)) + card.get("lastFourDigits");
        CARD_SECRETS.put(card.get("id").toString(), map("pan", pan, "cvv2", String.format("%03d", ThreadLocalRandom.current().nextInt(1000))));
        synchronized (VaultRoutes.class) {
            a.cards.add(card);
        }
        return card;
    }

    private static Map<String, Object> card(Account a, String cardId) {
        if (a == null) return null;
        for (Map<String, Object> c : a.cards) if (c.get("id").equals(cardId)) return c;
        return null;
    }

    private static boolean isLive(Map<String, Object> card) {
        Object s = card.get("status");
        return "Active".equals(s) || "Frozen".equals(s) || "Inactive".equals(s);
    }

    private static Map<String, Object> cardsData(Account a) {
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Map<String, Object> c : a.cards) {
            Map<String, Object> shown = new LinkedHashMap<>(c);
            shown.remove("pin");
            cards.add(shown);
        }
        return map("physicalCardInfo", map("points", 0, "cost", CARD_FEE), "virtualCardCost", 0, "cards", cards);
    }

    private static StubServer.Response updateCard(StubServer.Request req) throws Exception {
        Account a = account(req);
        Map<String, Object> card = card(a, req.params.get("cardId"));
        if (card == null) return notFound();
        String action = str(req.json().get("statusUpdate"));
        synchronized (VaultRoutes.class) {
            String status = str(card.get("status"));
            if (!isLive(card)) return error(400, "INVALID_STATUS_UPDATE", "The card is closed");
            switch (action) {
                case "freeze":
                    if (!"Active".equals(status)) return error(400, "INVALID_STATUS_UPDATE", "Only an active card can be frozen");
                    card.put("status", "Frozen");
                    break;
                case "unfreeze":
                    if (!"Frozen".equals(status)) return error(400, "INVALID_STATUS_UPDATE", "The card is not frozen");
                    card.put("status", "Active");
                    break;
                case "report-lost":
                    card.put("status", "Lost");
                    break;
                case "report-stolen":
                    card.put("status", "Stolen");
                    break;
                case "close":
                    card.put("status", "ClosedByCustomer");
                    break;
                default:
                    return error(400, "INVALID_STATUS_UPDATE", "Unknown card action " + action);
            }
        }
        return StubServer.Response.ok(cardsData(a));
    }

    private static StubServer.Response setPin(Map<String, Object> card, String pin) {
        if (!pin.matches("\\d{4}")) return error(400, "INVALID_PIN", "The PIN must be 4 digits");
        if (!isLive(card)) return error(400, "INVALID_STATUS_UPDATE", "The card is closed");
        card.put("pin", pin);
        card.put("hasSetPin", true);
        return StubServer.Response.ok(new LinkedHashMap<>());
    }

    interface CardChange {
        StubServer.Response apply(Map<String, Object> card, Map<String, Object> body);
    }

    /** A card secret changes only with the bearer token the banking API gave for this customer's card. */
    private static StubServer.Response secure(StubServer.Request req, CardChange change) throws Exception {
        String auth = req.header("Authorization");
        String customer = auth == null ? null : BEARER_TOKENS.get(auth.replaceFirst("^Bearer ", ""));
        if (customer == null) return error(401, "UNAUTHORIZED", "A customer token is needed");
        Account a = ACCOUNTS.get(accountIdOf(Integer.parseInt(customer)));
        Map<String, Object> card = card(a, req.params.get("cardId"));
        if (card == null) return notFound();
        Map<String, Object> body = req.json();
        Object data = body.get("data");
        if (data instanceof Map && ((Map<?, ?>) data).get("attributes") instanceof Map) {
            @SuppressWarnings("unchecked") Map<String, Object> attributes = (Map<String, Object>) ((Map<?, ?>) data).get("attributes");
            body = attributes;
        }
        synchronized (VaultRoutes.class) {
            return change.apply(card, body);
        }
    }

    private static StubServer.Response bearerToken(StubServer.Request req) throws Exception {
        if (!("Bearer " + ORG_TOKEN).equals(req.header("Authorization"))) return unitError(401, "Unauthorized");
        Map<String, Object> body = req.json();
        Object data = body.get("data");
        Map<?, ?> attributes = data instanceof Map ? (Map<?, ?>) ((Map<?, ?>) data).get("attributes") : null;
        if (attributes == null) return unitError(400, "Verification check failed");
        Map<String, Object> verification = VERIFICATIONS.get(String.valueOf(attributes.get("verificationToken")));
        if (verification == null || !verification.get("customerId").toString().equals(req.params.get("customerId"))) {
            return unitError(400, "Verification check failed - verificationToken is invalid.");
        }
        if (!verification.get("code").equals(attributes.get("verificationCode"))) return unitError(400, "Verification check failed");
        VERIFICATIONS.remove(String.valueOf(attributes.get("verificationToken")));
        String token = "v2.public." + UUID.randomUUID();
        BEARER_TOKENS.put(token, req.params.get("customerId"));
        return StubServer.Response.ok(map("data", map("type", "customerBearerToken", "attributes", map("token", token, "expiresIn", 86400))));
    }

    private static StubServer.Response unitError(int status, String title) {
        return StubServer.Response.json(status, map("errors", List.of(map("title", title, "status", status))));
    }

    // ---- devices ----

    private static int challengeOwner(StubServer.Request req) {
        String cookie = req.cookie(COOKIE);
        return cookie == null ? 0 : cookie.hashCode();
    }

    /** The app signs the challenge with the device's EC key; the signature is checked against the key it registered. */
    private static boolean verifies(String publicKey, String challenge, String signature) {
        try {
            java.security.PublicKey key = java.security.KeyFactory.getInstance("EC")
                    .generatePublic(new java.security.spec.X509EncodedKeySpec(java.util.Base64.getDecoder().decode(publicKey)));
            java.security.Signature s = java.security.Signature.getInstance("SHA256withECDSA");
            s.initVerify(key);
            s.update(challenge.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return s.verify(java.util.Base64.getDecoder().decode(signature));
        } catch (Exception e) {
            return false;
        }
    }

    // ---- external accounts ----

    private static StubServer.Response addExternal(StubServer.Request req) throws Exception {
        int userId = intParam(req, "userId");
        Map<String, Object> body = req.json();
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("id", "ext-" + UUID.randomUUID());
        if (body.containsKey("plaidPublicToken")) {
            if (str(body.get("plaidPublicToken")).isEmpty()) return error(400, "INVALID_TOKEN", "The link token is missing");
            account.put("name", str(body.get("name")));
            account.put("routingNumber", "021000021");
            account.put("accountNumber", String.format("%08d", Math.abs(str(body.get("accountId")).hashCode()) % 100_000_000));
            account.put("bank", "Linked bank");
            account.put("accountType", "Checking");
        } else {
            String routing = str(body.get("routingNumber"));
            String number = str(body.get("accountNumber"));
            if (!validRouting(routing)) return error(400, "INVALID_ROUTING_NUMBER", "The routing number is not valid");
            if (!number.matches("\\d{4,17}")) return error(400, "INVALID_ACCOUNT_NUMBER", "The account number must have 4 to 17 digits");
            if (str(body.get("name")).isEmpty()) return error(400, "INVALID_NAME", "A name is needed");
            account.put("name", str(body.get("name")));
            account.put("routingNumber", routing);
            account.put("accountNumber", number);
            account.put("bank", "Bank " + routing.substring(0, 4));
            account.put("accountType", body.getOrDefault("accountType", "Checking"));
        }
        account.put("createdAt", now());
        // the first account added is where money goes unless another is picked
        account.put("default", EXTERNAL.getOrDefault(userId, new ArrayList<>()).isEmpty() ? "Yes" : "No");
        EXTERNAL.computeIfAbsent(userId, k -> new ArrayList<>()).add(account);
        return StubServer.Response.ok(account);
    }

    /** ABA check digit: 3, 7, 1 weights over the nine digits sum to a multiple of ten. */
    private static boolean validRouting(String r) {
        if (!r.matches("\\d{9}")) return false;
        int[] w = {3, 7, 1};
        int sum = 0;
        for (int i = 0; i < 9; i++) sum += (r.charAt(i) - '0') * w[i % 3];
        return sum % 10 == 0;
    }

    // ---- helpers ----

    private static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private static String dollars(long cents) {
        return String.format("$%,.2f", cents / 100.0);
    }

    private static StubServer.Response notFound() {
        return error(404, "NOT_FOUND", "Not found");
    }

    /** An error in the shape the app reads (message, clientMessage, code, statusCode). */
    private static StubServer.Response error(int status, String code, String message) {
        return StubServer.Response.json(status, map("message", message, "clientMessage", message, "code", code, "statusCode", status));
    }

    private static int intParam(StubServer.Request req, String name) {
        try {
            return Integer.parseInt(req.params.get(name));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
