// Stand-in for the app's API server (which can't be had): the routes of the question sets
// (RecdationActivity, SubRecdationActivity, QuestionSetChildListActivity), the exam points
// (PhysicianFragment) and the online answer sheet (QuestionBankNewFragment, AnswerSheetActivity,
// the answering pages, NoteNewActivity, ComposeActivity). A question set ("questionSets") has
// chapters ("setChapters", parent_id "0" for the top ones) holding questions ("setQuestions"); an
// exam point ("exampoints") holds questions through "exampointQuestions". The user's answers are
// the "answers" rows (module_type "1" sets, "4" exam points); a redone answer is kept with re_do
// "1" and no longer counts. Notes, collections, comments, praise and analyses are read from their
// tables; what the pages post is stored there.
package apiserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static apiserver.ApiServer.desEncode;
import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.ok;
import static apiserver.Store.num;
import static apiserver.Store.text;

final class SetsRoutes {
    /** The DES key RecdationActivity's answer sheet and QuestionSetChildListActivity decode with. */
    static final String LIST_DES_KEY = "YOUR_DES_KEY";
    /** The DES key SubRecdationActivity and PhysicianFragment decode a chapter's questions with. */
    static final String CHAPTER_DES_KEY = "DES_KEY_PLACEHOLDER";

    private final Store store;

    private SetsRoutes(Store store) {
        this.store = store;
    }

    static void register(Map<String, ApiServer.Handler> routes, Store store) {
        SetsRoutes s = new SetsRoutes(store);
        routes.put("allquestion/sets/info", s::setInfo);
        routes.put("question/sets/collect", s::collectSet);
        routes.put("question/sets/question", s::setQuestionList);
        routes.put("question/answer/redov3", s::redoList);
        routes.put("question/evaluation/remark", s::remark);
        routes.put("question/exampoints/chapter", s::exampointChapters);
        routes.put("v2/activity/main/listanduserpermission", routes.get("activity/main/listanduserpermission"));
        routes.put("allquestion/question/chapter", s::chapters);
        routes.put("allquestion/question/list", s::questionList);
        routes.put("allquestion/main/useranswer", s::userAnswers);
        routes.put("allquestion/main/clearanswer", s::clearAnswers);
        routes.put("allquestion/main/redoanswer", s::redoAnswers);
        routes.put("allquestion/main/stat", s::stat);
        routes.put("allquestion/main/label", routes.get("question/main/label"));
        routes.put("allquestion/main/userlabel", s::toggleLabel);
        routes.put("question/note/getnote", s::note);
        routes.put("question/note/cleanbatch", s::cleanNote);
        routes.put("question/analysis/myanalysisforquestion", s::myAnalysis);
        routes.put("question/analysis/list", s::analyses);
        routes.put("question/analysis/add", s::addAnalysis);
        routes.put("note/export", s::exportNotes);
        routes.put("question/export", s::exportQuestions);
    }

    // ================================================================ question sets

