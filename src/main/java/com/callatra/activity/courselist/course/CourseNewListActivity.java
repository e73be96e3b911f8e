package com.callatra.activity.courselist.course;

import com.callatra.activity.CourseChapterActivity;

/**
 * A course's videos in the newer course list (fragmenthome.LiveReVideoNewFragment): the chapter
 * screen, titled by "couse_media_zhang" under "couse_media_xue".
 */
public class CourseNewListActivity extends CourseChapterActivity {
}
