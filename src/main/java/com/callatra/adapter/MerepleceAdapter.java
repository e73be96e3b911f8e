/*
 * Lists reply entries, each with an avatar, user name, time and content. Tapping the avatar opens
 * UserCommentInfoActivity for that reply's user. getView recycles rows through a ViewHolder. When
 * a reply targets another user (myreplay present with a non-empty user id), the content gets a
 * grey "回复 nickname: " prefix rendered as HTML. addData appends to the caller's list and redraws.
 */
package com.callatra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.callatra.activity.UserCommentInfoActivity;
import com.callatra.bean.MereplceBean;
import com.callatra.utils.CommonUtil;
import com.callatra.widget.CircleImageView;
import com.mivebex.yixue.R;

import java.util.List;

public class MerepleceAdapter extends BaseAdapter {
    public Context context;
    public List<MereplceBean> list;

    public MerepleceAdapter(List<MereplceBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Adds to the same list object the constructor received, so the caller's list grows too.
     */
    public void addData(List<MereplceBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are just positions.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mereadapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MereplceBean mereplceBean = list.get(position);
        // A new listener is attached on each bind and replaces the one from the row's previous
        // use. It reads the user id again from the list at the captured position when tapped.
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // The tap is dropped whenever CommonUtil.isFastClick() returns true.
            if (CommonUtil.isFastClick()) return;
                // Passes user_id and a fixed "jiav" value of "0". CLEAR_TOP clears any activities
                // stacked above an existing instance of the target. After starting the activity,
                // the context is cast to Activity to set the slide transition, so the adapter must
                // be built with an Activity context, or a ClassCastException follows.
                Intent intent = new Intent(context, UserCommentInfoActivity.class);
                intent.putExtra("user_id", list.get(position).getUser_id());
                intent.putExtra("jiav", "0");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.umeng_fb_slide_in_from_right, R.anim.umeng_fb_slide_out_from_left);
            }
        });
        ImageLoader.getInstance().displayImage(mereplceBean.getAvatar(), holder.icon);
        holder.tv_userName.setText(mereplceBean.getNickname());
        holder.tv_time.setText(mereplceBean.getPublish_time());
        // The reply prefix is used only when myreplay exists and its user id isn't empty. For a
        // target nickname "A" and content "hi", the row shows "回复 A: " in #c8c8c8 followed by
        // "hi". The content is also parsed by Html.fromHtml here.
        if (mereplceBean.getMyreplay() != null && !mereplceBean.getMyreplay().getUser_id().equals("")) {
            String content = "<font color='#c8c8c8'>回复 " + mereplceBean.getMyreplay().getNickname() + ": </font>" + mereplceBean.getContent();
            holder.tv_content.setText(Html.fromHtml(content));
        } else {
            // Plain text is set in this branch, which also clears any styled prefix a recycled row
            // carried.
            holder.tv_content.setText(mereplceBean.getContent());
        }

        return convertView;
    }


    /**
     * Keeps the four child views of one row found once at inflation and reused on each rebind.
     */
    class ViewHolder {
        private CircleImageView icon;
        public TextView tv_userName;
        private TextView tv_content;
        public TextView tv_time;

        public ViewHolder(View view) {
            icon = (CircleImageView) view.findViewById(R.id.commentList_item_userIcon);
            tv_userName = (TextView) view.findViewById(R.id.commentList_item_tv_userName);
            tv_content = (TextView) view.findViewById(R.id.commentList_item_tv_content);
            tv_time = (TextView) view.findViewById(R.id.commentList_item_tv_time);
        }
    }
}
