/*
 * Pairs a recite id with its comment count, both held as strings that start empty instead of null.
 */
package com.callatra.bean;

/**
 * 评论的背诵题目数量
 */
public class CommentBeiNum {
	String recite_id="";
	String comment_count="";
	public String getComment_count() {
		return comment_count;
	}
	public String getRecite_id() {
		return recite_id;
	}
	public void setComment_count(String comment_count) {
		this.comment_count = comment_count;
	}
	public void setRecite_id(String recite_id) {
		this.recite_id = recite_id;
	}
	
}
