/*
 * Holds one comment for display: its own author and text fields, a parallel set of re_ fields, a
 * few ids and flags, and view state for expanding content. Every value is a plain string or
 * boolean whose getter and setter store and return it unchanged; nothing is parsed or validated.
 * Most strings start as "" so display code can use them without null checks, but four start as
 * null.
 */
package com.callatra.bean;

public class CommentListBean {

	private String comment_id="";//评论id
	private String user_id="";
	private String content="";
	/**
	 * publish_time and digg_count look numeric but are strings, so callers must parse them and
	 * cope with "" before a value has been set.
	 */
	private String publish_time="";//时间戳
	private String nickname="";
	private String avatar="";
	private String exam_now_name="";//用户level
	private String digg_count="";//被赞的数量
	private String is_digg="";//是否点过赞
	private String question_id="";
	private String recite_id="";
	private String is_readed="";//是否读过

	/**
	 * The re_ fields mirror nickname, avatar, content, user_id, exam_now_name and comment_id, and
	 * each also starts as "".
	 */
	private String re_nickname="";
	private String re_avatar="";
	private String re_content="";
	private String re_user_id="";
	private String re_exam_now_name="";
	private String re_comment_id="";
	/**
	 * Unlike the fields above, cate_id, is_focus, title and articlet_id have no initializer and
	 * read as null until set.
	 */
	private String cate_id;//分类id
	private String is_focus;//是否关注
	private String title;
	private String articlet_id;

	/**
	 * View-state pairs: is_show_content and is_show_content_reply are string flags starting at
	 * "0", while content_arrow and content_arraw_reply are booleans starting at false. Nothing
	 * here keeps a string flag in step with its boolean.
	 */
	private String is_show_content="0";
	private boolean content_arrow=false;
	private String is_show_content_reply="0";
	private boolean content_arraw_reply=false;

	/**
	 * Both essence flags start as the string "0" rather than "", so an unset value reads as "0".
	 */
	private String is_essence="0";
	private String is_essence_reply="0";
	/**
	 * dianzan is a boolean starting false, separate from the string is_digg; setting one does not
	 * change the other.
	 */
	private boolean dianzan=false;

	public String getArticlet_id() {
		return articlet_id;
	}

	public void setArticlet_id(String articlet_id) {
		this.articlet_id = articlet_id;
	}

	public String getCate_id() {
		return cate_id;
	}



	public void setCate_id(String cate_id) {
		this.cate_id = cate_id;
	}



	public String getIs_focus() {
		return is_focus;
	}



	public void setIs_focus(String is_focus) {
		this.is_focus = is_focus;
	}



	public String getTitle() {
		return title;
	}



	public void setTitle(String title) {
		this.title = title;
	}



	public String getRe_user_id() {
		return re_user_id;
	}

	public void setRe_user_id(String re_user_id) {
		this.re_user_id = re_user_id;
	}

	public String getIs_essence_reply() {
		return is_essence_reply;
	}

	public void setIs_essence_reply(String is_essence_reply) {
		this.is_essence_reply = is_essence_reply;
	}

	public String getIs_essence() {
		return is_essence;
	}

	public void setIs_essence(String is_essence) {
		this.is_essence = is_essence;
	}

	public String getIs_show_content_reply() {
		return is_show_content_reply;
	}

	public void setIs_show_content_reply(String is_show_content_reply) {
		this.is_show_content_reply = is_show_content_reply;
	}

	/**
	 * Boolean getters take the is prefix instead of get, so the methods to call are
	 * isContent_arraw_reply, isContent_arrow and isDianzan.
	 */
	public boolean isContent_arraw_reply() {
		return content_arraw_reply;
	}

	public void setContent_arraw_reply(boolean content_arraw_reply) {
		this.content_arraw_reply = content_arraw_reply;
	}

	public boolean isContent_arrow() {
		return content_arrow;
	}

	public void setContent_arrow(boolean content_arrow) {
		this.content_arrow = content_arrow;
	}

	public boolean isDianzan() {
		return dianzan;
	}

	public void setDianzan(boolean dianzan) {
		this.dianzan = dianzan;
	}

	public String getRe_exam_now_name() {
		return re_exam_now_name;
	}

	public void setRe_exam_now_name(String re_exam_now_name) {
		this.re_exam_now_name = re_exam_now_name;
	}

	public String getRe_comment_id() {
		return re_comment_id;
	}

	public void setRe_comment_id(String re_comment_id) {
		this.re_comment_id = re_comment_id;
	}

	public String getComment_id() {
		return comment_id;
	}

	public void setComment_id(String comment_id) {
		this.comment_id = comment_id;
	}

	public String getIs_show_content() {
		return is_show_content;
	}

	public void setIs_show_content(String is_show_content) {
		this.is_show_content = is_show_content;
	}

	public String getRecite_id() {
		return recite_id;
	}

	public void setRecite_id(String recite_id) {
		this.recite_id = recite_id;
	}

	public String getRe_nickname() {
		return re_nickname;
	}

	public void setRe_nickname(String re_nickname) {
		this.re_nickname = re_nickname;
	}

	public String getRe_avatar() {
		return re_avatar;
	}

	public void setRe_avatar(String re_avatar) {
		this.re_avatar = re_avatar;
	}

	public String getRe_content() {
		return re_content;
	}

	public void setRe_content(String re_content) {
		this.re_content = re_content;
	}

	public String getIs_readed() {
		return is_readed;
	}

	public void setIs_readed(String is_readed) {
		this.is_readed = is_readed;
	}

	public String getQuestion_id() {
		return question_id;
	}

	public void setQuestion_id(String question_id) {
		this.question_id = question_id;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getPublish_time() {
		return publish_time;
	}

	public void setPublish_time(String publish_time) {
		this.publish_time = publish_time;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getExam_now_name() {
		return exam_now_name;
	}

	public void setExam_now_name(String exam_now_name) {
		this.exam_now_name = exam_now_name;
	}

	public String getDigg_count() {
		return digg_count;
	}

	public void setDigg_count(String digg_count) {
		this.digg_count = digg_count;
	}

	public String getIs_digg() {
		return is_digg;
	}

	public void setIs_digg(String is_digg) {
		this.is_digg = is_digg;
	}
}
