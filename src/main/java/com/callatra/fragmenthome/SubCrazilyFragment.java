package com.callatra.fragmenthome;

/**
 * A page of the question pagers for a recite item (type "kuangbei"): its content is shown on
 * request and the user says whether it was remembered ("1") or not ("0").
 */
public class SubCrazilyFragment extends SubjectiveQuestionFragment {

    @Override
    protected String typeText() {
        return "狂背";
    }

    @Override
    protected String[] judgeTexts() {
        return new String[]{"记住了", "没记住"};
    }
}