    /** allquestion/sets/info: comments on set unit_id (module 13) and whether the caller commented
     *  or praised one of them. */
    private Map<String, Object> setInfo(ApiServer.Req r) {
        int count = 0;
        boolean commented = false, praised = false;
        List<Map<String, Object>> votes = store.rows("commentVotes");
        for (Map<String, Object> c : store.rows("comments")) {
            if (!"13".equals(text(c.get("module_type"))) || !r.get("unit_id").equals(text(c.get("obj_id")))) continue;
            count++;
            commented |= !r.uid().isEmpty() && r.uid().equals(text(c.get("user_id")));
            for (Map<String, Object> v : votes) {
                praised |= "praise".equals(text(v.get("kind"))) && text(c.get("comment_id")).equals(text(v.get("comment_id")))
                        && !r.uid().isEmpty() && r.uid().equals(text(v.get("user_id")));
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("comment_count", count);
        d.put("is_comment", commented ? 1 : 0);
        d.put("is_praise", praised ? 1 : 0);
        return ok("success", d);
    }

    /** question/sets/collect: operation "1" collects set collection_id for the caller, "0" drops it. */
    private Map<String, Object> collectSet(ApiServer.Req r) {
        if (r.user == null) return fail("401", "请先登录");
        if (store.find("questionSets", "id", r.get("collection_id")) == null) return fail("400", "题单不存在");
        synchronized (store.lock()) {
            List<Map<String, Object>> rows = store.table("setCollections");
            rows.removeIf(c -> r.uid().equals(text(c.get("user_id"))) && r.get("collection_id").equals(text(c.get("collection_id"))));
            if ("1".equals(r.get("operation"))) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("user_id", r.uid());
                c.put("collection_id", r.get("collection_id"));
                rows.add(c);
                return ok("收藏成功", "");
            }
        }
        return ok("取消收藏成功", "");
    }

    /** question/sets/question: the questions of set collection_id (of its chapter chapter_id, with
     *  the sub-chapters, when given) that the type keeps, DES-encoded: with chapter_id
     *  (SubRecdationActivity) under CHAPTER_DES_KEY, the whole set (QuestionSetChildListActivity)
     *  under LIST_DES_KEY. */
    private Map<String, Object> setQuestionList(ApiServer.Req r) throws Exception {
        List<Object> out = new ArrayList<>();
        for (String qid : setQuestionIds(r.get("collection_id"), r.get("chapter_id"))) {
            if (!keep(r.uid(), r.get("type"), qid, "1")) continue;
            Map<String, Object> q = store.find("questions", "question_id", qid);
            if (q != null) out.add(setItem(q));
        }
        String key = r.get("chapter_id").isEmpty() ? LIST_DES_KEY : CHAPTER_DES_KEY;
        return ok("success", desEncode(key, Store.GSON.toJson(out)));
    }

    /** A question as the question-set screens read it (RecdQuestionBean.DataBean). */
    private Map<String, Object> setItem(Map<String, Object> q) {
        Map<String, Object> e = new LinkedHashMap<>();
        for (String k : new String[]{"question_id", "type", "title", "answer", "explain", "number", "s_num_pm"}) {
            e.put(k, text(q.get(k)));
        }
        e.put("option", q.get("option") == null ? new ArrayList<>() : q.get("option"));
        Map<String, Object> chapter = store.find("chapters", "chapter_id", text(q.get("chapter_id")));
        Map<String, Object> subject = store.find("chapters", "chapter_id", text(q.get("chapter_parent_id")));
        e.put("chapter_title", chapter == null ? "" : text(chapter.get("title")));
        e.put("subject_title", subject == null ? "" : text(subject.get("title")));
        return e;
    }

    /** The question ids of set setId, of chapter chapterId and its sub-chapters when given. */
    private List<String> setQuestionIds(String setId, String chapterId) {
        List<String> chapters = new ArrayList<>();
        if (!chapterId.isEmpty()) {
            chapters.add(chapterId);
            for (Map<String, Object> c : store.rows("setChapters")) {
                if (chapterId.equals(text(c.get("parent_id")))) chapters.add(text(c.get("chapter_id")));
            }
        }
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> l : store.rows("setQuestions")) {
            if (!setId.equals(text(l.get("set_id")))) continue;
            if (!chapters.isEmpty() && !chapters.contains(text(l.get("chapter_id")))) continue;
            if (!ids.contains(text(l.get("question_id")))) ids.add(text(l.get("question_id")));
        }
        return ids;
    }

    /** /question/answer/redov3: the caller's answers to question_id (comma list) are redone (re_do
     *  "1"): of the sets (type "sets") or of the exam points (type "exam_points"). */
    private Map<String, Object> redoList(ApiServer.Req r) {
        if (r.user == null) return fail("401", "请先登录");
        List<String> ids = new ArrayList<>();
        for (String id : r.get("question_id").split(",")) if (!id.isEmpty()) ids.add(id);
        redo(r.uid(), "exam_points".equals(r.get("type")) ? "4" : "1", ids);
        return ok("success", "");
    }

    /** question/answer/cleanUserAnswerV3 for the sets and exam points (ApiServer hands on what is
     *  not a case question): drops the caller's answers to the questions of set sets_id's chapter
     *  chapter_id (type "sets"), of exam point chapter_id (type "exam_points"), or, without a type,
     *  to the recite points of chapter chapter_id under module_type. */
    static Map<String, Object> cleanAnswers(Store store, ApiServer.Req r) {
        if (r.user == null) return fail("401", "请先登录");
        SetsRoutes s = new SetsRoutes(store);
        List<String> ids;
        String module;
        if ("sets".equals(r.get("type"))) {
            ids = s.setQuestionIds(r.get("sets_id"), r.get("chapter_id"));
            module = "1";
        } else if ("exam_points".equals(r.get("type"))) {
            ids = s.exampointQuestionIds(r.get("chapter_id"));
            module = "4";
        } else {
            ids = new ArrayList<>();
            for (Map<String, Object> p : store.rows("recitePoints")) {
                if (r.get("chapter_id").equals(text(p.get("chapter_id")))) ids.add(text(p.get("point_id")));
            }
            module = r.get("module_type");
        }
        synchronized (store.lock()) {
            store.table("answers").removeIf(a -> r.uid().equals(text(a.get("user_id"))) && module.equals(text(a.get("module_type")))
                    && ids.contains(text(a.get("question_id"))));
        }
        return ok("清除成功", "");
    }

