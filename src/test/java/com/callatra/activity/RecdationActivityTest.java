/*
 * Opens RecdationActivity for question set 301 with its title, description and author passed as
 * extras. It checks that the screen shows them together with the set's top-level chapters and
 * their 0/N progress for a fresh user. Clicking the first chapter row expands its sub-chapters in
 * the RecyclerView. Clicking the first sub-chapter starts AnswerSheetActivity with a bundle naming
 * the sub-chapter, the set and the "unit" category, and that sheet's grid holds the sub-chapter's
 * two questions.
 */
package com.callatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.callatra.AppStart;
import com.callatra.activity.online.AnswerSheetActivity;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class RecdationActivityTest {

    /** A question set shows its info and its chapters; a sub-chapter opens its answer grid. */
    @Test
    public void aSetShowsItsInfoAndChaptersAndAChapterOpensItsAnswerSheet() throws Exception {
        ApiServer.ensureStarted();
        ApiServer.store().addUser("13700000901", "pw123456", "题单");
        AppStart.login("13700000901", "pw123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecdationActivity.class);
        // is_collected and series are passed as "0". The visible texts come from title,
        // description and author, and the author is shown after a "题单作者：" prefix.
        intent.putExtra("collection_id", "301");
        intent.putExtra("is_collected", "0");
        intent.putExtra("series", "0");
        intent.putExtra("title", "生理学高频考点100题");
        intent.putExtra("description", "历年真题中出现最多的生理学考点");
        intent.putExtra("author", "王老师");
        RecdationActivity set = Robolectric.buildActivity(RecdationActivity.class, intent).setup().get();
        AppStart.settle();
        List<String> texts = AppStart.texts(set.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("生理学高频考点100题", "历年真题中出现最多的生理学考点",
                "题单作者：王老师", "细胞与血液", "0/3", "蛋白质的结构与功能", "0/1")));

        RecyclerView chapters = set.findViewById(R.id.recyexpend);
        // findViewHolderForAdapterPosition needs a laid-out RecyclerView, which setup() and the
        // settle provide. Position 0 is the first chapter.
        chapters.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppStart.settle();
        assertTrue(AppStart.texts(chapters).containsAll(List.of("细胞的基本功能", "0/2", "血液", "0/1")));
        // After expansion the sub-chapters sit directly below their parent, so position 1 is the
        // first sub-chapter.
        chapters.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppStart.settle();

        Intent sheet = shadowOf(set).getNextStartedActivity();
        assertEquals(AnswerSheetActivity.class.getName(), sheet.getComponent().getClassName());
        Bundle bundle = sheet.getBundleExtra("bundle");
        // primary_id names the sub-chapter, while unit_id stays the set's own id.
        assertEquals("30111", bundle.getString("primary_id"));
        assertEquals("301", bundle.getString("unit_id"));
        assertEquals("unit", bundle.getString("category"));
        AnswerSheetActivity grid = Robolectric.buildActivity(AnswerSheetActivity.class, sheet).setup().get();
        AppStart.settle();
        // Two grid items match the 0/2 shown for this sub-chapter.
        assertEquals(2, ((RecyclerView) grid.findViewById(R.id.questionList_GridView)).getAdapter().getItemCount());
    }
}
