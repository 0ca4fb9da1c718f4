package com.zb.jigong.entity;

/**
 * Reply to a verification code request; only iserror and message are read.
 */
public class YanZhengMa extends DataBase {
}