    /** Question/Evaluation/remark: the remark for scoring_rate (percent right). */
    private Map<String, Object> remark(ApiServer.Req r) {
        double rate;
        try {
            rate = Double.parseDouble(r.get("scoring_rate"));
        } catch (NumberFormatException e) {
            rate = 0;
        }
        List<Map<String, Object>> rules = store.rows("evaluations");
        rules.sort(Comparator.comparingLong((Map<String, Object> e) -> -num(e.get("min_rate"))));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("remark", "");
        for (Map<String, Object> e : rules) {
            if (rate >= num(e.get("min_rate"))) {
                d.put("remark", text(e.get("remark")));
                break;
            }
        }
        return ok("success", d);
    }

    // ================================================================ exam points

    /** question/Exampoints/chapter: the exam-point subjects with their points; total counts the
     *  questions the type keeps, done/right_count/error_count the caller's answers (module 4). */
    private Map<String, Object> exampointChapters(ApiServer.Req r) {
        List<Map<String, Object>> points = store.rows("exampoints");
        points.sort(Comparator.comparingLong(p -> num(p.get("sort"))));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> subject : points) {
            if (!"0".equals(text(subject.get("parent_id")))) continue;
            int[] sum = new int[4];
            List<Object> children = new ArrayList<>();
            for (Map<String, Object> point : points) {
                if (!text(subject.get("exampoint_id")).equals(text(point.get("parent_id")))) continue;
                int[] c = counts(r.uid(), r.get("type"), exampointQuestionIds(text(point.get("exampoint_id"))), "4");
                for (int i = 0; i < 4; i++) sum[i] += c[i];
                children.add(node(point, "exampoint_id", c, null));
            }
            out.add(node(subject, "exampoint_id", sum, children));
        }
        return ok("success", out);
    }

    /** A chapter row: chapter_id (and primary_id) from idKey, title, and the counts total, done,
     *  right_count, error_count. */
    private static Map<String, Object> node(Map<String, Object> row, String idKey, int[] c, List<Object> children) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("chapter_id", text(row.get(idKey)));
        e.put("primary_id", text(row.get(idKey)));
        e.put("title", text(row.get("title")));
        e.put("total", c[0]);
        e.put("done", c[1]);
        e.put("right_count", c[2]);
        e.put("error_count", c[3]);
        e.put("pass", "1");
        e.put("activity_id", "");
        if (children != null) e.put("children", children);
        return e;
    }

    /** For the questions ids: how many the type keeps, and the caller's answered, right, wrong. */
    private int[] counts(String uid, String type, List<String> ids, String module) {
        int[] c = new int[4];
        for (String qid : ids) {
            if (!keep(uid, type, qid, module)) continue;
            c[0]++;
            Map<String, Object> a = answer(uid, module, qid);
            if (a == null) continue;
            c[1]++;
            if ("1".equals(text(a.get("is_right")))) c[2]++; else c[3]++;
        }
        return c;
    }

    private List<String> exampointQuestionIds(String exampointId) {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> l : store.rows("exampointQuestions")) {
            if (exampointId.equals(text(l.get("exampoint_id")))) ids.add(text(l.get("question_id")));
        }
        return ids;
    }

    // ================================================================ the answer sheet

    /** allquestion/question/chapter, category "unit" (set unit_id): the set's chapters with their
     *  sub-chapters, each with the count of questions the type keeps and the caller's right and
     *  wrong answers (module_type); other categories have no chapters here. */
    private Map<String, Object> chapters(ApiServer.Req r) {
        List<Object> out = new ArrayList<>();
        if (!"unit".equals(r.get("category"))) return ok("success", out);
        String module = r.get("module_type").isEmpty() ? "1" : r.get("module_type");
        List<Map<String, Object>> chapters = store.rows("setChapters");
        chapters.removeIf(c -> !r.get("unit_id").equals(text(c.get("set_id"))));
        chapters.sort(Comparator.comparingLong(c -> num(c.get("sort"))));
        for (Map<String, Object> group : chapters) {
            if (!"0".equals(text(group.get("parent_id")))) continue;
            List<Object> children = new ArrayList<>();
            for (Map<String, Object> child : chapters) {
                if (!text(group.get("chapter_id")).equals(text(child.get("parent_id")))) continue;
                children.add(node(child, "chapter_id", counts(r.uid(), r.get("type"),
                        setQuestionIds(r.get("unit_id"), text(child.get("chapter_id"))), module), null));
            }
            out.add(node(group, "chapter_id", counts(r.uid(), r.get("type"),
                    setQuestionIds(r.get("unit_id"), text(group.get("chapter_id"))), module), children));
        }
        return ok("success", out);
    }

    /** The questions of an answer sheet: category "unit", set unit_id, chapter primary_id, kept by type. */
    private List<Map<String, Object>> sheetQuestions(ApiServer.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (!"unit".equals(r.get("category"))) return out;
        String module = r.get("module_type").isEmpty() ? "1" : r.get("module_type");
        String chapterId = r.get("primary_id").isEmpty() ? r.get("obj_id") : r.get("primary_id");
        for (String qid : setQuestionIds(r.get("unit_id"), chapterId)) {
            if (!keep(r.uid(), r.get("type"), qid, module)) continue;
            Map<String, Object> q = store.find("questions", "question_id", qid);
            if (q != null) out.add(q);
        }
        return out;
    }

    /** allquestion/question/list: the answer sheet's questions (QuestionDetailBean, with the
     *  question row's video_list of course videos {video_id, title, thumb}) and, for type "all",
     *  the answer-mode choice (search field "pattern"), DES-encoded under LIST_DES_KEY. */
    private Map<String, Object> questionList(ApiServer.Req r) throws Exception {
        List<Object> list = new ArrayList<>();
        int sort = 0;
        for (Map<String, Object> q : sheetQuestions(r)) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("id", text(q.get("question_id")));
            for (String k : new String[]{"app_id", "type", "title", "title_img", "number", "year", "answer", "restore", "explain",
                    "chapter_id", "chapter_parent_id", "part_id", "part_parent_id", "unit", "outlines_am", "outlines_pm"}) {
                e.put(k, text(q.get(k)));
            }
            e.put("type_str", "2".equals(text(q.get("type"))) ? "多选题" : "单选题");
            e.put("sort", String.valueOf(++sort));
            List<Object> options = new ArrayList<>();
            if (q.get("option") instanceof List) {
                for (Object o : (List<?>) q.get("option")) {
                    Map<String, Object> option = new LinkedHashMap<>();
                    if (o instanceof Map) for (Map.Entry<?, ?> x : ((Map<?, ?>) o).entrySet()) option.put(String.valueOf(x.getKey()), x.getValue());
                    option.put("type", "0");
                    options.add(option);
                }
            }
            e.put("option", options);
            e.put("video_list", q.get("video_list") == null ? new ArrayList<>() : q.get("video_list"));
            for (Map<String, Object> l : store.rows("setQuestions")) {
                if (!r.get("unit_id").equals(text(l.get("set_id"))) || !text(q.get("question_id")).equals(text(l.get("question_id")))) continue;
                Map<String, Object> chapter = store.find("setChapters", "chapter_id", text(l.get("chapter_id")));
                e.put("unit_chapter_id", text(l.get("chapter_id")));
                e.put("unit_chapter_parent_id", chapter == null ? "0" : text(chapter.get("parent_id")));
                break;
            }
            list.add(e);
        }
        List<Object> search = new ArrayList<>();
        if ("all".equals(r.get("type")) && !list.isEmpty()) {
            List<Object> modes = new ArrayList<>();
            String[][] choices = {{"111", "练习模式"}, {"112", "测试模式"}, {"113", "背题模式"}};
            for (String[] c : choices) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c[0]);
                m.put("title", c[1]);
                modes.add(m);
            }
            Map<String, Object> pattern = new LinkedHashMap<>();
            pattern.put("field", "pattern");
            pattern.put("type_str", "模式");
            pattern.put("data", modes);
            search.add(pattern);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("list", list);
        d.put("search", search);
        Map<String, Object> m = ok("success", desEncode(LIST_DES_KEY, Store.GSON.toJson(d).replace("{base}", r.base)));
        m.put("server_time", String.valueOf(System.currentTimeMillis() / 1000));
        return m;
    }

    /** allquestion/main/userAnswer: the caller's answers to the answer sheet's questions. */
    private Map<String, Object> userAnswers(ApiServer.Req r) {
        String module = r.get("module_type").isEmpty() ? "1" : r.get("module_type");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> q : sheetQuestions(r)) {
            Map<String, Object> a = answer(r.uid(), module, text(q.get("question_id")));
            if (a == null) continue;
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("question_id", text(q.get("question_id")));
            e.put("answer", text(a.get("answer")));
            out.add(e);
        }
        return ok("success", out);
    }

    /** allquestion/main/clearAnswer: drops the caller's answers to the answer sheet's questions. */
    private Map<String, Object> clearAnswers(ApiServer.Req r) {
        if (r.user == null) return fail("401", "请先登录");
        String module = r.get("module_type").isEmpty() ? "1" : r.get("module_type");
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> q : sheetQuestions(r)) ids.add(text(q.get("question_id")));
        synchronized (store.lock()) {
            store.table("answers").removeIf(a -> r.uid().equals(text(a.get("user_id"))) && module.equals(text(a.get("module_type")))
                    && ids.contains(text(a.get("question_id"))));
        }
        return ok("清除成功", "");
    }

    /** allquestion/main/redoAnswer: the caller's answers to the questions the type keeps are redone. */
    private Map<String, Object> redoAnswers(ApiServer.Req r) {
        if (r.user == null) return fail("401", "请先登录");
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> q : sheetQuestions(r)) ids.add(text(q.get("question_id")));
        redo(r.uid(), r.get("module_type").isEmpty() ? "1" : r.get("module_type"), ids);
        return ok("success", "");
    }

    /** allquestion/main/stat: for question_id, everybody's right and wrong answers, collections,
     *  comments and corrections, and the caller's answers (under "answer"), collection, comment,
     *  praise and note (1 yes). */
    private Map<String, Object> stat(ApiServer.Req r) {
        String qid = r.get("question_id");
        String uid = r.uid();
        int right = 0, wrong = 0, myRight = 0, myWrong = 0, collections = 0, comments = 0, corrections = 0;
        boolean collected = false, commented = false;
        for (Map<String, Object> a : store.rows("answers")) {
            if (!qid.equals(text(a.get("question_id"))) || "1".equals(text(a.get("re_do")))) continue;
            boolean ok = "1".equals(text(a.get("is_right")));
            if (ok) right++; else wrong++;
            if (!uid.isEmpty() && uid.equals(text(a.get("user_id")))) {
                if (ok) myRight++; else myWrong++;
            }
        }
        for (Map<String, Object> c : store.rows("collections")) {
            if (!qid.equals(text(c.get("question_id")))) continue;
            collections++;
            collected |= !uid.isEmpty() && uid.equals(text(c.get("user_id")));
        }
        for (Map<String, Object> c : store.rows("comments")) {
            if (!qid.equals(text(c.get("obj_id"))) || !"question".equals(text(c.get("module")))) continue;
            comments++;
            commented |= !uid.isEmpty() && uid.equals(text(c.get("user_id")));
        }
        for (Map<String, Object> c : store.rows("corrections")) if (qid.equals(text(c.get("question_id")))) corrections++;
        Map<String, Object> mine = new LinkedHashMap<>();
        mine.put("right_count", myRight);
        mine.put("wrong_count", myWrong);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("answer", mine);
        d.put("right_count", right);
        d.put("wrong_count", wrong);
        d.put("collection_count", collections);
        d.put("comment_count", comments);
        d.put("error_correction_number", corrections);
        d.put("is_collection", collected ? 1 : 0);
        d.put("is_comment", commented ? 1 : 0);
        d.put("is_praise", praised(uid, qid) ? 1 : 0);
        d.put("is_note", note(uid, qid) == null ? 0 : 1);
        return ok("success", d);
    }

    /** allquestion/main/userLabel: gives the caller's label label_id to question_id, or takes it back. */
    private Map<String, Object> toggleLabel(ApiServer.Req r) {
        if (r.user == null) return fail("401", "请先登录");
        synchronized (store.lock()) {
            List<Map<String, Object>> rows = store.table("userLabels");
            boolean had = rows.removeIf(g -> r.uid().equals(text(g.get("user_id"))) && r.get("question_id").equals(text(g.get("question_id")))
                    && r.get("label_id").equals(text(g.get("label_id"))));
            if (!had) {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("user_id", r.uid());
                g.put("question_id", r.get("question_id"));
                g.put("label_id", r.get("label_id"));
                rows.add(g);
            }
        }
        return ok("提交成功", "");
    }

    /** Question/Note/getNote: the caller's note on question_id ("" when none). */
    private Map<String, Object> note(ApiServer.Req r) {
        Map<String, Object> n = note(r.uid(), r.get("question_id"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("question_id", r.get("question_id"));
        d.put("content", n == null ? "" : text(n.get("content")));
        return ok("success", d);
    }

    /** Question/Note/cleanBatch: drops the caller's note on question_id. */
    private Map<String, Object> cleanNote(ApiServer.Req r) {
        if (r.user == null) return fail("401", "请先登录");
        synchronized (store.lock()) {
            store.table("notes").removeIf(n -> r.uid().equals(text(n.get("user_id"))) && r.get("question_id").equals(text(n.get("question_id"))));
        }
        return ok("success", "");
    }

    /** question/analysis/myAnalysisForQuestion: the caller's analysis of question_id ({} when none). */
    private Map<String, Object> myAnalysis(ApiServer.Req r) {
        for (Map<String, Object> a : store.rows("analyses")) {
            if (!r.uid().isEmpty() && r.uid().equals(text(a.get("user_id"))) && r.get("question_id").equals(text(a.get("question_id")))) {
                a.remove("user_id");
                return ok("success", a);
            }
        }
        return ok("success", new LinkedHashMap<>());
    }

    /** question/analysis/list: page (from 1) of size analyses of question_id, newest first;
     *  type "我赞同的" is the analyses the caller agreed with, none here. */
    private Map<String, Object> analyses(ApiServer.Req r) {
        List<Object> out = new ArrayList<>();
        if ("我赞同的".equals(r.get("type"))) return ok("success", out);
        List<Map<String, Object>> rows = store.rows("analyses");
        rows.removeIf(a -> !r.get("question_id").equals(text(a.get("question_id"))));
        rows.sort(Comparator.comparingLong((Map<String, Object> a) -> -num(a.get("id"))));
        int page = (int) Math.max(1, num(r.get("page")));
        long size = num(r.get("size")) > 0 ? num(r.get("size")) : 10;
        for (int i = (int) ((page - 1) * size); i < rows.size() && out.size() < size; i++) {
            Map<String, Object> a = rows.get(i);
            a.remove("user_id");
            out.add(a);
        }
        return ok("success", out);
    }

    /** question/analysis/add: the caller's analysis of question_id (it replaces the one before). */
    private Map<String, Object> addAnalysis(ApiServer.Req r) {
        if (r.user == null) return fail("401", "请先登录");
        if (r.get("analysis").trim().isEmpty()) return fail("400", "请输入解析内容");
        Map<String, Object> a = new LinkedHashMap<>();
        synchronized (store.lock()) {
            List<Map<String, Object>> rows = store.table("analyses");
            rows.removeIf(x -> r.uid().equals(text(x.get("user_id"))) && r.get("question_id").equals(text(x.get("question_id"))));
            a.put("id", String.valueOf(System.currentTimeMillis()));
            a.put("user_id", r.uid());
            a.put("question_id", r.get("question_id"));
            a.put("nickname", text(r.user.get("nickname")));
            a.put("analysis", r.get("analysis"));
            rows.add(a);
        }
        Map<String, Object> d = new LinkedHashMap<>(a);
        d.remove("user_id");
        return ok("发布成功", d);
    }

    /** note/export: the notes of user uid (the download saves this answer as the export file). */
    private Map<String, Object> exportNotes(ApiServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> n : store.rows("notes")) {
            if (r.get("uid").isEmpty() || !r.get("uid").equals(text(n.get("user_id"))) || text(n.get("content")).isEmpty()) continue;
            Map<String, Object> q = store.find("questions", "question_id", text(n.get("question_id")));
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("question_id", text(n.get("question_id")));
            e.put("title", q == null ? "" : text(q.get("title")));
            e.put("content", text(n.get("content")));
            out.add(e);
        }
        return ok("success", out);
    }

    /** question/export: the wrong (type "wrong") or collected questions of user uid, of the
     *  chapters chapter_id (comma list) when given, with their answers. */
    private Map<String, Object> exportQuestions(ApiServer.Req r) {
        List<String> chapters = new ArrayList<>();
        for (String id : r.get("chapter_id").split(",")) if (!id.isEmpty()) chapters.add(id);
        String type = "wrong".equals(r.get("type")) ? "error" : "collection";
        List<Object> out = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Map<String, Object> q : store.rows("questions")) {
            String qid = text(q.get("question_id"));
            if (r.get("uid").isEmpty() || seen.contains(qid)) continue;
            if (!chapters.isEmpty() && !chapters.contains(text(q.get("chapter_id"))) && !chapters.contains(text(q.get("chapter_parent_id")))) continue;
            boolean held = false;
            for (String module : new String[]{"1", "4"}) held |= keep(r.get("uid"), type, qid, module);
            if (!held) continue;
            seen.add(qid);
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("question_id", qid);
            e.put("title", text(q.get("title")));
            e.put("answer", text(q.get("answer")));
            e.put("explain", text(q.get("explain")));
            out.add(e);
        }
        return ok("success", out);
    }

    // ================================================================ helpers

    /** The caller's standing answer to qid under module (a redone one does not count), or null. */
    private Map<String, Object> answer(String uid, String module, String qid) {
        if (uid.isEmpty()) return null;
        for (Map<String, Object> a : store.rows("answers")) {
            if (uid.equals(text(a.get("user_id"))) && module.equals(text(a.get("module_type")))
                    && qid.equals(text(a.get("question_id"))) && !"1".equals(text(a.get("re_do")))) {
                return a;
            }
        }
        return null;
    }

    private Map<String, Object> note(String uid, String qid) {
        if (uid.isEmpty()) return null;
        for (Map<String, Object> n : store.rows("notes")) {
            if (uid.equals(text(n.get("user_id"))) && qid.equals(text(n.get("question_id"))) && !text(n.get("content")).isEmpty()) return n;
        }
        return null;
    }

    private boolean praised(String uid, String qid) {
        if (uid.isEmpty()) return false;
        List<Map<String, Object>> comments = store.rows("comments");
        for (Map<String, Object> v : store.rows("commentVotes")) {
            if (!"praise".equals(text(v.get("kind"))) || !uid.equals(text(v.get("user_id")))) continue;
            for (Map<String, Object> c : comments) {
                if (text(v.get("comment_id")).equals(text(c.get("comment_id"))) && qid.equals(text(c.get("obj_id")))
                        && "question".equals(text(c.get("module")))) return true;
            }
        }
        return false;
    }

    /** Whether the list of type (all, error/error_question, collection/collect, note, comment,
     *  praise) holds question qid for the caller (module: where the answers are kept). */
    boolean keep(String uid, String type, String qid, String module) {
        switch (type) {
            case "error":
            case "error_question": {
                Map<String, Object> a = answer(uid, module, qid);
                return a != null && !"1".equals(text(a.get("is_right")));
            }
            case "collection":
            case "collect":
                for (Map<String, Object> c : store.rows("collections")) {
                    if (!uid.isEmpty() && uid.equals(text(c.get("user_id"))) && qid.equals(text(c.get("question_id")))) return true;
                }
                return false;
            case "note":
                return note(uid, qid) != null;
            case "comment":
                for (Map<String, Object> c : store.rows("comments")) {
                    if (!uid.isEmpty() && uid.equals(text(c.get("user_id"))) && qid.equals(text(c.get("obj_id")))
                            && "question".equals(text(c.get("module")))) return true;
                }
                return false;
            case "praise":
                return praised(uid, qid);
            default:
                return true;
        }
    }

    /** Marks uid's answers (module) to the ids as redone. */
    private void redo(String uid, String module, List<String> ids) {
        synchronized (store.lock()) {
            for (Map<String, Object> a : store.table("answers")) {
                if (uid.equals(text(a.get("user_id"))) && module.equals(text(a.get("module_type"))) && ids.contains(text(a.get("question_id")))) {
                    a.put("re_do", "1");
                }
            }
        }
    }

    /** For ApiServer's question/Exampoints/question: whether exam-point lists of type hold qid. */
    static boolean keepExampoint(Store store, String uid, String type, String qid) {
        return new SetsRoutes(store).keep(uid, type, qid, "4");
    }
}
