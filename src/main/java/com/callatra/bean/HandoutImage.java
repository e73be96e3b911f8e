package com.callatra.bean;

/**
 * A handout banner (ImageAdapter): its cover image.
 */
public class HandoutImage {
    public String cover;
}
