package com.callatra.fragmenthome;

/**
 * A page of the question pagers for a fill-in question (type "3"): like SubjectiveQuestionFragment,
 * the answer is shown on request and the user marks it right or wrong.
 */
public class SubCrazilyQuestionFragment extends SubjectiveQuestionFragment {

    @Override
    protected String typeText() {
        return "填空题";
    }
}
