/*
 * Shows a two-level expandable list of chapters fetched from the server, and opens a chapter
 * screen when a child row is tapped. The screen's title and the request's label both come from the
 * "type_id" extra, so the launching intent must carry it along with "category_id". The response
 * rows are copied into the shared data field, which the adapter, the child click handler and the
 * reload after a purchase event all read. Group clicks are handled by hand through the sign and
 * tempPosition fields, so opening a group collapses the one opened before it.
 */
package com.callatra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.callatra.adapter.ChapterCourseAdapter;
import com.callatra.bean.ChapterCourseBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class ChapterCourseActivity extends BaseActivity {

    /**
     * Backing list for the adapter; it is cleared and refilled in place rather than replaced, so
     * the adapter built on it keeps seeing the current rows.
     */
    private List<ChapterCourseBean.DataBean> data = new ArrayList<>();
    private ExpandableListView elv_re_live;
    private ChapterCourseAdapter mAdapter;
    private ChapterCourseBean mChapterCourseBean;
    private String type_id;

    /**
     * Posts the chapter-list query and, on a response whose code is "200", swaps the rows into
     * data; other codes and parse errors leave the list as it was.
     */
    public void getCourseData() {
        AjaxParams params = new AjaxParams();
        // The stored question-bank mark picks the student_type sent: "xue" when it equals
        // CommonParameter.Xueshuo, "zhuan" for any other value including the empty default.
        if(SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK,mContext,"").equals(CommonParameter.Xueshuo)){
            params.put("student_type", "xue");
        }else {
            params.put("student_type", "zhuan");
        }
        params.put("type", "chapter");
        params.put("label", getIntent().getExtras().getString("type_id"));
        params.put("category_id", getIntent().getExtras().getString("category_id") + "");

        YJYHttpUtils.post(mContext, NetworkRequestsURL.categoryChapterList, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo,String strMsg) {
                super.onFailure(t, errorNo,strMsg);
            }

            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onSuccess(String strMsg) {
                super.onSuccess(strMsg);
                try {
                    mChapterCourseBean = new Gson().fromJson(strMsg, ChapterCourseBean.class);
                    if (mChapterCourseBean.getCode().equals("200")) {
                        data.clear();
                        data.addAll(mChapterCourseBean.getData());
                        // The adapter is created on the first successful load only; later loads,
                        // such as the one after a purchase, just notify it of the refilled list.
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mAdapter = new ChapterCourseAdapter(mContext, data);
                            elv_re_live.setAdapter(mAdapter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    @Override
    public void init() {
        elv_re_live = (ExpandableListView) findViewById(R.id.elv_re_live);
        // The list view must be looked up before the request is sent, because the success callback
        // attaches the adapter to it.
        getCourseData();
    }
    /**
     * Index of the group opened through a group click, or -1 when none is open.
     */
    private int sign = -1;
    /**
     * Group last reported as expanded by the expand listener; it starts at 0, so the first
     * expansion of any other group collapses group 0.
     */
    private int tempPosition = 0;

    @Override
    public void onEventMainThread(String str) {
        // A "BuySuccess" event triggers a fresh load of the chapter list.
        if (str.equals("BuySuccess")){
            getCourseData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type_id = getIntent().getExtras().getString("type_id");
        // Any type_id other than note, comment or praise falls through to the last title.
        if (type_id.equals("note")) {
            setTitle("笔记");
        }else if (type_id.equals("comment")){
            setTitle("评论");
        }else if (type_id.equals("praise")){
            setTitle("点赞");
        }else {
            setTitle("收藏");
        }
    }
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_chapter_course);
    }

    @Override
    public void setListenerForWidget() {
        elv_re_live.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Collapses the group opened before this one; expanding the same group again
                // leaves it alone.
                if (tempPosition != groupPosition) {
                    elv_re_live.collapseGroup(tempPosition);
                    tempPosition = groupPosition;
                }
            }
        });
        elv_re_live.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // When isLogin() is false nothing changes, and the click is still consumed, so the
                // list does not expand the group on its own.
                if (isLogin()){
                        // Example: with sign -1, tapping group 2 opens it and sets sign to 2;
                        // tapping 2 again closes it and resets sign to -1; tapping 4 while 2 is
                        // open closes 2, opens 4 and sets sign to 4.
                        if (sign == -1) {
                            // 展开被选的group
                            elv_re_live.expandGroup(i);
                            // 设置被选中的group置于顶端
                            elv_re_live.setSelectedGroup(i);
                            sign = i;
                        } else if (sign == i) {
                            elv_re_live.collapseGroup(sign);
                            sign = -1;
                        } else {
                            elv_re_live.collapseGroup(sign);
                            elv_re_live.expandGroup(i);
                            elv_re_live.setSelectedGroup(i);
                            // 记录被选的group id
                            sign = i;
                        }
                }

                // 表示此事件已经消费，不会触发单击事件
                return true;
            }
        });
        elv_re_live.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                // Rapid repeat taps are swallowed before any navigation starts.
                if (CommonUtil.isFastClick()){
                    return  true;
                }
                String userid= SharePreferencesUtils.readStrConfig("user_id",ChapterCourseActivity.this.mContext,"");
                // An empty stored user_id sends the user to the login screen instead of the
                // chapter.
                if (userid.equals("")) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                    return true;
                }
                Intent intent = new Intent(mContext, CourseChapterActivity.class);
                intent.putExtra("type_id", type_id);
                // i is the group index into data and i1 the child index into that group's chapter
                // list; the chapter's title and id go to the next screen together with the same
                // type_id.
                intent.putExtra("couse_media_xue", data.get(i).getTitle());
                intent.putExtra("couse_media_zhang", data.get(i).getChapter().get(i1).getTitle());
                intent.putExtra("couse_zhang_id", data.get(i).getChapter().get(i1).getId());
                startActivity(intent);
                return true;
            }
        });
    }
}
