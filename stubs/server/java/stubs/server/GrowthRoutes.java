/*
 * Serves the growth endpoints from maps held by the one instance that register creates and wires
 * into the StubServer, so quiz attempts, skills, shared milestones, rewards, industry and
 * certificate choices and outside companies last only as long as that server. Milestones, badges,
 * performance, the leaderboard and rewards are all derived from the operator's finished op days,
 * which finishedDays reads by dispatching GET operators/{id}/schedules/completed back through the
 * same server with the caller's headers; a failed lookup there counts as no finished days. A
 * milestone id packs the operator and the milestone's index as operatorId * 100 + index, which the
 * PUT splits back apart. Sub-skill ids are (category + 1) * 100 + position, and quiz option ids
 * are questionId * 10 + position. A reward is created the first time an operator's rewards are
 * listed while that operator has finished days and no reward yet.
 */
package stubs.server;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Growth: the learning quiz (graded against the right answers kept here), the operator's skills (set per
 * sub-skill at one of its levels, listed back), industries and certificates (turned on and off), companies
 * worked for outside the app (searched, found or created, added and removed), performance (from the op days the operator finished),
 * milestones (met by finished op days, shared once), badges, and the monthly reward (claimed once: to the
 * Vault account, or as a gift card of a brand).
 */
final class GrowthRoutes {
    /** A quiz question: its text, the options and the id of the right option. */
    private static final class Question {
        final int id;
        final String text;
        final String[] options;
        final int right;

        Question(int id, String text, int right, String... options) {
            this.id = id;
            this.text = text;
            this.right = right;
            this.options = options;
        }
    }

    static final String ONBOARDING_QUIZ = "operator_onboarding_v2";
    static final double PASS_SHARE = 0.8;

    private static final Question[] QUESTIONS = {
            new Question(1, "When should you clock in?", 2, "Whenever you arrive at the city", "At the business, with the code given at the start of the op", "After the op ends"),
            new Question(2, "You can't make it to an op you were accepted for. What do you do?", 3, "Nothing", "Call the business the next day", "Withdraw from the op in the app as early as you can"),
            new Question(3, "What do ratings from businesses show?", 1, "Your safety, attitude and quality on the op", "Your distance to the business", "How many bids you placed"),
            new Question(4, "Where do you get paid for an op?", 2, "In cash at the business", "Through the app once the op day is finished", "Nowhere"),
            new Question(5, "What do you wear on an op?", 1, "The safety gear the op asks for", "Anything", "Sandals"),
    };

    /** The skill categories and their sub-skills; each sub-skill has the levels 1..3. */
    private static final String[][] SKILLS = {
            {"Warehousing", "Picking", "Packing", "Shipping and receiving"},
            {"Forklift", "Sit-down forklift", "Reach truck"},
            {"Welding", "MIG welding", "TIG welding"},
    };
    private static final String[] LEVELS = {"Beginner", "Intermediate", "Advanced"};
    private static final int[] MILESTONE_OPS = {1, 5, 10, 25};
    private static final String[] INDUSTRIES = {"Manufacturing", "Warehousing", "Construction", "Food processing"};
    private static final String[] CERTIFICATES = {"Forklift certification", "OSHA 10", "OSHA 30", "Welding certification"};
    /** Cities the city search knows. */
    private static final String[][] CITIES = {{"Austin", "TX"}, {"Dallas", "TX"}, {"Denton", "TX"}, {"Fort Worth", "TX"}};
    /** Companies the place search knows (name, city), as an operator may have worked for them before. */
    private static final String[][] PLACES = {{"Acme Steel", "Dallas"}, {"Acme Plastics", "Fort Worth"}, {"Blue Bonnet Foods", "Austin"}};

    private static final class Attempts {
        int count;
        double latestScore;
        boolean passed;
    }

    private static final class Reward {
        int id, operatorId, points, ranking;
        double giftAmount;
        Date month, expires;
        boolean claimed;
        String giftLink;
        Map<String, Object> brand;
    }

