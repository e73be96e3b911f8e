/*
 * Shows one course category as an expandable list, with sections as groups and chapters as
 * children, built from a serialized list passed in the fragment arguments, or shows an empty-state
 * image when that list is null or empty. Five header buttons pass the category id to other
 * screens, each gated by isLogin(). A group click toggles expansion, tracked in sign, while the
 * expand listener collapses the group recorded in tempPosition. A child click checks the stored
 * user id and opens that chapter's course list. The adapter is redrawn on resume and on three
 * EventBus string events.
 */
package com.callatra.fragmenthome;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callatra.activity.CachingPageActivity;
import com.callatra.activity.ChapterCourseActivity;
import com.callatra.activity.LoginActivity;
import com.callatra.activity.courselist.course.CourseNewListActivity;
import com.callatra.adapter.ReVideoExpandableNewListAdapter;
import com.callatra.baseview.BaseFragment;
import com.callatra.baseview.ViewHolder;
import com.callatra.bean.CourseNewBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.SkinManager;
import com.callatra.utils.ToastUtil;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LiveReVideoNewFragment extends BaseFragment {
    private ExpandableListView mExpandableListView;

    /**
     * Starts as an empty string so the button intents still carry a non-null id when no arguments
     * were supplied.
     */
    String categoryId = "";
    private ReVideoExpandableNewListAdapter mAdapter;
    /**
     * Index of the group opened through the click handler, with -1 meaning none, so a second click
     * on the same group can close it.
     */
    private int sign = -1;
    /**
     * Last group reported as expanded; starts at 0, so the first expansion of any other group
     * calls collapseGroup(0), which changes nothing if group 0 is closed.
     */
    private int tempPosition = 0;
    /**
     * Replaced in initViews by the list from the arguments; the adapter and every click handler
     * index into this same list.
     */
    private List<CourseNewBean.DataBeanXX.DataBeanX> list_course = new ArrayList<>();
    private RelativeLayout include_header;
    TextView noteButton;
    TextView collectionButton;
    TextView downloadButton;
    TextView commentButton;
    TextView praiseButton;
    private LinearLayout liner_img;
    private ImageView imageView1;

    @Override
    protected void initViews(ViewHolder mHolder, View view) {
        Bundle mBundle = getArguments();

        if (mBundle != null) {
            mBundle.getString("title");
        }

        if (mBundle != null) {
            // The "id" argument becomes the category_id extra sent by all five header buttons.
            categoryId = mBundle.getString("id");
        }

        if (mBundle != null) {
            mBundle.getString("is_open");
        }

        if (mBundle != null) {
            mBundle.getString("is_open_link");
        }

        // The cast is unchecked, and the result may be null, which the final visibility check
        // below handles by showing the empty image.
        list_course = (List<CourseNewBean.DataBeanXX.DataBeanX>) mBundle.getSerializable("list");
        liner_img = (LinearLayout) mHolder.get(R.id.liner_img);
        imageView1 = (ImageView) mHolder.get(R.id.imageView1);
        // Skin type 0 selects the day empty-state drawable; any other value selects the night one.
        if(SkinManager.getCurrentSkinType(getActivity()) == 0){
            imageView1.setImageResource(R.drawable.kong_data);
        }else {
            imageView1.setImageResource(R.drawable.kong_data_night);
        }
        mExpandableListView = (ExpandableListView)mHolder.get(R.id.elv_re_live);
        include_header = (RelativeLayout) mHolder.get(R.id.include_header);
        noteButton = (TextView) mHolder.get(R.id.tv_question_biji);
        collectionButton = (TextView) mHolder.get(R.id.tv_question_shoucang);
        downloadButton = (TextView) mHolder.get(R.id.tv_question_xiazai);
        commentButton = (TextView)mHolder.get(R.id.tv_question_pl);
        praiseButton = (TextView) mHolder.get(R.id.tv_question_dz);
        // The comment, praise, note and collection buttons all open ChapterCourseActivity with the
        // same category_id and differ only in type_id, which tells that screen what to list.
        commentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(isLogin()){
                    Intent intent = new Intent(getActivity(), ChapterCourseActivity.class);
                    intent.putExtra("category_id",categoryId);
                    intent.putExtra("type_id","comment");
                    startActivity(intent);
                }


            }
        });

        praiseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(isLogin()){

                    Intent intent = new Intent(getActivity(), ChapterCourseActivity.class);
                    intent.putExtra("category_id",categoryId);
                    intent.putExtra("type_id","praise");
                    startActivity(intent);

                }


            }
        });

        noteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(isLogin()){

                    Intent intent = new Intent(getActivity(), ChapterCourseActivity.class);
                    intent.putExtra("category_id",categoryId);
                    intent.putExtra("type_id","note");
                    startActivity(intent);

                }

            }
        });

        collectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(isLogin()) {

                    Intent intent = new Intent(getActivity(), ChapterCourseActivity.class);
                    intent.putExtra("category_id", categoryId);
                    intent.putExtra("type_id", "collection");
                    startActivity(intent);


                }

            }
        });

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(isLogin()) {
                    // The "liveVideoBusdelete" event is posted before the caching screen starts,
                    // so subscribers receive it before the new activity opens.
                    EventBus.getDefault().post("liveVideoBusdelete");
                    Intent intent = new Intent(getActivity(), CachingPageActivity.class);
                    intent.putExtra("category_id", categoryId);
                    startActivity(intent);

                }
            }
        });


        mExpandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Example: with tempPosition 0, expanding group 3 collapses group 0 and records 3,
                // so at most one group expanded through this path stays open.
                if (tempPosition != groupPosition) {
                    mExpandableListView.collapseGroup(tempPosition);
                    tempPosition = groupPosition;
                }
            }
        });

        // Returning true marks every group click as handled, so ExpandableListView skips its own
        // expand and collapse and only the sign logic below applies.
        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                if(isLogin()) {

                    String count = list_course.get(groupPosition).getCount();

                    // The group's count is a numeric string; a group with "0" or a negative count
                    // ignores the click and stays closed.
                    if (Integer.parseInt(count) <= 0) {

                        return true;

                    }

                    // Example: sign -1, click group 2, so group 2 opens and sign becomes 2. Click
                    // group 2 again, so it closes and sign becomes -1. With sign 2, click group 4,
                    // so group 2 closes, group 4 opens and sign becomes 4.
                    if (sign == -1) {
                        // 展开被选的group
                        mExpandableListView.expandGroup(groupPosition);
                        // 设置被选中的group置于顶端
                        mExpandableListView.setSelectedGroup(groupPosition);
                        sign = groupPosition;
                    } else if (sign == groupPosition) {
                        mExpandableListView.collapseGroup(sign);
                        sign = -1;
                    } else {
                        mExpandableListView.collapseGroup(sign);
                        // 展开被选的group
                        mExpandableListView.expandGroup(groupPosition);
                        // 设置被选中的group置于顶端
                        mExpandableListView.setSelectedGroup(groupPosition);
                        sign = groupPosition;
                    }
                }
                return true;
            }
        });
        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {

                // Login here is judged by the stored user_id alone. An empty value sends the user
                // to LoginActivity and consumes the click.
                if (SharePreferencesUtils.readStrConfig("user_id", getActivity(), "").equals("")) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    return true;
                }

                // Matches the chapter count only against the exact string "0", unlike the numeric
                // check on groups.
                if (list_course.get(groupPosition).getData().get(childPosition).getCount().equals("0")) {

                    ToastUtil.shortToast(getActivity(), "此章节下无视频！");
                    return true;
                }

                // Stores the chapter's parent id in preferences before launch; appending "" turns
                // it into a string whatever its type.
                SharePreferencesUtils.writeStrConfig("courseParentId", list_course.get(groupPosition).getData().get(childPosition).getParent_id() + "", getActivity());
                Intent intent = new Intent(getActivity(), CourseNewListActivity.class);
                intent.putExtra("cover", list_course.get(groupPosition).getData().get(childPosition).getCover());
                // Joins section and chapter titles with a hyphen, so "Unit 1" and "Lesson 2" give
                // "Unit 1-Lesson 2".
                intent.putExtra("title", list_course.get(groupPosition).getTitle() + "-" + list_course.get(groupPosition).getData().get(childPosition).getTitle());
                intent.putExtra("discription_img", list_course.get(groupPosition).getData().get(childPosition).getDiscription_img() + "");
                intent.putExtra("lecturer", list_course.get(groupPosition).getData().get(childPosition).getLecturer() + "");
                intent.putExtra("couse_media_xue", list_course.get(groupPosition).getTitle());
                intent.putExtra("couse_media_zhang", list_course.get(groupPosition).getData().get(childPosition).getTitle());
                // Here category_id is the chapter's own id, not the fragment's categoryId used by
                // the header buttons.
                intent.putExtra("category_id", list_course.get(groupPosition).getData().get(childPosition).getId());
                intent.putExtra("activity_id", list_course.get(groupPosition).getData().get(childPosition).getActivity_id() + "");
                startActivity(intent);
                return true;
            }
        });



        // The adapter is created only when there is data, so mAdapter stays null for an empty list
        // and every later refresh is skipped.
        if(list_course != null && list_course.size() > 0) {

            liner_img.setVisibility(View.GONE);
            mAdapter = new ReVideoExpandableNewListAdapter(getActivity(), list_course);
            mExpandableListView.setAdapter(mAdapter);

        } else {

            liner_img.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_re_live_video;
    }

    @Override
    @SuppressLint("NewApi")
    public void onEventMainThread(String event) {
        if (event.equals("getservivelist")) {

            if(mAdapter != null){
                mAdapter.notifyDataSetChanged();
            }
        }
        if (event.equals("download_video_success")) {

            if(mAdapter != null){
                mAdapter.notifyDataSetChanged();
            }
        }
        if(event.equals("video_course_daka")) {

            if(mAdapter != null){
                mAdapter.notifyDataSetChanged();
            }

        }
}

    @Override
    public void onResume() {
        // Redraws on every return to the fragment so rows reflect changes made on screens opened
        // from here.
        super.onResume();

        if(mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }

    }
}
