package com.callatra.bean;

/**
 * The "data" of CeshiBeanSuper; nothing reads a field of it.
 */
public class CeshiBean {
}
