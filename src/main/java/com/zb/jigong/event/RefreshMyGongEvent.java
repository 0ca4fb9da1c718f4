package com.zb.jigong.event;

/**
 * @Description: 通知刷新我的工区
 */

public class RefreshMyGongEvent {}
