/*
 * Holds one topic record as twenty String fields, each with a getter and a setter, and offers two
 * constructors. Every value, whether it looks like an id, a count, a flag or a timestamp, is kept
 * as text exactly as given. Nothing is parsed, checked or defaulted, so callers convert values
 * themselves and must handle null.
 */
package com.callatra.bean;

public class CircleTopicHistoryBean {
	 /**
	  * Fields are declared in the same order in which the full constructor takes its arguments.
	  */
	 private String id;
	 private String bbs_cate_id;
	 private String topic_label_id;
	 private String user_id;
	 private String title;
	 private String content;
	 private String sort_pos;
	 private String is_stick;
	 private String is_elite;
	 private String is_img_topic;
	 /**
	  * The counts such as view_num, vote_num and reply_num are strings too, so "12" and "012" are
	  * different values and comparing them compares text, not numbers.
	  */
	 private String view_num;
	 private String vote_num;
	 private String reply_num;
	 private String type;
	 private String created;
	 private String updated;
	 private String nickname;
	 private String head_img;
	 private String is_praise;
	 private String praise_num;
	 
	 
	/**
	 * Leaves every field null until its setter runs.
	 */
	public CircleTopicHistoryBean() {
		super();
	}
	/**
	 * Accessors are listed alphabetically, getters first and setters after; each returns or stores
	 * its field with no conversion.
	 */
	public String getBbs_cate_id() {
		return bbs_cate_id;
	}
	public String getContent() {
		return content;
	}
	public String getCreated() {
		return created;
	}
	public String getHead_img() {
		return head_img;
	}
	public String getId() {
		return id;
	}
	public String getIs_elite() {
		return is_elite;
	}
	public String getIs_img_topic() {
		return is_img_topic;
	}
	public String getIs_praise() {
		return is_praise;
	}
	public String getIs_stick() {
		return is_stick;
	}
	public String getNickname() {
		return nickname;
	}
	public String getPraise_num() {
		return praise_num;
	}
	public String getReply_num() {
		return reply_num;
	}
	public String getSort_pos() {
		return sort_pos;
	}
	public String getTitle() {
		return title;
	}
	public String getTopic_label_id() {
		return topic_label_id;
	}
	public String getType() {
		return type;
	}
	public String getUpdated() {
		return updated;
	}
	public String getUser_id() {
		return user_id;
	}
	public String getView_num() {
		return view_num;
	}
	public String getVote_num() {
		return vote_num;
	}
	public void setBbs_cate_id(String bbs_cate_id) {
		this.bbs_cate_id = bbs_cate_id;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setCreated(String created) {
		this.created = created;
	}
	public void setHead_img(String head_img) {
		this.head_img = head_img;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIs_elite(String is_elite) {
		this.is_elite = is_elite;
	}
	public void setIs_img_topic(String is_img_topic) {
		this.is_img_topic = is_img_topic;
	}
	public void setIs_praise(String is_praise) {
		this.is_praise = is_praise;
	}
	public void setIs_stick(String is_stick) {
		this.is_stick = is_stick;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setPraise_num(String praise_num) {
		this.praise_num = praise_num;
	}
	public void setReply_num(String reply_num) {
		this.reply_num = reply_num;
	}
	public void setSort_pos(String sort_pos) {
		this.sort_pos = sort_pos;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTopic_label_id(String topic_label_id) {
		this.topic_label_id = topic_label_id;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setUpdated(String updated) {
		this.updated = updated;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public void setView_num(String view_num) {
		this.view_num = view_num;
	}
	public void setVote_num(String vote_num) {
		this.vote_num = vote_num;
	}
	/**
	 * All twenty parameters are Strings taken by position, so swapping two arguments still
	 * compiles and stores values in the wrong fields; keep call sites in the declared field order.
	 */
	public CircleTopicHistoryBean(String id, String bbs_cate_id,
			String topic_label_id, String user_id, String title,
			String content, String sort_pos, String is_stick, String is_elite,
			String is_img_topic, String view_num, String vote_num,
			String reply_num, String type, String created, String updated,
			String nickname, String head_img, String is_praise,
			String praise_num) {
		super();
		this.id = id;
		this.bbs_cate_id = bbs_cate_id;
		this.topic_label_id = topic_label_id;
		this.user_id = user_id;
		this.title = title;
		this.content = content;
		this.sort_pos = sort_pos;
		this.is_stick = is_stick;
		this.is_elite = is_elite;
		this.is_img_topic = is_img_topic;
		this.view_num = view_num;
		this.vote_num = vote_num;
		this.reply_num = reply_num;
		this.type = type;
		this.created = created;
		this.updated = updated;
		this.nickname = nickname;
		this.head_img = head_img;
		this.is_praise = is_praise;
		this.praise_num = praise_num;
	}
	 
	 
	 
}