    private final Map<Integer, Attempts> attempts = new ConcurrentHashMap<>();          // by operator
    private final Map<Integer, Map<Integer, Integer>> skills = new ConcurrentHashMap<>(); // operator -> sub-skill -> level
    private final Map<Integer, Set<Integer>> shared = new ConcurrentHashMap<>();        // operator -> milestones shared
    private final Map<Integer, Reward> rewards = new ConcurrentHashMap<>();              // by reward id
    private final List<Map<String, Object>> brands = new ArrayList<>();
    private final Map<Integer, Set<Integer>> industries = new ConcurrentHashMap<>();    // operator -> industry ids
    private final Map<Integer, Set<Integer>> certificates = new ConcurrentHashMap<>();  // operator -> certificate ids
    private final Map<Integer, String> companies = new ConcurrentHashMap<>();           // business id -> name
    private final Map<String, Integer> companyByVenue = new ConcurrentHashMap<>();
    private final Map<Integer, Set<Integer>> worked = new ConcurrentHashMap<>();        // operator -> business ids
    private int nextCompanyId = 9000;
    private int nextRewardId = 500;
    private final Map<Integer, Object[]> board = new ConcurrentHashMap<>();               // operator -> name, points
    private static final int CLUB_CUTOFF = 10;

    private GrowthRoutes() {
        String[][] b = {{"amazon", "Amazon"}, {"target", "Target"}, {"starbucks", "Starbucks"}};
        for (String[] x : b) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("brand_code", x[0]);
            m.put("name", x[1]);
            m.put("image_url", null);
            brands.add(m);
        }
    }

    static void register(StubServer s) {
        new GrowthRoutes().routes(s);
    }

    private void routes(StubServer s) {
        s.on("GET", "quizzes", req -> {
            if (!ONBOARDING_QUIZ.equals(req.query.get("title"))) return OpsRoutes.fail(404, "NOT_FOUND", "No such quiz");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Question q : QUESTIONS) {
                List<Map<String, Object>> options = new ArrayList<>();
                for (int i = 0; i < q.options.length; i++) {
                    Map<String, Object> o = new LinkedHashMap<>();
                    o.put("id", q.id * 10 + i + 1);
                    o.put("text", q.options[i]);
                    options.add(o);
                }
                Map<String, Object> j = new LinkedHashMap<>();
                j.put("id", q.id);
                j.put("questionText", q.text);
                j.put("options", options);
                out.add(j);
            }
            return StubServer.Response.ok(out);
        });
        s.on("POST", "quizzes/grade", req -> {
            Map<String, Object> p = req.json();
            if (!ONBOARDING_QUIZ.equals(p.get("quizName"))) return OpsRoutes.fail(404, "NOT_FOUND", "No such quiz");
            Map<Integer, Integer> given = new LinkedHashMap<>();
            Object answers = p.get("answers");
            if (answers instanceof List) {
                for (Object a : (List<?>) answers) {
                    Map<?, ?> m = (Map<?, ?>) a;
                    given.put(OpsRoutes.toInt(m.get("questionId")), OpsRoutes.toInt(m.get("answerId")));
                }
            }
            int correct = 0;
            for (Question q : QUESTIONS) {
                Integer answer = given.get(q.id);
                if (answer != null && answer == q.id * 10 + q.right) correct++;
            }
            double share = (double) correct / QUESTIONS.length;
            Attempts a = attempts.computeIfAbsent(OpsRoutes.toInt(p.get("operatorId")), k -> new Attempts());
            synchronized (a) {
                a.count++;
                a.latestScore = share * 100;
                a.passed |= share >= PASS_SHARE;
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("numCorrect", correct);
            out.put("totalQuestions", QUESTIONS.length);
            out.put("didPass", share >= PASS_SHARE);
            out.put("rating", Math.round(share * 50) / 10.0);
            return StubServer.Response.ok(out);
        });

        s.on("GET", "operators/{operatorId}/skills", req ->
                StubServer.Response.ok(skillsOf(OpsRoutes.toInt(req.params.get("operatorId")))));
        s.on("POST", "skills", req -> {
            Map<String, Object> p = req.json();
            int operatorId = OpsRoutes.toInt(p.get("operatorId"));
            Map<Integer, Integer> changes = new LinkedHashMap<>();
            Object list = p.get("skills");
            if (list instanceof List) {
                for (Object o : (List<?>) list) {
                    Map<?, ?> m = (Map<?, ?>) o;
                    int skill = OpsRoutes.toInt(m.get("opskillId"));
                    int level = OpsRoutes.toInt(m.get("opskilllevelId"));
                    // Level 0 takes the skill off; otherwise one of the sub-skill's levels.
                    if (subSkillName(skill) == null || level < 0 || level > LEVELS.length) {
                        return OpsRoutes.fail(400, "INVALID_SKILL", "No such skill or level");
                    }
                    changes.put(skill, level);
                }
            }
            Map<Integer, Integer> mine = skills.computeIfAbsent(operatorId, k -> new ConcurrentHashMap<>());
            for (Map.Entry<Integer, Integer> e : changes.entrySet()) {
                if (e.getValue() == 0) mine.remove(e.getKey());
                else mine.put(e.getKey(), e.getValue());
            }
            return StubServer.Response.ok(skillsOf(operatorId));
        });

        s.on("GET", "operator-journey/overall/{operatorId}", req -> {
            int operatorId = OpsRoutes.toInt(req.params.get("operatorId"));
            Map<String, Object> operator = call(s, req, "GET", "operators/" + operatorId);
            if (operator == null) return OpsRoutes.fail(401, "SESSION_NOT_FOUND", "Session not found");
            return StubServer.Response.ok(performance(operatorId, String.valueOf(operator.get("createdAt")), finishedDays(s, req, operatorId)));
        });
        s.on("GET", "operator-platform-milestones", req -> {
            int operatorId = OpsRoutes.toInt(req.query.get("operatorId"));
            int done = finishedDays(s, req, operatorId).size();
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 0; i < MILESTONE_OPS.length; i++) {
                if (done >= MILESTONE_OPS[i]) out.add(milestone(operatorId, i));
            }
            return StubServer.Response.ok(out);
        });
        s.on("PUT", "operator-platform-milestones/{milestoneId}", req -> {
            int id = OpsRoutes.toInt(req.params.get("milestoneId"));
            int operatorId = id / 100;
            int index = id % 100;
            if (index >= MILESTONE_OPS.length || finishedDays(s, req, operatorId).size() < MILESTONE_OPS[index]) {
                return OpsRoutes.fail(404, "NOT_FOUND", "No such milestone");
            }
            shared.computeIfAbsent(operatorId, k -> ConcurrentHashMap.newKeySet()).add(index);
            return StubServer.Response.ok(milestone(operatorId, index));
        });
        // The district's monthly leaderboard: every operator this server has ranked, ten points per finished
        // op day, most first; the first ten are the Operators Club.
        s.on("GET", "gamification/v3", req -> {
            int operatorId = OpsRoutes.toInt(req.query.get("operatorId"));
            Map<String, Object> operator = call(s, req, "GET", "operators/" + operatorId);
            if (operator == null) return OpsRoutes.fail(401, "SESSION_NOT_FOUND", "Session not found");
            String name = (operator.get("firstName") + " " + operator.get("lastName")).trim();
            board.put(operatorId, new Object[]{name, finishedDays(s, req, operatorId).size() * 10});
            List<Map.Entry<Integer, Object[]>> ranked = new ArrayList<>(board.entrySet());
            ranked.sort((a, b) -> Integer.compare((Integer) b.getValue()[1], (Integer) a.getValue()[1]));
            List<Map<String, Object>> first = new ArrayList<>(), second = new ArrayList<>();
            Map<String, Object> out = new LinkedHashMap<>();
            for (int i = 0; i < ranked.size(); i++) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("operatorId", ranked.get(i).getKey());
                item.put("fullName", ranked.get(i).getValue()[0]);
                item.put("totalPoints", ranked.get(i).getValue()[1]);
                item.put("rank", i + 1);
                (i < CLUB_CUTOFF ? first : second).add(item);
                if (ranked.get(i).getKey() == operatorId) {
                    out.put("id", operatorId);
                    out.put("fullName", name);
                    out.put("rank", i + 1);
                    out.put("totalPoints", item.get("totalPoints"));
                    out.put("stepsAway", Math.max(0, i + 1 - CLUB_CUTOFF));
                }
            }
            out.put("operatorsClubCutoff", CLUB_CUTOFF);
            out.put("isOperatorsClubOn", true);
            out.put("monthlyLeaderboard", Map.of("firstTier", first, "secondTier", second));
            return StubServer.Response.ok(out);
        });
        s.on("GET", "badges/{operatorId}", req -> {
            int operatorId = OpsRoutes.toInt(req.params.get("operatorId"));
            int done = finishedDays(s, req, operatorId).size();
            Attempts a = attempts.get(operatorId);
            List<Map<String, Object>> badges = new ArrayList<>();
            badges.add(badge(1, "Quiz passed", a != null && a.passed));
            for (int i = 0; i < MILESTONE_OPS.length; i++) badges.add(badge(10 + i, MILESTONE_OPS[i] + " ops", done >= MILESTONE_OPS[i]));
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("category", "Achievements");
            c.put("badges", badges);
            List<Object> out = new ArrayList<>();
            out.add(c);
            return StubServer.Response.ok(out);
        });

        // Industries and certificates: the whole list, or the operator's; a PUT turns one on or off.
        s.on("GET", "industries", req -> StubServer.Response.ok(named(INDUSTRIES, "industryId", "industryName",
                req.query.containsKey("entityId") ? industries.getOrDefault(OpsRoutes.toInt(req.query.get("entityId")), Set.of()) : null)));
        s.on("PUT", "industries", req -> {
            Map<String, Object> p = req.json();
            int operatorId = OpsRoutes.toInt(p.get("entityId"));
            return StubServer.Response.ok(named(INDUSTRIES, "industryId", "industryName", toggle(industries, operatorId, OpsRoutes.toInt(p.get("industryId")), INDUSTRIES.length)));
        });
        s.on("GET", "certifications", req -> StubServer.Response.ok(named(CERTIFICATES, "certId", "certName",
                req.query.containsKey("operatorId") ? certificates.getOrDefault(OpsRoutes.toInt(req.query.get("operatorId")), Set.of()) : null)));
        s.on("PUT", "certifications", req -> {
            Map<String, Object> p = req.json();
            int operatorId = OpsRoutes.toInt(p.get("operatorId"));
            return StubServer.Response.ok(named(CERTIFICATES, "certId", "certName", toggle(certificates, operatorId, OpsRoutes.toInt(p.get("certId")), CERTIFICATES.length)));
        });

        // Companies the operator worked for outside the app: searched by name, found or created, added, removed.
        // The cities whose name starts with the text typed, a page at a time.
        s.on("GET", "locations", req -> {
            String typed = String.valueOf(req.query.getOrDefault("cityName", "")).toLowerCase();
            int offset = OpsRoutes.toInt(req.query.getOrDefault("offset", "0")), limit = OpsRoutes.toInt(req.query.getOrDefault("limit", "30"));
            List<Map<String, Object>> found = new ArrayList<>();
            for (String[] c : CITIES) {
                if (!c[0].toLowerCase().startsWith(typed)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("city", c[0]);
                m.put("stateAbbr", c[1]);
                found.add(m);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("totalResults", found.size());
            out.put("pagedResults", found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size())));
            return StubServer.Response.ok(out);
        });
        s.on("POST", "external-companies/matches", req -> {
            // "name" or "name, City, ST": the places whose name holds the name, in that city when one is given
            String input = String.valueOf(req.json().get("input")).toLowerCase();
            int comma = input.indexOf(", ");
            String name = comma < 0 ? input : input.substring(0, comma), city = comma < 0 ? "" : input.substring(comma + 2);
            List<Map<String, Object>> places = new ArrayList<>();
            for (int i = 0; i < PLACES.length; i++) {
                if (name.isEmpty() || !PLACES[i][0].toLowerCase().contains(name)) continue;
                if (!city.isEmpty() && !city.startsWith(PLACES[i][1].toLowerCase() + ",")) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("fsVenueId", "venue-" + i);
                m.put("businessName", PLACES[i][0]);
                m.put("vryIndustryId", 1);
                places.add(m);
            }
            Map<String, Object> token = new LinkedHashMap<>();
            token.put("id", java.util.UUID.randomUUID().toString());
            token.put("requestsMade", 1);
            token.put("expiresAt", OpsRoutes.iso(new Date(System.currentTimeMillis() + 180_000)));
            token.put("isValid", true);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("places", places);
            out.put("sessionToken", token);
            return StubServer.Response.ok(out);
        });
        s.on("POST", "external-companies", req -> {
            Map<String, Object> p = req.json();
            String venue = String.valueOf(p.get("fsVenueId"));
            int id;
            synchronized (this) {
                id = companyByVenue.computeIfAbsent(venue, v -> nextCompanyId++);
                companies.put(id, String.valueOf(p.get("businessName")));
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("businessId", id);
            out.put("fsVenueId", venue);
            return StubServer.Response.ok(out);
        });
        s.on("GET", "external-companies", req -> StubServer.Response.ok(companiesOf(OpsRoutes.toInt(req.query.get("operatorId")))));
        s.on("PUT", "external-companies", req -> {
            Map<String, Object> p = req.json();
            int business = OpsRoutes.toInt(p.get("businessId"));
            if (!companies.containsKey(business)) return OpsRoutes.fail(404, "NOT_FOUND", "No such company");
            int operatorId = OpsRoutes.toInt(p.get("operatorId"));
            worked.computeIfAbsent(operatorId, k -> ConcurrentHashMap.newKeySet()).add(business);
            return StubServer.Response.ok(companiesOf(operatorId));
        });
        s.on("PUT", "external-companies/delete", req -> {
            Map<String, Object> p = req.json();
            int operatorId = OpsRoutes.toInt(p.get("operatorId"));
            worked.getOrDefault(operatorId, new LinkedHashSet<>()).remove(OpsRoutes.toInt(p.get("businessId")));
            return StubServer.Response.ok(companiesOf(operatorId));
        });

        s.on("GET", "rewards/brands", req -> StubServer.Response.ok(brands));
        s.on("GET", "operators/{operatorId}/rewards", req -> {
            int operatorId = OpsRoutes.toInt(req.params.get("operatorId"));
            List<Map<String, Object>> days = finishedDays(s, req, operatorId);
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (this) {
                if (!days.isEmpty() && rewards.values().stream().noneMatch(r -> r.operatorId == operatorId)) {
                    // Last month's reward: points for the op days finished, a dollar for each ten points.
                    Reward r = new Reward();
                    r.id = nextRewardId++;
                    r.operatorId = operatorId;
                    r.points = days.size() * 10;
                    r.ranking = 1;
                    r.giftAmount = r.points / 10.0;
                    LocalDate first = LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1).minusMonths(1);
                    r.month = Date.from(first.atStartOfDay().toInstant(ZoneOffset.UTC));
                    r.expires = Date.from(first.plusMonths(3).atStartOfDay().toInstant(ZoneOffset.UTC));
                    rewards.put(r.id, r);
                }
                for (Reward r : rewards.values()) if (r.operatorId == operatorId) out.add(rewardJson(r));
            }
            return StubServer.Response.ok(out);
        });
        s.on("POST", "rewards", req -> {
            Map<String, Object> p = req.json();
            Reward r = rewards.get(OpsRoutes.toInt(p.get("rewardId")));
            if (r == null) return OpsRoutes.fail(404, "NOT_FOUND", "No such reward");
            Object brand = p.get("brand");
            synchronized (r) {
                if (r.claimed) return OpsRoutes.fail(409, "REWARD_ALREADY_CLAIMED", "This reward was claimed");
                if (brand instanceof Map) {
                    r.brand = new LinkedHashMap<>((Map<String, Object>) brand);
                    r.giftLink = "https://gifts.local/" + ((Map<?, ?>) brand).get("brand_code") + "/" + r.id;
                } else {
                    String account = VaultRoutes.accountIdOf(r.operatorId - 100000);
                    if (account == null) return OpsRoutes.fail(400, "VAULT_ACCOUNT_REQUIRED", "Open a Vault account first");
                    VaultRoutes.deposit(account, Math.round(r.giftAmount * 100), "Veryable rewards");
                }
                r.claimed = true;
            }
            return StubServer.Response.ok(rewardJson(r));
        });
    }

    /** Another endpoint of this server, asked with the caller's session; its JSON object, or null when it fails. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> call(StubServer s, StubServer.Request req, String method, String path) throws Exception {
        StubServer.Response r = s.dispatch(new StubServer.Request(method, path, new LinkedHashMap<>(), req.headers, null));
        if (r.code != 200) return null;
        Object o = StubServer.JSON.fromJson(r.body);
        return o instanceof Map ? (Map<String, Object>) o : null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> finishedDays(StubServer s, StubServer.Request req, int operatorId) throws Exception {
        Map<String, Object> r = call(s, req, "GET", "operators/" + operatorId + "/schedules/completed");
        return r == null ? new ArrayList<>() : (List<Map<String, Object>>) r.get("opDays");
    }

    /** Ids 1..n of [names]; with [mine] given, only those, each marked as the operator's. */
    private static List<Map<String, Object>> named(String[] names, String idKey, String nameKey, Set<Integer> mine) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            if (mine != null && !mine.contains(i + 1)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put(idKey, i + 1);
            m.put(nameKey, names[i]);
            out.add(m);
        }
        return out;
    }

    /** Turns [id] (1..count) on or off for the operator; the operator's ids after it. */
    private static Set<Integer> toggle(Map<Integer, Set<Integer>> all, int operatorId, int id, int count) {
        Set<Integer> mine = all.computeIfAbsent(operatorId, k -> ConcurrentHashMap.newKeySet());
        if (id >= 1 && id <= count && !mine.remove(id)) mine.add(id);
        return mine;
    }

    private List<Map<String, Object>> companiesOf(int operatorId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int id : worked.getOrDefault(operatorId, new LinkedHashSet<>())) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("businessId", id);
            m.put("businessName", companies.get(id));
            out.add(m);
        }
        return out;
    }

    private static String subSkillName(int id) {
        int c = id / 100 - 1, i = id % 100;
        return c >= 0 && c < SKILLS.length && i >= 1 && i < SKILLS[c].length ? SKILLS[c][i] : null;
    }

    private List<Map<String, Object>> skillsOf(int operatorId) {
        Map<Integer, Integer> mine = skills.getOrDefault(operatorId, new LinkedHashMap<>());
        List<Map<String, Object>> out = new ArrayList<>();
        for (int c = 0; c < SKILLS.length; c++) {
            List<Map<String, Object>> subs = new ArrayList<>();
            for (int i = 1; i < SKILLS[c].length; i++) {
                int id = (c + 1) * 100 + i;
                List<Map<String, Object>> levels = new ArrayList<>();
                for (int l = 0; l < LEVELS.length; l++) {
                    Map<String, Object> level = new LinkedHashMap<>();
                    level.put("id", l + 1);
                    level.put("level", LEVELS[l]);
                    levels.add(level);
                }
                Map<String, Object> sub = new LinkedHashMap<>();
                sub.put("displayName", SKILLS[c][i]);
                sub.put("id", id);
                sub.put("levels", levels);
                Integer level = mine.get(id);
                sub.put("operatorLevel", level == null ? null : LEVELS[level - 1]);
                subs.add(sub);
            }
            Map<String, Object> cat = new LinkedHashMap<>();
            cat.put("description", SKILLS[c][0] + " skills");
            cat.put("displayName", SKILLS[c][0]);
            cat.put("id", c + 1);
            cat.put("image", "");
            cat.put("isCategory", true);
            cat.put("skills", subs);
            out.add(cat);
        }
        return out;
    }

    private Map<String, Object> performance(int operatorId, String createdAt, List<Map<String, Object>> days) {
        Map<String, Integer> byBusiness = new LinkedHashMap<>();
        double earned = 0;
        for (Map<String, Object> d : days) {
            Map<?, ?> business = (Map<?, ?>) ((Map<?, ?>) d.get("op")).get("business");
            byBusiness.merge(String.valueOf(business.get("name")), 1, Integer::sum);
            earned += OpsRoutes.toDouble(d.get("amount"));
        }
        List<Map<String, Object>> businesses = new ArrayList<>();
        for (Map.Entry<String, Integer> e : byBusiness.entrySet()) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("businessName", e.getKey());
            b.put("count", e.getValue());
            b.put("horizontalLogo", "");
            b.put("ylpAddedDate", null);
            businesses.add(b);
        }
        int done = days.size();
        int level = done >= 25 ? 4 : done >= 10 ? 3 : done >= 1 ? 2 : 1;
        String[] titles = {"Rookie", "Regular", "Pro", "Elite"};
        Map<String, Object> current = new LinkedHashMap<>();
        current.put("journeyLevelTitle", titles[level - 1]);
        current.put("levelId", level);
        current.put("maxLevelId", titles.length);
        current.put("maxLevelTitle", titles[titles.length - 1]);
        current.put("minLevelId", 1);
        current.put("minLevelTitle", titles[0]);
        Map<String, Object> next = null;
        if (level < titles.length) {
            int needed = new int[]{1, 10, 25}[level - 1];
            List<Map<String, Object>> criteria = new ArrayList<>();
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("criteria", needed + " ops completed");
            c.put("criteriaMet", done >= needed);
            criteria.add(c);
            next = new LinkedHashMap<>();
            next.put("actionText", "Finish " + (needed - done) + " more ops to reach " + titles[level]);
            next.put("criteriaMet", criteria);
            next.put("nextJourneyLevelTitle", titles[level]);
            next.put("nextLevelId", level + 1);
            next.put("nextMinOpsCompleted", String.valueOf(needed));
            next.put("nextMinOverallRating", null);
        }
        Map<String, Object> stats = new LinkedHashMap<>();
        for (String k : new String[]{"attitudeRating", "overallRating", "qualityProficiencyRating", "safetyRating", "timelinessRating"}) {
            stats.put(k, 0.0);
        }
        stats.put("opsCompleted", done);
        stats.put("ratingsCount", 0);
        stats.put("reliability", done == 0 ? null : 100);
        stats.put("tierColor", done == 0 ? null : "#2E7D32");
        stats.put("totalEarnings", earned);
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("businessesWorkedWithCount", byBusiness.size());
        summary.put("createdAt", createdAt);
        summary.put("disputeRate", 0);
        Attempts a = attempts.get(operatorId);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("businesses", businesses);
        p.put("currentLevel", current);
        p.put("nextLevel", next);
        p.put("randomTips", List.of("Clock in with the code at the start of the op.", "Withdraw early when you can't make an op."));
        p.put("stats", stats);
        p.put("summary", summary);
        p.put("recentBadges", null);
        p.put("recentMilestone", null);
        p.put("latestOperatorQuizScore", a == null ? null : a.latestScore);
        p.put("hasPassedOperatorQuiz", a != null && a.passed);
        p.put("numOperatorQuizAttempts", a == null ? 0 : a.count);
        return p;
    }

    private Map<String, Object> milestone(int operatorId, int index) {
        String name = MILESTONE_OPS[index] == 1 ? "First op" : MILESTONE_OPS[index] + " ops";
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", operatorId * 100 + index);
        m.put("isShared", shared.getOrDefault(operatorId, new LinkedHashSet<>()).contains(index));
        m.put("platformMilestoneId", index + 1);
        m.put("platformMilestoneName", name);
        m.put("platformMilestoneCategoryId", 1);
        m.put("platformMilestoneCategoryName", "Ops completed");
        m.put("milestoneMetMetric", MILESTONE_OPS[index]);
        m.put("platformMilestoneShareContentId", index + 1);
        m.put("shareText", "I finished " + MILESTONE_OPS[index] + (MILESTONE_OPS[index] == 1 ? " op" : " ops") + " on Veryable!");
        m.put("shareUrl", "https://link.local/m/" + operatorId + "/" + index);
        m.put("mobileImage", "");
        m.put("fbOgTitle", name);
        m.put("fbOgText", name);
        m.put("fbOgImage", "");
        m.put("redirectUrl", "https://link.local/m/" + operatorId + "/" + index);
        return m;
    }

    private static Map<String, Object> badge(int id, String name, boolean assigned) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("badgeId", id);
        b.put("badgeName", name);
        b.put("badgeImgUrlSm", "");
        b.put("badgeImgUrlSmGray", "");
        b.put("isAssigned", assigned);
        return b;
    }

    private static Map<String, Object> rewardJson(Reward r) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("id", r.id);
        j.put("giftLink", r.giftLink);
        j.put("brand", r.brand);
        j.put("rewardMonth", OpsRoutes.iso(r.month));
        j.put("points", r.points);
        j.put("ranking", r.ranking);
        j.put("giftAmount", r.giftAmount);
        j.put("expirationDate", OpsRoutes.iso(r.expires));
        // A Vault reward (claimed to the Vault, or unclaimed while the operator has a Vault account) carries
        // isClaimed; a gift card reward carries none: its gift link tells it is claimed.
        boolean vault = r.claimed ? r.brand == null : VaultRoutes.accountIdOf(r.operatorId - 100000) != null;
        j.put("isClaimed", vault ? r.claimed : null);
        return j;
    }
}
