// Stand-in for the app's API server (which can't be had): the routes of the question-bank tab's
// pages (QuestionHomeFragment) not answered elsewhere: the points to recite of
// KuangBeiHomeFragment (seed "recitePoints") and the case-question chapters of
// SubjectivePartFragment (seed "subjectCategories", counted from "subjectQuestions" and the
// caller's "subjectAnswers"). Rows belong to the exam of their app_id, which the app sends.
package apiserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static apiserver.ApiServer.ok;
import static apiserver.Store.num;
import static apiserver.Store.text;

final class QuestionBankRoutes {
    private final Store store;

    private QuestionBankRoutes(Store store) {
        this.store = store;
    }

    static void register(Map<String, ApiServer.Handler> routes, Store store) {
        QuestionBankRoutes q = new QuestionBankRoutes(store);
        routes.put("question/exampoints/getlist", q::recitePoints);
        routes.put("question/main/subjectcategory", q::subjectCategories);
    }

    /** The table's rows of the caller's exam (all when it names none; rows without app_id serve every exam). */
    private List<Map<String, Object>> ofExam(ApiServer.Req r, String table) {
        List<Map<String, Object>> rows = store.rows(table);
        String app = r.get("app_id");
        if (!app.isEmpty()) rows.removeIf(x -> !text(x.get("app_id")).isEmpty() && !app.equals(text(x.get("app_id"))));
        return rows;
    }

    /** Question/Exampoints/getList: the exam's points to recite in chapter and number order, and
     *  utime, the time they were given out ("0": none). */
    private Map<String, Object> recitePoints(ApiServer.Req r) {
        List<Map<String, Object>> points = ofExam(r, "recitePoints");
        points.sort(Comparator.comparingLong((Map<String, Object> p) -> num(p.get("chapter_id"))).thenComparingLong(p -> num(p.get("number"))));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : points) {
            p.remove("app_id");
            out.add(p);
        }
        Map<String, Object> answer = ok("success", out);
        answer.put("utime", out.isEmpty() ? "0" : String.valueOf(System.currentTimeMillis() / 1000));
        return answer;
    }

    /** Question/Main/subjectCategory: the exam's case-question subjects with their chapters
     *  (subject_id), each with its questions (total_count) and the caller's answered and right
     *  ones; have is "0" for a subject without questions. */
    private Map<String, Object> subjectCategories(ApiServer.Req r) {
        List<Map<String, Object>> cats = ofExam(r, "subjectCategories");
        List<Map<String, Object>> questions = store.rows("subjectQuestions");
        List<Map<String, Object>> answers = store.rows("subjectAnswers");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : cats) {
            if (!"0".equals(text(g.get("parent_id")))) continue;
            int total = 0, answered = 0, right = 0;
            List<Object> children = new ArrayList<>();
            for (Map<String, Object> c : cats) {
                if (!text(g.get("id")).equals(text(c.get("parent_id")))) continue;
                int cTotal = 0, cAnswered = 0, cRight = 0;
                for (Map<String, Object> q : questions) {
                    if (!text(c.get("id")).equals(text(q.get("parent_id")))) continue;
                    cTotal++;
                    for (Map<String, Object> a : answers) {
                        if (!r.uid().isEmpty() && r.uid().equals(text(a.get("user_id")))
                                && text(q.get("subject_id")).equals(text(a.get("subject_id")))) {
                            cAnswered++;
                            if ("1".equals(text(a.get("answer_status")))) cRight++;
                        }
                    }
                }
                Map<String, Object> child = new LinkedHashMap<>();
                child.put("subject_id", text(c.get("id")));
                child.put("title", text(c.get("title")));
                child.put("total_count", String.valueOf(cTotal));
                child.put("answer_count", String.valueOf(cAnswered));
                child.put("answer_right_count", String.valueOf(cRight));
                children.add(child);
                total += cTotal;
                answered += cAnswered;
                right += cRight;
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("title", text(g.get("title")));
            group.put("have", total > 0 ? "1" : "0");
            group.put("total_count", String.valueOf(total));
            group.put("answer_count", String.valueOf(answered));
            group.put("answer_right_count", String.valueOf(right));
            group.put("_child", children);
            out.add(group);
        }
        return ok("success", out);
    }
}
